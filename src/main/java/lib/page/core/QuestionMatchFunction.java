/*
 * Builds three predicates and one state reducer around a single QuestionUserContent. Kinds 0 and 2
 * test whether a QuestionUserContentWithStyle.Content has the same questionId as the stored
 * content, and kind 1 tests for the same contentId. Any other kind treats the argument as an orbit
 * IntentContext and returns a copy of its TestResultViewModel.State with the stored content placed
 * in it.
 */
package lib.page.core;

import kotlin.jvm.functions.Function1;

import lib.weather.aichat.user.QuestionUserContent;
import lib.weather.personalitytest.ui.TestResultViewModel;
import lib.weather.talk.data.model.QuestionUserContentWithStyle;

import org.orbitmvi.orbit.syntax.IntentContext;

public final class QuestionMatchFunction implements Function1 {
    // Selects which comparison or state update invoke() performs
    public final int kind;
    public final QuestionUserContent questionUserContent;

    public QuestionMatchFunction(QuestionUserContent questionUserContent, int kind) {
        this.kind = kind;
        this.questionUserContent = questionUserContent;
    }

    @Override
    public Object invoke(Object obj) {
        switch (kind) {
            case 0:
                // The argument must be a QuestionUserContentWithStyle.Content; the result is boxed
                // so it fits Function1's Object return.
                return Boolean.valueOf(((QuestionUserContentWithStyle.Content) obj).getQuestionUserContent().questionId == questionUserContent.questionId);
            case 1:
                return Boolean.valueOf(((QuestionUserContentWithStyle.Content) obj).getQuestionUserContent().contentId == questionUserContent.contentId);
            case 2:
                // Performs the same questionId test as kind 0.
                return Boolean.valueOf(((QuestionUserContentWithStyle.Content) obj).getQuestionUserContent().questionId == questionUserContent.questionId);
            default:
                // Copies the current state with only the question content replaced
                return TestResultViewModel.State.copy$default((TestResultViewModel.State) ((IntentContext) obj).getState(), null, null,
                        null, null, null, null, null, null, null, null, null, null, null, false, false, 0, false, null,
                        questionUserContent, null, null, null, 31457279);
        }
    }
}
