/*
 * Wraps the custom-setting click as a no-argument function that forwards to the view model.
 */
package lib.weather.personalitytest.ui

internal class ChooseTestViewModelOnCustomSettingClick(
    private val viewModel: ChooseTestViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.onClickCustomSetting()
    }
}
