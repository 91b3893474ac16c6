/*
 * Implements five single-method interfaces over one stored string, so the same object can be
 * passed wherever any of them is expected. get and construct choose a branch by case index. The
 * other three methods ignore the index and always make the same call. Each index therefore means
 * something only for the interface the caller uses.
 */
package lib.page.core

import androidx.constraintlayout.core.state.Interpolator
import androidx.constraintlayout.core.state.Transition

import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager
import com.google.gson.internal.ConstructorConstructor
import com.google.gson.internal.ObjectConstructor
import com.google.internal.firebase.inappmessaging.v1.CampaignProto

import io.bidmachine.BidMachine
import io.bidmachine.BidMachineFetcher
import io.bidmachine.UrlProvider
import io.bidmachine.utils.lazy.LazyValue
import io.reactivex.functions.Predicate

import net.pubnative.lite.sdk.DeviceInfo
import net.pubnative.lite.sdk.HyBid

/**
 * An index that suits one of get or construct falls to the other method's fallback branch.
 */
class StringArgDispatcher(
    val text: String,
    val caseIndex: Int
) : LazyValue<Any?>,
    ObjectConstructor<Any?>,
    DeviceInfo.Listener,
    Predicate<Any>,
    Interpolator {

    /**
     * Indexes 7–14 and any index outside 0–18 return UrlProvider.a(text).
     */
    override fun get(): Any? {
        return when (caseIndex) {
            0 -> "Incorrect gradient type parameter - " + text
            1 -> "Incorrect gradient direction parameter - " + text
            2 -> BidMachine.f(text)
            3 -> BidMachine.a(text)
            4 -> BidMachine.g(text)
            5 -> BidMachine.e(text)
            6 -> BidMachineFetcher.c(text)
            // Cases 15 and 16 build identical text, as do 17 and 18. For example, "abc" here gives
            // "Network (abc) adUnit register fail: format not provided".
            15 -> "Network ($text) adUnit register fail: format not provided"
            16 -> "Network ($text) adUnit register fail: format not provided"
            17 -> "Network ($text) load fail!"
            18 -> "Network ($text) load fail!"
            else -> UrlProvider.a(text)
        }
    }

    /**
     * Only 7–11 have their own branch; every other index, including 0–6, calls u.
     */
    override fun construct(): Any? {
        return when (caseIndex) {
            7 -> ConstructorConstructor.o(text)
            8 -> ConstructorConstructor.n(text)
            9 -> ConstructorConstructor.k(text)
            10 -> ConstructorConstructor.q(text)
            11 -> ConstructorConstructor.d(text)
            else -> ConstructorConstructor.u(text)
        }
    }

    /**
     * Called when device info is loaded; it passes only the stored text on.
     */
    override fun onInfoLoaded() {
        HyBid.c(text)
    }

    /**
     * The item must be a CampaignProto.ThickContent, or the cast throws before the filter runs.
     */
    override fun test(item: Any): Boolean {
        return InAppMessageStreamManager.j(text, item as CampaignProto.ThickContent)
    }

    /**
     * The animation fraction and the stored text both go to the static helper, which decides the
     * eased value.
     */
    override fun getInterpolation(fraction: Float): Float {
        return Transition.d(text, fraction)
    }
}
