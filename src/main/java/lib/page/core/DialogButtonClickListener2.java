/*
 * Click listener shared by both buttons of a two-button weather dialog; the mode set at
 * construction says which button it serves.
 */
package lib.page.core;

import android.view.View;

import lib.weather.setting.background.dialog.DialogWeatherTwoButton;

public final class DialogButtonClickListener2 implements View.OnClickListener {

    public final int mode;

    public final DialogWeatherTwoButton dialog;

    public DialogButtonClickListener2(DialogWeatherTwoButton dialog, int i) {
        this.mode = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 is the cancel button and every other value, not only 1, counts as done; the
        // clicked view is passed on in both cases.
        switch (this.mode) {
            case 0:
                DialogWeatherTwoButton.onCancelClick(dialog, view);
                return;
            default:
                DialogWeatherTwoButton.onDoneClick(dialog, view);
                return;
        }
    }
}
