/*
 * Video ad view that forwards ad events to a listener by reflection. A load event (kind 1) reports
 * a nonzero error code as onFailedToReceiveAd; on success it paints the view black. Events 1003 to
 * 1007 map to onClosedAd, onDisplayedAd, onClickedAd, onCompletion and onSkipped, each sent with
 * code 0 and no data. Other event kinds are ignored.
 */
package com.mitetix.admixer.common.core;

import android.graphics.Color;
import android.widget.RelativeLayout;

public class AXAdVideo extends RelativeLayout
        implements AdEventListener {
    public Object listener;

    @Override
    public final void onAdEvent(int event, int errorCode, String data) {
        if (event == 1) {
            // Without a listener, a load result is dropped before any change to the view.
            if (this.listener == null) {

                return;
            }
            if (errorCode != 0) {
                notifyListener(errorCode, "onFailedToReceiveAd", data);

                return;
            }
            setBackgroundColor(Color.parseColor("#000000"));
            LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

            throw null;

        }
        // Reached only for kinds other than 1. For example, 1006 calls responseAXEvent with
        // "onCompletion", 0 and null.
        switch (event) {
            case 1003:
                notifyListener(0, "onClosedAd", null);
                return;
            case 1004:
                notifyListener(0, "onDisplayedAd", null);
                return;
            case 1005:
                notifyListener(0, "onClickedAd", null);
                return;
            case 1006:
                notifyListener(0, "onCompletion", null);
                return;
            case 1007:
                notifyListener(0, "onSkipped", null);
                return;
            default:
        }
    }

    public final void notifyListener(int code, String event, String data) {
        if (this.listener == null) {

            return;
        }
        try {
            // Uses the same reflective contract as the other ad views: the exact (Object, String,
            // Integer, Object) signature, with failures only printed.
            this.listener.getClass().getMethod("responseAXEvent", Object.class, String.class, Integer.class, Object.class).invoke(this.listener, this, event, code, data);
        } catch (Throwable th) {

            th.printStackTrace();
        }
    }

    public void setListener(Object listener) {
        this.listener = listener;
    }

    protected AXAdVideo() {
        super(null);
    }
}
