/*
 * Overrides formatText to only replace no-break spaces with spaces and trim, keeping all
 * punctuation.
 */
package lib.weather.delivery.delivery.tts;

public class TTSBuilderES extends TTSBuilder {

    @Override
    public final String formatText() {
        var str = text;
        str = str.replaceAll("\\u00a0", " ");
        str = str.trim();
        return str;
    }
}
