/*
 * Forwards focus changes to one of three handlers, with $arity choosing both the handler and how
 * target is cast. Index 0 expects a ContinueBottomFragment, index 1 an EditText array, and any
 * other value a QuestionFragment. A target of the wrong type fails with ClassCastException only
 * when focus first changes.
 */
package lib.page.core;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.datepicker.DateSelector;

import lib.weather.aichat.ui.dialog.ContinueBottomFragment;
import lib.weather.aichat.ui.fragment.QuestionFragment;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    // Index of the call this instance makes.
    public final int $arity;
    public final Object target;

    public FocusChangeListener(Object obj, int i) {
        this.$arity = i;
        this.target = obj;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.$arity) {
            case 0:
                Object dialog = this.target;
                ContinueBottomFragment.onViewCreated$lambda$6$lambda$5((ContinueBottomFragment) dialog, view, hasFocus);
                return;
            case 1:
                // The stored array reference is passed on as is, so changes made to that array
                // after construction are seen by later calls.
                EditText[] editTextArr = (EditText[]) this.target;
                DateSelector.e(editTextArr, view, hasFocus);
                return;
            default:
                Object fragment = this.target;
                QuestionFragment.initViewEvent$lambda$6$lambda$5((QuestionFragment) fragment, view, hasFocus);
                return;
        }
    }
}
