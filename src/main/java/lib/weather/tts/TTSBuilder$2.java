/*
 * Receives the text-to-speech engine's initialization status and writes that status value to the
 * debug log.
 */
package lib.weather.tts;

import android.speech.tts.TextToSpeech;

import lib.page.core.util.CLog;

class TTSBuilder$2 implements TextToSpeech.OnInitListener {
  @Override
  public final void onInit(int status) {
    CLog.d("status    :::   " + status);
    throw null;
  }
}
