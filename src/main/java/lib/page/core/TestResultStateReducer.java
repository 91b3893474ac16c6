/*
 * Reduces a TestResultViewModel state inside an Orbit intent. invoke reads the current state from
 * the IntentContext and returns a copy in which one sentence slot is replaced by the captured
 * SentenceState after toAlready. The variant, 0 to 5, picks which of six consecutive positional
 * slots gets the value, from the eighth to the thirteenth after the state. All other arguments are
 * placeholder nulls, falses or zeros, governed by the trailing mask.
 */
package lib.page.core;

import kotlin.jvm.functions.Function1;

import lib.weather.personalitytest.ui.TestResultViewModel;
import lib.weather.talk.data.model.SentenceState;

import org.orbitmvi.orbit.syntax.IntentContext;

public final class TestResultStateReducer implements Function1 {
    public final int variant;
    /**
     * Must be a SentenceState.NOHAVE when invoke runs, because every branch casts it before
     * calling toAlready. The declared field type alone would allow other states.
     */
    public final SentenceState sentence;

    public TestResultStateReducer(SentenceState sentenceState, int i) {
        this.variant = i;
        this.sentence = sentenceState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // The argument must be an IntentContext whose state is a
                // TestResultViewModel.State. The state is read on each call, so the copy starts
                // from the state current when the reducer runs.
                TestResultViewModel.State state = (TestResultViewModel.State) ((IntentContext) obj).getState();
                // The mask 33554303 equals 2^25 − 1 − 128, so only bit 7, the eighth slot, is
                // cleared. Under Kotlin's $default convention, every set bit lets that parameter
                // take its default, and only the new sentence value is passed through.
                return TestResultViewModel.State.copyWith$default(state, null, null, null, null, null, null, null, ((SentenceState.NOHAVE) this.sentence).toAlready(), null, null, null, null, null, false, false, 0, false, null, null, null, null, null, 33554303);
            case 1:
                TestResultViewModel.State state2 = (TestResultViewModel.State) ((IntentContext) obj).getState();
                // Same pattern one slot later. 33554431 − 33554175 = 256 clears bit 8, the ninth
                // slot.
                return TestResultViewModel.State.copyWith$default(state2, null, null, null, null, null, null, null, null, ((SentenceState.NOHAVE) this.sentence).toAlready(), null, null, null, null, false, false, 0, false, null, null, null, null, null, 33554175);
            case 2:
                TestResultViewModel.State state3 = (TestResultViewModel.State) ((IntentContext) obj).getState();
                return TestResultViewModel.State.copyWith$default(state3, null, null, null, null, null, null, null, null, null, ((SentenceState.NOHAVE) this.sentence).toAlready(), null, null, null, false, false, 0, false, null, null, null, null, null, 33553919);
            case 3:
                TestResultViewModel.State state4 = (TestResultViewModel.State) ((IntentContext) obj).getState();
                return TestResultViewModel.State.copyWith$default(state4, null, null, null, null, null, null, null, null, null, null, ((SentenceState.NOHAVE) this.sentence).toAlready(), null, null, false, false, 0, false, null, null, null, null, null, 33553407);
            case 4:
                TestResultViewModel.State state5 = (TestResultViewModel.State) ((IntentContext) obj).getState();
                return TestResultViewModel.State.copyWith$default(state5, null, null, null, null, null, null, null, null, null, null, null, ((SentenceState.NOHAVE) this.sentence).toAlready(), null, false, false, 0, false, null, null, null, null, null, 33552383);
            // Covers 5 and any other value. It targets the thirteenth slot, and 33554431 −
            // 33550335 = 4096 clears bit 12.
            default:
                TestResultViewModel.State state6 = (TestResultViewModel.State) ((IntentContext) obj).getState();
                return TestResultViewModel.State.copyWith$default(state6, null, null, null, null, null, null, null, null, null, null, null, null, ((SentenceState.NOHAVE) this.sentence).toAlready(), false, false, 0, false, null, null, null, null, null, 33550335);
        }
    }
}
