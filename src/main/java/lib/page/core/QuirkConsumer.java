/*
 * Hands one argument to a fixed call chosen by the type code and keeps no other state. Codes 0 to
 * 4 each pass a QuirkSettings to the DeviceQuirks.a of a different camera package: core,
 * extensions, video, view and camera2. Codes 5 and 6 pass a String to IntentSanitizer. Codes 7 and
 * 8 pass a FirestoreClient to PersistentCacheIndexManager, and code 9 calls deleteAllFieldIndexes
 * on one. Any other code passes a VideoSpec.Builder to Recorder.n.
 */
package lib.page.core;

import androidx.camera.core.impl.QuirkSettings;
import androidx.camera.core.internal.compat.quirk.DeviceQuirks;
import androidx.camera.video.Recorder;
import androidx.camera.video.VideoSpec;
import androidx.core.content.IntentSanitizer;
import androidx.core.util.Consumer;

import com.google.firebase.firestore.PersistentCacheIndexManager;
import com.google.firebase.firestore.core.FirestoreClient;

public final class QuirkConsumer implements Consumer {
    public final int type;

    public QuirkConsumer(int i) {
        this.type = i;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        int i = this.type;
        // The argument's runtime type must match the code, or the cast throws ClassCastException.
        // A null argument passes every cast, and case 9 then throws NullPointerException when it
        // calls a method on it.
        switch (i) {
            case 0:
                DeviceQuirks.a((QuirkSettings) obj);
                return;
            case 1:
                androidx.camera.extensions.internal.compat.quirk.DeviceQuirks.a((QuirkSettings) obj);
                return;
            case 2:
                androidx.camera.video.internal.compat.quirk.DeviceQuirks.a((QuirkSettings) obj);
                return;
            case 3:
                androidx.camera.view.internal.compat.quirk.DeviceQuirks.a((QuirkSettings) obj);
                return;
            case 4:
                androidx.camera.camera2.internal.compat.quirk.DeviceQuirks.a((QuirkSettings) obj);
                return;
            case 5:
                IntentSanitizer.a((String) obj);
                return;
            case 6:
                IntentSanitizer.b((String) obj);
                return;
            case 7:
                PersistentCacheIndexManager.b((FirestoreClient) obj);
                return;
            case 8:
                PersistentCacheIndexManager.a((FirestoreClient) obj);
                return;
            case 9:
                ((FirestoreClient) obj).deleteAllFieldIndexes();
                return;
            default:
                Recorder.n((VideoSpec.Builder) obj);
                return;
        }
    }
}
