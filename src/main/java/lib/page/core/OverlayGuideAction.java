/*
 * Runs one of two button actions on the overlay guide screen; both log an event and finish the
 * activity. Variant 0 only finishes. Any other variant also stores that the overlay permission was
 * requested and sets the result to OK before finishing.
 */
package lib.page.core;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import lib.page.core.onboarding.OverlayGuideActivity;
import lib.page.core.permissions.CommonPermissionBottomSheetDialog;
import lib.page.core.util.EventLogger;

// Kind: kotlin.jvm.functions.Function0


public final class OverlayGuideAction implements Function0 {
    public final OverlayGuideActivity activity;
    public final int variant;

    public OverlayGuideAction(OverlayGuideActivity overlayGuideActivity, int variant) {
        this.variant = variant;
        this.activity = overlayGuideActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                // The logged event name is the only difference, besides the missing preference
                // write and result, between this path and the close path below.
                EventLogger.sendEventLog("onboarding_overlayguide_2_prev");
                this.activity.finish();
                return Unit.INSTANCE;
            }
        }
        EventLogger.sendEventLog("onboarding_overlayguide_2_close");
        CommonPermissionBottomSheetDialog.Companion.getClass();
        // Written before finish, so code that reads OVERLAY_REQUESTED after this close sees true.
        SharedPreferenceManager.putBoolean(CommonPermissionBottomSheetDialog.OVERLAY_REQUESTED, true);
        // RESULT_OK lets the caller tell this close apart from the variant 0
        // finish, which leaves the default result.
        this.activity.setResult(Activity.RESULT_OK);
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
