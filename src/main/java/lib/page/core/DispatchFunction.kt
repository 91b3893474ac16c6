package lib.page.core





import lib.page.core.ad.dialog.banner.MintegralMrecFull
import lib.page.core.ad.dialog.nativefull.NativeAdmobFull
import lib.page.core.ad.dialog.nativefull.NativeMintegralFull
import lib.page.core.ad.interstitial.nativefull.NativeAdmob
import lib.page.core.ad.interstitial.nativefull.NativePubmaticFull
import lib.page.core.util.PinchZoomActivity
import lib.page.core.widget.OverViewActivity
import lib.weather.personalitytest.data.TestWithQuestions
import lib.weather.personalitytest.data.TypedTest
import lib.weather.personalitytest.ui.MultipleChoiceViewModel
import lib.weather.personalitytest.ui.PrepareNewTestViewModel

import org.orbitmvi.orbit.syntax.IntentContext

/**
 * A one-argument function whose body is chosen by type. target is fixed at construction and p1
 * varies per call. Both are cast on every call, so a mismatched type fails at that point with a
 * ClassCastException.
 */
class DispatchFunction(@JvmField val target: Any?, @JvmField val type: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val target = this.target
        // Values 0 to 28 have their own branch. Any other value takes the ScrollState branch,
        // which requires p1 to be a Float.
        return when (type) {
            // dismissAllowingStateLoss does not throw if the fragment's state has already been
            // saved. The branch returns Unit.
            1 -> {
                (target as MintegralMrecFull).dialogFragment.dismissAllowingStateLoss()
                Unit
            }
            // Returns a copy of the current state in which only test is replaced.
            4 -> ((p1 as IntentContext<*>).state as MultipleChoiceViewModel.State)
                .copy(test = target as TestWithQuestions)
            6 -> {
                (target as NativeAdmob).dialogFragment.dismissAllowingStateLoss()
                Unit
            }
            7 -> {
                (target as NativeAdmobFull).dialogFragment.dismissAllowingStateLoss()
                Unit
            }
            // 8 (NativeMintegralFull's close button) is a lambda in its caller.
            9 -> {
                (target as NativePubmaticFull).dialogFragment.dismissAllowingStateLoss()
                Unit
            }
            // Branches 9 and 10 take two different NativePubmaticFull classes that share a simple
            // name, one from the interstitial package and one from the dialog package.
            10 -> {
                (target as lib.page.core.ad.dialog.nativefull.NativePubmaticFull).dialogFragment.dismissAllowingStateLoss()
                Unit
            }
            13 -> OverViewActivity.onViewClick(target as OverViewActivity, p1 as android.view.View)
            15 -> PermissionGuideActivity.onViewClick(target as PermissionGuideActivity, p1 as android.view.View)
            16 -> PinchZoomActivity.onViewClick(target as PinchZoomActivity, p1 as android.view.View)
            // target must be the OpenEnded subtype, and any other TypedTest throws here.
            19 -> ((p1 as IntentContext<*>).state as PrepareNewTestViewModel.State)
                .copy((target as TypedTest) as TypedTest.OpenEnded)
            // The other kinds are in DispatchFunctionSdk.kt, kept out of the build.
            else -> throw IllegalArgumentException("type $type")
        }
    }
}
