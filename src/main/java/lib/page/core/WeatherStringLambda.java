/*
 * Forwards a String result, together with the stored WeatherFragment and MainActivity, to one of
 * two static WeatherFragment handlers, acting as a Kotlin Function1.
 */
package lib.page.core;

import kotlin.jvm.functions.Function1;

import lib.weather.main.MainActivity;
import lib.weather.main.WeatherFragment;

public final class WeatherStringLambda implements Function1 {
    public final WeatherFragment fragment;
    public final MainActivity activity;
    public final int kind;

    @Override
    public final Object invoke(Object value) {
        // The cast happens before the switch, so a null argument reaches the handler as null while
        // a non-String argument throws ClassCastException.
        String text = (String) value;
        switch (kind) {
            case 0:
                return WeatherFragment.onFirstStringResult(fragment, activity, text);

            // Kind 0 selects onFirstStringResult, and every other value selects
            // onSecondStringResult.
            default:
                return WeatherFragment.onSecondStringResult(fragment, activity, text);
        }
    }

    public WeatherStringLambda(WeatherFragment fragment, MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.activity = mainActivity;
    }
}
