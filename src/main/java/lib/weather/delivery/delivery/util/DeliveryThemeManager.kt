/*
 * Styles a settings row for dark or light mode by setting the layout's background drawable and the
 * title text color.
 */
package lib.weather.delivery.delivery.util

import android.view.View
import android.widget.TextView
import com.callalin.delivery.R
import lib.page.core.BaseApplication2

/**
 * 다크모드변경시 뷰
 */
object DeliveryThemeManager {
    @JvmStatic
    fun applyTheme(layout: View, text: TextView, isDark: Boolean) {
        if (isDark) {
            layout.setBackgroundResource(R.drawable.item_setting_bg_dark)
        } else {
            layout.setBackgroundResource(R.drawable.item_setting_bg_light)
        }
        // The color comes from resources through the application context, not from the view's own
        // context.
        val textColorRes = if (isDark) R.color.setting_item_title_dark else R.color.setting_item_title_light
        text.setTextColor(BaseApplication2.getAppContext().getResources().getColor(textColorRes))
    }

}
