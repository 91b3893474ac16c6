/*
 * Shows a dialog with three radio buttons for the theme mode and checks the one that matches the
 * stored preference when it is created. Later changes go to ThemeModeCheckedListener instances,
 * each given the dialog and a fixed mode number.
 */
package lib.weather.setting.lockscreen

import android.os.Bundle
import lib.page.core.BaseActivity2
import lib.page.core.SharedPreferenceManager
import lib.page.core.ThemeModeCheckedListener
import lib.page.core.ui.BaseDialog
import lib.weather.databinding.DialogSettingThemeBinding

/**
 * 테마(다크 모드) 설정 다이얼로그
 */
class DialogThemeSetting(context: BaseActivity2) : BaseDialog(context) {

    lateinit var binding: DialogSettingThemeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogSettingThemeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.buttonDone.setOnClickListener { dismiss() }
        // 0: 시스템 설정, 1: 라이트, 2: 다크
        val mode = SharedPreferenceManager.getInt(DEFAULT_THEME_MODE, "UI_DARK_MODE")
        // A stored value outside 0 to 2 leaves every radio button unchecked.
        when (mode) {
            0 -> binding.radioSystem.isChecked = true
            1 -> binding.radioLight.isChecked = true
            2 -> binding.radioDark.isChecked = true
        }
        // The listeners are attached only after the initial check, so restoring the saved state
        // fires none of them.
        binding.radioSystem.setOnCheckedChangeListener(ThemeModeCheckedListener(this, 0))
        binding.radioDark.setOnCheckedChangeListener(ThemeModeCheckedListener(this, 1))
        binding.radioLight.setOnCheckedChangeListener(ThemeModeCheckedListener(this, 2))
    }

    companion object {
        /** 0: follow the system setting. */
        const val DEFAULT_THEME_MODE = 0
    }
}
