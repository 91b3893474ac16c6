/*
 * Runnable that defers a static AudioSource call made with a captured instance and boolean flag.
 * Type 0 calls AudioSource.e, and every other type calls AudioSource.k, both with the same two
 * arguments.
 */
package lib.page.core;

import androidx.camera.video.internal.audio.AudioSource;

public final class AudioSourceTask implements Runnable {

    public final int type;
    public final AudioSource audioSource;
    public final boolean flag;

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                AudioSource.e(this.audioSource, this.flag);
                return;
            default:
                AudioSource.k(this.audioSource, this.flag);
                return;
        }
    }

    public AudioSourceTask(AudioSource audioSource, boolean flag, int type) {
        this.type = type;
        this.audioSource = audioSource;
        this.flag = flag;
    }
}
