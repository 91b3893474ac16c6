/*
 * Loads a Pangle native ad for a full-screen ad dialog and builds its view ahead of display. load2
 * reads the app and placement ids from the keyset, initialises the SDK under a time limit and then
 * requests the ad. When the ad arrives, its data fills an inflated layout that is kept in binding,
 * and the dialog is told whether loading worked. show later attaches that layout to the dialog's
 * container, so it depends on load2 having filled nativeAd and binding first.
 */
package lib.page.core.ad.dialog.nativefull

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bytedance.sdk.openadsdk.api.init.PAGConfig
import com.bytedance.sdk.openadsdk.api.init.PAGSdk
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import lib.page.core.SharedPreferenceManager
import lib.page.core.ad.dialog.AdFullDialog
import lib.page.core.ad.dialog.BaseAdFull
import lib.page.core.databinding.LayoutPangleNativeFullBinding
import lib.page.core.util.CLog
import lib.page.core.util.FirebaseOpenAdConfig
import lib.page.core.util.onThrottleClick

/**
 * Every load outcome is reported to dialog through onLoaded or onLoadFail, and clicks and
 * impressions through onClick and onShowFromAdModule.
 */
class NativePangleFull(val context: Context, val dialog: AdFullDialog) : BaseAdFull() {

    /**
     * Set in onAdLoaded; read by isReady.
     */
    private var nativeAd: PAGNativeAd? = null
    /**
     * Filled by onAdLoaded and attached to the container by show.
     */
    private var binding: LayoutPangleNativeFullBinding? = null

    /**
     * Only the ad reference is cleared, which makes isReady false so a later show dismisses the
     * dialog; binding is left as it is.
     */
    override fun destroy2() {
        this.nativeAd = null
    }

    override fun isReady(): Boolean {
        // Readiness depends only on a stored ad. onAdLoaded sets it, clearing it again if filling
        // the views throws, and destroy2 clears it.
        return nativeAd != null
    }

    @OptIn(InternalCoroutinesApi::class)
    override fun load2(model: FirebaseOpenAdConfig.KeysetModel) {
        // A missing key returns from load2 before any SDK work, so a keyset without pangle_app_id
        // reports failure at once.
        val appKey = model.getKeySet()["pangle_app_id"] ?: run {
            dialog.onLoadFail(model)
            return
        }

        val unitId = model.getKeySet()["pangle_native_placement_id"] ?: run {
            dialog.onLoadFail(model)
            return
        }

        CLog.v("appKey : $appKey, unitId: $unitId")

        val start = System.currentTimeMillis()
        // Milliseconds; with no stored value the SDK must finish initialising within 2000 ms.
        val timeout = SharedPreferenceManager.getLong("adpopcorn_timeout", 2000L)
        // The scope is made for each call and not kept, so nothing in this class cancels it.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                // The limit covers only SDK init; the ad request below has no time limit here.
                val isSuccess = withTimeout(timeout) {
                    suspendCancellableCoroutine<Boolean> { cont ->
                        val pangleConfig =
                            PAGConfig.Builder()
                                .appId(appKey)
                                .supportMultiProcess(false)
                                .build()

                        // Resume only if the continuation is still active (it may have timed out)
                        PAGSdk.init(context, pangleConfig, object : PAGSdk.PAGInitCallback {
                            override fun success() {
                                cont.tryResume(true)?.let { cont.completeResume(it) }
                            }

                            override fun fail(code: Int, message: String?) {
                                // An init failure resumes with false, which reaches the onLoadFail
                                // in the else branch below.
                                cont.tryResume(false)?.let { cont.completeResume(it) }
                            }
                        })
                    }
                }

                if (isSuccess) {
                    val request = PAGNativeRequest()

                    // The listener callbacks arrive after this coroutine has finished, so
                    // exceptions thrown in them are not caught by the outer catch.
                    PAGNativeAd.loadAd(unitId, request, object : PAGNativeAdLoadListener {
                        override fun onError(code: Int, message: String?) {
                            CLog.w("AD_JDI", "onError : $code, $message")
                            dialog.onLoadFail(model)
                        }

                        // A null ad counts as a failed load.
                        override fun onAdLoaded(ad: PAGNativeAd?) {
                            if (ad == null) {
                                dialog.onLoadFail(model)
                                return
                            }

                            try {
                                // Stored before the views are built, so the catch below must clear
                                // it again for isReady to stay false.
                                nativeAd = ad

                                val inflater = LayoutInflater.from(context)
                                // Inflated with no parent; show attaches it later.
                                binding = LayoutPangleNativeFullBinding.inflate(inflater, null, false)

                                binding?.apply {
                                    textTitle?.text = ad.nativeAdData.title
                                    textDesc?.text = ad.nativeAdData.description

                                    val internalIconUrl = ad.nativeAdData.icon.imageUrl
                                    // A blank icon URL skips Glide and leaves imgIcon as the
                                    // layout defines it.
                                    if (internalIconUrl.isBlank() == false) {
                                        imgIcon?.let {
                                            Glide.with(context).load(internalIconUrl).into(it)
                                        }
                                    }

                                    // Both close controls dismiss the dialog with state loss
                                    // allowed.
                                    btnClose?.onThrottleClick { dialog.dismissAllowingStateLoss() }
                                    progressCloseBtn?.onThrottleClick { dialog.dismissAllowingStateLoss() }
                                    // The SDK's ad logo view fills the whole adLogo container.
                                    adLogo?.addView(ad.nativeAdData.adLogoView, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))

                                    // The SDK shows an image ad's picture, like a video, only in its
                                    // media view, so any media view goes into fieldVideo; imageMain,
                                    // which nothing fills, is left for an ad without one.
                                    if (ad.nativeAdData.mediaView != null) {
                                        fieldVideo?.isVisible = true
                                        imageMain?.isVisible = false

                                        ad.nativeAdData.mediaView?.let { media ->
                                            if (media.parent == null) {
                                                fieldVideo?.addView(media)
                                            }
                                        }
                                    } else {
                                        fieldVideo?.isVisible = false
                                        imageMain?.isVisible = true
                                    }

                                    // The CTA, title and icon become click targets, each only if
                                    // the binding holds it.
                                    val clickViews: MutableList<View> = mutableListOf()
                                    btnCta?.let { clickViews.add(it) }
                                    textTitle?.let { clickViews.add(it) }
                                    imgIcon?.let { clickViews.add(it) }

                                    val creativeViews: MutableList<View> = mutableListOf()
                                    // The creative view is whichever of fieldVideo and imageMain was
                                    // made visible above.
                                    if (ad.nativeAdData.mediaView != null) {
                                        fieldVideo?.let { creativeViews.add(it) }
                                    } else {
                                        imageMain?.let { creativeViews.add(it) }
                                    }

                                    // Without a root nothing is registered, so no click or show
                                    // callbacks reach the dialog.
                                    root?.let {
                                        ad.registerViewForInteraction(it, creativeViews, clickViews, null, object : PAGNativeAdInteractionListener {
                                            override fun onAdClicked() {
                                                dialog.onClick(model)
                                            }

                                            override fun onAdShowed() {
                                                // The impression reaches the dialog only through
                                                // this callback, not through show.
                                                dialog.onShowFromAdModule(model)
                                            }

                                            override fun onAdDismissed() {
                                                // ::NOP
                                            }
                                        })
                                    }
                                }
                            } catch (e: Throwable) {
                                // Any error while building the views turns into a load failure and
                                // is recorded to Crashlytics.
                                nativeAd = null
                                dialog.onLoadFail(model)
                                FirebaseCrashlytics.getInstance().recordException(e)
                                return
                            }

                            // Reached only when every view step above finished without throwing.
                            dialog.onLoaded(model)
                        }

                    })
                } else {
                    dialog.onLoadFail(model)
                }

            } catch (timeout: Throwable) {
                // A timeout logs the time elapsed since start, for example about 2000 with the
                // default limit; any other exception logs itself, and both report failure.
                if (timeout is TimeoutCancellationException) {
                    CLog.v("AD_JDI", "Timeout : " + (System.currentTimeMillis() - start))
                } else {
                    CLog.v("AD_JDI", "Exception : $timeout")
                }
                dialog.onLoadFail(model)
            }
        }
    }

    /**
     * The view is attached only when an ad is stored; an empty binding adds nothing but does not
     * dismiss.
     */
    override fun show(container: RelativeLayout, activity: FragmentActivity) {
        if (isReady()) {
            binding?.root?.let {  root ->
                container.addView(root, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))
            }
        } else {
            // Without an ad there is nothing to show, so the dialog is closed.
            dialog.dismissAllowingStateLoss()
        }
    }
}
