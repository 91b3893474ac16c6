/*
 * Holds four settings, two ints, a boolean and a double, fixed at construction and exposed through
 * public final fields, getters and positional componentN accessors. No field can change after
 * construction, so a changed setting means a new instance from copy, or from copy$default when
 * only some values should be replaced. equals, hashCode and toString all read all four fields.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

import androidx.compose.runtime.internal.StabilityInferred;

import lib.page.core.BooleanHash;
import lib.page.core.DoubleHash;
import lib.page.core.StringBuilders;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class MediaConfig {
    public static final int STABILITY = 0;

    public final int chunkSize;

    public final boolean isStreamingEnabled;

    public final double minStreamingPlayableDurationOnTimeoutSecs;

    public final int mediaCacheDiskCleanUpLimit;

    /**
     * Stores each argument as given with no range or sign check, so zero, negative, NaN or
     * infinite values are all accepted and passed on to whatever reads them.
     */
    public MediaConfig(int chunkSize, boolean isStreamingEnabled, double minStreamingPlayableDurationOnTimeoutSecs, int mediaCacheDiskCleanUpLimit) {
        this.chunkSize = chunkSize;
        this.isStreamingEnabled = isStreamingEnabled;
        this.minStreamingPlayableDurationOnTimeoutSecs = minStreamingPlayableDurationOnTimeoutSecs;
        this.mediaCacheDiskCleanUpLimit = mediaCacheDiskCleanUpLimit;
    }

    /**
     * component1 to component4 return the fields in constructor order, which is the order Kotlin
     * destructuring of this type relies on.
     */
    public final int component1() {
        return this.chunkSize;
    }

    public final boolean component2() {
        return this.isStreamingEnabled;
    }

    public final double component3() {
        return this.minStreamingPlayableDurationOnTimeoutSecs;
    }

    public final int component4() {
        return this.mediaCacheDiskCleanUpLimit;
    }

    public final int getChunkSize() {
        return this.chunkSize;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaConfig)) {
            return false;
        }
        MediaConfig mediaConfig = (MediaConfig) other;
        // The double is compared with Double.compare rather than ==, so two NaN durations count as
        // equal while 0.0 and -0.0 do not.
        return this.chunkSize == mediaConfig.chunkSize && this.isStreamingEnabled == mediaConfig.isStreamingEnabled && Double.compare(this.minStreamingPlayableDurationOnTimeoutSecs, mediaConfig.minStreamingPlayableDurationOnTimeoutSecs) == 0 && this.mediaCacheDiskCleanUpLimit == mediaConfig.mediaCacheDiskCleanUpLimit;
    }

    public final int getMediaCacheDiskCleanUpLimit() {
        return this.mediaCacheDiskCleanUpLimit;
    }

    public final double getMinStreamingPlayableDurationOnTimeoutSecs() {
        return this.minStreamingPlayableDurationOnTimeoutSecs;
    }

    public final boolean isStreamingEnabled() {
        return this.isStreamingEnabled;
    }

    @Override
    public int hashCode() {
        // Fields are folded in declaration order, starting from chunkSize times 31; for chunkSize
        // 1024 the seed is 31744 before the boolean and the double are mixed in. Any field added
        // to equals must be added here too, or equal objects could hash differently.
        int result = DoubleHash.mix(BooleanHash.mix(Integer.hashCode(this.chunkSize) * 31, 31, this.isStreamingEnabled), 31, this.minStreamingPlayableDurationOnTimeoutSecs);
        // The last field is added without a further multiply, so it shifts the hash by exactly its
        // own value.
        return Integer.hashCode(this.mediaCacheDiskCleanUpLimit) + result;
    }

    @Override
    @NotNull
    public String toString() {
        return StringBuilders.finish(new StringBuilder("MediaConfig(chunkSize=").append(this.chunkSize).append(", isStreamingEnabled=").append(this.isStreamingEnabled)
                .append(", minStreamingPlayableDurationOnTimeoutSecs=").append(this.minStreamingPlayableDurationOnTimeoutSecs)
                .append(", mediaCacheDiskCleanUpLimit="), this.mediaCacheDiskCleanUpLimit, ')');
    }

    @NotNull
    public final MediaConfig copy(int chunkSize, boolean isStreamingEnabled, double minStreamingPlayableDurationOnTimeoutSecs, int mediaCacheDiskCleanUpLimit) {
        return new MediaConfig(chunkSize, isStreamingEnabled, minStreamingPlayableDurationOnTimeoutSecs, mediaCacheDiskCleanUpLimit);
    }

    // Each bit set in mask keeps the matching value of config instead of the given one.
    public static MediaConfig copy$default(MediaConfig config, int chunkSize, boolean isStreamingEnabled, double minStreamingPlayableDurationOnTimeoutSecs, int mediaCacheDiskCleanUpLimit, int mask, Object marker) {
        // Example: mask 5 sets bits 1 and 4, so chunkSize and the duration come from config while
        // isStreamingEnabled and the clean-up limit come from the arguments; mask 0 copies with
        // every given value.
        return config.copy((mask & 1) != 0 ? config.chunkSize : chunkSize, (mask & 2) != 0 ? config.isStreamingEnabled : isStreamingEnabled,
                (mask & 4) != 0 ? config.minStreamingPlayableDurationOnTimeoutSecs : minStreamingPlayableDurationOnTimeoutSecs,
                (mask & 8) != 0 ? config.mediaCacheDiskCleanUpLimit : mediaCacheDiskCleanUpLimit);
    }
}
