/*
 * Several one-argument lambdas share this class, and caseIndex, fixed at construction, picks the
 * body. Cases 17 and 18 return a new OpenEndedViewModel state from an orbit IntentContext. Cases
 * 23 and 25 add items to a LazyListScope, and case 28 maps a paging item. Every other value treats
 * the argument as a View and may launch the battery optimization request.
 */
package lib.page.core

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.compose.foundation.*
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.pager.*
import androidx.compose.material.*
import androidx.compose.material3.*
import androidx.navigation.compose.*
import java.util.Locale
import lib.page.core.gallery.PagingGalleryActivity
import lib.page.core.gallery.PagingViewModel
import lib.page.core.onboarding.itemContent3
import lib.page.core.onboarding.itemContent8
import lib.page.core.util.EventLogger
import lib.weather.personalitytest.ui.OpenEndedViewModel
import org.orbitmvi.orbit.syntax.IntentContext

class SwitchActionFunction(val caseIndex: Int): Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when(caseIndex) {
            17 -> {
                val state = (p1 as IntentContext<*>).state as OpenEndedViewModel.State
                // copy leaves the original state untouched. Case 17 always clears the flag, while
                // case 18 flips it, so true becomes false and false becomes true.
                return state.copy(isToggled = false)
            }
            18 -> {
                val state = (p1 as IntentContext<*>).state as OpenEndedViewModel.State
                return state.copy(isToggled = !state.isToggled)
            }
            23 -> {
                val scope = p1 as LazyListScope
                // Adds 3 items drawn by itemContent3; case 25 below adds 8 drawn by itemContent8.
                scope.items(3, itemContent = itemContent3)
                return Unit
            }
            25 -> {
                val scope = p1 as LazyListScope
                scope.items(8, itemContent = itemContent8)
                return Unit
            }
            28 -> {
                return PagingGalleryActivity.mapPagingItem(p1 as PagingViewModel.PagingItem)
            }
            else -> {
                val view = p1 as View
                val manufacturer = Build.MANUFACTURER
                // Uppercasing with Locale.ROOT keeps the check independent of the device language,
                // so "Xiaomi" becomes "XIAOMI" and matches.
                val upperManufacturer = manufacturer.uppercase(Locale.ROOT)
                // Battery optimization request is skipped on Xiaomi and Huawei devices
                if (upperManufacturer != "XIAOMI" && upperManufacturer != "HUAWEI") {
                    EventLogger.sendEventLog("click_ok_performance_permission")
                    val intent = Intent()
                    intent.action = "android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS"
                    intent.data = Uri.parse("package:" + BaseApplication2.getAppContext().packageName)
                    view.context.startActivity(intent)
                }
                return Unit
            }
        }


    }
}
