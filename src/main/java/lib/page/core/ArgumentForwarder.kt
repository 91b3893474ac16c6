/*
 * Turns a captured target plus one call argument into a call for the personality-test result
 * screen or the tutorial screens. Kinds 12 to 15 expect an Orbit IntentContext holding
 * TestResultViewModel.State, and 13 to 15 return a copy of its current state with one field taken
 * from target. Kinds 19 and 20 take a nullable Int. Any other kind throws IllegalArgumentException
 * naming it.
 */
package lib.page.core





import lib.weather.personalitytest.data.PopularQuestion
import lib.weather.personalitytest.data.TypedTestSubmit
import lib.weather.personalitytest.ui.TestResultViewModel
import lib.weather.talk.data.model.TypedStyle
import lib.weather.talk.ui.parameter.Counsel
import lib.weather.tutorial.TutorialActivity
import lib.weather.tutorial.TutorialFragment

import org.orbitmvi.orbit.syntax.IntentContext

/** Forwards its single argument, together with [target], to the body selected by [kind]. */
class ArgumentForwarder(val target: Any?, val kind: Int): Function1<Any?, Any?>  {
    override fun invoke(p1: Any?): Any? = when(kind) {
        12 -> TestResultViewModel.setQuestionFromPopular(target as PopularQuestion, (p1 as IntentContext<TestResultViewModel.State>))
        13 -> TestResultViewModel.State.copyWith((p1 as IntentContext<TestResultViewModel.State>).state, resultStyleData = (target as TypedStyle))
        // The question is read from target each time the function runs, not when the forwarder is
        // built.
        14 -> TestResultViewModel.State.copyWith((p1 as IntentContext<TestResultViewModel.State>).state, question = (target as Counsel.Remote).getQuestion())
        15 -> TestResultViewModel.State.copyWith((p1 as IntentContext<TestResultViewModel.State>).state, resultDetailData = (target as TypedTestSubmit))
        19 -> TutorialActivity.onStepChanged(target as TutorialActivity, p1 as Int?)
        20 -> TutorialFragment.handleStep(target as TutorialFragment, p1 as Int?)
        // The other kinds are in ArgumentForwarderSdk.kt, kept out of the build.
        else -> throw IllegalArgumentException("kind $kind")
    }
}
