/*
 * A one-argument function bound to a WeatherActivity that routes clicks, text results and a toggle
 * state to one of eleven static handlers, chosen by kind. Each kind expects one input type, and a
 * mismatch throws ClassCastException when invoke() runs.
 */
package lib.page.core;

import android.view.View;

import kotlin.jvm.functions.Function1;

import lib.page.core.weather.WeatherActivity;

public final class WeatherActionHandler implements Function1 {
    public final int kind;
    public final WeatherActivity activity;

    public WeatherActionHandler(WeatherActivity weatherActivity, int i) {
        this.kind = i;
        this.activity = weatherActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kinds 0, 3, 4, 5, 8 and 9, and the default case, expect a View. Kinds 1, 2 and 6 expect
        // a String, and kind 7 expects a non-null Boolean.
        switch (this.kind) {
            case 0:
                return WeatherActivity.onFirstViewClick(this.activity, (View) obj);
            case 1:
                return WeatherActivity.onFirstTextResult(this.activity, (String) obj);
            case 2:
                return WeatherActivity.onSecondTextResult(this.activity, (String) obj);
            case 3:
                return WeatherActivity.onSecondViewClick(this.activity, (View) obj);
            case 4:
                return WeatherActivity.onThirdViewClick(this.activity, (View) obj);
            case 5:
                return WeatherActivity.onFourthViewClick(this.activity, (View) obj);
            case 6:
                return WeatherActivity.onThirdTextResult(this.activity, (String) obj);
            case 7:
                // The Boolean is unboxed before the call, so a null input throws
                // NullPointerException.
                return WeatherActivity.onToggleChanged(this.activity, ((Boolean) obj).booleanValue());
            case 8:
                return WeatherActivity.onFifthViewClick(this.activity, (View) obj);
            case 9:
                return WeatherActivity.onSixthViewClick(this.activity, (View) obj);
            // Kind 10 and any other value outside 0 to 9 go to the seventh click handler.
            default:
                return WeatherActivity.onSeventhViewClick(this.activity, (View) obj);
        }
    }
}
