/*
 * Callback contract whose single hook the ad views call from onAdError when loading fails.
 */
package com.mitetix.admixer.ads;

public interface AdListener {
    void onAdFailed();
}
