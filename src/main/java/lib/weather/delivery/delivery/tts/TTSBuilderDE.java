/*
 * Inherits all TTSBuilder behavior: UK locale, base formatText and URL template.
 */
package lib.weather.delivery.delivery.tts;

public class TTSBuilderDE extends TTSBuilder {
}
