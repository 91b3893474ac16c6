/*
 * Adapts one Consumer to one of two static FragmentActivity callbacks, chosen by the kind fixed at
 * construction, so one class can act as either a configuration listener or an intent listener for
 * the same activity.
 */
package lib.page.core;

import android.content.Intent;
import android.content.res.Configuration;

import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentActivity;

public final class ActivityConsumer implements Consumer {
    public final int kind;

    public final FragmentActivity activity;


    public ActivityConsumer(FragmentActivity activity, int kind){
        super();
        this.kind = kind;
        this.activity = activity;
    }

    @Override  // androidx.core.util.Consumer
    public final void accept(Object argument) {
        // Kind 0 expects a Configuration. Every other kind falls through and expects an Intent, so
        // an argument of the wrong type for the kind throws ClassCastException.
        switch (this.kind) {
            case 0: {
                FragmentActivity.h(this.activity, ((Configuration)argument));
                return;
            }
        }
        FragmentActivity.j(this.activity, ((Intent)argument));
    }
}
