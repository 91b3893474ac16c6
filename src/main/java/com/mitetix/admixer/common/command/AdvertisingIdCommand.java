/*
 * Reads the advertising ID and the limit-ad-tracking flag through the Play services client, stores
 * both in CommonSettings, then posts its completion to the main looper.
 */
package com.mitetix.admixer.common.command;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import com.mitetix.admixer.common.util.CommonSettings;

import java.io.IOException;

public class AdvertisingIdCommand extends BaseCommand {
  public int runLevel;
  public boolean fetchAdId;

  @Override
  public final void execute() {
    AdvertisingIdClient.Info info;
    // These defaults remain when fetchAdId is false or the lookup throws one of the caught
    // exceptions, and they are still written to CommonSettings.
    boolean limitAdTracking = false;
    String advertisingId = "";

    try {
      if (fetchAdId) {
        info = AdvertisingIdClient.getAdvertisingIdInfo(null);
        limitAdTracking = info.isLimitAdTrackingEnabled();
        advertisingId = info.getId();
      }
    } catch (GooglePlayServicesNotAvailableException ignore) {
      ignore.printStackTrace();
    } catch (GooglePlayServicesRepairableException ignore) {
      ignore.printStackTrace();
    } catch (IOException ignore) {
      ignore.printStackTrace();
    } catch (RuntimeException ignore) {
      ignore.printStackTrace();
    }

    synchronized (CommonSettings.class) {
      CommonSettings.limitAdTracking = limitAdTracking;
    }
    synchronized (CommonSettings.class) {
      CommonSettings.advertisingId = advertisingId;
    }

    // Posts the completion after the values are stored, so the listener sees the updated
    // CommonSettings.
    super.execute();
  }
}
