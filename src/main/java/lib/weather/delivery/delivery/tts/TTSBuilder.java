/*
 * Speaks text through the platform TextToSpeech engine with a configurable locale; subclasses
 * override formatText or replace locale, urlTemplate and urls.
 */
package lib.weather.delivery.delivery.tts;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

import lib.page.core.BaseApplication2;

public class TTSBuilder {

    public TTSManager.SystemTTSListener listener;
    public String text;
    public String[] urls;
    public TextToSpeech tts;

    public String urlTemplate = "https://dict.youdao.com/dictvoice?audio=%s&le=";

    public Locale locale = Locale.UK;

    /**
     * Needs text to be non-null. For example, " 12:30, \"rain\" " is trimmed, its spaces and
     * colons become dashes, and then commas and quotes are dropped, giving 12-30-rain.
     */
    public String formatText() {
        String str = text;
        str = str.replaceAll("\\u00a0", " ");
        str = str.trim();
        str = str.replaceAll(" ", "-");
        str = str.replaceAll(":", "-");
        str = str.replaceAll(",", "");
        str = str.replaceAll("„", "");
        str = str.replaceAll("“", "");
        str = str.replaceAll("\"", "");
        return str;
    }

    public final void speak(String str, TTSManager.SystemTTSListener listener) {
        this.text = str;
        this.listener = listener;
        // Shutting down the previous engine first keeps at most one engine alive per builder.
        if (this.tts != null) {
            this.tts.shutdown();
        }
        this.tts = new TextToSpeech(BaseApplication2.getAppContext(), status -> {
            if (status == TextToSpeech.SUCCESS) {
                // Speech starts only when the locale reports at least LANG_AVAILABLE; otherwise
                // nothing is spoken.
                if (tts.isLanguageAvailable(locale) >= TextToSpeech.LANG_AVAILABLE) {
                    tts.setLanguage(locale);
                    tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, "system_tts");
                }
            }
            // Runs once the init callback has handled its status, whether speech was queued or
            // initialization failed; speak only queues audio, so this signals setup, not the end
            // of playback.
            if (this.listener != null) {
                this.listener.onFinish();
            }
        });
    }
}
