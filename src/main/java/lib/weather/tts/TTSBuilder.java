/*
 * Empty base class that the per-language builder classes in this package extend.
 */
package lib.weather.tts;

public class TTSBuilder {
}
