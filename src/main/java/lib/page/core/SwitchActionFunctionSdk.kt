/*
 * Turns a case index fixed at construction into one Function1 callback. invoke casts its single
 * argument to the type that case expects, then either forwards it to a helper or does the work
 * inline. Only invoke reads caseIndex, so one instance always runs the same case. A wrong argument
 * type fails inside invoke with ClassCastException, not when the object is built.
 */
package lib.page.core

// The cases of SwitchActionFunction that call obfuscated or internal members of SDKs and libraries that no served version has; kept out of the build.

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.foundation.*
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.pager.*
import androidx.compose.material.*
import androidx.compose.material3.*
import androidx.compose.material3.DrawerValue
import androidx.compose.runtime.CompositionLocalAccessorScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import androidx.navigation.PopUpToBuilder
import androidx.navigation.compose.*
import com.inmobi.media.Og
import java.util.Locale
import lib.page.core.gallery.PagingGalleryActivity
import lib.page.core.gallery.PagingViewModel
import lib.page.core.onboarding.itemContent3
import lib.page.core.onboarding.itemContent8
import lib.page.core.util.EventLogger
import lib.weather.personalitytest.ui.OpenEndedViewModel
import org.orbitmvi.orbit.syntax.IntentContext

/**
 * caseIndex is stored unchecked. Any value no case in invoke matches, such as 17, 18, 23, 25, a
 * negative or anything above 27, runs the last branch and needs a View argument.
 */
class SwitchActionFunctionSdk(val caseIndex: Int): Function1<Any?, Any?> {
    /**
     * The result is whatever the forwarded call returns, or Unit for the cases that do their work
     * inline.
     */
    override fun invoke(p1: Any?): Any? {
        when(caseIndex) {
            0 -> {
                return c(p1 as NavBackStackEntry)
            }
            1 -> {
                return w(p1 as AnimatedContentTransitionScope<*>)
            }
            2 -> {
                return k(p1 as AnimatedContentTransitionScope<*>)
            }
            3 -> {
                return p(p1 as AnimatedContentTransitionScope<*>)
            }
            4 -> {
                return a(p1 as AnimatedContentTransitionScope<*>)
            }
            5 -> {
                return B(p1 as AnimatedContentTransitionScope<*>)
            }
            6 -> {
                return o(p1 as AnimatedContentTransitionScope<*>)
            }
            7 -> {
                return NavOptionsBuilder.c(p1 as PopUpToBuilder)
            }
            8 -> {
                return NavOptionsBuilder.b(p1 as PopUpToBuilder)
            }
            9 -> {
                return NavOptionsBuilder.a(p1 as PopUpToBuilder)
            }
            10 -> {
                return Navigation.a(p1 as View)
            }
            11 -> {
                return Navigation.b(p1 as View)
            }
            12 -> {
                return u(p1 as SemanticsPropertyReceiver)
            }
            // Cases 13 and 20 both call b, and the cast type of p1 picks which overload runs; the
            // same holds for a in cases 4 and 26.
            13 -> {
                return b(p1 as DrawerValue)
            }
            14 -> {
                return Navigator.a(p1 as NavOptionsBuilder)
            }
            15 -> {
                return Og.a(p1 as String)
            }
            16 -> {
                return Og.b(p1 as String)
            }
            19 -> {
                return j(p1 as SemanticsPropertyReceiver)
            }
            20 -> {
                return b(p1 as SemanticsPropertyReceiver)
            }
            21 -> {
                return f(p1 as SemanticsPropertyReceiver)
            }
            22 -> {
                // Dim the drawn content with a translucent black overlay
                val scope = p1 as ContentDrawScope
                // The content is drawn first so the rect covers it. drawRect with no size fills
                // the whole draw area, and alpha 0.6 leaves 40% of the content showing through.
                scope.drawContent()
                scope.drawRect(Color.Black.copy(alpha = 0.6f))
                return Unit
            }
            24 -> {
                // Dim the drawn content with a translucent black overlay
                val scope = p1 as ContentDrawScope
                // Identical to case 22, so both indices give the same dimming.
                scope.drawContent()
                scope.drawRect(Color.Black.copy(alpha = 0.6f))
                return Unit
            }
            26 -> {
                return a(p1 as CompositionLocalAccessorScope)
            }
            27 -> {
                return e(p1 as Placeable.PlacementScope)
            }
            else -> {
                val view = p1 as View
                val manufacturer = Build.MANUFACTURER
                // Locale.ROOT keeps the uppercase result independent of the device locale, so the
                // comparison with the two names below does not change with language settings.
                val upperManufacturer = manufacturer.uppercase(Locale.ROOT)
                // Battery optimization request is skipped on Xiaomi and Huawei devices
                if (upperManufacturer != "XIAOMI" && upperManufacturer != "HUAWEI") {
                    // The event is logged before the intent is built, so it is recorded even if
                    // startActivity then throws.
                    EventLogger.sendEventLog("click_ok_performance_permission")
                    val intent = Intent()
                    intent.action = "android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS"
                    // The data URI is "package:" followed by this app's package name, which tells
                    // the settings screen which app the request is for.
                    intent.data = Uri.parse("package:" + BaseApplication2.getAppContext().packageName)
                    view.context.startActivity(intent)
                }
                // Unit is returned on both paths, including when the manufacturer check skips the
                // request.
                return Unit
            }
        }


    }
}
