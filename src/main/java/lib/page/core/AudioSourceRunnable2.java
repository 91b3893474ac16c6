/*
 * Defers a call that hands the stored callback and boolean flag to a static AudioSource method, so
 * the pair can be posted to any executor as a Runnable.
 */
package lib.page.core;

import androidx.camera.video.internal.audio.AudioSource;

public final class AudioSourceRunnable2 implements Runnable {
    public final int index;
    public final AudioSource.AudioSourceCallback callback;
    public final boolean enabled;

    public AudioSourceRunnable2(AudioSource.AudioSourceCallback audioSourceCallback, boolean z, int i) {
        this.index = i;
        this.callback = audioSourceCallback;
        this.enabled = z;
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 0:
                AudioSource.h(this.callback, this.enabled);
                return;
            // Only index 0 calls h; every other value calls j with the same two arguments.
            default:
                AudioSource.j(this.callback, this.enabled);
                return;
        }
    }
}
