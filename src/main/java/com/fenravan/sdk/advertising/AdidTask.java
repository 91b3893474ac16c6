/*
 * Looks up the advertising id off the main thread with AdidProvider.getAdidInfo and passes its id
 * and limit-ad-tracking flag to callback.b in onPostExecute. Any failure, whether in the lookup or
 * in that first callback call, ends with callback.b receiving an empty id and false.
 */
package com.fenravan.sdk.advertising;

import android.content.Context;
import android.os.AsyncTask;

import com.fyber.fairbid.dy;

import lib.page.core.StringHelpers;

public final class AdidTask extends AsyncTask {

    public final Context context;
    public final dy callback;

    public AdidTask(Context context, dy callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final Object doInBackground(Object[] objs) {
        Void[] voids = (Void[])objs;
        AdidInfo adidInfo = null;
        try {
            // Exceptions are reported and swallowed here, so a null result is the only failure
            // signal onPostExecute sees.
            adidInfo = AdidProvider.getAdidInfo(this.context);
        } catch (Exception e) {
            StringHelpers.reportException(e, "GetAdidTask doInBackground : ");
        }
        return adidInfo;
    }

    @Override
    public final void onPostExecute(Object object) {
        AdidInfo adidInfo = (AdidInfo)object;
        super.onPostExecute(adidInfo);
        dy callback = this.callback;
        if (adidInfo == null) {
            callback.b("", false);
        } else {
            try {
                callback.b(adidInfo.id, adidInfo.limitAdTracking);
            } catch (Exception e) {
                // Because this catch wraps callback.b itself, b can run twice: once with the real
                // values and then again with the fallback.
                callback.b("", false);
            }
        }
    }
}
