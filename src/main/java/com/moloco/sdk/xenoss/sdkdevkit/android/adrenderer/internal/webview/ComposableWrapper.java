/*
 * Packs the arguments of one of three calls that take a Composer into a single Function2, so the
 * call can run later with only a Composer and an Integer. Each constructor fixes kind and stores
 * its arguments in shared untyped fields; invoke casts those fields back and forwards them, with
 * the composer and int, to WebViewComposables.WebViewScreen, ScaffoldKt.a or SwipeToDismissKt.c.
 * Fields mean different things per kind, so a field's type is known only through the constructor
 * that set it.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import android.app.Activity;
import android.webkit.WebView;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material.DismissState;
import androidx.compose.material.SwipeToDismissKt;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.RendererParams;

import java.util.Set;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function9;

// Composable call taking a composer and change flags; the target is selected by kind.
public final class ComposableWrapper implements Function2 {
    public final int kind;
    public final int number;
    public final Object first;
    public final Object second;
    public final Function third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final int flags;

    public ComposableWrapper(int number, Function2 first, Function3 second, Function2 third, Function2 fourth, WindowInsets fifth, Function2 sixth, int flags) {
        this.kind = 1;
        this.number = number;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    // Unboxing obj2 throws a NullPointerException if it is null, and the cast
                    // throws if it is not an Integer; all three branches read it the same way.
                    int intValue = (Integer) obj2;
                    // Kind 0 keeps the Function9 in fifth and the RendererParams in sixth,
                    // matching the WebViewScreen argument order.
                    return WebViewComposables.WebViewScreen((Activity) first, (WebView) second, this.number, (Function1) third, (Function0) fourth, (Function9) fifth,
                            (RendererParams) this.sixth, this.flags, composer, intValue);
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    Function2 sixth = (Function2) this.sixth;
                    int flags = this.flags;
                    // Here number goes first, ahead of the functions and insets, while kind 0
                    // passes it third and kind 2 passes it after the content function.
                    return ScaffoldKt.a(this.number, (Function2) first, (Function3) second, (Function2) third, (Function2) fourth,
                            (WindowInsets) fifth, sixth, flags, composer, intValue);
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    int number = this.number;
                    int flags = this.flags;
                    // For kind 2 the Set sits in fourth and the Function1 in third, so passing
                    // fourth before third restores the constructor's order of set, then function1.
                    return SwipeToDismissKt.c((DismissState) first, (Modifier) second, (Set) fourth, (Function1) third, (Function3) fifth,
                            (Function3) this.sixth, number, flags, composer, intValue);
                }
        }
    }

    public ComposableWrapper(Activity activity, WebView webView, int number, Function1 function1, Function0 function0, Function9 function9, RendererParams rendererParams, int flags) {
        this.kind = 0;
        this.first = activity;
        this.second = webView;
        this.number = number;
        this.third = function1;
        this.fourth = function0;
        this.fifth = function9;
        this.sixth = rendererParams;
        this.flags = flags;
    }

    public ComposableWrapper(DismissState dismissState, Modifier modifier, Set set, Function1 function1, Function3 background, Function3 content, int number, int flags) {
        this.kind = 2;
        this.first = dismissState;
        this.second = modifier;
        this.fourth = set;
        this.third = function1;
        this.fifth = background;
        this.sixth = content;
        this.number = number;
        this.flags = flags;
    }
}
