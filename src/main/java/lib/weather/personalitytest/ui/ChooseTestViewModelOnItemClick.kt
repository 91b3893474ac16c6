/*
 * Turns a list item click into a function value that hands the item to the view model.
 */
package lib.weather.personalitytest.ui

import lib.weather.personalitytest.data.ChooseTestItem

internal class ChooseTestViewModelOnItemClick(
    private val viewModel: ChooseTestViewModel
) : (ChooseTestItem) -> Unit {
    override fun invoke(item: ChooseTestItem) {
        viewModel.onClickChooseTestItem(item)
    }
}
