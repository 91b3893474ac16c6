package lib.weather.personalitytest.ui

import lib.weather.personalitytest.ui.ChooseTestViewModel.State

/** Whether the custom setting should be shown for this state. */
internal suspend fun State.customSettingVisible(): Boolean {
    // Returns the stored flag and computes nothing.
    return shouldShowCustomSetting
}
