/*
 * Declares an empty package-private class with no fields, methods or supertype.
 */
package lib.weather.tts;

class TTSAdapter {
}
