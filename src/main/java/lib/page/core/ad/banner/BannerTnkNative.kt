/*
 * Loads a TNK native ad for a placement ID taken from the keyset, or from a string resource if the
 * keyset has none. When the ad loads, the view_native_tnk layout is inflated into the requesting
 * parent and bound to the ad through a NativeViewBinder. SDK callbacks map to onLoaded,
 * onLoadFailed, reportClick and reportImpression. attachActivity sets the TNK publisher ID only
 * for placements that idHandler recognises.
 */
package lib.page.core.ad.banner

import android.view.LayoutInflater
import android.view.ViewGroup
import com.tnkfactory.ad.AdConfiguration
import com.tnkfactory.ad.AdError
import com.tnkfactory.ad.AdItem
import com.tnkfactory.ad.AdListener
import com.tnkfactory.ad.NativeAdItem
import com.tnkfactory.ad.NativeViewBinder
import lib.page.core.BaseActivity2
import lib.page.core.BaseApplication2
import lib.page.core.R
import lib.page.core.connection.AdData
import lib.page.core.util.CLog

class BannerTnkNative(
    placementName: String?, model: AdData.KeysetModel
) : AbstractBanner(placementName, model) {

    private var placementId: String? = null
    override fun getProviderName() : String? {
        return "tnk_n"
    }

    override fun requestAd(parent: ViewGroup?) {
        super.requestAd(parent)
        CLog.i("BannerTnkNative try to attach()!!")

        // A null or empty keyset value falls back to the app's tnkad_native_placement_id string
        // resource.
        placementId = getKeysetString("tnkad_native_placement_id")
        if (placementId.isNullOrEmpty()) {
            placementId =
                BaseApplication2.getAppContext().getString(R.string.tnkad_native_placement_id)
        }
        val __adItem = NativeAdItem(mActivity, placementId)
        __adItem.setListener(object : AdListener() {
            override fun onClick(adItem: AdItem?) {
                super.onClick(adItem)
                reportClick()
            }

            override fun onError(adItem: AdItem?, adError: AdError?) {
                super.onError(adItem, adError)
                var msg: String? = null
                adError?.let {
                    msg = it.message
                }
                // Called even when adError is null, in which case the reported message is null.
                onLoadFailed(msg)
            }

            override fun onLoad(adItem: AdItem?) {
                super.onLoad(adItem)

                // A null item returns before onLoaded, so the base class is told neither success
                // nor failure.
                adItem ?: return

                // Success is reported before the isLoaded check below, so onLoaded runs even when
                // nothing is inflated.
                onLoaded()
                (adItem as NativeAdItem).run {
                    // Throws if requestAd was called with a null parent.
                    val root = parent!!
                    if (isLoaded()) {
                        // Inflated into the parent, so the parent becomes the ad view
                        val view_native = LayoutInflater.from(mActivity).inflate(R.layout.view_native_tnk, root)
                        adView=view_native
                        NativeViewBinder(R.id.native_ad_content).run {
                            iconId(R.id.native_ad_icon)
                                .titleId(R.id.native_ad_title)
                                .textId(R.id.native_ad_desc)
                                .watermarkIconId(R.id.native_ad_watermark_container)
                                .addClickView(R.id.itemView)
                        }.let {
                            // Binds the loaded ad to the views found by ID inside root, with
                            // R.id.itemView as the clickable area.
                            attach(root, it)
                        }
                    }
                }
            }

            override fun onShow(adItem: AdItem?) {
                super.onShow(adItem)
                // Impressions are counted when the SDK shows the ad, not when it loads.
                reportImpression()
            }
        })
        __adItem.load()
    }

    override fun attachActivity(activity: BaseActivity2) {
        super.attachActivity(activity)
        // For placements that idHandler does not contain, sdkReady and the publisher ID are left
        // untouched.
        if(idHandler.containsBannerId(placementName)){
            sdkReady = true
            // Any exception while setting the publisher ID is swallowed, and sdkReady stays true.
            try {
                val inventoryId = getKeysetString("tnkad_inventory_id")
                AdConfiguration.setPublisherId(mActivity, inventoryId)
            } catch (e: Exception) {
                // 초기화 실패
            }
        }
    }

    /**
     * Overridden with an empty body, so destroying this banner does nothing beyond what hideView
     * does.
     */
    override fun destroyAd() {
    }
}
