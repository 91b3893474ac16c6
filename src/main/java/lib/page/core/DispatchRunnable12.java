/*
 * Runs one deferred action, chosen by kind, against a target and an argument held as plain
 * Objects; run casts them to the types that kind needs. Only kind 6 has a branch: it plays speech
 * audio from a source string through the TTSManager's media player. Any other kind returns without
 * effect.
 */
package lib.page.core;



import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;



import lib.page.core.ad.banner.UnlockBannerAdmob;
import lib.page.core.util.CLog;
import lib.page.core.util.EventLogger;
import lib.weather.delivery.delivery.tts.TTSManager;

public final class DispatchRunnable12 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchRunnable12(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 6:
                TTSManager ttsManager = (TTSManager) this.target;
                String source = (String) this.argument;
                // Holding the manager's lock keeps two runs from interleaving player setup,
                // source, prepare and start. Any exception is caught and logged rather than
                // escaping the runnable's thread, including a NullPointerException from concat on
                // a null source.
                synchronized (ttsManager) {
                    try {
                        ttsManager.initMediaPlayer();
                        CLog.i("speakWebTTS => ".concat(source));
                        ttsManager.getMediaPlayer().setDataSource(source);
                        ttsManager.getMediaPlayer().prepare();
                        ttsManager.getMediaPlayer().start();
                    } catch (Exception e) {
                        CLog.e(e.getLocalizedMessage());
                    }
                }
                return;
            // 18 (UnlockBannerAdmob's load failure) is a lambda in its caller.
        }
    }
}
