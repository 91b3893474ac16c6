/*
 * Receives the text-to-speech engine's initialization status and branches on whether it equals
 * SUCCESS.
 */
package lib.weather.tts;

import android.speech.tts.TextToSpeech;

class TTSBuilder$1 implements TextToSpeech.OnInitListener {
  @Override
  public final void onInit(int status) {
    if (status == TextToSpeech.SUCCESS) {
      throw null;
    }
    throw null;
  }
}
