/*
 * Posts work on a CameraX Recorder as a Runnable. The kind fixed at construction picks the step:
 * tryServicePendingRecording for kind 0, or the static Recorder.k for every other kind.
 */
package lib.page.core;

import androidx.camera.video.Recorder;

public final class RecorderRunnable implements Runnable {
    // 0 services a pending recording, anything else runs the recorder's posted action
    public final int kind;
    public final Recorder recorder;

    public RecorderRunnable(Recorder recorder, int kind) {
        this.kind = kind;
        this.recorder = recorder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                this.recorder.tryServicePendingRecording();
                return;
            default:
                Recorder.k(this.recorder);
                return;
        }
    }
}
