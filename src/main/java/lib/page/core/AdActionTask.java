/*
 * Runnable that captures an ad action's extras map, context, view, activity and string value, and
 * later forwards all five to a method on the ts2 handler. The type fixed at construction picks the
 * method: 0 calls b, and any other value calls a.
 */
package lib.page.core;

import ads_mobile_sdk.ts2;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.HashMap;

public final class AdActionTask implements Runnable {

    public final int type;
    public final ts2 handler;
    public final HashMap extras;
    public final Context context;
    public final View view;
    public final Activity activity;
    public final String value;

    @Override
    public final void run() {
        switch (type) {
            case 0:
                this.handler.b(this.extras, this.context, this.view, this.activity, this.value);
                break;
            default:
                this.handler.a(this.extras, this.context, this.view, this.activity, this.value);
                break;
        }
    }

    /**
     * Arguments are stored as given, with no null checks, and run reads them later on whichever
     * thread runs the task.
     */
    public AdActionTask(ts2 handler, HashMap hashMap, Context context, View view, Activity activity, String value, int type) {
        this.type = type;
        this.handler = handler;
        this.extras = hashMap;
        this.context = context;
        this.view = view;
        this.activity = activity;
        this.value = value;
    }
}
