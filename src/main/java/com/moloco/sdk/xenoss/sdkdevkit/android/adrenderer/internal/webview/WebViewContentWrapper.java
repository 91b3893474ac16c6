/*
 * Captures fifteen arguments for WebViewComposables.WebViewContent at construction and replays
 * them each time invoke runs with a Composer and an Integer. The wrapper adds no logic of its own:
 * every field is final and passed unchanged, so each invocation forwards exactly the same WebView,
 * state, functions and settings.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import android.webkit.WebView;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.RendererParams;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function10;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

public final class WebViewContentWrapper implements Function2 {
    public final WebView webView;
    public final int number;
    public final MutableState state;
    public final Function1 function1;
    public final Function0 function0;
    public final Modifier modifier;
    public final long packedValue;
    public final Function10 content;
    public final RendererParams rendererParams;
    public final float dimension;
    public final boolean flag;
    public final Flow flow;
    public final int changed;
    public final int changedExtra;
    public final int defaults;

    /**
     * Argument order here mirrors the order used in invoke, so adding or reordering a parameter
     * means changing both places and the WebViewContent call together.
     */
    public WebViewContentWrapper(WebView webView, int number, MutableState state, Function1 function1, Function0 function0, Modifier modifier, long packedValue, Function10 content, RendererParams rendererParams,
            float dimension, boolean flag, Flow flow, int changed, int changedExtra, int defaults) {
        this.webView = webView;
        this.number = number;
        this.state = state;
        this.function1 = function1;
        this.function0 = function0;
        this.modifier = modifier;
        this.packedValue = packedValue;
        this.content = content;
        this.rendererParams = rendererParams;
        this.dimension = dimension;
        this.flag = flag;
        this.flow = flow;
        this.changed = changed;
        this.changedExtra = changedExtra;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // The three captured trailing ints are passed before the composer and the int received by
        // invoke; obj2 must be a non-null Integer or unboxing fails.
        return WebViewComposables.WebViewContent(this.webView, this.number, this.state, this.function1, this.function0, this.modifier, this.packedValue, this.content, this.rendererParams, this.dimension, this.flag, this.flow, this.changed, this.changedExtra, this.defaults, composer, intValue);
    }
}
