/*
 * Groups thin static wrappers over Android APIs for font variation settings, audio focus requests,
 * WebView render process details, typeface builders and broadcast receiver registration, plus two
 * calls on a video player view. Each method makes a single call. The class is abstract with only
 * static members, so nothing here creates an instance of it.
 */
package lib.page.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.AssetManager;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.unity3d.services.ads.video.VideoPlayerView;

import io.bidmachine.rendering.internal.q$a;

import java.io.File;
import java.io.FileDescriptor;

public abstract class PlatformCompat {
    /**
     * Passes 0 to setAudioFocusRequest, while setPlayerFocusOverride passes 2. What each value
     * means is decided inside VideoPlayerView.
     */
    public static void clearPlayerFocusOverride(VideoPlayerView videoPlayerView) {
        videoPlayerView.setAudioFocusRequest(0);
    }

    /**
     * Passing null clears any variation previously set on the paint; the TextView variant below
     * does the same for a text view.
     */
    public static void clearFontVariation(Paint paint) {
        paint.setFontVariationSettings(null);
    }

    public static void clearTextViewFontVariation(TextView textView) {
        textView.setFontVariationSettings(null);
    }

    public static void createFocusRequestBuilder(int i) {
        new AudioFocusRequest.Builder(i);
    }

    public static void doNothing() {
    }

    public static void logRendererPriorityAtExit(RenderProcessGoneDetail renderProcessGoneDetail) {
        renderProcessGoneDetail.rendererPriorityAtExit();
    }

    public static void notifyRenderProcessGone(WebViewClient webViewClient, WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
        webViewClient.onRenderProcessGone(webView, renderProcessGoneDetail);
    }

    public static void reportRenderCrash(RenderProcessGoneDetail renderProcessGoneDetail) {
        renderProcessGoneDetail.didCrash();
    }

    public static void requestAudioFocusWith(AudioManager audioManager, AudioFocusRequest audioFocusRequest) {
        audioManager.requestAudioFocus(audioFocusRequest);
    }

    public static void setFontVariation(Paint paint, String str) {
        paint.setFontVariationSettings(str);
    }

    public static void setTextViewFontVariation(TextView textView, String str) {
        textView.setFontVariationSettings(str);
    }

    public static void setPlayerFocusOverride(VideoPlayerView videoPlayerView) {
        videoPlayerView.setAudioFocusRequest(2);
    }

    /**
     * Flag 4 is Context.RECEIVER_NOT_EXPORTED. Unlike the next method, this one drops the sticky
     * Intent that registerReceiver returns.
     */
    public static void registerReceiverNotExportedQuietly(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        context.registerReceiver(broadcastReceiver, intentFilter, 4);
    }

    /**
     * Returns the current sticky broadcast matching the filter, or null when there is none.
     */
    public static Intent registerReceiverNotExported(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        return context.registerReceiver(broadcastReceiver, intentFilter, 4);
    }

    /**
     * Flag 2 is Context.RECEIVER_EXPORTED, so broadcasts from other apps can reach this receiver.
     */
    public static Intent registerReceiverExported(Context context, q$a receiver, IntentFilter intentFilter) {
        return context.registerReceiver(receiver, intentFilter, 2);
    }

    /**
     * Each typeface factory returns an unbuilt Typeface.Builder; callers set options and call
     * build themselves.
     */
    public static Typeface.Builder createTypefaceFromAssets(AssetManager assetManager, String str) {
        return new Typeface.Builder(assetManager, str);
    }

    public static Typeface.Builder createTypefaceFromFile(File file) {
        return new Typeface.Builder(file);
    }

    public static Typeface.Builder createTypefaceFromDescriptor(FileDescriptor fileDescriptor) {
        return new Typeface.Builder(fileDescriptor);
    }

    /**
     * Focus gain 1 is AudioManager.AUDIOFOCUS_GAIN.
     */
    public static AudioFocusRequest.Builder newFocusRequestBuilder() {
        return new AudioFocusRequest.Builder(1);
    }
}
