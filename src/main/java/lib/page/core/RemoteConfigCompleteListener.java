/*
 * Task completion listener for Firebase Remote Config that hands the config, a key, a
 * MainViewModel, a flag, a value and the finished task to one of two MainViewModel handlers.
 */
package lib.page.core;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import lib.weather.main.MainViewModel;

public final class RemoteConfigCompleteListener implements OnCompleteListener {
    public final int kind;
    public final FirebaseRemoteConfig remoteConfig;
    public final String key;
    public final MainViewModel viewModel;
    public final boolean flag;
    public final String value;

    /**
     * This overload, with key before viewModel, fixes kind 0, which routes completion to
     * onRemoteConfigFetched.
     */
    public RemoteConfigCompleteListener(FirebaseRemoteConfig remoteConfig, String key, MainViewModel viewModel, boolean flag, String value) {
        this.kind = 0;
        this.remoteConfig = remoteConfig;
        this.key = key;
        this.viewModel = viewModel;
        this.flag = flag;
        this.value = value;
    }

    @Override
    public final void onComplete(Task task) {
        // The task is passed on whether it succeeded or failed; this listener does not inspect it.
        switch (this.kind) {
            case 0:
                MainViewModel.onRemoteConfigFetched(this.remoteConfig, this.key, this.viewModel, this.flag, this.value, task);
                return;
            default:
                String str = this.value;
                FirebaseRemoteConfig firebaseRemoteConfig = this.remoteConfig;
                MainViewModel mainViewModel = this.viewModel;
                MainViewModel.onRemoteConfigActivated(firebaseRemoteConfig, this.key, mainViewModel, this.flag, str, task);
                return;
        }
    }

    /**
     * Putting viewModel before key selects this overload, which fixes kind 1 and routes completion
     * to onRemoteConfigActivated; both handlers receive the same arguments in the same order.
     */
    public RemoteConfigCompleteListener(FirebaseRemoteConfig remoteConfig, MainViewModel viewModel, String key, boolean flag, String value) {
        this.kind = 1;
        this.remoteConfig = remoteConfig;
        this.viewModel = viewModel;
        this.key = key;
        this.flag = flag;
        this.value = value;
    }
}
