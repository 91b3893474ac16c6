/*
 * Loads an AdMob native ad into a rectangle slot through an inflated LayoutRectAdmobBinding.
 * attach2 must run before request, because it reads admob_native_key into adUnitId and sets
 * initialized only when idHandler lists this ad name. The first request inflates the layout, adds
 * it hidden to the group and stores its root as adView. It then loads through NativeAdLoader on
 * the lifecycleScope after AdMobInit reports the SDK ready. Both load outcomes are handed to
 * MultiTargetRunnable on the UI thread, and destroyView releases nativeAd when it is set.
 */
package lib.page.core.ad.rectangle.modules

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdLoaderCallback
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdLoader
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdRequest
import kotlinx.coroutines.launch
import lib.page.core.BaseActivity2
import lib.page.core.MultiTargetRunnable
import lib.page.core.ad.rectangle.AbstractRectAd
import lib.page.core.connection.AdData
import lib.page.core.databinding.LayoutRectAdmobBinding
import lib.page.core.util.AdMobInit

@SuppressLint
class RectAdmob_N(adTag: String, model: AdData.KeysetModel) : AbstractRectAd(adTag, model) {
    lateinit var admobBinding: LayoutRectAdmobBinding
    var adUnitId: String? = null

    override fun request(group: ViewGroup) {
        super.request(group)
        if(initialized.not()) {
            onFail("NOT init SDK")
            return
        }
        // With no native key, request reports a failure so the next network can be tried.
        if (adUnitId == null) {
            onFail("NO native key")
            return
        }
        adUnitId?.let { nonePyerAdId ->
            if (adView == null) {
                // 동적으로 + Inflate 적용
                val inflater = getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                admobBinding = LayoutRectAdmobBinding.inflate(inflater)
                // The root starts INVISIBLE, so the empty layout takes its place in the group
                // without being shown.
                admobBinding.root.visibility = View.INVISIBLE
                addFullView(admobBinding.root, group)
                adView = admobBinding.root

                // Only the NATIVE format is requested, and the key read in attach2 serves as the
                // unit id.
                val nativeAdRequest = NativeAdRequest.Builder(
                    nonePyerAdId,
                    listOf<NativeAd.NativeAdType>(NativeAd.NativeAdType.NATIVE)
                ).build()

                getActivity().lifecycleScope.launch {
                    val ok = AdMobInit.ensureInitialized(getActivity())
                    if (!ok) {
                        onFail("MobileAds init timeout");
                        return@launch
                    }

                    // A false from ensureInitialized ends the attempt with onFail before any load
                    // starts. The lifecycleScope cancels the wait if the activity is destroyed.
                    NativeAdLoader.Companion.load(nativeAdRequest, object : NativeAdLoaderCallback {
                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            // Handle the failure.
                            getActivity().runOnUiThread(MultiTargetRunnable(14, adError, this@RectAdmob_N))
                        }

                        override fun onNativeAdLoaded(ad: NativeAd) {
                            getActivity().runOnUiThread(MultiTargetRunnable(15, this@RectAdmob_N, ad))
                        }
                    })
                }
            }
        }
    }

    @JvmField var nativeAd: NativeAd? = null

    override fun attach2(activity: BaseActivity2) {
        super.attach2(activity)
        if(idHandler.containsAdType(adName)) {
            adUnitId = getConfigValue("admob_native_key")
            initialized = true
        }
    }

    override fun destroyView() {
        nativeAd?.destroy()
    }
}
