/*
 * Routes the ad inspector's closed callback, with its error argument unchanged, to one of three
 * static handlers. Variant 0 goes to BaseActivity2.onAdInspectorClosed, 1 goes to f21.a, and any
 * other value goes to g21.a.
 */
package lib.page.core;

import com.google.android.libraries.ads.mobile.sdk.common.AdInspectorError;
import com.google.android.libraries.ads.mobile.sdk.common.OnAdInspectorClosedListener;


public final class InspectorClosedHandler implements OnAdInspectorClosedListener {
    public final int variant;

    public InspectorClosedHandler(int variant) {
        this.variant = variant;
    }

    @Override
    public final void onAdInspectorClosed(AdInspectorError adInspectorError) {
        switch (this.variant) {
            case 0: {
                BaseActivity2.onAdInspectorClosed(adInspectorError);
                return;
            }
            case 1: {
                ads_mobile_sdk.f21.a(adInspectorError);
                return;
            }
        }
        ads_mobile_sdk.g21.a(adInspectorError);
    }
}
