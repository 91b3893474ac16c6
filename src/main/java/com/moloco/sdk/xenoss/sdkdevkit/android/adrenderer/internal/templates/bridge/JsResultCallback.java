/*
 * Forwards the single value a ValueCallback receives to one of three receivers, chosen by an int
 * fixed at construction together with an untyped target.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.bridge;

import android.webkit.ValueCallback;

import com.applovin.impl.s4;
import com.pubmatic.sdk.webrendering.mraid.POBOpenWrapJSBridge;

import kotlin.jvm.functions.Function1;

// Routes a received JavaScript value to the handler selected by kind.
public final class JsResultCallback implements ValueCallback {
    public final int kind;
    public final Object target;

    public JsResultCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onReceiveValue(Object value) {
        switch (kind) {
            // Each branch casts both target and value, so kind must match the target's runtime
            // type and the value must be a String or null, or a ClassCastException is thrown.
            case 0:
                JsBridgeHandler.handleMessage((JsBridgeHandler) this.target, (String) value);
                return;
            case 1:
                {
                    Function1 callback = (Function1) this.target;
                    POBOpenWrapJSBridge.a((String) value, callback);
                    return;
                }
            default:
                {
                    ((s4) this.target).b((String) value);
                    return;
                }
        }
    }
}
