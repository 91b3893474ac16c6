/*
 * Start screen that, once the tutorial has been seen, waits on an app-open ad and then opens
 * MainActivity; until then it opens TutorialActivity and finishes. onCreate registers on EventBus
 * and loads the ad setup from Remote Config. getOpenAD then either hands the ad units to the
 * application or posts AppOpenAdEvent type 4. onAppOpenEvent calls next on types 0, 3 and 4, and
 * next starts MainActivity once and finishes.
 */
package lib.weather.base

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.util.Log

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson

import kotlinx.coroutines.launch

import lib.page.core.BaseApplication2
import lib.page.core.SharedPreferenceManager
import lib.page.core.events.AppOpenAdEvent
import lib.page.core.ui.BaseDialog
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.FirebaseOpenAdConfig
import lib.page.core.util.ToastUtil2
import lib.page.core.util.ViewExtensions
import lib.weather.main.MainActivity
import lib.weather.tutorial.TutorialActivity

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

open class BaseIntroActivity : FragmentActivity() {

    companion object {
        /** The app-open ad of the start screen has finished (shown and closed, or not ready). */
        @JvmStatic
        fun onAdShowComplete() {
            // Runs as the completion callback that getOpenAD passes to showAdIfAvailable.
            ViewExtensions.setAdPageAndTimeReset()
            Log.d("JDOE","onShowAdComplete")
        }
    }

    private var mNotiDialog: BaseDialog? = null
    private var mLockDialog: BaseDialog? = null
    private var openAdConfig: FirebaseOpenAdConfig? = null

    /**
     * Set by the first next call, so a later event, such as a dismiss after a failure, cannot
     * start MainActivity a second time.
     */
    private var isRunning: Boolean = false

    /**
     * Reads the JSON stored under the last package segment plus _open_ad and parses it with Gson;
     * for example, a package ending in .weather gives the key weather_open_ad. If anything throws,
     * openAdConfig keeps its value and a toast shows the error.
     */
    fun initOpenAdConfig() {
        try {
            val mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            val configSettings = FirebaseRemoteConfigSettings.Builder()
                .build()
            mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)

            val packageName = BaseApplication2.getAppContext().packageName
            val packageArray = packageName.split(".")
            val mainDomain = packageArray[packageArray.size-1]
            // the replaced value is not used; the key is built from the unmodified segment
            mainDomain.replace("2", "")
            val openAdConfigure = mFirebaseRemoteConfig.getString(mainDomain + "_open_ad")
            CLog.d("asmith","openAdConfigure    " + openAdConfigure.length)
            CLog.d("asmith","openAdConfigure    " + openAdConfigure)
            openAdConfig = Gson().fromJson(openAdConfigure, FirebaseOpenAdConfig::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtil2.message("오류 발생222 : ${e.message}")
        }
    }

    val isClearTutorial: Boolean
        get() = Settings.canDrawOverlays(this)

    fun next() {
        if (!isRunning) {
            isRunning = true
            val intent = Intent(this, MainActivity::class.java)
            // CLEAR_TOP closes the activities above an existing MainActivity in the task instead
            // of stacking another copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            // Finishing keeps Back from returning to this screen.
            finish()
        }
    }



    /**
     * Shows the app-open ad only when the config has a multiUnit with a non-empty list. Each other
     * path, including an exception, posts AppOpenAdEvent type 4, so onAppOpenEvent still calls
     * next.
     */
    private fun getOpenAD() {
        try {

            val multiUnit = openAdConfig?.multiUnit
            if(multiUnit != null){
                CLog.i("ad Unit : $multiUnit")
                val list = multiUnit.list
                if(list != null && list.length > 0){
                    val baseApplication = getApplication() as BaseApplication2
                    ViewExtensions.setAdEnable()
                    baseApplication.showAdIfAvailable(this, { onAdShowComplete() }, multiUnit)
                } else {
                    EventBus.getDefault().post(AppOpenAdEvent("", 4))
                }

            } else {
                EventBus.getDefault().post(AppOpenAdEvent("", 4))
            }

        } catch (e: Exception) {
            EventBus.getDefault().post(AppOpenAdEvent("", 4))
            Log.d("JDOE","onShowAdComplete error  " + e)
            lifecycleScope.launch {
                ToastUtil2.message("오류 발생 : ${e.message}")
            }
        }
    }

    /**
     * MAIN delivery runs this handler on the main thread whatever thread posts, so next can start
     * an activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAppOpenEvent(event: AppOpenAdEvent) {
        val state = event.adType

        when (state) {
            -1 -> {
                CLog.d("RROE","IDLE")
            }
            1 -> {
                CLog.d("RROE","LOADED")
                EventLogger.sendEventLog("overlay_app_open_event_Load")
            }
            0 -> {
                CLog.d("RROE","FAIL")
                EventLogger.sendEventLog("overlay_app_open_event_fail")
                next()
            }
            2 -> {
                CLog.d("RROE","SHOW")
                CLog.d("JDOE_APP_OPEN", "EVENT SHOW!!")
                EventLogger.sendEventLog("overlay_app_open_event_show")
            }
            3 -> {
                CLog.d("RROE","DISMISS")
                EventLogger.sendEventLog("overlay_app_open_event_dismiss")
                next()
            }
            4 -> {
                CLog.d("RROE","NOTREADY")
                next()
            }

            else -> {}
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering first matters: getOpenAD may post type 4 synchronously later in onCreate,
        // and an unregistered activity would miss it and never leave this screen.
        EventBus.getDefault().register(this)



        CLog.e("APP_START_FROM_ICON")
        initOpenAdConfig()
        if (SharedPreferenceManager.getBoolean("IS_SAW_TUTORIAL", false)) {
            getOpenAD()


        } else {
            val intent = Intent(this, TutorialActivity::class.java)
            intent.putExtra("block_finish", true)
            startActivity(intent)
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Paired with the register in onCreate, so the finished activity stops receiving ad
        // events.
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()


    }

}
