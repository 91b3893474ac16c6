/*
 * Loads one recommendation through the native recommendation SDK and shows it as a full-screen ad
 * inside the dialog's container. initialize2 reads the publisher key and ad unit id from the
 * keyset, builds a native unit, inflates the layout, wires its two close controls and then starts
 * an asynchronous fetch. The fetch callback reports failure or success to the dialog, sets ready
 * and fills the banner with the item's views. show attaches the inflated root to a container only
 * once ready is true, and destroy clears the unit.
 */
package lib.page.core.ad.interstitial.banner

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout

import com.cyratra.android.TBLPublisherInfo
import com.cyratra.android.Taboola
import com.cyratra.android.listeners.TBLNativeListener
import com.cyratra.android.tblnative.TBLNativeUnit
import com.cyratra.android.tblnative.TBLRecommendationRequestCallback
import com.cyratra.android.tblnative.TBLRecommendationsResponse
import com.cyratra.android.tblnative.TBLRequestData

import lib.page.core.BaseActivity2
import lib.page.core.BaseApplication2
import lib.page.core.PathGeometryUtils
import lib.page.core.R
import lib.page.core.TaboolaDismissClickListener
import lib.page.core.ad.interstitial.AdDialog
import lib.page.core.ad.interstitial.nativefull.BaseNativeAd
import lib.page.core.databinding.LayoutTaboola320x480MrecBinding
import lib.page.core.util.CLog
import lib.page.core.util.FirebaseOpenAdConfig
import lib.page.core.util.UiUtil
import lib.page.core.util.onThrottleClick

class TaboolaMrec320x480Full(activity: BaseActivity2, dialog: AdDialog, timeoutMillis: Long, placement: String?) :
    BaseNativeAd(activity, dialog, timeoutMillis, placement) {

    /**
     * Of these property classes, only NativeFeedProperties is used in this code; it supplies the
     * page URL from string resources and the placement name.
     */
    class PlacementInfo {
        abstract class Properties {
            val url: String = BaseApplication2.getAppContext().resources.getString(R.string.google_url_2)
        }

        class NativeFeedProperties : Properties() {
            /**
             * This name is passed to page.build and used again as the key into the response's
             * placementsMap, so the two uses must match for any item to be found.
             */
            val placementName: String = "Native320x480"
        }

        class ClassicFeedProperties : Properties() {
        }


        class WidgetProperties : Properties() {
        }

        class WebFeedProperties : Properties() {
        }

        companion object
    }

    /**
     * Inflated in initialize2 and null until then, so show and the fetch callback reach it through
     * safe calls.
     */
    var binding: LayoutTaboola320x480MrecBinding? = null
    var nativeUnit: TBLNativeUnit? = null
    var publisherKey: String? = null
    var adUnitId: String? = null
    /**
     * Set only in onRecommendationsFetched once a first item exists and never reset, so isReady
     * and show depend on it alone.
     */
    var ready = false
    /**
     * Nulling nativeUnit is what the failure callback checks; binding and ready are not reset
     * here.
     */
    override fun destroy() {
        nativeUnit?.clear()
        nativeUnit = null
    }

    override fun initialize2(model: FirebaseOpenAdConfig.KeysetModel) {
        publisherKey = model.getKeySet()["publisher_key"]
        adUnitId = model.getKeySet()["ad_unit_id"]

        Taboola.init(TBLPublisherInfo(publisherKey))
        val properties = PlacementInfo.NativeFeedProperties()
        val page = Taboola.getNativePage("text", properties.url)
        val publisher = TBLPublisherInfo(publisherKey)
            .setApiKey(adUnitId)
        // A single recommendation fills the full-screen unit
        val request = TBLRequestData()
            .setRecCount(1)
        request.setAvailable(false)
        val listener = object : TBLNativeListener() {
            // Click handling is left to the SDK default; the override only logs whether the
            // clicked item is organic.
            override fun onItemClick(
                placementName: String?,
                itemId: String?,
                clickUrl: String?,
                isOrganic: Boolean,
                reason: String?
            ): Boolean {
                CLog.v("Taboola | onItemClick | isOrganic = $isOrganic")
                return super.onItemClick(placementName, itemId, clickUrl, isOrganic, reason)
            }
        }
        this.nativeUnit = page.build(properties.placementName, publisher, request, listener)

        // The layout is inflated before the fetch starts, so the banner exists for the item views
        // and the close controls are wired before anything is shown.
        val mLayoutInflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = LayoutTaboola320x480MrecBinding.inflate(mLayoutInflater)
        binding?.let {
            // Both close controls use the same listener type and differ only in the second
            // argument: 0 for adClose and 1 for progressCloseBtn.
            it.adClose?.onThrottleClick(TaboolaDismissClickListener(this, 0))
            it.progressCloseBtn?.onThrottleClick(TaboolaDismissClickListener(this, 1))
        }
        this.nativeUnit?.fetchRecommendations(object : TBLRecommendationRequestCallback {
            override fun onRecommendationsFailed(e: Throwable?) {
                CLog.w("Taboola | onRecommendationsFailed: " + e?.message)
                // Only report the failure while the unit has not been destroyed
                this@TaboolaMrec320x480Full.nativeUnit?.let {
                    this@TaboolaMrec320x480Full.dialog.onLoadFail(model)
                }
            }

            override fun onRecommendationsFetched(response: TBLRecommendationsResponse?) {
                CLog.v("Taboola | onRecommendationsFetched")

                // A null response counts as a load failure and is reported the same way as an SDK
                // error.
                if (response == null) {
                    this@TaboolaMrec320x480Full.dialog.onLoadFail(model)
                    CLog.v("Error: No recommendations returned from server.")
                    return
                }

                val placement = response.placementsMap[properties.placementName]
                // getOrNull(0) maps a missing placement, a null item list and an empty list to
                // null, and each of these is reported as a load failure.
                val item = placement?.items?.getOrNull(0)
                if (item == null) {
                    this@TaboolaMrec320x480Full.dialog.onLoadFail(model)
                    CLog.v("Error: No such item returned from server.")
                    return
                }

                // ready is set before onLoaded, so a dialog that checks isReady from inside
                // onLoaded sees true; the item views are added afterwards into the same binding
                // that a shown root already holds.
                ready = true
                this@TaboolaMrec320x480Full.dialog.onLoaded()

                // Building the item views can throw IllegalStateException; the exception is only
                // logged, and ready and the onLoaded report stay as they are.
                try {
                    val context = activity.applicationContext
                    val thumbnailView = item.getThumbnailView(context)
                    val titleView = item.getTitleView(context)
                    val brandingView = item.getBrandingView(context)
                    val descriptionView = item.getDescriptionView(context)
                    binding?.banner?.addView(thumbnailView)
                    // These params are set after addView because addView gives the thumbnail
                    // default params when it has none, so layoutParams is not null here; with
                    // adjustViewBounds the height follows the image's aspect ratio.
                    thumbnailView.layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT
                    thumbnailView.layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT
                    thumbnailView.adjustViewBounds = true
                    titleView.setTextColor(Color.WHITE)
                    titleView.setTextSize(UiUtil.getPixel(9).toFloat())
                    val pix = UiUtil.getPixel(8)
                    titleView.setPadding(pix, pix, pix, pix)
                    binding?.banner?.addView(titleView)
                    // Branding and description views may be null and are then skipped; thumbnail
                    // and title are added in every successful case.
                    brandingView?.let {
                        it.setTextColor(Color.WHITE)
                        it.setTextSize(UiUtil.getPixel(7).toFloat())
                        val pix2 = UiUtil.getPixel(8)
                        it.setPadding(pix2, pix2, pix2, pix2)
                        binding?.banner?.addView(it)
                    }

                    descriptionView?.let {
                        it.setTextColor(Color.WHITE)
                        it.setTextSize(UiUtil.getPixel(7).toFloat())
                        val padding = UiUtil.getPixel(8)
                        it.setPadding(padding, padding, padding, padding)
                        binding?.banner?.addView(it)
                    }

                } catch (ex: IllegalStateException) {
                    CLog.v("Fragment Context no longer valid, not rendering Taboola UI.")
                }
            }
        })

    }

    override fun isReady(): Boolean {
        return ready
    }

    /**
     * Does nothing until a recommendation has been fetched; the root is then added so that it
     * fills the container.
     */
    override fun show(container: RelativeLayout) {
        if (ready) {
            try {
                // Detach the layout from any previous parent before adding it again
                (binding?.root?.parent as ViewGroup?)?.removeAllViews()
            } catch (ex: Exception) {
                PathGeometryUtils.recordExceptionAndPrint(ex, ex)
            }
            CLog.e("show Taboola Full")
            container.addView(binding?.root, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))
        }
    }

    /**
     * Nothing to prepare here, because views are built in initialize2 and attached in show.
     */
    override fun prepareView(adModel: FirebaseOpenAdConfig.KeysetModel, container: RelativeLayout) {
    }
}
