/*
 * Keeps the inherited UK locale; formatText only turns no-break spaces into spaces and trims.
 */
package lib.weather.delivery.delivery.tts;

public class TTSBuilderUK extends TTSBuilder {

    @Override
    public final String formatText() {
        var str = text;
        str = str.replaceAll("\\u00a0", " ");
        str = str.trim();
        return str;
    }
}
