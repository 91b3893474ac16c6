/*
 * Adapts the view model into a function callback that forwards each clicked test item.
 */
package lib.weather.personalitytest.ui

import lib.weather.personalitytest.data.ChooseTestItem

internal class ChooseTestItemClickListener(
    private val viewModel: TestResultViewModel,
) : (ChooseTestItem) -> Unit {
    override fun invoke(item: ChooseTestItem) {
        viewModel.onClickChooseTestItem(item)
    }
}
