/*
 * Function1 that takes a View and forwards it, with the held WeatherFragment, to one of nine
 * static WeatherFragment handlers picked by kind, returning that handler's result. Kinds 0 through
 * 7 map one-to-one to the first through eighth handlers. Any other kind, including 8 and negative
 * values, uses the ninth.
 */
package lib.page.core;

import android.view.View;

import kotlin.jvm.functions.Function1;

import lib.weather.main.WeatherFragment;

public final class WeatherViewHandler implements Function1 {
    public final WeatherFragment fragment;
    public final int kind;


    /**
     * The constructor takes the fragment first and kind second. Both fields are final, so one
     * instance stays bound to one fragment and one handler.
     */
    public WeatherViewHandler(WeatherFragment fragment, int kind){
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object argument) {
        // Every branch casts the argument to View, so a non-View argument throws
        // ClassCastException whatever the kind.
        switch (this.kind) {
            case 0: {
                return WeatherFragment.onFirstViewAction(this.fragment, ((View) argument));
            }
            case 1: {
                return WeatherFragment.onSecondViewAction(this.fragment, ((View) argument));
            }
            case 2: {
                return WeatherFragment.onThirdViewAction(this.fragment, ((View) argument));
            }
            case 3: {
                return WeatherFragment.onFourthViewAction(this.fragment, ((View) argument));
            }
            case 4: {
                return WeatherFragment.onFifthViewAction(this.fragment, ((View) argument));
            }
            case 5: {
                return WeatherFragment.onSixthViewAction(this.fragment, ((View) argument));
            }
            case 6: {
                return WeatherFragment.onSeventhViewAction(this.fragment, ((View) argument));
            }
            case 7: {
                return WeatherFragment.onEighthViewAction(this.fragment, ((View) argument));
            }
            default: {
                return WeatherFragment.onNinthViewAction(this.fragment, ((View) argument));
            }
        }
    }
}
