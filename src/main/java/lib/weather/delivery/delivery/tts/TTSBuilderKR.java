/*
 * Formatting strips every space, turns colons into dashes and commas into double dots, and
 * replaces any ".X." with "..". For example, "12:30, rain" becomes 12-30..rain.
 */
package lib.weather.delivery.delivery.tts;

public class TTSBuilderKR extends TTSBuilder {

    @Override
    public final String formatText() {
        var str = text;
        str = str.replaceAll("\\u00a0", " ");
        str = str.trim();
        str = str.replaceAll(" ", "");
        str = str.replaceAll(":", "-");
        str = str.replaceAll(",", "..");
        str = str.replaceAll("\"", "");
        str = str.replaceAll("\\.X\\.", "..");
        return str;
    }
}
