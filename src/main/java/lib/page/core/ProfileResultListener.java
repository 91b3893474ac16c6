/*
 * Lets one object serve both as a Play services task completion listener and as an activity result
 * callback for the same ProfileFragment. Each callback is forwarded to a static fragment method,
 * together with the fragment captured at construction.
 */
package lib.page.core;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import lib.weather.aichat.ui.fragment.ProfileFragment;

public final class ProfileResultListener implements OnCompleteListener, ActivityResultCallback {
    public final ProfileFragment fragment;

    public ProfileResultListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        ProfileFragment.handleTaskComplete(this.fragment, task);
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        // obj must be an ActivityResult, or the cast throws.
        ProfileFragment.handleActivityResult(this.fragment, (ActivityResult) obj);
    }
}
