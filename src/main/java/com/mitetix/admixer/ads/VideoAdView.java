/*
 * Video ad view that keeps no ad object and inherits loadAd, with canShow allowing it. Its getData
 * passes a null target to invokeCommand, so it returns null without any reflective call.
 */
package com.mitetix.admixer.ads;

import org.json.JSONObject;

/**
 * Video ad view that forwards errors to the listener's onAdFailed.
 */
public class VideoAdView extends BaseAdView {
    public AdListener listener;

    public void setAdViewListener(Object listener) {
        this.listener = (AdListener) listener;
    }

    @Override
    public final void onCallback() {
    }

    @Override
    public final void onAdError(int errorCode, String message) {
        if (this.listener != null) {
            this.listener.onAdFailed();
        }
    }

    public JSONObject getData() {
        return (JSONObject) invokeCommand(null, 6, null, null);
    }
}
