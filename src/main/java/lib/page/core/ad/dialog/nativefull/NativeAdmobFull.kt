/*
 * Loads an AdMob native ad for the full-screen dialog and renders it into a container. load2
 * chooses the ad unit by whether the keyguard is locked. It skips new requests while isLoading is
 * set or an ad is held. It posts every loader callback to the main thread through handler before
 * touching state or the dialog. A successful load stores the ad and attaches
 * NativeAdmobEventCallback, which reuses the same handler and dialog. show inflates the binding,
 * fills and registers the views, and enables the close button when media content exists.
 */
package lib.page.core.ad.dialog.nativefull

import android.app.KeyguardManager
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdLoader
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdLoaderCallback
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdRequest

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import lib.page.core.R
import lib.page.core.ad.dialog.AdFullDialog
import lib.page.core.ad.dialog.BaseAdFull
import lib.page.core.databinding.ViewFullAdmobTypeCBinding
import lib.page.core.util.CLog
import lib.page.core.util.FirebaseOpenAdConfig
import lib.page.core.util.ViewExtensions.onThrottleClick

/**
 * 네이티브 전면 광고를 로드하고 표시하는 클래스
 */
class NativeAdmobFull(
    val context: Context,
    val dialog: AdFullDialog,
) : BaseAdFull() {
    /**
     * Set when a request starts. Success clears it at once, but failure clears it only 2000 ms
     * later, so load2 calls inside that window do nothing.
     */
    private var isLoading = false // 광고 로딩 중 여부
    private var nativeAd: NativeAd? = null // 네이티브 광고 객체
    /**
     * Internal so NativeAdmobEventCallback can post dialog events on the main thread too.
     */
    internal val handler = Handler(Looper.getMainLooper()) // 메인 스레드 핸들러

    /**
     * 리소스를 정리합니다.
     */
    override fun destroy2() {
        CLog.w("Admob Native Destory")
        nativeAd?.destroy()
    }

    /**
     * 광고가 준비되었는지 여부를 확인합니다.
     */
    override fun isReady(): Boolean = nativeAd != null

    /**
     * 광고를 로드합니다.
     */
    override fun load2(model: FirebaseOpenAdConfig.KeysetModel) {
        CLog.d("Load Start : $this")
        // Blank values count as missing throughout: ifBlank turns them into null so the elvis
        // fallback applies.
        val adUnit = model.getKeySet()["ad_unit_id"]?.ifBlank { null }
        // Example: if the screen is locked, ad_unit_id_locked is blank and ad_unit_id is set, then
        // ad_unit_id is used. If both are missing or blank, failure is reported and load2 returns.
        // A null KeyguardManager takes the unlocked branch.
        val keyNativeId = (context.getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager)
            .run {
                if (this?.isKeyguardLocked == true) {
                    CLog.d("keyLocked")
                    model.getKeySet()["ad_unit_id_locked"]?.ifBlank { null } ?: adUnit
                } else {
                    CLog.d("keyUnLocked")
                    model.getKeySet()["ad_unit_id_unlocked"]?.ifBlank { null } ?: adUnit
                }
            }?.ifBlank { null } ?: return dialog.onLoadFail(model)

        CLog.d("Load Start AdunitId : $keyNativeId, isLoading : $isLoading")
        // A call while a load is in progress, or after an ad is already held, is ignored without
        // any callback to the dialog.
        if (!isLoading && nativeAd == null) {
            isLoading = true

            val request = NativeAdRequest.Builder(keyNativeId, listOf(NativeAd.NativeAdType.NATIVE)).build()

            NativeAdLoader.load(
                request,
                object : NativeAdLoaderCallback {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        handler.post {
                            CLog.e("onAdFailedToLoad : ${adError.message}")
                            dialog.onLoadFail(model)
                            // 잠시 후 다시 로드할 수 있도록 로딩 상태를 해제
                            CoroutineScope(Dispatchers.Main).launch {
                                delay(2000)
                                isLoading = false
                            }
                        }
                    }

                    override fun onNativeAdLoaded(ad: NativeAd) {
                        handler.post {
                            // State is updated before dialog.onLoaded, so isReady is already true
                            // when the dialog reacts.
                            isLoading = false
                            nativeAd = ad
                            ad.adEventCallback = NativeAdmobEventCallback(this@NativeAdmobFull, model, ad)
                            dialog.onLoaded(model)
                        }
                    }
                },
            )
        }
    }

    /**
     * 광고를 표시합니다.
     */
    override fun show(
        container: RelativeLayout,
        activity: FragmentActivity,
    ) {
        CLog.e("showNative Admob : $nativeAd")
        if (nativeAd != null) {
            try {
                val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val binding = ViewFullAdmobTypeCBinding.inflate(inflater)
                container.addView(binding.root)
                // This local non-null copy shadows the property for the rest of the try block.
                val nativeAd = nativeAd!!

                val adLoader = nativeAd.store
                val advertiserLoader = nativeAd.advertiser
                val title = nativeAd.headline
                val body = nativeAd.body
                val callToAction = nativeAd.callToAction
                val rating = nativeAd.starRating
                val icon = nativeAd.icon

                binding.nativeAdView.callToActionView = binding.cta
                binding.nativeAdView.headlineView = binding.primary
                binding.secondary.visibility = View.VISIBLE
                // The store is used only when it is set and the advertiser is empty. Otherwise the
                // advertiser is used, and it is also registered as the advertiser view. Otherwise
                // the text is empty. Example: with both store and advertiser set, the advertiser
                // text is chosen.
                val secondaryText: String = if (!TextUtils.isEmpty(nativeAd.store) && TextUtils.isEmpty(nativeAd.advertiser)) {
                    adLoader.orEmpty()
                } else {
                    if (!TextUtils.isEmpty(advertiserLoader)) {
                        binding.nativeAdView.advertiserView = binding.secondary
                        advertiserLoader.toString()
                    } else {
                        ""
                    }
                }

                binding.primary.text = title
                binding.cta.text = callToAction
                // A positive star rating hides the secondary line, overriding the VISIBLE set
                // above, and secondaryText is then unused.
                if (rating != null && rating > 0.0) {
                    binding.secondary.visibility = View.GONE
                } else {
                    binding.secondary.text = secondaryText
                    binding.secondary.visibility = View.VISIBLE
                }

                if (icon != null) {
                    binding.icon.visibility = View.VISIBLE
                    binding.icon.setImageDrawable(icon.drawable)
                } else {
                    binding.icon.visibility = View.GONE
                }
                binding.body.text = body
                // The body text is written to binding.body, but infoField is the view registered
                // as the body view.
                binding.nativeAdView.bodyView = binding.infoField
                // Registration comes after every asset view has been assigned and filled.
                binding.nativeAdView.registerNativeAd(nativeAd, binding.mediaView)

                // The close button is enabled and relabelled only when the ad has media content;
                // the click handler below is attached either way.
                if (nativeAd.mediaContent != null) {
                    dialog.activeClose()
                    binding.adClose.setText(R.string.close)
                    binding.adClose.setTextColor(ContextCompat.getColor(context, R.color.nt_ad_enable_close))
                    binding.adClose.isEnabled = true
                }

                binding.adClose.onThrottleClick { dialog.dismissAllowingStateLoss() }
            } catch (e: Exception) {
                e.printStackTrace()

                nativeAd?.destroy()
                dialog.dismissAllowingStateLoss()
            }
        } else {
            // Calling show with no ad reports a load failure through the argument-less onLoadFail
            // call.
            dialog.onLoadFail()
        }
    }
}
