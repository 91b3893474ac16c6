/*
 * Subclass of TTSBuilder named for the ES code; it declares no members.
 */
package lib.weather.tts;

public class TTSBuilderES extends TTSBuilder {

}
