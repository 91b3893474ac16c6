/*
 * Two-argument view-holder factory for the weather background screen. It receives an Integer and a
 * parent ViewGroup, and mode selects the activity's static method that builds either a type view
 * holder or a photo view holder.
 */
package lib.page.core;

import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;

import lib.weather.setting.background.WeatherBGActivity;

public final class WeatherBGViewAction implements Function2 {
    public final int mode;
    public final WeatherBGActivity activity;

    public WeatherBGViewAction(WeatherBGActivity weatherBGActivity, int i) {
        this.mode = i;
        this.activity = weatherBGActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        // Both casts run before the mode is checked, so on every mode a null first argument fails
        // with NullPointerException and a non-Integer one with ClassCastException.
        int intValue = (Integer) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        switch (i) {
            case 0:
                return WeatherBGActivity.createTypeViewHolder(this.activity, intValue, viewGroup);
            default:
                return WeatherBGActivity.createPhotoViewHolder(this.activity, intValue, viewGroup);
        }
    }
}
