/*
 * Function object that appends one character to a single text field of the test result screen's
 * state, with mode choosing the field. The receiver is cast to an orbit IntentContext whose state
 * must be TestResultViewModel.State, and a mismatch throws ClassCastException. Modes 0 to 13 pass
 * the character and context to TestResultViewModel helpers, and modes 14 and up build the updated
 * state inline and return it.
 */
package lib.page.core

import lib.weather.personalitytest.ui.TestResultViewModel
import lib.weather.talk.data.model.SentenceState
import org.orbitmvi.orbit.syntax.IntentContext

/**
 * ch is the character to append and mode indexes the when below, so one instance always targets
 * the same field.
 */
class CharAppendReducer(val ch: Char, val mode: Int) : (Any?) -> Any? {
    override fun invoke(receiver: Any?) = when (mode) {
            // Modes 0 through 13 return whatever the matching TestResultViewModel helper returns,
            // while the inline branches below return a new State.
            0 -> TestResultViewModel.appendTitleChar(ch, receiver as IntentContext<*>)
            1 -> TestResultViewModel.appendSubtitleChar(ch, receiver as IntentContext<*>)
            2 -> TestResultViewModel.appendSummaryChar(ch, receiver as IntentContext<*>)
            3 -> TestResultViewModel.appendKeywordChar(ch, receiver as IntentContext<*>)
            4 -> TestResultViewModel.appendDescriptionChar(ch, receiver as IntentContext<*>)
            5 -> TestResultViewModel.appendContent2Char(ch, receiver as IntentContext<*>)
            6 -> TestResultViewModel.appendContent3Char(ch, receiver as IntentContext<*>)
            7 -> TestResultViewModel.appendStrengthChar(ch, receiver as IntentContext<*>)
            8 -> TestResultViewModel.appendWeaknessChar(ch, receiver as IntentContext<*>)
            9 -> TestResultViewModel.appendAdviceChar(ch, receiver as IntentContext<*>)
            10 -> TestResultViewModel.appendCareerChar(ch, receiver as IntentContext<*>)
            11 -> TestResultViewModel.appendRelationshipChar(ch, receiver as IntentContext<*>)
            12 -> TestResultViewModel.appendHealthChar(ch, receiver as IntentContext<*>)
            13 -> TestResultViewModel.appendMessageChar(ch, receiver as IntentContext<*>)
            // Affirmation and quote fields hold SentenceState, so the text is read, extended and
            // rewrapped as NOCHECK whatever variant it had before.
            14 -> {
                val intentContext = receiver as IntentContext<*>
                val prev = (intentContext.state as TestResultViewModel.State)
                // Example: affirmation3.text "Goo" with ch 'd' gives NOCHECK("Good"), and every
                // other State field carries over through copy.
                val newText = prev.affirmation3.text + ch
                prev.copy(affirmation3 = SentenceState.NOCHECK(newText))
            }
            15 -> {
                val intentContext = receiver as IntentContext<*>
                val prev = (intentContext.state as TestResultViewModel.State)
                val newText = prev.quote1.text + ch
                prev.copy(quote1 = SentenceState.NOCHECK(newText))
            }
            16 -> {
                 val intentContext = receiver as IntentContext<*>
                 val prev = (intentContext.state as TestResultViewModel.State)
                 val newText = prev.quote2.text + ch
                 prev.copy(quote2 = SentenceState.NOCHECK(newText))
            }
            17 -> {
                 val intentContext = receiver as IntentContext<*>
                 val prev = (intentContext.state as TestResultViewModel.State)
                 val newText = prev.quote3.text + ch
                 prev.copy(quote3 = SentenceState.NOCHECK(newText))
            }
            // The relevantQuestion and content1 fields are plain strings, so the character is
            // appended directly with no SentenceState wrapper.
            18 -> {
                 val intentContext = receiver as IntentContext<*>
                 val prev = (intentContext.state as TestResultViewModel.State)
                 val newText = prev.relevantQuestion1 + ch
                 prev.copy(relevantQuestion1 = newText)
            }
            19 -> {
                 val intentContext = receiver as IntentContext<*>
                 val prev = (intentContext.state as TestResultViewModel.State)
                 val newText = prev.relevantQuestion2 + ch
                 prev.copy(relevantQuestion2 = newText)
            }
            20 -> {
                 val intentContext = receiver as IntentContext<*>
                 val prev = (intentContext.state as TestResultViewModel.State)
                 val newText = prev.relevantQuestion3 + ch
                 prev.copy(relevantQuestion3 = newText)
            }
            21 -> {
                 val intentContext = receiver as IntentContext<*>
                 val prev = (intentContext.state as TestResultViewModel.State)
                 val newText = prev.content1 + ch
                 prev.copy(content1 = newText)
            }
            // Mode 22 targets affirmation1 rather than continuing the quote or question order.
            22 -> {
                 val intentContext = receiver as IntentContext<*>
                 val prev = (intentContext.state as TestResultViewModel.State)
                 val newText = prev.affirmation1.text + ch
                 prev.copy(affirmation1 = SentenceState.NOCHECK(newText))
            }
            else -> {
                 // Any mode not listed, including 23, larger values and negatives, appends to
                 // affirmation2.
                 val intentContext = receiver as IntentContext<*>
                 val prev = (intentContext.state as TestResultViewModel.State)
                 val newText = prev.affirmation2.text + ch
                 prev.copy(affirmation2 = SentenceState.NOCHECK(newText))
            }
        }
}
