/*
 * Click listener that hands the w00 value and the clicked view to AnswerBriefingFragment, using
 * the user-info handler for mode 0 and the edit handler for any other mode.
 */
package lib.page.core;

import android.view.View;

import com.fyber.fairbid.w00;

import lib.weather.aichat.ui.fragment.AnswerBriefingFragment;

public final class BriefingClickListener implements View.OnClickListener {
    public final w00 ad;

    public final int mode;

    public BriefingClickListener(w00 ad, int mode) {
        this.mode = mode;
        this.ad = ad;
    }

    @Override
    public void onClick(View view) {
        switch (this.mode) {
            case 0:
                AnswerBriefingFragment.onUserInfoClick(this.ad, view);
                return;
        }
        AnswerBriefingFragment.onEditUserInfoClick(this.ad, view);
    }
}
