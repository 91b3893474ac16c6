/*
 * Loads a Mintegral 300x250 banner through a bidding flow and hands it to the full-screen ad
 * dialog. load2 reads four keys from the keyset and initializes the SDK. It then requests a bid,
 * and on a successful bid it inflates the layout, stores its root in bannerLayout and loads the
 * banner from the bid token. Load results and clicks go back to the dialog through onLoaded,
 * onLoadFail and onClick. show attaches the stored root to the dialog's container, and destroy2
 * releases the banner and clears the root.
 */
package lib.page.core.ad.dialog.banner

import lib.page.core.util.onThrottleClick
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.mbridge.msdk.mbbid.out.BidListennning
import com.mbridge.msdk.mbbid.out.BidManager
import com.mbridge.msdk.mbbid.out.BidResponsed
import com.mbridge.msdk.out.BannerAdListener
import com.mbridge.msdk.out.BannerSize
import com.mbridge.msdk.out.MBridgeIds
import com.mbridge.msdk.out.MBridgeSDKFactory
import com.mbridge.msdk.out.SDKInitStatusListener
import lib.page.core.ad.dialog.AdFullDialog
import lib.page.core.ad.dialog.BaseAdFull
import lib.page.core.databinding.LayoutMintegralBannerFullBinding
import lib.page.core.util.CLog
import lib.page.core.util.FirebaseOpenAdConfig.KeysetModel
import lib.page.core.util.ViewExtensions

class MintegralMrecFull(val context: Context, val dialog: AdFullDialog) : BaseAdFull() {

    /**
     * Ready means the layout was inflated, which happens on bid success, before the banner's own
     * load result arrives; a banner that later fails to load still leaves this true.
     */
    override fun isReady(): Boolean {
            return bannerLayout != null
        }

    override fun load2(keySetModel: KeysetModel) {
        // All four keys are required: the first missing one reports a load failure for this keyset
        // and returns before the SDK is touched.
        val appId = keySetModel.getKeySet()["app_id"] ?: return dialog.onLoadFail(keySetModel)
        val appKey = keySetModel.getKeySet()["app_key"] ?: return dialog.onLoadFail(keySetModel)
        val placementId = keySetModel.getKeySet()["placement_id"] ?: return dialog.onLoadFail(keySetModel)
        val unitId = keySetModel.getKeySet()["unit_id"] ?: return dialog.onLoadFail(keySetModel)
        val sdk = MBridgeSDKFactory.getMBridgeSDK()
        val configurationMap = sdk.getMBConfigurationMap(appId, appKey)
        sdk.init(configurationMap, context, object : SDKInitStatusListener {
            override fun onInitSuccess() {
                CLog.e("SDKInitStatus", "onInitSuccess")
                // Bidding starts only after init succeeds, so the bid manager is built inside this
                // callback from the same placement and unit ids.
                val bidManager = BidManager(placementId, unitId)
                bidManager.setBidListener(object : BidListennning {
                    override fun onFailed(message: String?) {
                        CLog.e("bidFailed : ${message}")
                        dialog.onLoadFail(keySetModel)
                    }

                    override fun onSuccessed(bidResponsed: BidResponsed?) {
                        // A null response gives a null token, which is still passed to loadFromBid
                        // below.
                        val token = bidResponsed?.bidToken
                        LayoutMintegralBannerFullBinding.inflate(
                            LayoutInflater.from(context),
                            null,
                            false
                        ).apply {
                            // Storing the root here, ahead of the banner load, is what makes
                            // isReady return true.
                            bannerLayout = root
                            mbBannerView.init(BannerSize(2, 300, 250), placementId, unitId)
                            // The close button dismisses the dialog whether or not the banner has
                            // loaded.
                            btnClose.onThrottleClick {
                                dialog.dismissAllowingStateLoss()
                            }

                            mbBannerView.setBannerAdListener(object : BannerAdListener {
                                override fun onLoadFailed(ids: MBridgeIds?, message: String?) {
                                    dialog.onLoadFail(keySetModel)
                                }

                                override fun onLoadSuccessed(ids: MBridgeIds?) {
                                    dialog.onLoaded(keySetModel)
                                }

                                override fun onLogImpression(ids: MBridgeIds?) {
                                }

                                override fun onClick(ids: MBridgeIds?) {
                                    dialog.onClick(keySetModel)
                                }

                                override fun onLeaveApp(ids: MBridgeIds?) {
                                }

                                override fun showFullScreen(ids: MBridgeIds?) {
                                }

                                override fun closeFullScreen(ids: MBridgeIds?) {
                                }

                                override fun onCloseBanner(ids: MBridgeIds?) {
                                }
                            })
                            // The listener is set before this call so the load result reaches the
                            // dialog.
                            mbBannerView.loadFromBid(token)
                        }
                    }

                })
                bidManager.bid()
            }

            override fun onInitFail(errorMsg: String) {
                CLog.e("SDKInitStatus" + "InitFail", "${errorMsg}")
                dialog.onLoadFail(keySetModel)
            }
        })
    }

    override fun show(container: RelativeLayout, activity: FragmentActivity) {
        // If no layout was inflated yet, the dialog is dismissed instead of showing an empty
        // container.
        if (isReady()) {
            bannerLayout?.let {
                container.addView(
                    it,
                    RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                )
            }
        } else {
            dialog.dismissAllowingStateLoss()
        }
    }

    override fun destroy2() {
        // This releases the banner and drops the reference. The view stays in whatever container show added it to.
        bannerLayout?.run {
            // Only the root is kept, so the binding is rebuilt from it to reach the banner view.
            LayoutMintegralBannerFullBinding.bind(this).mbBannerView.release()
            bannerLayout = null
        }
    }

    /**
     * Root of the inflated banner layout: null before a successful bid and again after destroy2.
     */
    private var bannerLayout: ConstraintLayout? = null


}
