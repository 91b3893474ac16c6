/*
 * Keeps the app's list of ad placement ids and the matching AdData. getInstance loads them once,
 * from the saved KEY_AD_INFO JSON or, if there is none, from the rolling_list resources.
 * startRefreshTimer saves the app key and runs requestServerInfo on a repeating timer.
 * requestServerInfo picks a URL from Remote Config (a v3 CDN file, an ad_cms_target template, or a
 * built-in adlist2 endpoint) and fetches AdData through Retrofit. A reply with a non-empty ad
 * string replaces adData and bannerIds, is saved under KEY_AD_INFO and is posted as an
 * AdRefreshEvent; an empty reply, a failure or an exception calls requestFallbackAd, which retries
 * once without the country code.
 */
package lib.page.core.ad

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.GsonBuilder
import java.util.Timer
import java.util.TimerTask
import lib.page.core.BaseApplication
import lib.page.core.BaseApplication2
import lib.page.core.R
import lib.page.core.SharedPreferenceManager
import lib.page.core.connection.AdData
import lib.page.core.connection.ConnectionUtil
import lib.page.core.events.AdRefreshEvent
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.PathBuilderUtils
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 실패시 기존에 정상적으로 받아온 데이터를 쓴다.
 */
class BannerIdHandler {

    /**
     * Only one timer runs at a time, because startRefreshTimer cancels the previous timer before
     * it schedules a new one.
     */
    var refreshTimer: Timer? = null

    @JvmField var bannerIds = ArrayList<String>()

    /**
     * The last AdData accepted from the server or built from resources; a server reply replaces it
     * only when its ad string is non-empty.
     */
    var adData: AdData? = null

    /**
     * Exact, case-sensitive match against the parsed ids; an empty list gives false.
     */
    fun containsBannerId(placementName: String): Boolean {
        return if (bannerIds.size > 0) {
            bannerIds.contains(placementName)
        } else false
    }

    fun setBannerIds(ads: String) {
        // Trailing empty pieces are dropped but inner ones are kept: "a,b," gives [a, b], "a,,b"
        // gives [a, "", b], and "" gives an empty list.
        val splitAds = ads.split(",").dropLastWhile { it.isEmpty() }
        bannerIds.clear()
        for (splitAd in splitAds) {
            bannerIds.add(splitAd)
        }
    }

    /**
     * Second attempt after requestServerInfo fails. It chooses the URL the same way, but the key
     * has no country code and there is no v3 or game-package branch. A failure here is only
     * printed, so no further retry follows.
     */
    fun requestFallbackAd(appKey: String) {
        val mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        mFirebaseRemoteConfig.setConfigSettingsAsync(FirebaseRemoteConfigSettings.Builder().build())
        mFirebaseRemoteConfig.fetchAndActivate()
        val adConfig = mFirebaseRemoteConfig.getString("ad_configure")
        var reqUrl = "https://api.example/wordbit2/api/adlist2?key=" + appKey + "v2"

        // The package name needs at least two dot-separated segments, since segment 1 is read; any
        // second segment other than wordbit selects the adCMS endpoint.
        val tokenList = BaseApplication2.getAppContext().packageName.split("\\.".toRegex()).toTypedArray()

        if(tokenList[1].equals("wordbit")==false){
            reqUrl = "https://api.example/adCMS/api/adlist2?key=" + appKey + "v2"
        }
        // Reset first, so the flag ends up true only when the ad_cms_target template below is
        // taken.
        CheckNewADCMS.newAdCmsEnabled = false
        try {
            // The ◈ marker in the template is replaced by the key plus v2. A missing or malformed
            // ad_configure JSON throws, and the outer catch keeps the default URL.
            val temp_url = JSONObject(adConfig).optString("ad_cms_target").replace("◈", appKey + "v2")
            var isBlank = false
            var i = 0
            val length: Int = temp_url.length

            // Scans by code point, and isBlank becomes true at the first non-whitespace character,
            // so an empty or all-whitespace template leaves the default URL in place.
            while (i < length) {
                val codePoint: Int = temp_url.codePointAt(i)
                if (!Character.isWhitespace(codePoint)) {
                    isBlank = true
                    break
                }
                i += Character.charCount(codePoint)
            }

            if (isBlank) {
                try{
                    reqUrl = temp_url
                    CheckNewADCMS.newAdCmsEnabled = true
                }catch (e: Exception){
                    EventLogger.sendEventLog("err_new_adcms")
                    mFirebaseRemoteConfig.fetchAndActivate()
                }

            }
        } catch (e: Exception){
            EventLogger.sendEventLog("err_new_adcms")
            mFirebaseRemoteConfig.fetchAndActivate()
        }

        // Logs which CMS this request goes to, once the flag has settled above.
        if (CheckNewADCMS.newAdCmsEnabled) {
            EventLogger.sendEventLog("is_using_new_ad_cms")
        } else {
            EventLogger.sendEventLog("is_using_old_ad_cms")
        }

        // A local ad CMS (system property adcms.url, e.g. the stand-in server) takes the place of the host.
        System.getProperty("adcms.url")?.let { reqUrl = reqUrl.replaceFirst(Regex("^https?://[^/]+"), it.trimEnd('/')) }
        // The call is asynchronous; the handler's state changes only inside onResponse.
        ConnectionUtil.gsonLazy.value.requestAdData(reqUrl)?.enqueue(object : Callback<AdData?> {
            override fun onResponse(call: Call<AdData?>, adData: Response<AdData?>) {
                val rcvAdData = adData.body()
                // A reply with no body or an empty ad string is ignored, and the earlier data
                // stays in place.
                if (rcvAdData != null && !rcvAdData.ad.isNullOrEmpty()) {
                    this@BannerIdHandler.adData = rcvAdData
                    val gsonBuilder = GsonBuilder()
                    val gson = gsonBuilder.create()
                    val jsonstr = gson.toJson(this@BannerIdHandler.adData)

                    CLog.d("ADLOG", "RECV AD!!")
                    // Saving the JSON lets the next getInstance restore these ids without a
                    // network call.
                    SharedPreferenceManager.putString("KEY_AD_INFO", jsonstr)
                    this@BannerIdHandler.setBannerIds(rcvAdData.ad!!)
                    //UI refresh 하기
                    EventBus.getDefault().post(AdRefreshEvent(rcvAdData))
                }
            }

            override fun onFailure(call: Call<AdData?>, e: Throwable) {
                e.printStackTrace()
            }
        })
    }


    /**
     * Only the main process saves the key and schedules polling; in any other process the call
     * does nothing. AdListWorker reads the saved KEY_APP_AD to call this again.
     */
    fun startRefreshTimer(appKey: String) {
        if (BaseApplication.isMainProcess(BaseApplication2.getAppContext())) {

            SharedPreferenceManager.putString("KEY_APP_AD", appKey)
            val task = object : TimerTask() {
                override fun run() {
                    requestServerInfo(appKey)
                }
            }
            val pollTime = SharedPreferenceManager.getInt(60, "cms_update_term").toLong()
            // Cancelling the earlier timer keeps repeated calls, such as each AdListWorker run,
            // from stacking polling tasks.
            refreshTimer?.cancel()
            refreshTimer = Timer()
            // The first run is after 300 ms, then every pollTime minutes: a term of 60 gives 60 *
            // 60 * 1000 = 3,600,000 ms. A term of 0 or less makes Timer.schedule throw
            // IllegalArgumentException.
            refreshTimer!!.schedule(task, 300, pollTime * 60 * 1000)
        }
    }

    /**
     * Runs on the timer thread. URLs are tried in this order: the v3 CDN file when enabled, then
     * the ad_cms_target template, then the built-in adlist2 endpoint. Each key includes
     * countryRegion from the locale_country config.
     */
    fun requestServerInfo(appKey: String) {
        try {
            val mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            mFirebaseRemoteConfig.setConfigSettingsAsync(FirebaseRemoteConfigSettings.Builder().build())
            mFirebaseRemoteConfig.fetchAndActivate()
            val packageName = BaseApplication2.getAppContext().packageName
            // The text after the last dot picks the config key; for a package a.b.en, this reads
            // en_app_ad_config.
            val packageNameToken = packageName.substring(packageName.lastIndexOf(".") + 1)
            val isWordBit = packageName.contains("wordbit")
            var countryRegion = mFirebaseRemoteConfig.getString("locale_country")
            CLog.v("ADREQ", "requestServerInfoNew $appKey${countryRegion}v2")

            var reqUrl = ""
            try {
                // A missing or malformed config makes JSONObject throw. The exception is recorded,
                // and reqUrl stays empty so the older paths below run.
                val appAdConfig = mFirebaseRemoteConfig.getString(packageNameToken+"_app_ad_config")
                val adConfigJson = JSONObject(appAdConfig)
                val v3Enable = adConfigJson.optBoolean("v3_enable", false)
                if (v3Enable){
                    // The wordbit test here matches the substring anywhere in the package name,
                    // unlike the segment test further down.
                    reqUrl = if ( isWordBit ){
                        "https://cdn.example/wordbit/$appKey${countryRegion}_v3.json"
                    } else {
                        "https://cdn.example/adcms/$appKey${countryRegion}_v3.json"
                    }
                    CheckNewADCMS.newAdCmsEnabled = true
                } else {
                    CLog.v("ADREQ", "v3 not enable")
                }
            } catch (e: Exception){
                FirebaseCrashlytics.getInstance().recordException(e)
            }


            val adConfig = mFirebaseRemoteConfig.getString("ad_configure")

            // An empty reqUrl means v3 was off or its config could not be read.
            if(reqUrl == "") {
                reqUrl = "https://api.example/wordbit2/api/adlist2?key=" + appKey + countryRegion + "v2"

                val packageNameToken = packageName.split("\\.".toRegex()).toTypedArray()

                // The adCMS endpoint is used when segment 1 is not wordbit, or when there are four
                // or more segments and segment 2 is game, as in x.wordbit.game.y.
                if(packageNameToken[1].equals("wordbit")==false || ( packageNameToken.size>=4 && packageNameToken[2].equals("game") ) ){
                    reqUrl = "https://api.example/adCMS/api/adlist2?key=" + appKey + countryRegion + "v2"
                }
                CheckNewADCMS.newAdCmsEnabled = false
                try {
                    // Same template handling as in requestFallbackAd, except the country code sits
                    // between key and v2: key K with region KR gives KKRv2.
                    val temp_url = JSONObject(adConfig).optString("ad_cms_target").replace("◈", appKey + countryRegion + "v2")
                    var isBlank = false
                    var i = 0
                    val length: Int = temp_url.length

                    while (i < length) {
                        val codePoint: Int = temp_url.codePointAt(i)
                        if (!Character.isWhitespace(codePoint)) {
                            isBlank = true
                            break
                        }
                        i += Character.charCount(codePoint)
                    }

                    if (isBlank) {
                        try{
                            reqUrl = temp_url
                            CheckNewADCMS.newAdCmsEnabled = true
                        } catch (e: Exception){
                            EventLogger.sendEventLog("err_new_adcms")
                            mFirebaseRemoteConfig.fetchAndActivate()
                        }

                    }
                } catch (e: Exception){
                    EventLogger.sendEventLog("err_new_adcms")
                    mFirebaseRemoteConfig.fetchAndActivate()
                }
            }

            if (CheckNewADCMS.newAdCmsEnabled) {
                EventLogger.sendEventLog("is_using_new_ad_cms")
            } else {
                EventLogger.sendEventLog("is_using_old_ad_cms")
            }
            CLog.v("requrl : " + reqUrl)
            // A local ad CMS (system property adcms.url, e.g. the stand-in server) takes the place of the host.
            System.getProperty("adcms.url")?.let { reqUrl = reqUrl.replaceFirst(Regex("^https?://[^/]+"), it.trimEnd('/')) }

            // If requestAdData returns null, nothing is sent and no fallback runs.
            val call = ConnectionUtil.gsonLazy.value.requestAdData(reqUrl)
            call?.enqueue(object : Callback<AdData?> {
                override fun onResponse(call: Call<AdData?>, adData: Response<AdData?>) {
                    try {
                        val rcvAdData = adData.body()
                        // Memory, preferences and bannerIds are all updated before the event is
                        // posted, so subscribers that read the handler see the new ids.
                        if (rcvAdData != null && !rcvAdData.ad.isNullOrEmpty()) {
                            this@BannerIdHandler.adData = rcvAdData
                            val gson = GsonBuilder().create()
                            val jsonstr = gson.toJson(this@BannerIdHandler.adData)

                            CLog.d("ADLOG", "RECV AD!!$jsonstr")
                            SharedPreferenceManager.putString("KEY_AD_INFO", jsonstr)
                            this@BannerIdHandler.setBannerIds(rcvAdData.ad!!)

                            //UI refresh 하기
                            EventBus.getDefault().post(AdRefreshEvent(rcvAdData))
                        } else {
                            // An empty or missing reply triggers one fallback request, and so does
                            // any exception while the reply is handled.
                            requestFallbackAd(appKey)
                        }
                    }catch (e: Exception){
                        requestFallbackAd(appKey)
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }

                override fun onFailure(call: Call<AdData?>, e: Throwable) {
                    requestFallbackAd(appKey)
                    e.printStackTrace()
                }
            })
        } catch (e: Exception) {
            // A synchronous error while building the URL or the call also falls back.
            requestFallbackAd(appKey)
            FirebaseCrashlytics.getInstance().recordException(e)
        }

    }

    companion object {
        var sharedInstance: BannerIdHandler? = null
        lateinit var appContext: Context

        /**
         * Builds the singleton on first use; later calls return the same object without reloading.
         */
        @JvmStatic
        fun getInstance(): BannerIdHandler {

                if (sharedInstance == null) {
                    val handler = BannerIdHandler()
                    handler.bannerIds = ArrayList()
                    handler.adData = null

                    // The first call also sets the companion appContext as a side effect.
                    appContext = BaseApplication2.getAppContext()

                    //1. shared pref 읽어서 설정
                    val adInfoJsonStr: String? = SharedPreferenceManager.getString("KEY_AD_INFO", null)
                    PathBuilderUtils.logDebug("AD JSON :: \n", adInfoJsonStr.toString(), "ADLOG")
                    // Saved server data takes priority. It must contain a non-null ad field, since
                    // ad!! throws otherwise.
                    if (adInfoJsonStr != null && !adInfoJsonStr.isEmpty()) {
                        val gson = GsonBuilder().create()
                        val adData = gson.fromJson(adInfoJsonStr, AdData::class.java)
                        handler.adData = adData
                        handler.setBannerIds(adData.ad!!)
                    } else {
                        //2. 로컬에서 읽음

                        val localAdFiles = BaseApplication2.getAppContext().getString(R.string.rolling_list_local)
                        // rolling_list_type must list at least as many entries as
                        // rolling_list_local, because both are read with the same index.
                        val adTypes = BaseApplication2.getAppContext().getString(R.string.rolling_list_type).split(",").dropLastWhile { it.isEmpty() }

                        val parsedAdFiles = localAdFiles.split(",").dropLastWhile { it.isEmpty() }
                        val ad = AdData()
                        handler.adData = ad
                        ad.ad = localAdFiles
                        ad.keyset = HashMap()


                        for (i in parsedAdFiles.indices) {
                            CLog.d("ADLOG", "ADD ADTYPE :: " + parsedAdFiles[i])
                            val keysetModel = AdData.KeysetModel()
                            // Each local file name becomes a keyset entry whose type is the entry
                            // at the same position in rolling_list_type.
                            keysetModel.type = adTypes[i]
                            ad.keyset!![parsedAdFiles[i]] = keysetModel
                        }

                        handler.setBannerIds(ad.ad!!)
                    }
                    // sharedInstance is assigned only after loading finishes, so an exception
                    // above leaves it null and the next call tries again.
                    sharedInstance = handler
                }


                return sharedInstance!!
        }
    }
}
