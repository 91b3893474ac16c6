/*
 * Acts as a one-argument function. For kinds 0 and 1, it returns a copy of the context's current
 * state with items put into one list field. For any other kind, it appends the argument to items
 * and returns Unit.
 */
package lib.page.core

import java.util.ArrayList

import lib.weather.personalitytest.ui.AiHistoryPerTestViewModel
import lib.weather.personalitytest.ui.ChooseTestViewModel

import org.orbitmvi.orbit.syntax.IntentContext

/**
 * kind chooses the reducer, and items is the list written into state or appended to.
 */
class StateReducerFunction(
    @JvmField val items: ArrayList<Any?>,
    @JvmField val kind: Int,
) : Function1<Any?, Any> {

    /**
     * The List<Nothing> casts are unchecked and only satisfy the field types. For kind 2, p1 must
     * be a String, or null, or the cast throws.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> return (p1 as IntentContext<AiHistoryPerTestViewModel.State>).state.copy(cachedHistories = items as List<Nothing>)
            1 -> return (p1 as IntentContext<ChooseTestViewModel.State>).state.copy(chooseTestItems = items as List<Nothing>)
            else -> {
                items.add(p1 as String)
                return Unit
            }
        }
    }
}
