/*
 * Static helpers that set the spatialization behaviour on an AudioAttributes builder. The builder
 * method they call exists only from API level 32.
 */
package lib.page.core;

import android.media.AudioAttributes;

public abstract class AudioAttributesHelper {
    /**
     * Sets the behaviour to never spatialize, so audio built from this builder is not given
     * spatial effects.
     */
    public static void disableSpatialization(AudioAttributes.Builder builder) {
        builder.setSpatializationBehavior(AudioAttributes.SPATIALIZATION_BEHAVIOR_NEVER);
    }

    public static void setSpatialization(AudioAttributes.Builder builder, int behavior) {
        builder.setSpatializationBehavior(behavior);
    }
}
