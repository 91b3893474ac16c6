/*
 * Runnable that makes one static call on an AudioSource when run. The variant is fixed at
 * construction: 0 calls AudioSource.g, and any other value calls AudioSource.l.
 */
package lib.page.core;

import androidx.camera.video.internal.audio.AudioSource;

public final class AudioSourceRunnable implements Runnable {
    public final int variant;
    public final AudioSource audioSource;

    public AudioSourceRunnable(AudioSource audioSource, int variant) {
        this.variant = variant;
        this.audioSource = audioSource;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0:
                AudioSource.g(this.audioSource);
                return;
            default:
                AudioSource.l(this.audioSource);
                return;
        }
    }
}
