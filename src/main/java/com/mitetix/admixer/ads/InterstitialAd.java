/*
 * Interstitial ad wrapper for API 21 and up that implements AdListener with an empty failure hook.
 */
package com.mitetix.admixer.ads;

import android.annotation.TargetApi;

import androidx.annotation.RequiresApi;

@TargetApi(21)
@RequiresApi(api = 21)
public class InterstitialAd implements AdListener {
    @Override
    public final void onAdFailed() {
    }
}
