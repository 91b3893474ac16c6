/*
 * Switches to the US locale and a template ending in "type=". urls gets exactly one entry, that
 * template with "2" appended, which still holds its %s placeholder. formatText only normalizes
 * no-break spaces and trims.
 */
package lib.weather.delivery.delivery.tts;

import java.util.Locale;

public class TTSBuilderUS extends TTSBuilder {

    {
        urlTemplate = "https://dict.youdao.com/dictvoice?audio=%s&type=";
        locale = Locale.US;
        urls = new String[]{ urlTemplate + "2" };
    }

    @Override
    public final String formatText() {
        var str = text;
        str = str.replaceAll("\\u00a0", " ");
        str = str.trim();
        return str;
    }
}
