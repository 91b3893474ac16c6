package lib.weather.personalitytest.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import lib.weather.personalitytest.data.ChooseTestItem
import lib.weather.personalitytest.data.PersonalityCategory

/** A flow of the personality category for the item at the first visible position. */
class FirstVisiblePosCategories(
    private val source: Flow<ChooseTestItem?>,
) : Flow<PersonalityCategory?> {
    /**
     * Each call starts a new collection of source through its own collector, so separate
     * collectors share no state.
     */
    override suspend fun collect(collector: FlowCollector<PersonalityCategory?>) {
        source.collect(FirstVisiblePosCategoriesCollector(collector))
    }
}
