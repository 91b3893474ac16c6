/*
 * Maps three codes to the stored UI_DARK_MODE values 0, 2 and 1, and writes the value before
 * clearing the other radio buttons. An event with isChecked false falls to a break and stores
 * nothing, so unchecking a button leaves the stored value as it was.
 */
package lib.page.core;

import android.widget.CompoundButton;

import lib.weather.setting.lockscreen.DialogThemeSetting;

/** Stores the chosen dark mode setting and unchecks the other two radio buttons. */
public final class ThemeModeCheckedListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * 0 stores 0 and clears radioDark and radioLight; 1 stores 2 and clears radioSystem and
     * radioLight; any other value stores 1 and clears radioSystem and radioDark.
     */
    public final int actionId;

    public final DialogThemeSetting dialogThemeSetting;

    public ThemeModeCheckedListener(final DialogThemeSetting dialogThemeSetting, final int actionId) {
        this.actionId = actionId;
        this.dialogThemeSetting = dialogThemeSetting;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton compoundButton, final boolean isChecked) {
        switch (this.actionId) {
            case 1: {
                final DialogThemeSetting dialogThemeSetting = this.dialogThemeSetting;
                // If the cleared buttons carry listeners of this class, setChecked(false) reaches
                // them with isChecked false. That event takes the break path, so clearing the
                // other buttons cannot overwrite the value just written.
                if (isChecked) {
                    SharedPreferenceManager.putInt("UI_DARK_MODE", 2);
                    dialogThemeSetting.getBinding().radioSystem.setChecked(false);
                    dialogThemeSetting.getBinding().radioLight.setChecked(false);
                    return;
                }
                break;
            }
            default: {
                final DialogThemeSetting dialogThemeSetting = this.dialogThemeSetting;
                if (isChecked) {
                    SharedPreferenceManager.putInt("UI_DARK_MODE", 1);
                    dialogThemeSetting.getBinding().radioSystem.setChecked(false);
                    dialogThemeSetting.getBinding().radioDark.setChecked(false);
                    return;
                }
                break;
            }
            case 0: {
                final DialogThemeSetting dialogThemeSetting = this.dialogThemeSetting;
                if (isChecked) {
                    SharedPreferenceManager.putInt("UI_DARK_MODE", 0);
                    dialogThemeSetting.getBinding().radioDark.setChecked(false);
                    dialogThemeSetting.getBinding().radioLight.setChecked(false);
                    return;
                }
                break;
            }
        }
    }
}
