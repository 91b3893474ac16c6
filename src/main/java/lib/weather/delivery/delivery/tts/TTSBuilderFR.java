/*
 * Applies the base formatting, then drops apostrophes, so "l'air du" becomes lair-du.
 */
package lib.weather.delivery.delivery.tts;

public class TTSBuilderFR extends TTSBuilder {

    @Override
    public final String formatText(){
        var str = super.formatText();
        str = str.replaceAll("'", "");
        return str;
    }
}
