/*
 * Holds one static TTSBuilder shared across the package; it starts out null.
 */
package lib.weather.delivery.delivery.tts;

class TTSAdapter {

    public static TTSBuilder builder;
}
