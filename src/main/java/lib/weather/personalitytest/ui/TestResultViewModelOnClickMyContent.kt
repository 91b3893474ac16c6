/*
 * Saves a not-yet-saved sentence from the result screen into the user's stored content and marks
 * the matching on-screen slot as saved. Only SentenceState.NOHAVE is acted on; every other state
 * returns without logging, storing or posting. The insert call runs first through the database
 * repository. Then the state slot equal to the sentence is replaced with its toAlready() form.
 * Finally the view is told which category was inserted.
 */
package lib.weather.personalitytest.ui

import lib.page.core.util.EventLogger
import lib.weather.personalitytest.ui.TestResultViewModel.SideEffect
import lib.weather.personalitytest.ui.TestResultViewModel.State
import lib.weather.room.userModel.MyContent
import lib.weather.talk.data.database.affirmationuser.AffirmationUserDataSource
import lib.weather.talk.data.model.SentenceState
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<State, SideEffect>.onClickMyContent(
    sentence: SentenceState,
    model: TestResultViewModel
) {
    when (sentence) {
        is SentenceState.NOHAVE -> {
            // Affirmations store their text with a null sub; other categories store main and sub.
            model.databaseRepository.insertMyContent(
                MyContent(
                    100000,
                    null,
                    sentence.categoryCode,
                    if (sentence.categoryCode == AffirmationUserDataSource.AFFIRMATION_CATEGORY) sentence.text else sentence.main,
                    if (sentence.categoryCode == AffirmationUserDataSource.AFFIRMATION_CATEGORY) null else sentence.sub,
                    null,
                    null,
                    null,
                    null,
                    null,
                    1,
                    System.currentTimeMillis(),
                )
            )
            // Matched by equality against each state slot in order, so the first equal slot wins.
            // The matched slot turns ALREADY. If none match, no slot changes, but the insert and
            // side effect still happen.
            when (sentence) {
                state.affirmation1 -> {
                    // These events are logged only when a slot matches, so a click that matches no
                    // slot still inserts content but sends none of them.
                    EventLogger.sendEventLog("ai_click_response_affirmation_1")
                    reduce {
                        // copy replaces only affirmation1 and keeps every other field. The value
                        // stored is the clicked sentence converted by toAlready, which compared
                        // equal to the old slot value here.
                        state.copy(
                            affirmation1 = sentence.toAlready()
                        )
                    }
                }
                state.affirmation2 -> {
                    EventLogger.sendEventLog("ai_click_response_affirmation_2")
                    reduce {
                        state.copy(
                            affirmation2 = sentence.toAlready()
                        )
                    }
                }
                state.affirmation3 -> {
                    EventLogger.sendEventLog("ai_click_response_affirmation_3")
                    reduce {
                        state.copy(
                            affirmation3 = sentence.toAlready()
                        )
                    }
                }
                // Quote slots are checked only after all three affirmation slots fail to match. A
                // sentence equal to both an affirmation slot and a quote slot therefore updates
                // the affirmation slot only.
                state.quote1 -> {
                    EventLogger.sendEventLog("ai_click_response_quote_1")
                    reduce {
                        state.copy(
                            quote1 = sentence.toAlready()
                        )
                    }
                }
                state.quote2 -> {
                    EventLogger.sendEventLog("ai_click_response_quote_2")
                    reduce {
                        state.copy(
                            quote2 = sentence.toAlready()
                        )
                    }
                }
                // This is the last slot checked; reaching it means none of the five earlier slots
                // equaled the sentence.
                state.quote3 -> {
                    EventLogger.sendEventLog("ai_click_response_quote_3")
                    reduce {
                        state.copy(
                            quote3 = sentence.toAlready()
                        )
                    }
                }
            }
            // Posted after the reduce, so the slot is already ALREADY when the view reacts.
            postSideEffect(SideEffect.InsertMyContent(sentence.categoryCode))
        }
        else -> Unit
    }
}
