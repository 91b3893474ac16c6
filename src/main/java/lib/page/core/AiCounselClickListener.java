/*
 * Sends a click to one of three static methods on AiCounselActivity, passing the bound activity
 * and the clicked view, so one class covers three click actions chosen by the constructor's int.
 */
package lib.page.core;

import android.view.View;

import lib.weather.talk.AiCounselActivity;

public final class AiCounselClickListener implements View.OnClickListener {

    public final int type;
    public final AiCounselActivity activity;

    public AiCounselClickListener(AiCounselActivity aiCounselActivity, int i) {
        this.type = i;
        this.activity = aiCounselActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 calls finishActivity and 1 calls onAiGuideClick; any other value, including one out of
        // range, reaches hideFieldInfo.
        switch (this.type) {
            case 0:
                AiCounselActivity.finishActivity(this.activity, view);
                return;
            case 1:
                AiCounselActivity.onAiGuideClick(this.activity, view);
                return;
            default:
                AiCounselActivity.hideFieldInfo(this.activity, view);
                return;
        }
    }
}
