package lib.weather.talk;

import android.content.SharedPreferences;

import kotlinx.coroutines.channels.ProducerScope;

/**
 * Bridges SharedPreferences change events into a coroutine producer. Each changed key is
 * forwarded, together with the preferences object and the stored ProducerScope, to a static
 * handler in AiCounselActivity.
 */
public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final ProducerScope producerScope;

    public PreferenceChangeListener(ProducerScope producerScope) {
        this.producerScope = producerScope;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        AiCounselActivity$onCreate$10$1.onPreferenceChanged(this.producerScope, sharedPreferences, str);
    }
}
