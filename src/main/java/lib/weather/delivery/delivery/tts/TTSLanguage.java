/*
 * Lists eleven language codes, each matching a same-named TTSBuilder subclass in this package.
 */
package lib.weather.delivery.delivery.tts;

public class TTSLanguage {

    public enum Language {
        AR, US, UK, DE, ES, FR, IT, HE, KR, CH, JP;
    }
}
