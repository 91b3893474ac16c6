/*
 * Turns three option-click handlers of a DialogWeatherSettingCore into Function1 values that take
 * a View. Mode 0 calls onFirstOptionClick, mode 1 calls onSecondOptionClick and every other mode
 * calls onThirdOptionClick, returning what that handler returns. The argument must be a View or
 * the cast fails.
 */
package lib.page.core;

import android.view.View;

import kotlin.jvm.functions.Function1;

import lib.page.core.weather.DialogWeatherSettingCore;

public final class DialogWeatherSettingInvoker implements Function1 {
    public final int mode;
    public final DialogWeatherSettingCore core;

    public DialogWeatherSettingInvoker(DialogWeatherSettingCore dialogWeatherSettingCore, int i) {
        this.mode = i;
        this.core = dialogWeatherSettingCore;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                return DialogWeatherSettingCore.onFirstOptionClick(this.core, (View) obj);
            case 1:
                return DialogWeatherSettingCore.onSecondOptionClick(this.core, (View) obj);
            default:
                return DialogWeatherSettingCore.onThirdOptionClick(this.core, (View) obj);
        }
    }
}
