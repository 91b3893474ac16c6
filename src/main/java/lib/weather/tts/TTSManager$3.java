/*
 * Another package-private implementation of TTSManager's SystemTTSListener interface that declares
 * no members of its own.
 */
package lib.weather.tts;

class TTSManager$3
        implements TTSManager.SystemTTSListener
{
}
