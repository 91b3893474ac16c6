/*
 * Adapts seventeen click callbacks of an AnswerFragment to the Kotlin Function1 interface, so one
 * class can serve as the click handler for many views. The constructor fixes the fragment and a
 * kind number. invoke() casts its argument to View and forwards it, together with the fragment, to
 * the static onViewCreated$lambda$N method whose N matches kind. It returns whatever that method
 * returns.
 */
package lib.page.core;

import android.view.View;

import kotlin.jvm.functions.Function1;

import lib.weather.aichat.ui.fragment.AnswerFragment;

public final class AnswerFragmentClickHandler implements Function1 {
    // Selects which click handler of the fragment invoke() calls
    public final int kind;
    /**
     * Fragment passed as the first argument to every delegated lambda; it is set once in the
     * constructor and never replaced.
     */
    public final AnswerFragment answerFragment;

    /**
     * Kind comes last in the parameter list, after the fragment; neither argument is checked here.
     */
    public AnswerFragmentClickHandler(AnswerFragment answerFragment, int kind) {
        this.kind = (kind);
        this.answerFragment = (answerFragment);
    }

    @Override
    public Object invoke(Object view) {
        // Kinds 0 through 15 map to the lambda with the same number. Every branch casts the
        // argument to View, so passing a non-View throws ClassCastException before any lambda
        // runs.
        switch (kind) {
            case 0:
                return AnswerFragment.onViewCreated$lambda$0(answerFragment, (View) view);
            case 1:
                return AnswerFragment.onViewCreated$lambda$1(answerFragment, (View) view);
            case 2:
                return AnswerFragment.onViewCreated$lambda$2(answerFragment, (View) view);
            case 3:
                return AnswerFragment.onViewCreated$lambda$3(answerFragment, (View) view);
            case 4:
                return AnswerFragment.onViewCreated$lambda$4(answerFragment, (View) view);
            case 5:
                return AnswerFragment.onViewCreated$lambda$5(answerFragment, (View) view);
            case 6:
                return AnswerFragment.onViewCreated$lambda$6(answerFragment, (View) view);
            case 7:
                return AnswerFragment.onViewCreated$lambda$7(answerFragment, (View) view);
            case 8:
                return AnswerFragment.onViewCreated$lambda$8(answerFragment, (View) view);
            case 9:
                return AnswerFragment.onViewCreated$lambda$9(answerFragment, (View) view);
            case 10:
                return AnswerFragment.onViewCreated$lambda$10(answerFragment, (View) view);
            case 11:
                return AnswerFragment.onViewCreated$lambda$11(answerFragment, (View) view);
            case 12:
                return AnswerFragment.onViewCreated$lambda$12(answerFragment, (View) view);
            case 13:
                return AnswerFragment.onViewCreated$lambda$13(answerFragment, (View) view);
            case 14:
                return AnswerFragment.onViewCreated$lambda$14(answerFragment, (View) view);
            case 15:
                return AnswerFragment.onViewCreated$lambda$15(answerFragment, (View) view);
            default:
                // Any kind outside 0 to 15, including negative numbers and numbers above 16, lands
                // here and runs lambda 16.
                return AnswerFragment.onViewCreated$lambda$16(answerFragment, (View) view);
        }
    }
}
