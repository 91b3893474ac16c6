/*
 * Runs one of two actions on a captured BriefingActivity when invoked with no arguments, picked by
 * kind. Index 0 logs an event and then finishes the activity. Any other index shows the full ad
 * first and logs afterwards. Both paths return Unit.
 */
package lib.page.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import lib.page.core.briefing.BriefingActivity;
import lib.page.core.util.EventLogger;

public final class BriefingActionCallback implements Function0 {
    // Index of the action this instance runs.
    public final int kind;
    public final BriefingActivity activity;

    public BriefingActionCallback(BriefingActivity briefingActivity, int kind) {
        this.kind = kind;
        this.activity = briefingActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                EventLogger.sendEventLog("news_click_back");
                this.activity.finish();
                return Unit.INSTANCE;
            default:
                this.activity.showNewsFullAd();
                EventLogger.sendEventLog("delivery_click_back");
                return Unit.INSTANCE;
        }
    }
}
