/*
 * Shows a Taboola classic unit in the container and passes its callbacks to AbstractBanner's load,
 * click and impression reporting. attachActivity initializes the SDK with the publisher key when
 * AdAvailabilityChecker allows it and reads the page name from a string resource; requestAd fails
 * if that did not happen. requestAd builds the unit from fixed page, placement and mode strings,
 * stores it as adView, adds it to container, and only then starts fetching.
 */
package lib.page.core.ad.banner

import android.view.ViewGroup
import com.cyratra.android.TBLPublisherInfo
import com.cyratra.android.Taboola
import com.cyratra.android.listeners.TBLClassicListener
import lib.page.core.BaseActivity2
import lib.page.core.R
import lib.page.core.util.CLog

class BannerTaboolaV3 protected constructor() : AbstractBanner(null, null) {

    override fun getProviderName(): String {
        return "taboola"
    }

    private var publisherKey: String? = null
    private var pageName: String? = null

    override fun attachActivity(activity: BaseActivity2) {
        super.attachActivity(activity)
        if (AdAvailabilityChecker.isAvailable(placementName)) {
            publisherKey = getKeysetString("taboola_publisher_key")
            getKeysetString("taboola_api_key")
            pageName = this.activity.getString(R.string.google_url_1)
            val publisherInfo = TBLPublisherInfo(publisherKey)
            // Initialize Taboola SDK with the publisher name
            Taboola.init(publisherInfo)
            sdkReady = true
        }
    }

    override fun requestAd(group: ViewGroup?) {
        super.requestAd(group)
        if (!sdkReady) {
            onLoadFailed( "NOT init SDK")
            return
        }
        // The SDK reason for a failure goes unchanged to onLoadFailed, and success goes to
        // onLoaded.
        val classicUnit = Taboola.getClassicPage(
            pageName,
            "home"
        ).build(
            activity,
            "Below Article Thumbnails",
            "thumbnails-a",
            0,
            object: TBLClassicListener() {
                override fun onAdReceiveFail(errorReason: String?) {
                    super.onAdReceiveFail(errorReason)
                    onLoadFailed( errorReason)
                }
                override fun onAdReceiveSuccess() {
                    super.onAdReceiveSuccess()
                    onLoaded()
                }
                override fun onItemClick(
                    placementName: String?,
                    itemId: String?,
                    clickUrl: String?,
                    isOrganic: Boolean,
                    customData: String?
                ): Boolean {
                    CLog.d("JDOE_AD", "onItemClick"+itemId)
                    // Each item click is reported first; the default handling then decides the
                    // return value.
                    reportClick()
                    return super.onItemClick(
                        placementName,
                        itemId,
                        clickUrl,
                        isOrganic,
                        customData
                    )
                }

                override fun onTaboolaWidgetOnTop() {
                    // The impression is reported when the SDK signals that the widget is on top,
                    // not when content arrives.
                    reportImpression()
                }
            }
        )
        adView = classicUnit
        // The unit goes into the inherited container rather than the group argument, and fetching
        // starts only after it is attached.
        container.addView(classicUnit)
        // Fetch content!
        classicUnit.fetchContent()

    }

    override fun destroyAd() {

    }
}
