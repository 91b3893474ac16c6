/*
 * Loads and shows an Amazon Publisher Services 300x250 ad inside an AdFullDialog, which receives
 * every load, failure, click and open result. load2 reads the app and unit ids from the keyset,
 * initializes AdRegistration and inflates the layout with its two close controls. It then runs a
 * bid request; on success a DTBAdView renders the returned bundle and reports back through its
 * listener. isReady turns true only after that view's onAdLoaded. The expected order is load2,
 * then show once ready, which moves the layout into the caller's container, and finally destroy2
 * to stop the request and tear the view down.
 */
package lib.page.core.ad.dialog.banner

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import com.amazon.device.ads.AdError
import com.amazon.device.ads.AdRegistration
import com.amazon.device.ads.DTBAdBannerListener
import com.amazon.device.ads.DTBAdCallback
import com.amazon.device.ads.DTBAdNetwork
import com.amazon.device.ads.DTBAdNetworkInfo
import com.amazon.device.ads.DTBAdRequest
import com.amazon.device.ads.DTBAdResponse
import com.amazon.device.ads.DTBAdSize
import com.amazon.device.ads.DTBAdView
import com.amazon.device.ads.MRAIDPolicy
import lib.page.core.DismissClickHandler2
import lib.page.core.PathBuilderUtils
import lib.page.core.PathGeometryUtils
import lib.page.core.R
import lib.page.core.ad.dialog.AdFullDialog
import lib.page.core.ad.dialog.BaseAdFull
import lib.page.core.databinding.LayoutApsMrecBinding
import lib.page.core.util.CLog
import lib.page.core.util.FirebaseOpenAdConfig.KeysetModel
import lib.page.core.util.onThrottleClick

class APSMrecFull constructor(
    val context : Context,
    val dialog : AdFullDialog
) : BaseAdFull() {

    /**
     * Set by the view's onAdLoaded and never reset here; isReady also checks adView, which
     * destroy2 nulls, so readiness still drops after teardown.
     */
    private var loaded = false
    private var adView: DTBAdView? = null
    private var adRequest: DTBAdRequest? = null
    /**
     * Held so the view listener can tell the dialog which keyset an event belongs to; once it is
     * null, failures fall back to the argument-less onLoadFail.
     */
    private var keyset: KeysetModel? = null
    /**
     * Inflated anew on each load2 call; show adds its root to the caller's container.
     */
    private var binding: LayoutApsMrecBinding? = null


    override fun destroy2() {
        CLog.d(TAG, "destroy")


        adRequest?.stop()
        adRequest = null

        // Teardown order: the view is cleaned up, stopped and blanked, then detached from its
        // parent, and destroyed last.
        adView?.let { view ->
            view.cleanup()
            view.stopLoading()
            view.loadUrl("about:blank")
            (view.parent as? ViewGroup)?.removeView(view)  // 부모뷰에서 제거
            view.destroy()                                   // 마지막엔 destroy
        }

        // Clearing the view makes isReady false even though loaded stays true.
        adView = null
        keyset = null
    }

    override fun isReady(): Boolean {
        return loaded && adView != null
    }

    override fun load2(keyset: KeysetModel) {
        val apsAppID = keyset.getKeySet()["aps_app_id"]
        val apsUnitID = keyset.getKeySet()["unit_id"]

        // Both ids are required; if either is missing or empty, the dialog is told at once and no
        // state is stored.
        if (apsAppID.isNullOrEmpty() || apsUnitID.isNullOrEmpty()) {
            CLog.d(TAG, "AppKey or UnitId Error")
            dialog.onLoadFail(keyset)
            return
        }

        this.keyset = keyset

        // SDK 초기화 + 기타설정
        AdRegistration.getInstance(apsAppID, context)
        // These MRAID settings are static calls repeated on every load2.
        AdRegistration.setMRAIDSupportedVersions(arrayOf("1.0", "2.0", "3.0"))
        AdRegistration.setMRAIDPolicy(MRAIDPolicy.CUSTOM)


        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        binding = LayoutApsMrecBinding.inflate(layoutInflater)
        // Both close controls are throttled; the ad's close button uses handler index 0 and the
        // progress close button uses index 1.
        binding?.adClose?.onThrottleClick { DismissClickHandler2(this, 0)(it) }
        binding?.progressCloseBtn?.onThrottleClick { DismissClickHandler2(this, 1)(it) }


        adRequest = DTBAdRequest(
            DTBAdNetworkInfo(
                DTBAdNetwork.OTHER
            )
        )
        // A single 300x250 size is requested, paired with the unit id from the keyset.
        adRequest?.setSizes(DTBAdSize(300, 250, apsUnitID))
        adRequest?.loadAd(object : DTBAdCallback {


            override fun onFailure(adError: AdError) {
                PathBuilderUtils.logErrorMessage(
                    "onFailure: ",
                    adError.message,
                    TAG
                )

                // Reports with the keyset passed to load2, captured by this callback, rather than
                // the field.
                dialog.onLoadFail(keyset)
            }

            override fun onSuccess(dtbAdResponse: DTBAdResponse) {
                CLog.d(TAG, "onSuccess")

                // Restores the field from the captured load2 argument so the view listener below
                // can read it, even if destroy2 cleared it meanwhile.
                this@APSMrecFull.keyset = keyset
                val bundle = dtbAdResponse.renderingBundle
                adView = DTBAdView(context, object : DTBAdBannerListener {
                    override fun onAdClicked(view: View?) {
                        CLog.d(TAG, "onAdClicked")
                        this@APSMrecFull.keyset?.let {
                            dialog.onClick(it)
                        }
                    }


                    override fun onAdClosed(view: View?) {
                        CLog.v(TAG, "onAdClosed")
                    }

                    override fun onAdFailed(view: View?) {
                        CLog.e(TAG, "onAdFailed")
                        this@APSMrecFull.keyset?.let {
                            dialog.onLoadFail(it)
                        } ?: dialog.onLoadFail()


                    }

                    override fun onAdLeftApplication(view: View?) {
                        CLog.v(TAG, "onAdLeftApplication")
                    }

                    // loaded is set before the keyset check, so it becomes true even when the
                    // missing keyset leads to onLoadFail.
                    override fun onAdLoaded(view: View?) {
                        CLog.d(TAG, "onAdLoaded")
                        loaded = true
                        this@APSMrecFull.keyset?.let {
                            dialog.onLoaded(it)
                        } ?: dialog.onLoadFail()

                    }

                    override fun onAdOpen(view: View?) {
                        CLog.v(TAG, "onAdOpen")
                        this@APSMrecFull.keyset?.let {
                            dialog.onShowFromAdModule(it)
                        }
                    }

                    override fun onImpressionFired(view: View?) {
                        CLog.v(TAG, "onImpressionFired")
                    }
                })
                // Rendering the bundle is asynchronous; the dialog hears of success only later,
                // through onAdLoaded.
                adView?.fetchAd(bundle)
            }
        })

    }

    override fun show(container: RelativeLayout, activity: FragmentActivity) {

        // Empties whatever parent the inflated root already has, since adding a view that still
        // has a parent throws; any exception here is recorded and show goes on.
        try {
            binding?.root?.parent?.let {
                (it as ViewGroup).removeAllViews()
            }
        }catch (e: Exception) {
            PathGeometryUtils.recordExceptionAndPrint(e, e)
        }

        adView?.let {
            // The ad view fills the banner container inside the inflated layout.
            binding?.bannerContainer?.addView(it,
                RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))
        }
        val rootLayoutParams =
            RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
            )
        container.addView(binding?.root, rootLayoutParams)

        // Status timing: the loading text fades in over 250 ms, then 800 ms after show it switches
        // to the ready text. That text fades in from 0 and grows from 0.95 scale over 350 ms, so
        // it is fully shown about 1150 ms after show.
        val statusText = binding?.contentStatusText
        statusText?.let { textView ->
            textView.text = context.getString(R.string.txt_content_loading)
            textView.alpha = 0f
            textView.visibility = View.VISIBLE

            val fadeIn = ObjectAnimator.ofFloat(textView, "alpha", 0f, 1f)
            fadeIn.setDuration(250)
            fadeIn.start()
            // The 800 ms delay counts from show, not from the end of the 250 ms fade, leaving a
            // 550 ms pause at full opacity.
            Handler(Looper.getMainLooper()).postDelayed({
                textView.text = context.getString(R.string.txt_content_ready)


                val alphaAnim = ObjectAnimator.ofFloat(textView, "alpha", 0f, 1f).apply {
                    duration = 350
                    interpolator = AccelerateDecelerateInterpolator()
                }

                val scaleX = ObjectAnimator.ofFloat(textView, "scaleX", 0.95f, 1f).apply {
                    duration = 350
                    interpolator = AccelerateDecelerateInterpolator()
                }

                val scaleY = ObjectAnimator.ofFloat(textView, "scaleY", 0.95f, 1f).apply {
                    duration = 350
                    interpolator = AccelerateDecelerateInterpolator()
                }

                // ⭐ 세 애니메이션을 동시에 실행
                AnimatorSet().apply {
                    playTogether(alphaAnim, scaleX, scaleY)
                    start()
                }
            }, 800)
        }


    }

    companion object {
        private const val TAG = "APSMrecFull"
    }
}
