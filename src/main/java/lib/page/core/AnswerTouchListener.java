/*
 * Forwards touch events to one of two AnswerFragment handlers, chosen by the type given at
 * construction. The handler's boolean is returned unchanged, and Android takes it as whether the
 * event was consumed.
 */
package lib.page.core;

import android.view.MotionEvent;
import android.view.View;

import lib.weather.aichat.ui.fragment.AnswerFragment;

public final class AnswerTouchListener implements View.OnTouchListener {
    public final int type;
    public final AnswerFragment fragment;

    public AnswerTouchListener(AnswerFragment answerFragment, int i) {
        this.type = i;
        this.fragment = answerFragment;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // 0 selects onRelation1Touch, and every other value selects onRelation2Touch.
        switch (this.type) {
            case 0:
                return AnswerFragment.onRelation1Touch(this.fragment, view, motionEvent);
            default:
                return AnswerFragment.onRelation2Touch(this.fragment, view, motionEvent);
        }
    }
}
