/*
 * Wraps one of three calls as a single-argument Function1, storing every other argument up front.
 * The eight-argument constructor takes kind from the caller and stores values for the two WebView
 * builders, which receive a Context when invoked; the seven-argument constructor fixes kind 2 and
 * stores values for u8.a, which receives a DisplayResult. The argument given to invoke must
 * therefore match the kind, or its cast fails.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import android.content.Context;
import android.webkit.WebView;

import com.fyber.fairbid.co;
import com.fyber.fairbid.common.lifecycle.DisplayResult;
import com.fyber.fairbid.dq;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.mediation.request.MediationRequest;
import com.fyber.fairbid.re;
import com.fyber.fairbid.u8;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.RendererParams;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function9;

import kotlinx.coroutines.flow.MutableStateFlow;

// One-argument function whose behaviour is selected by kind.
public final class MediationInvoker implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int number;
    public final Object last;

    public MediationInvoker(u8 first, MediationRequest second, Constants.AdType third, dq fourth, re fifth, int number, co last) {
        this.kind = 2;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.number = number;
        this.last = last;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                {
                    Function0 last = (Function0) this.last;
                    Context context = (Context) obj;
                    // Kinds 0 and 1 forward identical arguments with the Context last; they differ
                    // only in calling WebViewComposables.createWebView or
                    // WebViewComposables.Container.createWebView.
                    return WebViewComposables.createWebView((Function9) first, (WebView) second, number, (MutableStateFlow) third, (Function1) fourth, (RendererParams) fifth, last, context);
                }
            case 1:
                {
                    Function0 last = (Function0) this.last;
                    Context context = (Context) obj;
                    return WebViewComposables.Container.createWebView((Function9) first, (WebView) second, number, (MutableStateFlow) third, (Function1) fourth, (RendererParams) fifth, last, context);
                }
            default:
                {
                    co last = (co) this.last;
                    DisplayResult result = (DisplayResult) obj;
                    // All stored values are passed in constructor order, with the DisplayResult
                    // from invoke appended at the end.
                    return u8.a((u8) first, (MediationRequest) second, (Constants.AdType) third, (dq) fourth, (re) fifth, number, last, result);
                }
        }
    }

    public MediationInvoker(Function9 function9, WebView webView, int number, MutableStateFlow flow, Function1 function1, RendererParams rendererParams,
            Function0 function0, int kind) {
        // Unlike the other constructor, kind is supplied here, and this is the only path to kinds
        // 0 and 1.
        this.kind = kind;
        this.first = function9;
        this.second = webView;
        this.number = number;
        this.third = flow;
        this.fourth = function1;
        this.fifth = rendererParams;
        this.last = function0;
    }
}
