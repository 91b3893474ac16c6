/*
 * Static helpers that each make one platform or library call, so callers can reach newer Android
 * and NIO APIs through a single method. They share no state and need no call order. Most take a
 * builder or service from the caller, change it and return nothing, while the font, audio-focus
 * and temp-file helpers return a new object.
 */
package lib.page.core;

import android.app.RemoteAction;
import android.app.job.JobInfo;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.fonts.FontVariationAxis;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.text.StaticLayout;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;

import lib.lockscreen.RefreshContentBroadCastReceiver;
import lib.lockscreen.ScreenService;

public abstract class ApiCompatHelper {

    public static void noOp() {}

    /**
     * Sets the storage-not-low constraint to whatever flag is passed, so false can clear it again;
     * requireStorageNotLow below always sets it to true.
     */
    public static void setStorageNotLow(JobInfo.Builder builder, boolean flag) {
        builder.setRequiresStorageNotLow(flag);
    }

    public static FontVariationAxis weightAxis(float value) {
        return new FontVariationAxis("wght", value);
    }

    public static FontVariationAxis fontVariationAxis(String tag, float value) {
        return new FontVariationAxis(tag, value);
    }

    public static AudioFocusRequest.Builder audioFocusBuilder() {
        // The builder is created for AUDIOFOCUS_GAIN_TRANSIENT, so a request built from it asks
        // for short-term focus and not permanent focus.
        return new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
    }

    /**
     * A null suffix makes Files.createTempFile use ".tmp". The file is created inside the given
     * directory, and an IOException is thrown if that directory is missing or cannot be written.
     */
    public static Path createTempFile(Path directory, String prefix, FileAttribute[] attributes) throws IOException {
        return Files.createTempFile(directory, prefix, null, attributes);
    }

    public static void setBatteryNotLow(JobInfo.Builder builder, boolean value) {
        builder.setRequiresBatteryNotLow(value);
    }

    public static void requireStorageNotLow(JobInfo.Builder builder) {
        builder.setRequiresStorageNotLow(true);
    }

    public static void setJustificationMode(StaticLayout.Builder builder, int justificationMode) {
        builder.setJustificationMode(justificationMode);
    }

    public static void consumeRemoteAction(Object object) {
        RemoteAction action = (RemoteAction) object;
    }

    public static void registerRefreshReceiver(ScreenService screenService, RefreshContentBroadCastReceiver RefreshContentBroadCastReceiver, IntentFilter intentFilter) {
        // Other apps cannot send broadcasts to this receiver.
        screenService.registerReceiver(RefreshContentBroadCastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }
}
