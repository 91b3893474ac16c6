/*
 * Seek-complete listener that starts playback on the player each time a seek finishes.
 */
package lib.page.core;

import android.media.MediaPlayer;

public final class AutoStartSeekListener implements MediaPlayer.OnSeekCompleteListener {
    @Override // android.media.MediaPlayer.OnSeekCompleteListener
    public final void onSeekComplete(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
    }
}
