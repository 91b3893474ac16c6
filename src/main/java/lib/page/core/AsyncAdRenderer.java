/*
 * Serves as a Guava AsyncFunction that starts a second asynchronous step on an l5 once the
 * previous future completes. It passes the stored Context, String, View and Activity to that step.
 * The kind field picks l5.b for 0 and l5.a otherwise, and the returned ListenableFuture is
 * whatever that method yields.
 */
package lib.page.core;

import ads_mobile_sdk.l5;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class AsyncAdRenderer implements AsyncFunction {
    public final Context context;
    public final Activity loadAdParams;
    public final l5 mainalisinterface;
    public final String pc;
    public final View view;

    /**
     * 0 routes to l5.b, and any other value routes to l5.a.
     */
    public final int kind;

    public AsyncAdRenderer(l5 loader, Context context, String str, View view, Activity activity, int i) {
        this.kind = i;
        this.mainalisinterface = loader;
        this.context = context;
        this.pc = str;
        this.view = view;
        this.loadAdParams = activity;
    }

    @Override // com.google.common.util.concurrent.AsyncFunction
    public final ListenableFuture apply(Object obj) {
        switch (this.kind) {
            case 0: {
                Activity activity = this.loadAdParams;
                // The input must be a Void result, so it is always null when the cast succeeds. It
                // is forwarded only because the callee's parameter list takes it.
                Void unused = (Void) obj;
                return this.mainalisinterface.b(this.context, this.pc, this.view, activity, unused);
            }
            default: {
                Activity activity = this.loadAdParams;
                Void unused = (Void) obj;
                return this.mainalisinterface.a(this.context, this.pc, this.view, activity, unused);
            }
        }
    }
}
