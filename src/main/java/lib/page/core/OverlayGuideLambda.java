/*
 * Lets one OverlayGuideOldVerActivity back six distinct View callbacks. Each invoke casts its
 * argument to View and passes it, with the activity, to the handler that kind selects, numbered in
 * order from kind 0.
 */
package lib.page.core;

import android.view.View;

import kotlin.jvm.functions.Function1;

import lib.page.core.onboarding.OverlayGuideOldVerActivity;

public final class OverlayGuideLambda implements Function1 {
    /** Selects which call invoke makes. */
    public final int kind;
    public final OverlayGuideOldVerActivity state;

    public OverlayGuideLambda(OverlayGuideOldVerActivity overlayGuideOldVerActivity, int kind) {
        this.kind = kind;
        this.state = overlayGuideOldVerActivity;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0:
                return OverlayGuideOldVerActivity.handleFirstView(this.state, (View) p0);
            case 1:
                return OverlayGuideOldVerActivity.handleSecondView(this.state, (View) p0);
            case 2:
                return OverlayGuideOldVerActivity.handleThirdView(this.state, (View) p0);
            case 3:
                return OverlayGuideOldVerActivity.handleFourthView(this.state, (View) p0);
            case 4:
                return OverlayGuideOldVerActivity.handleFifthView(this.state, (View) p0);
            // Kind 5 and every other unlisted value, negatives included, run the sixth handler.
            default:
                return OverlayGuideOldVerActivity.handleSixthView(this.state, (View) p0);
        }
    }
}
