/*
 * Connects activity-result launchers and a Play services task failure back to MainActivity. Each
 * launcher registers its own instance with a distinct type, so onActivityResult knows which
 * handler to call and which result class to expect. onFailure ignores the type and always reports
 * to onTaskFailure.
 */
package lib.page.core;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnFailureListener;

import lib.weather.main.MainActivity;

public final class MainActivityCallbacks implements OnFailureListener, ActivityResultCallback {
    public final int type;
    public final MainActivity activity;

    public MainActivityCallbacks(MainActivity mainActivity, int type) {
        this.type = type;
        this.activity = mainActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object result) {
        switch (this.type) {
            case 1:
                // Type 1 expects a Boolean result. A null result would throw NullPointerException
                // when unboxed, and a non-Boolean would throw ClassCastException.
                boolean granted = ((Boolean) result).booleanValue();
                MainActivity.onPermissionResult(this.activity, granted);
                return;
            case 2:
                MainActivity.onSecondLauncherResult(this.activity, (ActivityResult) result);
                return;
            case 3:
                MainActivity.onThirdLauncherResult(this.activity, (ActivityResult) result);
                return;
            // Type 0, or any value other than 1, 2 or 3, reaches the default handler with an
            // ActivityResult.
            default:
                MainActivity.onDefaultLauncherResult(this.activity, (ActivityResult) result);
                return;
        }
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public void onFailure(Exception exc) {
        MainActivity.onTaskFailure(this.activity, exc);
    }
}
