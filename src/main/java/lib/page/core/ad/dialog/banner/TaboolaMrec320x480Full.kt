/*
 * Loads one native recommendation through the cyratra SDK and shows it full screen inside an
 * AdFullDialog. load2 reads the publisher and API keys from the keyset model, builds a native unit
 * for the NativeFeedProperties placement, inflates the layout and requests a single
 * recommendation. The fetch callback reports to the dialog and fills the banner container with the
 * item's views. The loaded flag links that asynchronous callback to isReady and show, and show
 * attaches the inflated root only once the flag is set. destroy2 clears and drops the native unit,
 * which also keeps failure callbacks that arrive afterwards from reaching the dialog.
 */
package lib.page.core.ad.dialog.banner

import lib.page.core.util.onThrottleClick
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import com.cyratra.android.TBLPublisherInfo
import com.cyratra.android.Taboola
import com.cyratra.android.listeners.TBLNativeListener
import com.cyratra.android.tblnative.TBLNativeUnit
import com.cyratra.android.tblnative.TBLRecommendationRequestCallback
import com.cyratra.android.tblnative.TBLRecommendationsResponse
import com.cyratra.android.tblnative.TBLRequestData
import lib.page.core.BaseApplication2
import lib.page.core.DismissDialogOnClick
import lib.page.core.PathGeometryUtils
import lib.page.core.R
import lib.page.core.ad.dialog.AdFullDialog
import lib.page.core.ad.dialog.BaseAdFull
import lib.page.core.databinding.LayoutTaboola320x480MrecBinding
import lib.page.core.util.CLog
import lib.page.core.util.FirebaseOpenAdConfig
import lib.page.core.util.UiUtil
import lib.page.core.util.ViewExtensions

class TaboolaMrec320x480Full(val context: Context, val dialog: AdFullDialog) : BaseAdFull() {
    private var publisherKey: String? = null
    private var apiKey: String? = null

    private var binding: LayoutTaboola320x480MrecBinding? = null
    /**
     * Kept so destroy2 can clear it, and so the failure callback can tell whether destroy2 has
     * already run.
     */
    private var nativeUnit: TBLNativeUnit? = null

    /**
     * Set to true only after a response with at least one item for the native placement arrives,
     * and never reset in this class.
     */
    private var loaded = false

    override fun isReady(): Boolean {
        return loaded
    }

    override fun show(container: RelativeLayout, activity: FragmentActivity) {
        if (loaded) {
            try {
                // Removes every child of the root's current parent, not just the root, so that
                // adding the root to container does not fail on a view that already has a parent.
                binding?.root?.parent?.run {
                    (this as ViewGroup).removeAllViews()
                }
            } catch (e: Exception) {
                PathGeometryUtils.recordExceptionAndPrint(e, e)
            }
            CLog.e("show Taboola Full")
            container.addView(binding?.root, RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        } else {
            // When nothing loaded, including after a failed fetch, the dialog is closed instead of
            // showing an empty layout.
            dialog.dismissAllowingStateLoss()
        }
    }

    override fun destroy2() {
        nativeUnit?.clear()
        nativeUnit = null
    }

    /**
     * A missing key leaves null here, and that null is passed on to the SDK without a check.
     */
    override fun load2(model: FirebaseOpenAdConfig.KeysetModel) {
        publisherKey = model.getKeySet()["publisher_key"]
        apiKey = model.getKeySet()["ad_unit_id"]
        val publisherInfo = TBLPublisherInfo(publisherKey).setApiKey(apiKey)

        // Init runs again on every load2 call, using publisher info built from these keys.
        Taboola.init(publisherInfo)

        val nativeProperties = PlacementInfo.NativeFeedProperties()
        val page = Taboola.getNativePage("text", nativeProperties.url)
        CLog.v("publisherKey : " + publisherKey + ", apiKey : " + apiKey)
        val nativeListener = object : TBLNativeListener() {
            override fun onItemClick(placementName: String?, itemId: String?, clickUrl: String?, organic: Boolean, unitId: String?): Boolean {
                CLog.v("Taboola | onItemClick | isOrganic = " + organic)

                dialog.onClick(model)
                return super.onItemClick(placementName, itemId, clickUrl, organic, unitId)
            }
        }

        val nativePublisherInfo = TBLPublisherInfo(publisherKey).setApiKey(apiKey)
        // Only one recommendation is requested, which matches the single item read in
        // onRecommendationsFetched.
        val requestData = TBLRequestData().setRecCount(1)

        requestData.setAvailable(false)
        // This placement name is also the key used to find items in the response map, so the two
        // uses must stay identical.
        nativeUnit = page.build(nativeProperties.placementName, nativePublisherInfo, requestData, nativeListener)

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The layout is inflated before the fetch starts so that the callback finds
        // binding.banner. If binding were null there, the item views would be skipped while loaded
        // still became true.
        binding = LayoutTaboola320x480MrecBinding.inflate(inflater)
        binding?.adClose?.run {
            // adClose passes 0 and progressCloseBtn passes 1 to DismissDialogOnClick.
            this.onThrottleClick { DismissDialogOnClick(this@TaboolaMrec320x480Full, 0)(it) }
        }
        binding?.progressCloseBtn?.run {
            this.onThrottleClick { DismissDialogOnClick(this@TaboolaMrec320x480Full, 1)(it) }
        }
        nativeUnit?.fetchRecommendations(object : TBLRecommendationRequestCallback {
            override fun onRecommendationsFailed(throwable: Throwable?) {
                CLog.w("Taboola | onRecommendationsFailed: " + throwable?.message)
                // A null unit means destroy2 already ran, so the failure is not reported after
                // teardown.
                if (nativeUnit != null) {
                    dialog.onLoadFail(model)
                }
            }

            override fun onRecommendationsFetched(tblRecommendationsResponse: TBLRecommendationsResponse?) {
                CLog.v("Taboola | onRecommendationsFetched")
                if (tblRecommendationsResponse == null) {
                    CLog.v("Error: No recommendations returned from server.")
                    dialog.onLoadFail(model)
                } else {
                    // A missing placement entry and an empty item list both give null here and end
                    // in onLoadFail. For example, a map without the "Native320x480" key fails the
                    // same way as one with zero items.
                    val items = tblRecommendationsResponse.placementsMap[nativeProperties.placementName]?.items
                    val tblRecommendation = items?.firstOrNull()
                    if (tblRecommendation == null) {
                        CLog.v("Error: No such item returned from server.")
                        dialog.onLoadFail(model)
                    } else {
                        // The flag and onLoaded come before any view is built, so a rendering
                        // error caught below still leaves this ad counted as loaded.
                        loaded = true
                        dialog.onLoaded(model)
                        try {
                            // The item views are created with the application context, not the
                            // context passed to the constructor.
                            val context = context.applicationContext
                            val thumbnailView = tblRecommendation.getThumbnailView(context)
                            val titleView = tblRecommendation.getTitleView(context)
                            val brandingView = tblRecommendation.getBrandingView(context)
                            val descriptionView = tblRecommendation.getDescriptionView(context)

                            binding?.banner?.addView(thumbnailView)
                            // addView gives the thumbnail default layout params when it has none,
                            // so params is set here. It is then stretched to full width with its
                            // height following the image, and adjustViewBounds keeps the aspect
                            // ratio.
                            val params = thumbnailView.layoutParams
                            params.width = ViewGroup.LayoutParams.MATCH_PARENT
                            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                            thumbnailView.adjustViewBounds = true
                            titleView.setTextColor(Color.WHITE)
                            // Title, branding and description all get white text and the same
                            // padding from UiUtil.getPixel(8) on all four sides.
                            UiUtil.getPixel(8).run {
                                titleView.setPadding(this, this, this, this)
                            }
                            binding?.banner?.addView(titleView)
                            // An item may lack branding or description. Null views are skipped,
                            // and the rest are added in the order thumbnail, title, branding,
                            // description.
                            brandingView?.run {
                                setTextColor(Color.WHITE)
                                UiUtil.getPixel(8).run {
                                    setPadding(this, this, this, this)
                                }
                                binding?.banner?.addView(this)
                            }
                            descriptionView?.run {
                                setTextColor(Color.WHITE)
                                UiUtil.getPixel(8).run {
                                    setPadding(this, this, this, this)
                                }
                                binding?.banner?.addView(this)
                            }
                        } catch (e: IllegalStateException) {
                            // This indicates that fragment is no longer attached to any context
                            CLog.v("Fragment Context no longer valid, not rendering Taboola UI.")
                        }
                    }
                }

            }
        })

    }

    class PlacementInfo {

        abstract class Properties {
            /**
             * The URL is read from the application resources each time a Properties instance is
             * created, so BaseApplication2's context must exist before load2 runs.
             */
            val url: String = BaseApplication2.getAppContext().resources.getString(R.string.google_url_2)
        }

        class ClassicFeedProperties : Properties()

        class WebFeedProperties : Properties()

        class NativeFeedProperties : Properties() {
            val placementName = "Native320x480"
        }

        class WidgetProperties : Properties()

        companion object {

        }

    }
}
