/*
 * Serves as both the success listener and the failure listener for one Play services task, so
 * either outcome reaches the performance RemoteConfigManager.
 */
package lib.page.core;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.perf.config.RemoteConfigManager;

public final class RemoteConfigCallback implements OnSuccessListener, OnFailureListener {
    public final RemoteConfigManager remoteConfigManager;

    public RemoteConfigCallback(RemoteConfigManager remoteConfigManager) {
        this.remoteConfigManager = remoteConfigManager;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public void onFailure(Exception exc) {
        RemoteConfigManager.a(this.remoteConfigManager, exc);
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object result) {
        // The success result must be a Boolean or null; any other type throws ClassCastException
        // before the manager is called.
        RemoteConfigManager.b(this.remoteConfigManager, (Boolean) result);
    }
}
