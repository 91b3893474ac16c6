/*
 * Banner ad view that reacts to two event kinds and relays outcomes to a listener through
 * reflection. Kind 2 opens the data string as a URL with the view's context. Kind 1 with a nonzero
 * error code reports onFailedToReceiveAd along with the data.
 */
package com.mitetix.admixer.common.core;

import android.graphics.Rect;
import android.widget.RelativeLayout;

public class AXAdView extends RelativeLayout
        implements AdEventListener {
    public Object listener;

    public void setParentRect(Rect rect) {

    }

    @Override
    public final void onAdEvent(int event, int errorCode, String data) {
        if (event != 1) {
            if (event != 2)
                return;
            // The boolean from handleUrl gates the click report, so a URL it does not handle
            // produces no callback.
            if (UrlHandler.handleUrl(getContext(), data)) {
                notifyListener(0, "onClickedAd", null);
            }
            return;
        }
        if (errorCode == 0) {
            try {

                throw null;
            } catch (Throwable th) {

                throw null;
            }
        }
        notifyListener(errorCode, "onFailedToReceiveAd", data);
    }

    public final void notifyListener(int code, String event, String data) {
        if (this.listener == null) {

            return;
        }
        try {
            this.listener.getClass().getMethod("responseAXEvent", Object.class, String.class, Integer.class, Object.class).invoke(this.listener, this, event, code, data);
        } catch (Throwable th) {

            th.printStackTrace();
        }
    }

    public void setListener(Object listener) {
        this.listener = listener;
    }

    protected AXAdView() {
        super(null);
    }
}
