/*
 * One checked-change listener class shared by three screens; the kind code given at construction
 * selects which screen's static handler receives the button and its new checked state.
 */
package lib.page.core;

import android.widget.CompoundButton;

import lib.weather.aichat.ui.fragment.AnswerFragment;
import lib.weather.aichat.ui.fragment.QuestionFragment;
import lib.weather.setting.SettingActivity;

public final class CheckedChangeDispatcher implements CompoundButton.OnCheckedChangeListener {
    public final int kind;

    public CheckedChangeDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Kind 0 goes to AnswerFragment, 1 to QuestionFragment, and any other value to
        // SettingActivity, so an unexpected code still lands in the settings handler.
        switch (kind) {
            case 0:
                AnswerFragment.onButtonCheckedChanged(button, isChecked);
                break;
            case 1:
                QuestionFragment.onButtonCheckedChanged(button, isChecked);
                break;
            default:
                SettingActivity.onButtonCheckedChanged(button, isChecked);
                break;
        }
    }
}
