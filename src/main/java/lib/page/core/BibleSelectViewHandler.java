/*
 * Turns one of five static click handlers of BibleSelectBottomSheetDialog into a single-argument
 * function bound to the stored dialog. invoke casts its argument to View and returns whatever the
 * chosen handler returns.
 */
package lib.page.core;

import android.view.View;

import kotlin.jvm.functions.Function1;

import lib.page.core.permissions.BibleSelectBottomSheetDialog;

// Click handlers of the bible select bottom sheet
public final class BibleSelectViewHandler implements Function1 {
    public final BibleSelectBottomSheetDialog dialog;
    public final int mode;

    public BibleSelectViewHandler(BibleSelectBottomSheetDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        // Modes 0 to 3 pick onSkipClick, onTrueChoiceClick, onSecondFalseChoiceClick and
        // onFalseChoiceClick; any other value, not only 4, falls to onSecondTrueChoiceClick.
        switch (mode) {
            case 0:
                return BibleSelectBottomSheetDialog.onSkipClick(dialog, (View) obj);
            case 1:
                return BibleSelectBottomSheetDialog.onTrueChoiceClick(dialog, (View) obj);
            case 2:
                return BibleSelectBottomSheetDialog.onSecondFalseChoiceClick(dialog, (View) obj);
            case 3:
                return BibleSelectBottomSheetDialog.onFalseChoiceClick(dialog, (View) obj);
            default:
                return BibleSelectBottomSheetDialog.onSecondTrueChoiceClick(dialog, (View) obj);
        }
    }
}
