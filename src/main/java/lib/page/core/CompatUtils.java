/*
 * Collects static one-line wrappers over platform, java.nio.file and DivViewWrapper calls. Each
 * wrapper forwards its arguments to a single method and returns that method's result, if any. The
 * class holds no state and is abstract, so it is used only through its static methods.
 */
package lib.page.core;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.media.AudioManager;
import android.os.StrictMode;
import android.text.TextPaint;
import android.view.View;
import android.webkit.WebSettings;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;

public abstract class CompatUtils {
    /**
     * abandonAudioFocusRequest throws for a null request; the listener-less call abandons the
     * focus this manager holds without a listener.
     */
    public static void abandonAudioFocus(AudioManager audioManager) {
        audioManager.abandonAudioFocus(null);
    }

    /**
     * The three BitmapFactory.Options helpers each null one field in place, so the caller's own
     * Options instance is changed.
     */
    public static void clearOutColorSpace(BitmapFactory.Options options) {
        options.outColorSpace = null;
    }

    public static void clearOutConfig(BitmapFactory.Options options) {
        options.outConfig = null;
    }

    public static void clearPreferredColorSpace(BitmapFactory.Options options) {
        options.inPreferredColorSpace = null;
    }

    public static void clipOutRect(Canvas canvas, RectF rectF) {
        canvas.clipOutRect(rectF);
    }

    /**
     * Missing parent directories are created too, and any IOException propagates to the caller
     * rather than being caught.
     */
    public static void createDirectories(Path path, FileAttribute<?>[] fileAttributeArr) throws IOException {
        Files.createDirectories(path, fileAttributeArr);
    }

    /**
     * Builds a channel under the same fixed id that getFallbackNotificationChannel looks up, so
     * the two strings must stay equal. name becomes the channel name.
     */
    public static NotificationChannel createFallbackNotificationChannel(String name) {
        return new NotificationChannel("fcm_fallback_notification_channel", name, NotificationManager.IMPORTANCE_DEFAULT);
    }

    /**
     * The boolean from Files.deleteIfExists is dropped, so callers cannot tell whether anything
     * was removed; a missing path is not an error.
     */
    public static void deleteIfExists(Path path) throws IOException {
        Files.deleteIfExists(path);
    }

    public static void disableDefaultFocusHighlight(View view) {
        view.setDefaultFocusHighlightEnabled(false);
    }

    public static void disableSafeBrowsing(WebSettings webSettings) {
        webSettings.setSafeBrowsingEnabled(false);
    }

    public static void enableUnbufferedIoDetection(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }

    /**
     * Looks up the channel by the id used in createFallbackNotificationChannel, so it finds only a
     * channel created under that id.
     */
    public static NotificationChannel getFallbackNotificationChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("fcm_fallback_notification_channel");
    }

    public static void noOp() {
    }

    public static void registerReceiverExported(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        context.registerReceiver(broadcastReceiver, intentFilter, Context.RECEIVER_EXPORTED);
    }

    public static void setFontVariation(TextPaint textPaint, String fontVariationSettings) {
        textPaint.setFontVariationSettings(fontVariationSettings);
    }
}
