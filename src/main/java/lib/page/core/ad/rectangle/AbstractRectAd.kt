/*
 * Base class for rectangle ads that load into a container on an activity and report through
 * EventBus and event logs. attach2 must run first: it registers the instance on EventBus and sets
 * the activity that request, onFail, onLoad and the pause handler read. Subclasses load in request
 * and then call onLoad or onFail, and the completed flag lets only the first outcome through. A
 * successful load posts a RectAdPauseEvent naming itself. This makes every other registered rect
 * ad of the same activity class hide, destroy its view, unregister and leave its container.
 */
package lib.page.core.ad.rectangle

import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import lib.page.core.BaseActivity2
import lib.page.core.BaseApplication2
import lib.page.core.CommonUtils2
import lib.page.core.ad.CheckNewADCMS
import lib.page.core.connection.AdData
import lib.page.core.events.RectAdPauseEvent
import lib.page.core.events.RectPagePauseEvent
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class AbstractRectAd(val adName: String, model: AdData.KeysetModel) {
    var appVersion: String? = null
    /**
     * lateinit: any member that reads it before attach2 throws.
     */
    lateinit var mActivity: BaseActivity2
    var adView: View? = null
    /**
     * Set by the first onLoad, onFail or hide; later results are ignored.
     */
    var completed: Boolean = false
    /**
     * Keyset values read by getConfigValue before it falls back to string resources.
     */
    val keysets: HashMap<String, String> = model.keyMap
    var container: ViewGroup? = null
    var adTag: String? = null
    val idHandler: RectAdIdHandler = RectAdIdHandler.getInstance()
    var initialized: Boolean = false

    abstract fun destroyView()

    /** The attached activity (set by attach2), under the names the modules read it by. */
    fun getActivity(): BaseActivity2 = mActivity

    val activity: BaseActivity2
        @JvmName("activityProperty") get() = mActivity

    fun getConfigValue(
        keyType: String
    ): String? {
        // A missing key and an empty value are treated alike, so both fall back to the string
        // resource that has the same name as the key type.
        var value = keysets.get(keyType)?:""

        if (value == null || value.length == 0) {
            value =
                BaseApplication2.appContext.resources
                    .getIdentifier(
                        "@string/$keyType",
                        "string",
                        BaseApplication2.appContext.packageName
                    ).let {
                        BaseApplication2.appContext.getString(it)
                    }
        }

        return value
    }

    open fun attach2(activity: BaseActivity2) {
        // Once registered, this instance receives every RectAdPauseEvent, including the ones
        // posted when other rect ads load.
        EventBus.getDefault().register(this)
        this.mActivity = activity

        appVersion = ""
        val appContext = BaseApplication2.appContext
        try {
            val packageInfo = appContext.packageManager.getPackageInfo(appContext.packageName, 0)
            // Prefixing with an empty string turns a null versionName into the text "null".
            appVersion = "" + packageInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
    }

    open fun request(container: ViewGroup) {
        this.container = container
        CLog.d("ADTRACE_RECT_AD", "$adName onRequest!!")
        val rectAdController: RectAdManager = mActivity.rectAdController!!
        // Stage code 0 marks a request; onFail uses 1 and onLoad uses 2.
        rectAdController.updateDebugInfo(0, adName)
        logEvent("request_ad_")
    }

    fun onClick() {
        CLog.d("ADTRACE_RECT_AD", "$adTag onClick!!")
        logEvent("onclick_ad_")
    }

    fun onFail(msg: String) {
        // Only the first result is handled
        if (!completed) {
            completed = true
            CLog.d("ADTRACE_RECT_AD", "$adName onFail!! :: $msg")
            val bundle = Bundle()
            bundle.putString("PACKAGE", BaseApplication2.appContext.packageName)
            bundle.putString("APP_VERSION", appVersion)
            bundle.putString("ERROR_MSG", msg)
            EventLogger.sendEventLog(
                "error_ad_" + adName + if (CheckNewADCMS.newAdCmsEnabled) "_na" else "", bundle
            )
            val rectAdController = mActivity.rectAdController
            // The loaded event carries null because no ad was shown by this instance.
            EventBus.getDefault().post(RectAdManager.RectAdLoadedEvent(null))
            // Called directly rather than posted, so only this instance is torn down: with rectAd
            // null and the same activity, it hides, destroys its view, unregisters and leaves its
            // container.
            onPauseEvent(RectAdPauseEvent(mActivity, null))
            rectAdController?.let {
                it.updateDebugInfo(1, adName)
                // After the teardown, the controller is asked to show the next ad.
                mActivity.rectAdController!!.showNextSafely()
            }
        }
    }

    fun onLoad() {
        // Only the first result is handled
        if (!completed) {
            completed = true
            CLog.d("ADTRACE_RECT_AD", "$adName onLoad!!")
            try {
                // With no adView or no rectAdController, completed is still set, but nothing is
                // shown or posted.
                adView?.let { adView ->
                    adView.visibility = View.VISIBLE
                    mActivity.rectAdController?.let {
                        // Both events are posted from the main thread in this order, so the other
                        // ads are torn down before the loaded event goes out.
                        Handler(Looper.getMainLooper()).post {
                            // The loaded ad tears down the other rect ads of this screen and shows
                            // the container.
                            EventBus.getDefault().post(RectAdPauseEvent(mActivity, this))
                            EventBus.getDefault().post(RectAdManager.RectAdLoadedEvent(this))
                        }
                        it.updateDebugInfo(2, adName)
                        logEvent("loaded_ad_")
                    }
                }
            } catch (_: Exception) {
            }
        }
    }

    open fun hide() {
        // Marks the result as handled, so a late onLoad or onFail for this ad is ignored.
        completed = true
        adView?.visibility = View.GONE
    }

    companion object {
        fun addFullView(view: View, group: ViewGroup?) {
            group?.let {
                // Fills the group and passes ALIGN_PARENT_BOTTOM; a null group adds nothing.
                val lp = CommonUtils2.createRelativeLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    RelativeLayout.ALIGN_PARENT_BOTTOM
                )
                CLog.e("ADTRACE_RECT_AD", "GROUP :: $group VIEW :: $view :: $lp")
                group.addView(view, lp)
            }
        }

        fun addCenteredView(view: View?, group: ViewGroup?) {
            group?.let {
                val lp: RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // Wrap-content and centred; as in addFullView, a null group is skipped.
                lp.addRule(RelativeLayout.CENTER_IN_PARENT)
                group.addView(view, lp)
            }
        }

    }

    fun logEvent(event: String) {
        val bundle = Bundle()
        bundle.putString("PACKAGE", BaseApplication2.appContext.packageName)
        // Example: event "request_ad_" with adName "mid" gives "request_ad_mid", or
        // "request_ad_mid_na" while the new ad CMS is enabled.
        val suffix = if (CheckNewADCMS.newAdCmsEnabled) "_na" else ""
        EventLogger.sendEventLog("$event$adName$suffix", bundle)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPauseEvent(event: RectPagePauseEvent) {
        // Always ends in an uninitialized-property failure
        mActivity
        throw UninitializedPropertyAccessException("lateinit property activity has not been initialized")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPauseEvent(event: RectAdPauseEvent) {
        var status = mActivity.javaClass.simpleName
        CLog.d(
            "ADTRACE_RECT_AD",
            "onPauseEvent!! :: $adName :: ${status}_" + event.rectAd
        )

        try {
            // Screens are matched by the activity class's simple name, so separate instances of
            // the same activity class count as one screen.
            val activitySimpleName = mActivity.javaClass.simpleName
            // The ad named in the event survives. A null rectAd, as sent by onFail, matches every
            // ad of that screen, including the one that failed.
            if (activitySimpleName == event.activity?.javaClass?.simpleName && (event.rectAd == null || event.rectAd != this)) {
                hide()
                destroyView()

                // Unregistering stops further pause events for this instance, so the teardown runs
                // once.
                EventBus.getDefault().unregister(this)

                adView?.let {
                    // The view is removed and cleared only when request has recorded a container;
                    // otherwise adView stays set.
                    container?.let {
                        container?.removeView(adView)
                        adView = null
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception during the teardown is recorded to Crashlytics and swallowed.
            FirebaseCrashlytics.getInstance().recordException(e)
        }

    }
}
