/*
 * Static helpers around platform audio-focus and configuration APIs: they create or copy an
 * AudioFocusRequest builder, abandon a focus request, and set a Configuration's color mode.
 */
package lib.page.core;

import android.content.res.Configuration;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

public abstract class AudioFocusHelper {
    public static void noOp() {
    }

    /**
     * AudioFocusRequest and Configuration.colorMode appeared in API level 26, so callers must
     * check the platform version before these helpers run.
     */
    public static AudioFocusRequest.Builder createFocusRequestBuilder(int focusGain) {
        return new AudioFocusRequest.Builder(focusGain);
    }

    public static AudioFocusRequest.Builder copyFocusRequestBuilder(AudioFocusRequest audioFocusRequest) {
            // The builder starts from an existing request's settings, so callers only need to set
            // the fields that change.
            return new AudioFocusRequest.Builder(audioFocusRequest);
    }

    public static void setColorMode(Configuration configuration, int colorMode) {
        configuration.colorMode = colorMode;
    }

    public static void abandonFocus(AudioManager manager, AudioFocusRequest audioFocusRequest) {
        manager.abandonAudioFocusRequest(audioFocusRequest);
    }
}
