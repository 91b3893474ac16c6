/*
 * Loads a Mintegral native ad through header bidding for the full-screen ad dialog. load2 reads
 * four keys and initializes the SDK; on success it requests a bid, and the bid token creates an
 * MBBidNativeHandler. That handler's listener inflates the layout for the first returned campaign,
 * stores the root in adView and calls onLoaded. isReady depends only on adView, so show attaches
 * the view after a load and otherwise dismisses the dialog. Each failure along the chain reports
 * onLoadFail.
 */
package lib.page.core.ad.dialog.nativefull

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.mbridge.msdk.mbbid.out.BidListennning
import com.mbridge.msdk.mbbid.out.BidManager
import com.mbridge.msdk.mbbid.out.BidResponsed
import com.mbridge.msdk.out.Campaign
import com.mbridge.msdk.out.MBBidNativeHandler
import com.mbridge.msdk.out.MBridgeSDKFactory
import com.mbridge.msdk.out.NativeListener
import com.mbridge.msdk.out.SDKInitStatusListener
import lib.page.core.ad.dialog.AdFullDialog
import lib.page.core.ad.dialog.BaseAdFull
import lib.page.core.databinding.LayoutMintegralNativeFullBinding
import lib.page.core.util.CLog
import lib.page.core.util.FirebaseOpenAdConfig
import lib.page.core.util.ViewExtensions.onThrottleClick

class NativeMintegralFull(
    private val context: Context,
    private val dialog: AdFullDialog
): BaseAdFull() {
    /**
     * Set only once a campaign has been bound; it makes isReady true and is what show adds to the
     * container.
     */
    private var adView: ConstraintLayout? = null
    /**
     * Created when a bid token arrives and used for loading and view registration; destroy2
     * releases it.
     */
    private var bidHandler: MBBidNativeHandler? = null

    override fun load2(model: FirebaseOpenAdConfig.KeysetModel) {
        // All four keys are required: a missing one returns the result of onLoadFail and nothing
        // is initialized.
        val adAppId = model.getKeySet()["app_id"] ?: return dialog.onLoadFail(model)
        val adAppKey = model.getKeySet()["app_key"] ?: return dialog.onLoadFail(model)
        val mPlacementId = model.getKeySet()["placement_id"] ?: return dialog.onLoadFail(model)
        val mUnitId = model.getKeySet()["unit_id"] ?: return dialog.onLoadFail(model)

        val sdk = MBridgeSDKFactory.getMBridgeSDK()
        val map = sdk.getMBConfigurationMap(adAppId, adAppKey)
        sdk.init(map,  context, object: SDKInitStatusListener {
            override fun onInitSuccess() {
                CLog.e("SDKInitStatus", "onInitSuccess")
                // Bidding starts only after init succeeds; its listener either fails the load or
                // passes the token on to a native handler.
                val buyerid = BidManager(mPlacementId, mUnitId)
                buyerid.setBidListener(object : BidListennning {
                    override fun onFailed(message: String?) {
                        CLog.e("bidFailed : $message")
                        dialog.onLoadFail(model)
                    }

                    override fun onSuccessed(bidResponsed: BidResponsed?) {
                        // A null response or null token skips handler creation and reports failure
                        // through the trailing elvis.
                        bidResponsed?.bidToken?.let { bidToken ->
                            val nativeProperties: Map<String, Any> = MBBidNativeHandler.getNativeProperties(mPlacementId, mUnitId)
                            bidHandler = MBBidNativeHandler(nativeProperties, context)
                            bidHandler?.let { handler ->
                                handler.setAdListener(object : NativeListener.NativeAdListener {
                                    override fun onAdLoaded(campaignList: MutableList<Campaign>?, template: Int) {
                                        // Only the first campaign is shown, and a null or empty
                                        // list reports failure.
                                        campaignList?.takeIf { it.isNotEmpty() }?.let { campaigns ->
                                            val campaign = campaigns[0]
                                            campaign.videoLength

                                            val layout = LayoutMintegralNativeFullBinding.inflate(LayoutInflater.from(context), null, false)

                                            CLog.d("h&w: " + campaign.getAdchoiceSizeHeight() + "/" + campaign.getAdchoiceSizeWidth())
                                            layout.customChoice.setCampaign(campaign)
                                            layout.customMedia.setNativeAd(campaign)
                                            // Glide loads the icon only when the campaign has a
                                            // non-empty image URL; otherwise the icon stays as
                                            // inflated.
                                            if (!TextUtils.isEmpty(campaign.imageUrl)) {
                                                Glide.with(context).load(campaign.imageUrl).into(layout.imgIcon)
                                                bidHandler?.registerView(layout.root, campaign)
                                            }
                                            // Only the title gets campaign text; the description
                                            // view is registered together with the root and the
                                            // title but is not filled here.
                                            layout.textTitle.text = campaign.appName
                                            val viewList: MutableList<View> = ArrayList()
                                            viewList.add(layout.root)
                                            viewList.add(layout.textTitle)
                                            viewList.add(layout.textDesc)
                                            bidHandler?.registerView(layout.root, viewList, campaign)
                                            // adView is assigned before onLoaded, so isReady
                                            // already holds when the dialog is told that the ad
                                            // loaded.
                                            adView = layout.root

                                            CLog.d("register finish: ")
                                            dialog.onLoaded(model)

                                            // dismissAllowingStateLoss lets the close button
                                            // dismiss even after the activity state is saved.
                                            layout.btnClose.onThrottleClick { dialog.dismissAllowingStateLoss() }
                                        } ?: return dialog.onLoadFail(model)
                                    }

                                    override fun onLoggingImpression(type: Int) {
                                        // Shown events reach the dialog from the SDK's impression
                                        // log, not from show attaching the view.
                                        dialog.onShowFromAdModule(model)
                                    }

                                    override fun onAdLoadError(message: String?) {
                                        CLog.e("onAdLoadError : $message")
                                        dialog.onLoadFail(model)
                                    }

                                    override fun onAdClick(campaign: Campaign?) {
                                        dialog.onClick(model)
                                    }

                                    override fun onAdFramesLoaded(frames: MutableList<com.mbridge.msdk.out.Frame>?) {
                                    }
                                })
                                // Loads the ad for this specific bid token, and the results come
                                // back through the listener set just above.
                                handler.bidLoad(bidToken)
                            } ?: return dialog.onLoadFail(model)
                        } ?: return dialog.onLoadFail(model)
                    }
                })
                buyerid.bid()
            }

            override fun onInitFail(errorMsg: String) {
                CLog.e("SDKInitStatusInitFail", errorMsg)
                dialog.onLoadFail(model)
            }
        })
    }

    override fun show(container: RelativeLayout, activity: FragmentActivity) {
        // When no ad has loaded, the dialog is dismissed instead of showing an empty container.
        if (isReady()) {
            adView?.let {
                container.addView(it, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))
            }
        } else {
            dialog.dismissAllowingStateLoss()
        }
    }

    override fun isReady(): Boolean = adView != null

    override fun destroy2() {
        // Nulling adView makes isReady false again, so a later show dismisses the dialog.
        bidHandler?.bidRelease()
        adView = null
        bidHandler = null
    }
}
