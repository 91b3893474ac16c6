/*
 * Fills a rectangle slot with one Taboola native recommendation. attach2 reads the publisher and
 * API keys, initializes Taboola and sets initialized only when idHandler lists this ad name.
 * request inflates the layout once, builds a native unit for a single recommendation and fetches
 * it. The callback copies the item's title, branding and description text into the layout's own
 * TextViews, puts the item's thumbnail first in content_layout, reports onLoad and attaches the
 * view to the parent if it is not already there. destroyView clears the unit.
 */
package lib.page.core.ad.rectangle.modules

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.cyratra.android.TBLPublisherInfo
import com.cyratra.android.Taboola
import com.cyratra.android.listeners.TBLNativeListener
import com.cyratra.android.tblnative.TBLNativeUnit
import com.cyratra.android.tblnative.TBLRecommendationRequestCallback
import com.cyratra.android.tblnative.TBLRecommendationsResponse
import com.cyratra.android.tblnative.TBLRequestData
import lib.page.core.BaseActivity2
import lib.page.core.BaseApplication2
import lib.page.core.PathBuilderUtils
import lib.page.core.R
import lib.page.core.StringHelpers
import lib.page.core.ad.rectangle.AbstractRectAd
import lib.page.core.connection.AdData
import lib.page.core.util.CLog
import lib.page.core.util.onThrottleClick

class RectTaboola
constructor(adTag: String, model: AdData.KeysetModel) : AbstractRectAd(adTag, model) {
  private var publisherKey: String? = null
  private var apiKey: String? = null
  private var nativeUnit: TBLNativeUnit? = null
  // Thumbnail added by the previous fetch; it is removed before the next one is added, so repeated
  // requests do not stack thumbnails in content_layout.
  private var lastThumbnailView: View? = null

  // Groups placement names; request uses only NativeFeedProperties.
  class PlacementInfo {
    abstract class Properties {
      /**
       * Read from a string resource through the application context when each instance is built;
       * every subclass shares it.
       */
      val placementName: String = BaseApplication2.getAppContext().resources.getString(R.string.google_url_2)
    }

    class ClassicFeedProperties: Properties()
    class NativeFeedProperties: Properties() {
      /**
       * Used both to build the unit and as the key into response.placementsMap, so the two lookups
       * always agree.
       */
      val placementRectName = "list_item"
    }
    class WebFeedProperties: Properties()
    class WidgetProperties: Properties()

    companion object
  }

  override fun request(adViewParent: ViewGroup) {
    super.request(adViewParent)

    if (!initialized) {
      onFail("NOT init SDK")
      return
    }

    // Inflated once and reused; it is added to the parent only after a fetch returns an item.
    if (adView == null) {
      val inflater = LayoutInflater.from(BaseApplication2.getAppContext())
      adView = inflater.inflate(R.layout.layout_rect_taboola, null) as FrameLayout
    }
    CLog.d("JHCHOI_RECT_AD", "start!!")
    adView?.also { adView ->
      val titleView = adView.findViewById<TextView>(R.id.title)
      val brandingView = adView.findViewById<TextView>(R.id.branding)
      val descView = adView.findViewById<TextView>(R.id.desc)

      val placementInfo = PlacementInfo.NativeFeedProperties()
      val nativePage = Taboola.getNativePage("text", placementInfo.placementName)
      val publisherInfo = TBLPublisherInfo(publisherKey).setApiKey(apiKey)
      // Asks for exactly one recommendation; only the first item is read below.
      val requestData = TBLRequestData().setRecCount(1).apply { setAvailable(false) }
      // Logs the organic flag and otherwise keeps the default click handling.
      val listener = object : TBLNativeListener() {
        override fun onItemClick(placementName: String?, itemId: String?, clickUrl: String?, organic: Boolean, unitName: String?): Boolean {
          println(StringHelpers.appendBoolean("Taboola | onItemClick | isOrganic = ", organic))
          return super.onItemClick(placementName, itemId, clickUrl, organic, unitName)
        }
      }
      nativeUnit = nativePage.build(placementInfo.placementRectName, publisherInfo, requestData, listener)
      nativeUnit?.fetchRecommendations(object : TBLRecommendationRequestCallback {
        override fun onRecommendationsFetched(response: TBLRecommendationsResponse?) {
          CLog.d("JHCHOI_RECT_AD", "Taboola | onRecommendationsFetched")
          if (response == null) {
            println("Error: No recommendations returned from server.")
            onFail("No recommendations returned from server.")
            return
          } else {
            // A missing placement, a null item list or an empty list all give item == null and end
            // in onFail.
            val placement = response.placementsMap[placementInfo.placementRectName]
            val items = placement?.items
            val item = if (placement != null && items != null) items.getOrNull(0) else null

            if (item == null) {
              println("Error: No such item returned from server.")
              onFail("No such item returned from server.")
              return
            } else {
              try {
                // The item views are built with the application context rather than the activity.
                val context = activity.applicationContext

                val thumbnailView = item.getThumbnailView(context)
                val titleTappableView = item.getTitleView(context)
                val brandingTappableView = item.getBrandingView(context)
                val descriptionTappableView = item.getDescriptionView(context)

                val contentLayout = this@RectTaboola.adView?.findViewById<RelativeLayout>(R.id.content_layout)
                lastThumbnailView?.let { contentLayout?.removeView(it) }
                // Index 0 puts the thumbnail first in content_layout, so later children draw over
                // it.
                contentLayout?.addView(thumbnailView, 0)
                lastThumbnailView = thumbnailView
                // -1 is MATCH_PARENT for both sizes; adjustViewBounds keeps the image's aspect
                // ratio.
                thumbnailView.layoutParams.also { layoutParams ->
                  layoutParams.width = -1
                  layoutParams.height = -1
                  thumbnailView.adjustViewBounds = true
                }
                // The item's tappable views are not added; only their text is copied, and clicks
                // on the layout's views are forwarded to them with performClick.
                run { titleView.text = titleTappableView.text }
                run {
                  if (brandingTappableView != null) {
                    brandingView.visibility = View.VISIBLE
                    brandingView.onThrottleClick { brandingTappableView.performClick() }
                  } else {
                    brandingView.visibility = View.GONE
                  }
                  brandingView.text = brandingTappableView?.text
                }
                run {
                  if (descriptionTappableView != null) {
                    descView.visibility = View.VISIBLE
                    descView.onThrottleClick { descriptionTappableView.performClick() }
                  } else {
                    descView.visibility = View.GONE
                  }
                  descView.text = descriptionTappableView?.text
                }
                // Only a title click also reports onClick to the base class; branding and
                // description clicks are just forwarded.
                titleView.onThrottleClick {
                  titleTappableView.performClick()
                  onClick()
                } // main

              } catch (e: IllegalStateException) {
                println("Fragment Context no longer valid, not rendering Taboola UI.")
              }
            }
          }

          // Reached only when an item was returned; onLoad here still does not guarantee
          // content was rendered.
          onLoad()

          // Adds the view only once; later successful fetches reuse the already attached view.
          if (adViewParent!!.indexOfChild(adView) == -1) {
            addFullView(adView, adViewParent)
          }
        }

        override fun onRecommendationsFailed(throwable: Throwable?) {
          PathBuilderUtils.logDebug("onRecommendationsFailed: ", throwable?.message.toString(), "JHCHOI_RECT_AD")
          // Once destroyView has cleared nativeUnit, a late failure is ignored.
          nativeUnit ?: return
          onFail((throwable?.message).toString())
        }
      })
    }
  }

  override fun attach2(activity: BaseActivity2) {
    super.attach2(activity)

    // Without this ad name in idHandler nothing is set, and request fails with NOT init SDK.
    if (idHandler.containsAdType(adName)) {
      publisherKey = getConfigValue("taboola_publisher_key")
      apiKey = getConfigValue("taboola_api_key")
      Taboola.init(TBLPublisherInfo(publisherKey))
      initialized = true
    }
  }

  // Releases the native unit; adView is kept, and the next request builds a new unit.
  override fun destroyView() {
    nativeUnit?.clear()
    nativeUnit = null
  }
}
