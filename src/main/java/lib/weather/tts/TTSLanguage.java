/*
 * Wraps the Language enum, whose constants share their codes with the TTSBuilder subclass names in
 * this package.
 */
package lib.weather.tts;

public class TTSLanguage
{
    public enum Language
    {
        AR,
        US, UK,
        DE, ES, FR, IT, HE, KR, CH, JP,
        TR, CS, ID, NL, PL, PT, RO, RU, TH, VN,
        ;

        Language()
        {
        }
    }

}
