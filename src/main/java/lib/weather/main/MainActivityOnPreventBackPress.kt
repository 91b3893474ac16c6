package lib.weather.main

import androidx.activity.OnBackPressedCallback

/**
 * Enabled from construction. While registered, it swallows every back press and does nothing.
 */
internal class MainActivityOnPreventBackPress : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() = Unit  // 아무 동작도 하지 않음
}
