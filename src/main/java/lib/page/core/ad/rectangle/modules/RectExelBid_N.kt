/*
 * Shows one ExelBid native ad inside an inflated layout that fills the parent. attach2 reads the
 * unit id and always sets initialized. The first request builds the native ad, its view binder and
 * the layout; every request then calls loadAd. A successful load calls show(), and onLoad is
 * reported only when ExelBid answers with onShow. A failure reports onFail and hides the layout.
 */
package lib.page.core.ad.rectangle.modules

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.FrameLayout
import com.altelin.exelbid.ExelBidNative
import com.altelin.exelbid.common.ExelBidError
import com.altelin.exelbid.common.NativeViewBinder
import com.altelin.exelbid.common.OnAdNativeListener
import lib.page.core.BaseActivity2
import lib.page.core.BaseApplication2
import lib.page.core.R
import lib.page.core.ad.rectangle.AbstractRectAd
import lib.page.core.connection.AdData
import lib.page.core.util.CLog

class RectExelBid_N(adName: String, keysetModel: AdData.KeysetModel)
    : AbstractRectAd(adName, keysetModel) {

    var exelbidAdUnitId : String? = null

    /**
     * Created only on the first request, so hide and destroyView check isInitialized before
     * touching it.
     */
    lateinit var mNativeAd : ExelBidNative
    var parentView : ViewGroup? = null

    override fun request(parent: ViewGroup) {
        super.request(parent)

        // Unlike the mediation class, attach2 sets initialized without checking idHandler.
        if (!initialized) {
            onFail("NOT init SDK")
            return
        }

        Log.i("PAGE_APP", "BannerExelBid try to attach()!!")


        // A null adView marks the first request; later requests reuse the same native ad and
        // layout and only reload.
        if(adView == null) {

            exelbidAdUnitId   = getConfigValue("exelbid_adunit_id")

            CLog.i("BannerExelBid mBannerKey   " + exelbidAdUnitId)

            val inflater     = LayoutInflater.from(BaseApplication2.getAppContext())
            val nativeView   = inflater.inflate(R.layout.layout_rect_exelbid_n, null) as FrameLayout
            val exelbidView  = nativeView.findViewById<View>(R.id.exelbid_itemView) as LinearLayout
            val mainImageView= nativeView.findViewById<View>(R.id.main_image) as ImageView
            mNativeAd  = ExelBidNative(getActivity(), exelbidAdUnitId, object: OnAdNativeListener {
                override fun onLoaded() {
                    // Loading alone does not report success; show() leads to onShow, which calls
                    // onLoad.
                    mNativeAd.show()
                    nativeView.visibility = View.VISIBLE
                }
                override fun onShow() {
                    onLoad()
                }
                override fun onFailed(error:ExelBidError?,adunitID:Int) {
                    onFail("${error}")
                    nativeView.visibility = View.INVISIBLE
                }
                override fun onClick() {
                    CLog.d("BannerExelBid_N   onClick" + mainImageView.width)
                    // The qualified this is needed because the listener declares its own onClick;
                    // an unqualified call would recurse into the listener.
                    this@RectExelBid_N.onClick()
                }
            })

            // The binder maps view ids from the inflated layout to the title, description, images
            // and button of the native ad.
            val nativeViewBinder = NativeViewBinder
                    .Builder(exelbidView)
                    .callToActionButtonId(R.id.button)
                    .titleTextViewId(R.id.title)
                    .textTextViewId(R.id.desc)
                    .adInfoImageId(R.id.info_img)
                    .mainImageId(R.id.main_image)
                    .iconImageId(R.id.imageView)
                    .build()
            mNativeAd.setNativeViewBinder(nativeViewBinder)

            // INVISIBLE keeps the layout's space in the parent until onLoaded makes it visible.
            nativeView.visibility = View.INVISIBLE
            parentView = parent

            addFullView(nativeView, parent)
            adView = nativeView

            mNativeAd.setAdUnitId(exelbidAdUnitId)
        }
        mNativeAd.loadAd()
    }

    override fun attach2(activity: BaseActivity2) {
        super.attach2(activity)
        exelbidAdUnitId   = getConfigValue("exelbid_adunit_id")
        initialized = true
    }

    override fun hide() {
        if(::mNativeAd.isInitialized) {
            mNativeAd.onPause()
            // The ad is paused before it is destroyed, and both happen before the base hide runs.
            mNativeAd.onDestroy()
        }
        super.hide()
    }

    override fun destroyView() {
        if (::mNativeAd.isInitialized) {
            mNativeAd.onDestroy()
        }
    }

}
