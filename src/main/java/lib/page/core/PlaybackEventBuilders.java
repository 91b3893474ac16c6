/*
 * Static helpers that create and fill android.media.metrics builders for network, error, state,
 * track-change and playback-metrics records. Each new method returns a fresh builder. Each apply
 * method sets one field on a builder it is given and returns nothing, so callers keep their own
 * reference and call build themselves. The class holds only static members.
 */
package lib.page.core;

import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;

public abstract class PlaybackEventBuilders {

    public static NetworkEvent.Builder newNetworkEventBuilder() {
        return new NetworkEvent.Builder();
    }

    public static PlaybackErrorEvent.Builder newPlaybackErrorEventBuilder() {
        return new PlaybackErrorEvent.Builder();
    }

    public static PlaybackMetrics.Builder newPlaybackMetricsBuilder() {
        return new PlaybackMetrics.Builder();
    }

    public static PlaybackStateEvent.Builder newPlaybackStateEventBuilder() {
        return new PlaybackStateEvent.Builder();
    }

    /**
     * The track type is fixed when the builder is constructed and is passed unchecked; it must be
     * one of TrackChangeEvent's TRACK_TYPE constants.
     */
    public static TrackChangeEvent.Builder newTrackChangeEventBuilder(int type) {
        return new TrackChangeEvent.Builder(type);
    }

    /**
     * Byte counts and transfer durations are longs, while frame and underrun counts are ints,
     * matching the PlaybackMetrics.Builder setters they wrap.
     */
    public static void applyNetworkBytesRead(PlaybackMetrics.Builder builder, long v) {
        builder.setNetworkBytesRead(v);
    }

    public static void applyVideoFramesPlayed(PlaybackMetrics.Builder builder, int v) {
        builder.setVideoFramesPlayed(v);
    }

    public static void applyAudioUnderrunCount(PlaybackMetrics.Builder builder, int v) {
        builder.setAudioUnderrunCount(v);
    }

    public static void applyNetworkTransferDurationMillis(PlaybackMetrics.Builder builder, long v) {
        builder.setNetworkTransferDurationMillis(v);
    }

    public static void applyVideoFramesDropped(PlaybackMetrics.Builder builder, int v) {
        builder.setVideoFramesDropped(v);
    }

    /**
     * The int is passed straight through and must be one of PlaybackMetrics' STREAM_SOURCE
     * constants.
     */
    public static void applyStreamSource(PlaybackMetrics.Builder builder, int v) {
        builder.setStreamSource(v);
    }

    /**
     * TRACK_STATE_ON and TRACK_STATE_OFF are the two track states, so this helper and the next
     * cover every setTrackState value.
     */
    public static void applyTrackStateOn(TrackChangeEvent.Builder builder) {
        builder.setTrackState(TrackChangeEvent.TRACK_STATE_ON);
    }

    public static void applyTrackStateOff(TrackChangeEvent.Builder builder) {
        builder.setTrackState(TrackChangeEvent.TRACK_STATE_OFF);
    }

    public static void applyVideoFrameRate(TrackChangeEvent.Builder builder, float v) {
        builder.setVideoFrameRate(v);
    }

    /**
     * The reason is passed unchecked and must be one of TrackChangeEvent's TRACK_CHANGE_REASON
     * constants.
     */
    public static void applyTrackChangeReason(TrackChangeEvent.Builder builder, int v) {
        builder.setTrackChangeReason(v);
    }

    public static void applyLanguageRegion(TrackChangeEvent.Builder builder, String v) {
        builder.setLanguageRegion(v);
    }
}
