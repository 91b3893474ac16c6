/*
 * MediaPlayer completion callback, called by the player when playback of its current source
 * finishes.
 */
package lib.weather.tts;

import android.media.MediaPlayer;

class TTSManager$1 implements MediaPlayer.OnCompletionListener
{
    @Override
    public final void onCompletion(MediaPlayer player) {
        throw null;
    }
}
