/*
 * Holds two nested listener interfaces, TTSCompleteListener and SystemTTSListener, neither of
 * which declares any method.
 */
package lib.weather.tts;

public class TTSManager
{

    public interface TTSCompleteListener
    {
    }

    public interface SystemTTSListener
    {
    }

}
