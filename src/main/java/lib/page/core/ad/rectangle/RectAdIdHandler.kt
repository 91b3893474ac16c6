/*
 * Keeps the rolling list of rect ad types and the AdData it came from, shared through a lazily
 * built singleton. getInstance seeds the data from the JSON cached in shared preferences, or from
 * the local resource lists when nothing is cached. fetchAdList picks the ad CMS URL from Firebase
 * Remote Config and the package name. It then enqueues a request whose AdDataCallback replaces
 * adData, caches it again and rebuilds the list through parseList. startRefreshTimer repeats that
 * fetch on a timer thread, at the interval stored in preferences.
 */
package lib.page.core.ad.rectangle

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import lib.page.core.BaseApplication2
import lib.page.core.PathBuilderUtils
import lib.page.core.R
import lib.page.core.SharedPreferenceManager
import lib.page.core.ad.CheckNewADCMS
import lib.page.core.connection.AdData
import lib.page.core.connection.ConnectionUtil
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import org.json.JSONObject
import java.util.Timer
import java.util.TimerTask

open class RectAdIdHandler {
    var refreshTimer: Timer? = null
    /**
     * Filled in place by parseList and loadLocalList. Both do nothing while it is null, and
     * getInstance avoids that by giving it an empty list.
     */
    var rollingList: ArrayList<String>? = null
    var adData: AdData? = null

    fun fetchAdList(adType: String) {
        try {
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            val remoteConfigSettings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder().build()
            remoteConfig.setConfigSettingsAsync(remoteConfigSettings)
            // fetchAndActivate runs asynchronously, so getString below reads the values activated
            // earlier, not the ones this call fetches.
            remoteConfig.fetchAndActivate()

            var targetUrl =
                "https://api.adcms.example/wordbit2/api/adlist2?key=$adType" + "_mid"

            // The second dot-separated segment of the package name picks the default URL; for a
            // package such as "a.wordbit.b" the first URL stays.
            if (!BaseApplication2.appContext.packageName.split("\\.".toRegex())[1].equals("wordbit")) {
                targetUrl =
                    "https://api.adcms.example/adCMS/api/adlist2?key=$adType" + "_mid"
            }

            val ad_configure = remoteConfig.getString("ad_configure")

            // Reset on each fetch; only a usable ad_cms_target sets it again.
            CheckNewADCMS.newAdCmsEnabled = false

            try {
                val json = JSONObject(ad_configure)
                CLog.d("CMSTRACE", "json$json")
                // The ◈ marker becomes the ad type plus "_mid"; for adType "home" that is
                // "home_mid". A missing key gives an empty string.
                val adCmsTarget = json.optString("ad_cms_target").replace("◈", adType + "_mid")

                // 공백뿐인 값이면 기본 URL을 그대로 사용한다.
                run {
                    var i = 0
                    val length = adCmsTarget.length
                    // Scans by code point. The first non-whitespace code point means the value is
                    // used as is, untrimmed; an empty or all-whitespace value keeps the default
                    // URL.
                    while (i < length) {
                        val cp = adCmsTarget.codePointAt(i)
                        if (!Character.isWhitespace(cp)) {
                            // 서버에서 받은 새 AD CMS 주소를 사용
                            CheckNewADCMS.newAdCmsEnabled = true
                            targetUrl = adCmsTarget
                            return@run
                        }
                        i += Character.charCount(cp)
                    }
                }
            } catch (e: Exception) {
                // 예외가 발생할 경우 OLD AD CMS 불러오는 것으로 바뀜
                EventLogger.sendEventLog("err_new_adcms")
                // Invalid JSON leaves the flag false and the default URL in place.
                remoteConfig.fetchAndActivate()
            }

            CLog.e("CMSTRACE", "targetUrl$targetUrl")
            // A local ad CMS (system property adcms.url, e.g. the stand-in server) takes the place of the host.
            System.getProperty("adcms.url")?.let { targetUrl = targetUrl.replaceFirst(Regex("^https?://[^/]+"), it.trimEnd('/')) }

            if (CheckNewADCMS.newAdCmsEnabled) {
                EventLogger.sendEventLog("is_using_new_ad_cms")
            } else {
                EventLogger.sendEventLog("is_using_old_ad_cms")
            }

            val service = ConnectionUtil.gsonLazy.value
            // Nothing is enqueued when requestAdData returns null; otherwise AdDataCallback
            // handles the response.
            service.requestAdData(targetUrl)?.enqueue(AdDataCallback(this))
        } catch (t: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(t)
        }
    }

    fun containsAdType(adType: String): Boolean {
        // Returns false for a null or empty list.
        if (rollingList != null && rollingList?.size!! > 0) {
            return rollingList!!.contains(adType)
        } else {
            return false
        }
    }

    fun parseList(adList: String?) {
        // adList must not be null: the list is cleared first, and then keys!! throws. Entries are
        // not trimmed, so "a, b" yields "a" and " b".
        val keys = adList?.split(",")

        rollingList?.clear()

        for (key in keys!!) {
            rollingList?.add(key)
        }
    }

    fun startRefreshTimer(adType: String) {
        val task: TimerTask = RectAdRefreshTask(this, adType)
        // 업데이트 간격(분)
        val updateTerm: Int = SharedPreferenceManager.getInt(24 * 60, "cms_rect_update_term")
        // 분에서 밀리세컨드로 변경
        val timerDelay: Long = updateTerm.toLong() * 60 * 1000

        refreshTimer = Timer()
        // With 1440 minutes the period is 1440 * 60 * 1000 = 86,400,000 ms. The first run comes
        // 300 ms after scheduling, on the new Timer's own thread.
        refreshTimer?.schedule(task, 300L, timerDelay)
    }

    fun loadLocalList() {
        val localListStr =
            appContext.getString(R.string.rolling_list_local)
        rollingList?.clear()
        val keys = localListStr.split(",")

        for (key in keys) {
            rollingList?.add(key)
        }
    }

    companion object {
        @JvmField
        var instance: RectAdIdHandler? = null

        fun getInstance(): RectAdIdHandler {
            if (instance == null) {
                val handler = RectAdIdHandler()
                // An empty list is created here so that parseList and loadLocalList have something
                // to fill.
                handler.rollingList = ArrayList<String>()
                handler.adData = null
                appContext = BaseApplication2.appContext

                var adJson = SharedPreferenceManager.getString("KEY_RECT_AD_INFO", null)
                PathBuilderUtils.logDebug("AD JSON :: \n", adJson, "ADTRACE")
                if (adJson != null && !adJson.isEmpty()) {
                    val builder = GsonBuilder()
                    val gson: Gson = builder.create()
                    handler.adData = gson.fromJson<AdData?>(adJson, AdData::class.java)
                    // Cached data from an earlier response takes precedence over the local
                    // resource lists.
                    handler.parseList(handler.adData?.ad)
                } else {
                    val localListStr =
                        BaseApplication2.appContext.getString(R.string.rolling_list_local)
                    val keys = localListStr.split(",")

                    val type_list_str =
                        BaseApplication2.appContext.getString(R.string.rolling_list_type)
                    // Types are matched to keys by index, so this list needs at least as many
                    // entries as rolling_list_local.
                    val types = type_list_str.split(",")

                    handler.adData = AdData()
                    handler.adData?.ad = localListStr
                    handler.adData?.keyset = HashMap()

                    //로컬 리스트 타입 넣기
                    for (i in keys.indices) {
                        CLog.d("ADTRACE", "ADD ADTYPE :: " + keys[i])
                        val model = AdData.KeysetModel()
                        // Example: keys "x,y" with types "t1,t2" map x to a model of type t1 and y
                        // to one of type t2.
                        model.type = types[i]
                        handler.adData?.keyset?.put(keys[i], model)
                    }

                    handler.parseList(handler.adData?.ad)
                }
                instance = handler
            }

            return instance!!
        }

        lateinit var appContext: Context
    }
}
