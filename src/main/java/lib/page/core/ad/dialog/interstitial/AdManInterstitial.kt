/*
 * Loads and shows an interstitial from the AdManView SDK and reports each step to the owning
 * AdFullDialog. load2 reads a slash-separated zone/site/page triple from the keyset and builds an
 * AdData that includes the screen size in dp. It then attaches a listener and only after that
 * issues the request. The listener sets adReceived on a status-200 success and passes clicks,
 * closes and failures to the dialog. isReady exposes adReceived, show moves the view load2 created
 * into the dialog's container on the UI thread, and destroy2 tears that view down, so load2 must
 * run before show.
 */
package lib.page.core.ad.dialog.interstitial

import android.content.Context
import android.os.Handler
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import com.mmc.man.data.AdData
import com.mmc.man.view.AdManView
import lib.page.core.BaseApplication2
import lib.page.core.R
import lib.page.core.ad.dialog.AdFullDialog
import lib.page.core.ad.dialog.BaseAdFull
import lib.page.core.PathGeometryUtils
import lib.page.core.util.CLog
import lib.page.core.util.FirebaseOpenAdConfig

class AdManInterstitial(val context: Context, private val dialog: AdFullDialog) : BaseAdFull() {
    /**
     * Created in load2, then given data and requested on the same instance; show adds this view to
     * the container, and destroy2 clears it.
     */
    private var adView: AdManView?=null
    /**
     * Set true only when onAdSuccessCode sees status "200" outside the apiModule "1" branch;
     * destroy2 does not clear it.
     */
    private var adReceived: Boolean = false

    /**
     * Calls the SDK's onDestroy and drops the reference, so a later show finds no view to add.
     */
    override fun destroy2() {
        CLog.e("ADMAN_DEBUG", "destroy() called, inlayoutInter=${adView}")
        adView?.onDestroy()
        adView = null
    }

    override fun isReady(): Boolean {
        return adReceived
    }

    override fun load2(data: FirebaseOpenAdConfig.KeysetModel) {
        // Expects a value like "12/34/56", holding the zone, site and page ids separated by
        // slashes.
        val mediaId = data.getKeySet()["man_keys"]
        // A null key also passes this check: screen and all three ids are then null, and the check
        // below reports onLoadFail. An empty string goes to the else branch.
        if(mediaId == null || mediaId.isNotEmpty()){
            CLog.e("ADMAN_DEBUG", "load: creating AdManView with context=${context}")
            adView = AdManView(context)
            try {
                val mAdData = AdData()
                val appPackage: String = BaseApplication2.getAppContext().packageName
                val appName: String = context.getString(R.string.app_name)
                val appStoreURL: String = context.getString(R.string.google_url_5)
                val cookieUrl: String = context.getString(R.string.google_url_2)
                val screen = mediaId?.split("/")
                // toInt throws NumberFormatException on a non-numeric part, and the catch at the
                // end of this block turns that into onLoadFail; for example "12/34" gives pageId
                // null, so the load fails below.
                val zoneId = screen?.getOrNull(0)?.toInt()
                val siteId = screen?.getOrNull(1)?.toInt()
                val pageId = screen?.getOrNull(2)?.toInt()
                if(zoneId == null || siteId == null || pageId == null){
                    dialog.onLoadFail(data)
                    return
                }

                // Width in dp. On API 30+ it comes from the activity's window bounds, so a
                // non-Activity context gives 0; older versions use displayMetrics, where 1080 px
                // at density 2.75 gives 392.
                val screenWidth = try {
                    val dm = context.resources.displayMetrics
                    val wm = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                        (context as? android.app.Activity)?.windowManager
                    } else null
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                        ((wm?.currentWindowMetrics?.bounds?.width() ?: 0) / dm.density).toInt()
                    } else {
                        (dm.widthPixels / dm.density).toInt()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    0
                }

                // Same computation as the width, applied to height; any exception yields 0 instead
                // of failing the load.
                val screenHeight = try {
                    val dm = context.resources.displayMetrics
                    val wm = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                        (context as? android.app.Activity)?.windowManager
                    } else null
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                        ((wm?.currentWindowMetrics?.bounds?.height() ?: 0) / dm.density).toInt()
                    } else {
                        (dm.heightPixels / dm.density).toInt()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    0
                }

                // The zone, site and page ids and the dp screen size computed above go into the
                // request's main parameters.
                mAdData.major("CNRSINter", "2", zoneId, siteId, pageId, cookieUrl, appPackage, appName, screenWidth, screenHeight)
                mAdData.setIsInLayout("1")
                mAdData.isPermission("0")
                // Captured so the listener callbacks can reach the dialog through the enclosing
                // instance.
                val interstitial = this@AdManInterstitial
                adView?.setData(mAdData, object : com.mmc.man.AdListener {
                    // Every error callback ends in onLoadFail, whatever its type; click and close
                    // types also destroy the view first.
                    override fun onAdErrorCode(view: Any?, id: String?, type: String?, status: String?, failingUrl: String?) {
                        CLog.e("ADMAN_DEBUG", "onAdErrorCode: id=$id, type=$type, status=$status, failingUrl=$failingUrl")
                        CLog.e("AdErrorCode", "id = $id, type = $type, status = $status, failingUrl = $failingUrl")
                        if ("adclick" == type) {
                            adView?.onDestroy()
                        } else if ("close" == type) {
                            adView?.onDestroy()
                        } else if ("imp" == type) {
                        }
                        dialog.onLoadFail(data)
                    }

                    override fun onAdEvent(view: Any?, id: String?, type: String?, status: String?, jsonDataString: String?) {
                        CLog.e("ADMAN_DEBUG", "onAdEvent: id=$id, type=$type, status=$status, json=$jsonDataString")
                        CLog.v("AdEvent", "id = $id, type = $type, status = $status, jsonDataString  =$jsonDataString")
                        // Only click and close lead to action: a click goes to the dialog and a
                        // close dismisses it allowing state loss. Impressions and any other type
                        // are ignored.
                        when (type) {
                            "adclick" -> {
                                interstitial.dialog.onClick(data)
                                return
                            }
                            "close" -> {
                                interstitial.dialog.dismissAllowingStateLoss()
                                return
                            }
                            "imp" -> {
                                return
                            }
                            else -> return
                        }
                    }

                    override fun onAdFailCode(view: Any?, id: String?, type: String?, status: String?, jsonDataString: String?) {
                        CLog.e("ADMAN_DEBUG", "onAdFailCode: id=$id, type=$type, status=$status, json=$jsonDataString")
                        CLog.e("AdFailCode", "id = $id, type = $type, status = $status, jsonDataString  =$jsonDataString")
                        // Any fail code is reported to the dialog as a load failure.
                        dialog.onLoadFail(data)
                    }

                    override fun onAdSuccessCode(view: Any?, id: String?, type: String?, status: String?, jsonDataString: String?) {
                        CLog.e("ADMAN_DEBUG", "onAdSuccessCode: apiModule=${mAdData.apiModule}, USED=${1}, status=$status, id=$id, type=$type")
                        // When apiModule is "1" the result is only logged, and neither onLoaded
                        // nor onLoadFail is called from this callback.
                        if ("1" == mAdData.apiModule) {
                            CLog.e("ADMAN_DEBUG", "onAdSuccessCode: USED branch → onLoadFail")
                            CLog.v("USED")
                        } else {
                            CLog.v("STATUS : $status")
                            // Status "200" marks the ad ready and notifies the dialog; any other
                            // status, including null, counts as a load failure.
                            if ("200" == status) {
                                CLog.e("ADMAN_DEBUG", "onAdSuccessCode: SUCCESS → adReceived=true, onLoaded")
                                adReceived = true
                                interstitial.dialog.onLoaded(data)
                            } else {
                                CLog.e("ADMAN_DEBUG", "onAdSuccessCode: NOT SUCCESS → onLoadFail")
                                interstitial.dialog.onLoadFail(data)
                            }
                        }
                    }

                    // Permission-setting events are only logged.
                    override fun onPermissionSetting(view: Any?, id: String?) {
                        CLog.e("ADMAN_DEBUG", "onPermissionSetting: p1=$id")
                    }
                })
            } catch (t: Throwable) {
                // Any throwable while building the request, such as a non-numeric id, fails the
                // load and returns before the request below.
                t.printStackTrace()
                dialog.onLoadFail(data)
                return
            }
        } else {
            CLog.d("MediaID or UnitId Error")
            dialog.onLoadFail(data)
            return
        }
        // Reached only after setData succeeded. The no-argument Handler binds to the calling
        // thread's Looper, so load2 must run on a thread that has one.
        val handle = Handler()
        adView?.request(handle)
    }

    override fun show(container: RelativeLayout, activity: FragmentActivity) {
        // No readiness check is made here, so the view is added whether adReceived is true or not.
        CLog.e("ADMAN_DEBUG", "show: inlayoutInter=$adView, adReceived=$adReceived, activity=$activity")
        activity?.let {
            try {
                // View changes must run on the UI thread. The view is first removed from any
                // earlier parent, because a View can have only one parent, and then fills the
                // container.
                it.runOnUiThread {
                    // The in-layout interstitial view is moved into the dialog's container.
                    adView?.let { view ->
                        (view.parent as? android.view.ViewGroup)?.removeView(view)
                        container.addView(view, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))
                    }
                }
            } catch (e: Exception) {
                // Failures go to PathGeometryUtils.recordExceptionAndPrint and are not reported to
                // the dialog.
                PathGeometryUtils.recordExceptionAndPrint(e, e)
            }
        }
    }
}
