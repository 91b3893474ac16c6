package lib.weather.personalitytest.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import lib.weather.personalitytest.data.ChooseTestItem

/** Submits the items to the adapter on the main thread. */
internal suspend fun ChooseTestViewModel.submitChooseTestItems(
    items: List<ChooseTestItem>,
) {
    // submitList runs on the main thread; this call suspends until it finishes.
    withContext(Dispatchers.Main) {
        adapter.submitList(items)
    }
}
