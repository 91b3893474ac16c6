/*
 * Serves as both task callbacks for one FirebaseRemoteConfig. The success form casts its result to
 * Void and returns the Task from h, while the plain Continuation form passes the whole Task to b.
 */
package lib.page.core;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class RemoteConfigContinuation implements Continuation, SuccessContinuation 
{
    public final FirebaseRemoteConfig config;

    public RemoteConfigContinuation(FirebaseRemoteConfig remoteConfig) {
        this.config = remoteConfig;
    }

    @Override
    public Task then(Object obj) {
        return FirebaseRemoteConfig.h(this.config, (Void) obj);
    }

    @Override
    public Object then(Task task) {
        return FirebaseRemoteConfig.b(this.config, task);
    }
}
