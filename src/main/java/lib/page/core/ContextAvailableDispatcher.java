/*
 * Lets an activity register a context-available callback that runs one of two static activity
 * hooks once a Context exists. A mode of 0 runs the ComponentActivity hook. Any other mode runs
 * the FragmentActivity hook, which requires the stored activity to really be a FragmentActivity.
 */
package lib.page.core;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.fragment.app.FragmentActivity;

public final class ContextAvailableDispatcher implements OnContextAvailableListener {

    public final int mode;
    public final ComponentActivity activity;

    /**
     * The activity is kept as the base type, and only the non-zero branch narrows it.
     */
    public ContextAvailableDispatcher(ComponentActivity componentActivity, int mode) {
        this.mode = mode;
        this.activity = componentActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        switch (this.mode) {
            case 0:
                ComponentActivity.b(this.activity, context);
                return;
            default:
                // Throws ClassCastException if a plain ComponentActivity was stored with a
                // non-zero mode.
                FragmentActivity.g((FragmentActivity) this.activity, context);
                return;
        }
    }
}
