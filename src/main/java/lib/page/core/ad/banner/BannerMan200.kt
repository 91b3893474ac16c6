/*
 * Requests a banner through an AdManView and hands the view to AbstractBanner. attachActivity
 * marks the SDK ready only when AdAvailabilityChecker allows this placement. requestAd then splits
 * a slash-separated numeric key, fills an AdData request with the screen width in dp and a height
 * of 50, and starts the view loading. Its listener reports errors and failures through
 * onLoadFailed and clicks through reportClick, and on success posts a BannerRunnable3 to the UI
 * thread with the container and view. hideView pauses and hides the view, and destroyAd destroys
 * it.
 */
package lib.page.core.ad.banner

import android.os.Build
import android.os.Handler
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.WindowMetrics

import androidx.compose.runtime.internal.StabilityInferred

import com.mmc.man.AdListener
import com.mmc.man.data.AdData
import com.mmc.man.view.AdManView

import lib.page.core.BannerRunnable3
import lib.page.core.BaseActivity2
import lib.page.core.BaseApplication2
import lib.page.core.R
import lib.page.core.util.CLog

@StabilityInferred(parameters = 0)
class BannerMan200 (name: String?, model : lib.page.core.connection.AdData.KeysetModel?) : AbstractBanner(name, model) {

    /**
     * One AdData object is shared by every request, and each request calls major and the setters
     * on it again.
     */
    @JvmField val adData = AdData()
    override fun getProviderName(): String {
        return "man"
    }

    override fun attachActivity(activity: BaseActivity2) {
        super.attachActivity(activity)
        if (AdAvailabilityChecker.isAvailable(placementName)) {
            sdkReady = true
        }
    }

    override fun hideView() {
        // Casts adView to AdManView, then pauses it before hiding and before the base hideView
        // runs.
        adView?.let{
            (it as AdManView).apply {
                onPause()
                visibility = View.GONE
            }
        }
        super.hideView()
    }

    override fun destroyAd() {
        // Only an AdManView is destroyed, and adView keeps its reference afterward.
        if (adView is AdManView) {
            (adView as AdManView).onDestroy()
        }
    }

    override fun requestAd(container: ViewGroup?) {
        super.requestAd(container)
        if(!sdkReady){
            onLoadFailed("NOT init SDK");
            return;
        }
        CLog.i("BannerMan try to attach()!!")

        val strAdData: String? = getKeysetString("man_ad_key")

        val requestData = adData
        val manAdView = if(strAdData == null){
            onLoadFailed("NOT FOUND MAN KEY");
            null
        }else{
            try {
                val pkg = BaseApplication2.getAppContext().packageName
                val appName = activity.getString(R.string.app_name)
                val url = activity.getString(R.string.google_url_5)
                // For example, a key "12/34/56" gives g = 12, b = 34 and f = 56.
                val ss = strAdData.split("/").toTypedArray()
                // Fewer than three parts or a non-numeric part throws, and the catch below reports
                // a failure and yields null, so no request is made.
                val g = ss[0].toInt()
                val b = ss[1].toInt()
                val f = ss[2].toInt()
                val adArea = 1
                // The width in pixels is divided by density, so 1080 px at density 2.75 gives 392
                // dp; any exception falls back to 0.
                val widthDp: Int = try {
                    val displayMetrics: DisplayMetrics =
                        activity.getResources().getDisplayMetrics()
                    // On API 30 and later the current window bounds give the width; older versions
                    // use the display metrics.
                    val width: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        // This Class was added in A.P.I 30
                        val display: WindowMetrics = activity.getWindowManager().getCurrentWindowMetrics()
                        // one of whose field `val bounds: Rect - current WindowMetrics bounds
                        display.bounds.width()
                    } else {
                        displayMetrics.widthPixels
                    }
                    (width / displayMetrics.density).toInt()
                } catch (e: Exception) {
                    e.printStackTrace()
                    0
                }
                val heightDp = 50
                // Passes "bannerid", the area "1", the three key numbers, the URL and app name
                // from resources, the package name, the width in dp and the height of 50.
                requestData.major(
                    "bannerid", adArea.toString(), g, b, f, //
                    url,  pkg,  appName, widthDp, heightDp
                )
                //age
                val ageLevel = 1
                // The age level and the permission flag "0" are fixed values, not taken from the
                // user.
                adData.setUserAgeLevel(ageLevel)
                //permission 권한 체크
                adData.isPermission("0")


                // Creating the view inside the try means a constructor failure is reported the
                // same way as a bad key.
                val adview = AdManView(activity)
                adview
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                onLoadFailed("MAN REQUEST ERROR : ${e.message}")
                null
            }
        }

        // Null means a missing key or an exception was reported.
        if(null != manAdView){
            // The listener and data are set before request starts loading.
            manAdView.setData(adData, object : AdListener {
                override fun onAdErrorCode(view: Any?, client: String?, type: String?, size: String?, zone: String?) {
                    val msg = "$client : $type : $size : $zone"
                    // The four values are joined with " : ", and any null one shows as "null" in
                    // the message.
                    onLoadFailed("$msg")
                }

                override fun onAdEvent(view: Any?, client: String?, type: String?, size: String?, zone: String?) {
                    // Only the "adclick" event type counts as a click; any other event is ignored.
                    if ("adclick" == type) {
                        reportClick()
                    }
                }

                override fun onAdFailCode(view: Any?, client: String?, type: String?, size: String?, zone: String?) {
                    val msg = "$client : $type : $size : $zone"
                    onLoadFailed("$msg")
                }

                override fun onAdSuccessCode(view: Any?, client: String?, type: String?, size: String?, zone: String?) {
                    // Attaching the loaded view to the container is posted to the UI thread
                    // through BannerRunnable3.
                    activity.runOnUiThread(
                        BannerRunnable3(
                            this@BannerMan200,
                            client,
                            type,
                            size,
                            zone,
                            container,
                            manAdView
                        )
                    )
                }

                override fun onPermissionSetting(view: Any?, client: String?) {}
            })
            // Handler() binds to the calling thread's Looper, so requestAd must run on a thread
            // that has one, or it throws.
            manAdView.request(Handler())
            // adView is set right after the request, before success arrives, so hideView and
            // destroyAd can reach a view that is still loading.
            adView = manAdView
        }

    }
}
