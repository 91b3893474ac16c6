/*
 * Hosts an AdMob native ad inside a LinearLayout that inflates its own layout when constructed.
 * loadAd reads the ad unit id from the keyset. If the Mobile Ads SDK is already initialized it
 * loads straight away; otherwise it initializes the SDK first, handing the view, key and listener
 * to AdapterInitListener. Load results go to NativeAdmobViewLoadCallback together with the
 * caller's AdListenr. The loading flag blocks overlapping requests, and the current ad is
 * destroyed before each new load and when the view leaves the window.
 */
package lib.page.core.ad.nativead.rect

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.LinearLayout
import com.google.android.libraries.ads.mobile.sdk.MobileAds
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError
import com.google.android.libraries.ads.mobile.sdk.initialization.InitializationConfig
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdLoader
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdLoaderCallback
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdRequest
import android.view.LayoutInflater
import lib.page.core.AdapterInitListener
import lib.page.core.PathBuilderUtils
import lib.page.core.R
import lib.page.core.databinding.LayoutAdmobNativeRectBinding
import lib.page.core.util.CLog
import lib.page.core.util.FirebaseOpenAdConfig

class NativeAdmobView : LinearLayout {
    val SAMPLE_AD_VIDEO_KEY =
        "ca-app-pub-3940256099942544/1044960115"
    val SAMPLE_AD_IMAGE_KEY =
        "ca-app-pub-3940256099942544/2247696110"
    val SAMPLE_AD_KEY = SAMPLE_AD_IMAGE_KEY
    /**
     * Main-thread handler shared with NativeAdmobAdEventCallback, which posts its click log
     * through it.
     */
    val mainHandler: Handler = Handler(Looper.getMainLooper())

    lateinit var admobBinding: LayoutAdmobNativeRectBinding

    /**
     * Current native ad; it is destroyed at the start of loadAd and again on detach.
     */
    var ad: NativeAd? = null
    /**
     * Set when a request starts; in this class it is reset only on a missing key or an
     * initialization exception.
     */
    var loading: Boolean = false

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        // Inflated without a parent, so the root is attached by hand below and made to fill this
        // layout.
        admobBinding = LayoutAdmobNativeRectBinding.inflate(
            getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        )
        addView(admobBinding.root, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }

    fun loadAd(keysetModel: FirebaseOpenAdConfig.KeysetModel, listenr: AdListenr) {
        // INVISIBLE keeps the view's space in the layout while the request runs; the missing-key
        // path switches to GONE instead.
        visibility = INVISIBLE
        if (ad != null) {
            ad!!.destroy()
        }

        // Null when the keyset has no map or no "ad_unit_id" entry, which takes the else branch.
        val adKey = keysetModel.getKeySet()?.get("ad_unit_id")

        if (adKey != null) {
            // A call made while a request is running stops here, but the view has already been
            // hidden and the old ad destroyed.
            if (!loading) {
                loading = true

                if (MobileAds.isInitialized()) {

                    val adRequest = NativeAdRequest.Builder(
                        adKey, listOf(NativeAd.NativeAdType.NATIVE)
                    ).build()

                    NativeAdLoader.load(
                        adRequest,
                        object : NativeAdLoaderCallback {
                            override fun onAdFailedToLoad(adError: LoadAdError) {
                                // Each callback builds a fresh NativeAdmobViewLoadCallback for
                                // this view and listener and delegates to it.
                                NativeAdmobViewLoadCallback(this@NativeAdmobView, listenr).onAdFailedToLoad(adError)
                            }
                            override fun onNativeAdLoaded(nativeAd: NativeAd) {
                                NativeAdmobViewLoadCallback(this@NativeAdmobView, listenr).onNativeAdLoaded(nativeAd)
                            }
                        }
                    )

                } else {
                    try {
                        // Initialization takes the app id from resources and an
                        // AdapterInitListener carrying this view, the key and the listener.
                        MobileAds.initialize(
                            context.applicationContext,
                            InitializationConfig.Builder(context.getString(R.string.admob_app_id)).build(),
                            AdapterInitListener(this, adKey, listenr)
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                        PathBuilderUtils.logDebug("ERROR :: MobileAds init failed :: ", e.message.toString(), "ADTRACE_NT_AD")
                        // Clearing the flag lets a later loadAd try again, and the listener is
                        // told of the failure.
                        loading = false
                        listenr.onFail()
                    }
                }
            }
        } else {
            // No listener call happens on this path, so the caller gets neither onLoaded nor
            // onFail.
            CLog.d("ADTRACE_NT_AD", "ERROR :: NO ADKEY")
            visibility = GONE
            loading = false
        }
    }

    interface AdListenr {
        fun onLoaded()
        fun onFail()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Releases the current ad when the view leaves the window.
        ad?.destroy()
    }

    // Intentionally does nothing
    fun setInit(init: Boolean) {
    }
}
