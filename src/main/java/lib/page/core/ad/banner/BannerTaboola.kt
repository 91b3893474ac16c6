/*
 * Fetches one Taboola native recommendation and copies its thumbnail, title, branding and
 * description into an inflated layout. attachActivity initializes the SDK with a publisher key and
 * an API key from the keyset when AdAvailabilityChecker allows it and sets sdkReady; without that,
 * requestAd fails at once. Each requestAd builds a new TBLNativeUnit on a native page, clears the
 * previous unit and asks for one recommendation. The callback takes the first item of the
 * "list_item" placement, reports onLoaded or onLoadFailed, and attaches the view to the group if
 * it is not there yet. destroyAd clears the unit, after which a late failure is not reported.
 */
package lib.page.core.ad.banner

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.cyratra.android.TBLPublisherInfo
import com.cyratra.android.Taboola
import com.cyratra.android.listeners.TBLNativeListener
import com.cyratra.android.tblnative.TBLNativePage
import com.cyratra.android.tblnative.TBLNativeUnit
import com.cyratra.android.tblnative.TBLPlacement
import com.cyratra.android.tblnative.TBLRecommendationItem
import com.cyratra.android.tblnative.TBLRecommendationRequestCallback
import com.cyratra.android.tblnative.TBLRecommendationsResponse
import com.cyratra.android.tblnative.TBLRequestData
import lib.page.core.BaseActivity2
import lib.page.core.BaseApplication2
import lib.page.core.R
import lib.page.core.connection.AdData
import lib.page.core.util.onThrottleClick

class BannerTaboola(
    placementName: String?,
    priority0sec: AdData.KeysetModel?
) : AbstractBanner(placementName, priority0sec) {

    override fun getProviderName(): String {
        return "taboola"
    }

    /**
     * The keys are kept because every requestAd builds a new TBLPublisherInfo from them.
     */
    private var publisherKey: String? = null
    private var apiKey: String? = null
    /**
     * The unit from the latest requestAd; the previous one is cleared before it is replaced.
     */
    private var nativeUnit: TBLNativeUnit? = null
    /**
     * The thumbnail inserted by the last load, kept so the next load can remove it and leave
     * exactly one thumbnail at the start of content_layout.
     */
    private var thumbnailView: View? = null

    override fun attachActivity(activity: BaseActivity2) {
        super.attachActivity(activity)
        if (AdAvailabilityChecker.isAvailable(placementName)) {
            publisherKey = getKeysetString("taboola_publisher_key")
            apiKey = getKeysetString("taboola_api_key")
            val publisherInfo = TBLPublisherInfo(publisherKey).setApiKey(apiKey)
            // Initialize Taboola SDK with App publisher name & app-key
            Taboola.init(publisherInfo)
            sdkReady = true
        }
    }

    @SuppressLint("InflateParams")
    override fun requestAd(group: ViewGroup?) {
        super.requestAd(group)
        if (!sdkReady) {
            onLoadFailed("NOT init SDK")
            return
        }
        // adView is assigned only when the layout is first inflated; later calls refill the same
        // layout.
        val view = adView ?: (LayoutInflater.from(BaseApplication2.getAppContext()).inflate(R.layout.view_native_taboola, null) as RelativeLayout).also {
            adView = it
        }

        // These lookups are captured by the fetch callback, which force-unwraps all three, so the
        // layout must contain title, branding and desc.
        val mediaTitleTextView: TextView? = view.findViewById(R.id.title)
        val mediaBrandingTextView: TextView? = view.findViewById(R.id.branding)
        val mediaDescriptionTextView: TextView? = view.findViewById(R.id.desc)
        val placementInfo = PlacementInfo.NativeFeedProperties()
        val taboola: TBLNativePage = Taboola.getNativePage("text", placementInfo.pageUrl)
        val publisherInfo = TBLPublisherInfo(publisherKey).setApiKey(apiKey)

        // Only one recommendation is requested, which matches taking items[0] below.
        val requestData = TBLRequestData().setRecCount(1)
        requestData.setAvailable(false)
        // This listener only logs isOrganic and returns the default result; click reporting is
        // wired to the title view further down.
        val unit: TBLNativeUnit = taboola.build(placementInfo.placementName, publisherInfo, requestData, object:TBLNativeListener(){
            // Log the value of isOrganic on item clicks
            override fun onItemClick(
                placementName: String?,
                itemId: String?,
                clickUrl: String?,
                isOrganic: Boolean,
                customData: String?
            ): Boolean {
                println("Taboola | onItemClick | isOrganic = ${isOrganic}")

                return super.onItemClick(
                    placementName,
                    itemId,
                    clickUrl,
                    isOrganic,
                    customData
                )
            }
        })
        // The old unit is cleared before the new one replaces it, so only one unit per banner
        // holds fetched content.
        nativeUnit?.clear()
        nativeUnit = unit

        // Fetch content!
        unit.fetchRecommendations(object : TBLRecommendationRequestCallback {
            override fun onRecommendationsFetched(recommendationsResponse: TBLRecommendationsResponse?) {
                println("Taboola | onRecommendationsFetched")
                val titleTextView = mediaTitleTextView!!
                val brandingTextView = mediaBrandingTextView!!
                val descriptionTextView = mediaDescriptionTextView!!


                if (recommendationsResponse == null) {
                    onLoadFailed("Empty")
                    println("Error: No recommendations returned from server.")
                } else {
                    val placements = recommendationsResponse.placementsMap
                    val placementId = placementInfo.placementName
                    // The lookup uses the same placement name the unit was built with. A missing
                    // placement, null items or an empty list all end in an "Empty" failure.
                    val tblPlacement: TBLPlacement? = placements[placementId]
                    val items = tblPlacement?.items
                    val tblRecommendationItem: TBLRecommendationItem? = when {
                        tblPlacement != null && items != null && items.isNotEmpty() -> items[0]
                        else -> null
                    }
                    if (tblRecommendationItem == null) {
                        onLoadFailed("Empty")
                        println("Error: No such item returned from server.")
                    } else {
                        // onLoaded is reported as soon as an item exists, before any of the view
                        // work below.
                        onLoaded()
                        try {
                            val tblRecommendationItemView =
                                tblRecommendationItem.getThumbnailView(activity.applicationContext)
                            val tblRecommendationItemTitle =
                                tblRecommendationItem.getTitleView(activity.applicationContext)
                            val tblRecommendationItemBranding =
                                tblRecommendationItem.getBrandingView(activity.applicationContext)
                            val tblRecommendationItemDescription =
                                tblRecommendationItem.getDescriptionView(activity.applicationContext)

                            // Put the thumbnail at the start of the content layout
                            val contentLayout = view.findViewById<LinearLayout>(R.id.content_layout)!!
                            // On a second load the first thumbnail is removed and the new one is
                            // inserted at index 0, so the row never holds two thumbnails.
                            thumbnailView?.let { contentLayout.removeView(it) }
                            contentLayout.addView(tblRecommendationItemView, 0)
                            thumbnailView = tblRecommendationItemView

                            // Specify the image bounds
                            val params: ViewGroup.LayoutParams =
                                tblRecommendationItemView.layoutParams
                            // The thumbnail fills the row's height, and adjustViewBounds lets its
                            // width follow the image's aspect ratio.
                            params.width = ViewGroup.LayoutParams.WRAP_CONTENT
                            params.height = ViewGroup.LayoutParams.MATCH_PARENT
                            tblRecommendationItemView.adjustViewBounds = true

                            // Only the text is copied; the SDK's own title view stays off screen
                            // and is clicked programmatically below.
                            titleTextView.text = tblRecommendationItemTitle.text

                            // Branding and description show only when the SDK returns a view for
                            // them, and a tap is forwarded to that view's performClick. When the
                            // view is absent, the text is set to null, which leaves the field
                            // empty.
                            if (tblRecommendationItemBranding != null) {
                                brandingTextView.visibility = View.VISIBLE

                                brandingTextView.onThrottleClick(
                                    { tblRecommendationItemBranding.performClick() }
                                )
                            } else {
                                brandingTextView.visibility = View.GONE
                            }
                            brandingTextView.text = tblRecommendationItemBranding?.text

                            if (tblRecommendationItemDescription != null) {
                                descriptionTextView.visibility = View.VISIBLE

                                descriptionTextView.onThrottleClick(
                                    { tblRecommendationItemDescription.performClick() }
                                )
                            } else {
                                descriptionTextView.visibility = View.GONE
                            }
                            descriptionTextView.text = tblRecommendationItemDescription?.text

                            // Only a title tap calls reportClick before handing the click to the
                            // SDK; branding and description taps forward without reporting.
                            titleTextView.onThrottleClick(
                                {
                                    reportClick()
                                    tblRecommendationItemTitle.performClick()
                                }
                            )




                        } catch (ex: IllegalStateException) {
                            // If the context is no longer valid the rendering is abandoned with a
                            // log line, but the attach step below still runs.
                            println("Fragment Context no longer valid, not rendering Taboola UI.")
                        }
                    }

                }
                // This runs for empty and filled responses alike and needs a non-null group. The
                // index check keeps a repeat request from attaching the reused view twice.
                if (group!!.indexOfChild(view) == -1) {
                    attachFullScreen(view, group)
                }
            }

            override fun onRecommendationsFailed(error: Throwable?) {
                println("Taboola | onRecommendationsFailed: ${error?.message}")
                // Failures are reported only while a unit is held, so after destroyAd nulls it a
                // late failure is silent. A missing message is passed as the text "null".
                if (nativeUnit != null)
                    onLoadFailed(error?.message.toString())
            }
        })


    }

    /**
     * Clearing the unit and nulling the field also silences any failure callback still pending.
     */
    override fun destroyAd() {
        nativeUnit?.clear()
        nativeUnit = null
    }

    /**
     * Holds the page and placement settings; requestAd uses only NativeFeedProperties.
     */
    class PlacementInfo {
        companion object {}

        abstract class Properties {
            /**
             * Feed page URL from the string resources.
             */
            val pageUrl: String = BaseApplication2.getAppContext().resources.getString(R.string.google_url_2)
        }

        class NativeFeedProperties : Properties() {
            /**
             * The same name is used to build the unit and to look up its placement in the
             * response.
             */
            val placementName: String = "list_item"
        }

        class ClassicFeedProperties : Properties()

        class WidgetProperties : Properties()

        class WebFeedProperties : Properties()
    }
}
