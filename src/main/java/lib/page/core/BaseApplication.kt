/*
 * Application subclass that, on creation, stores the app context and the web client id, logs
 * signing-certificate hashes, and runs a one-time install-referrer lookup. After a two-second
 * delay it sets ad-network privacy values and initializes the mobile ads SDK. Its companion keeps
 * process-wide ad state in adFullMap, keyed by action. fetchAdFullConfig marks an entry as
 * fetching, reads remote config and calls loadAdFull, which puts a fresh dialog and load time into
 * the entry. isAdFullLoading judges that entry by flag and age, showAdFull shows it, and
 * clearAdFull empties it. One cached banner with a 30-minute expiry sits alongside.
 */
package lib.page.core

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.os.Build
import android.os.Bundle
import android.util.Base64
import android.util.Log

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.google.android.libraries.ads.mobile.sdk.MobileAds
import com.google.android.libraries.ads.mobile.sdk.initialization.InitializationConfig
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.mbridge.msdk.out.MBridgeSDKFactory
import com.moloco.sdk.publisher.privacy.MolocoPrivacy

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.HashMap
import java.util.Locale

import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import lib.page.core.ad.banner.AbstractBanner
import lib.page.core.ad.dialog.AdFullDialog
import lib.page.core.ad.dialog.nativefull.NativeAdmobFull
import lib.page.core.util.CLog
import lib.page.core.util.CNRSApplication
import lib.page.core.util.InstallReferrerManager
import lib.page.core.util.ToastUtil2
import lib.page.core.SharedPreferenceManager.getBoolean
import lib.page.core.SharedPreferenceManager.getInt
import lib.page.core.SharedPreferenceManager.putBoolean

/**
 * 광고 설정 정보를 파이어베이스 리모트 컨피그로 가져옴
 * AdMob 초기화
 */
open class BaseApplication : BaseApplication2() {
    companion object {
        /**
         * Assigned in onCreate, so reading it or appContext before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var context: Context

        /**
         * Empty until onCreate reads it from the string resource, and only this class can assign
         * it.
         */
        var webClientId: String = ""
            private set
        private var api_name: String = ""

        @JvmField
        var locale: Locale = Locale("en")

        var weatherLocale: String = "en"

        var ttsLocale: String = ""
        val appAdsConfigName = "_app_ad_config"

        @JvmStatic
        var cnrsApplication:CNRSApplication = CNRSApplication.Unspecified
        @JvmStatic
        var newsEnable = true

        val appContext: Context
            get() = context

        @JvmStatic
        fun getCnrsApplication2(): CNRSApplication = cnrsApplication

        // 현재 프로세스가 앱의 메인 프로세스인지 확인
        @JvmStatic
        fun isMainProcess(context: Context): Boolean {
            // Scans the running processes for this pid and compares that process's name with the
            // package name, so a secondary process such as "pkg:remote" yields false. A null list
            // is treated as empty, and a pid that is not found also yields false.
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val myPid = android.os.Process.myPid()
            for (processInfo in activityManager.runningAppProcesses ?: emptyList()) {
                if (processInfo.pid == myPid) {
                    return processInfo.processName == context.packageName
                }
            }
            return false
        }

        //region Ad
        var adFullMap: HashMap<String, AdfullFetchModel> = HashMap()
        /**
         * Preference key for the refresh window in minutes, read through getInt with
         * DEFAULT_AD_REFRESH_TIME (30) as the fallback.
         */
        const val KEY_RC_AD_REFRESH_TIME = "key_nativead_refresh_time"
        private const val UNIT_MINUTE = 1000 * 60L
        const val DEFAULT_AD_REFRESH_TIME = 30

        /**
         * Returns true while a fetch is in flight or while a loaded dialog is younger than its
         * refresh window. It returns false when the action has no entry, when the entry has no
         * dialog, or when the dialog is too old, which tells callers a new load is needed.
         */
        fun isAdFullLoading(action: String): Boolean {
            val getAdfullModel = adFullMap[action]

            val isFetching = getAdfullModel?.isFetching
            val adDialog = getAdfullModel?.adFullDialog

            CLog.w(
                "JDI_AD",
                "JDI_AD isLoading nativeDialog, action = $action, isFetching = $isFetching, dialog = $adDialog"
            )

            // 네이티브 광고 갱신 시간 확인
            val refreshTime = getInt(DEFAULT_AD_REFRESH_TIME, KEY_RC_AD_REFRESH_TIME)

            if (getAdfullModel?.isFetching == true) {
                CLog.v(
                    "JDI_AD",
                    "AdfullDialog 로딩 중 isLoading true"
                )
                return true
            } else if (getAdfullModel?.adFullDialog != null) {
                CLog.v(
                    "JDI_AD",
                    "AdfullDialog 로드된 광고 있음, 시간 체크 중"
                )

                val lastRefreshTime: Long = getAdfullModel.lastLoadTime
                // Dialogs whose module is NativeAdmobFull use a fixed 60-minute window, and every
                // other module uses the stored refresh time.
                val setTime: Long = if (getAdfullModel.adFullDialog?.adModule is NativeAdmobFull) {
                    60
                } else {
                    refreshTime.toLong()
                }

                // With refreshTime 30, the timeout is 60,000 × 30 = 1,800,000 ms, so a dialog
                // stamped 31 minutes ago has a gap of 1,860,000 ms and the method returns false.
                val longTimeOut = (UNIT_MINUTE * setTime)
                val timeGap = System.currentTimeMillis() - lastRefreshTime
                CLog.w("timeGap : $timeGap, longTimeOut : $longTimeOut")
                // A lastLoadTime of 0 never counts as expired, so such a dialog is reported as
                // still loaded.
                if (lastRefreshTime > 0 && (System.currentTimeMillis() - lastRefreshTime) > longTimeOut) {
                    //지정된 시간이 경과, false 리턴
                    CLog.v(
                        "JDI_AD",
                        "isLoading false"
                    )
                    return false
                }

                return true
            }

            return false
        }

        /**
         * 전면 광고 다이얼로그 로드
         * @param action 광고 키
         * @param adIds 광고 아이디 리스트
         */

        fun loadAdFull(context: Context, action:String, adIds:ArrayList<*>, activity: Activity) {
            CLog.d("LoadAd Start : $action")
            val bundle = Bundle()
            val adFullDialog = AdFullDialog()
            adFullDialog.setArguments(bundle)

            val currentTime = System.currentTimeMillis()

            var adfullModel = adFullMap[action]
            if (adfullModel == null) {
                CLog.v("Put AdMap : $action")
                adfullModel = AdfullFetchModel()
                adfullModel.adAction = action
                adfullModel.adFullDialog = adFullDialog
                adfullModel.lastLoadTime = currentTime
                adFullMap[action] = adfullModel
            }

            adfullModel.adFullDialog = adFullDialog
            adfullModel.lastLoadTime = currentTime

            adFullDialog.load(context, adIds, action, activity)
        }

        /**
         * Destroys the module, drops both references and resets isFetching, but keeps the map
         * entry. For an unknown action the safe calls do nothing. With isNewLoad it refetches,
         * which still creates an entry once the SDK is initialized.
         */
        fun clearAdFull(action: String, isNewLoad: Boolean) {
            CLog.e("@@@@@@@@@@@@@@@@@@@@@@@@@@@@ ClearAd : $isNewLoad")
            adFullMap[action]?.adFullDialog?.adModule?.destroy()
            adFullMap[action]?.adFullDialog?.adModule = null
            adFullMap[action]?.adFullDialog = null
            adFullMap[action]?.isFetching = false

            if (isNewLoad) {
                fetchAdFullConfig(action)
            }
        }

        /**
         * Formats each byte as two lowercase hex digits, so negative bytes wrap, and {0x0A, -1}
         * gives "0aff". An empty array gives "".
         */
        fun bytesToHex(`in`: ByteArray): String {
            val builder = StringBuilder()
            for (b in `in`) {
                builder.append(String.format("%02x",b))
            }
            return builder.toString()
        }

        /**
         * On API 28 and above it reads apkContentsSigners through GET_SIGNING_CERTIFICATES; below
         * that it reads GET_SIGNATURES. For each signer it logs the SHA-1 digest of the
         * certificate bytes in Base64 and in hex. A missing package or a missing digest algorithm
         * is caught and logged instead of stopping onCreate.
         */
        fun printKeyHashes(context: ContextWrapper) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                try {
                    val signingInfo: SigningInfo? = context.packageManager.getPackageInfo(
                        context.packageName,
                        PackageManager.GET_SIGNING_CERTIFICATES
                    ).signingInfo
                    if (signingInfo != null) {
                        val apkContentsSigners: Array<Signature>? =
                            signingInfo.getApkContentsSigners()
                        if (apkContentsSigners != null) {
                            for (signature in apkContentsSigners) {
                                val md = MessageDigest.getInstance("SHA-1").run {
                                    update(signature.toByteArray())
                                    digest()
                                }
                                // Base64.DEFAULT wraps lines and ends the output with a newline,
                                // so the logged value carries a trailing line break.
                                val hash = Base64.encodeToString(md, Base64.DEFAULT)
                                Log.e("KEY HASH (SHA-256):", hash)
                                // Locale.ROOT keeps the uppercase hex the same whatever the device
                                // language.
                                Log.e("KEY HASH Hex (SHA-256):",bytesToHex(md).uppercase(Locale.ROOT) )
                            }
                        }
                    }
                } catch (e: PackageManager.NameNotFoundException) {
                    Log.e("My tag", e.message.toString())
                } catch (e: NoSuchAlgorithmException) {
                    Log.e("My tag", e.message.toString())
                }
            } else {
                try {
                    val packageInfo = context.packageManager.getPackageInfo(
                        context.packageName,
                        PackageManager.GET_SIGNATURES
                    )
                    val signatures = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        packageInfo.signingInfo?.apkContentsSigners
                    } else {
                        packageInfo.signatures
                    }
                    if (signatures != null) {
                        for (signature in signatures) {
                            val md = MessageDigest.getInstance("SHA-1")
                            md.update(signature.toByteArray())
                            val digest = md.digest()
                            val hexString =
                                Base64.encodeToString(digest, Base64.DEFAULT)
                            Log.e("MY KEY HASH:", hexString)
                            Log.e("MY KEY HASH Hex:", bytesToHex(digest))

                        }
                    }
                } catch (e: PackageManager.NameNotFoundException) {
                    Log.e("My tag", e.message!!)
                } catch (e: NoSuchAlgorithmException) {
                    Log.e("My tag", e.message!!)
                }
            }
        }




        /**
         * 전면 광고 보여주기
         * @param fragmentManager 프래그먼트 매니저
         * @param action 광고 키
         * @param onAdListener 이벤트를 받아오는 리스너
         */
        fun showAdFull(
            fragmentManager: FragmentManager,
            action: String,
            onAdListener: AdFullDialog.OnAdListener
        ) {

            CLog.d("ShowAd")
            val adfullModel = adFullMap[action]
            if(adfullModel?.adFullDialog != null) {
                adfullModel.adFullDialog!!.show(fragmentManager, onAdListener)
            } else {
                CLog.w("adFullMap[action] is null : $action")
                onAdListener.onFail()
            }
        }

        fun fetchAdFullConfig(action: String){
            // Calls made before the ads SDK reports initialized return here and are not retried by
            // this method.
            if (!MobileAds.isInitialized()) {
                return
            }

            var adfullModel = adFullMap[action]
            if (adfullModel == null) {
                adfullModel = AdfullFetchModel()
                adfullModel.adAction = action
                adfullModel.isFetching = true
                CLog.v("JDI_AD", "JDI_AD isFetching : true")
                adFullMap[action] = adfullModel
            }

            // Set before the asynchronous fetch, so isAdFullLoading reports true until the
            // completion listener runs.
            adfullModel.isFetching = true

            CLog.d("JDI_25", "fetchNativeAdConfig action = $action")

            val firebaseConfig = FirebaseRemoteConfig.getInstance()
            // Applies default remote-config settings on every fetch.
            firebaseConfig.setConfigSettingsAsync(FirebaseRemoteConfigSettings.Builder().build())
            firebaseConfig
                .fetchAndActivate()
                .addOnCompleteListener {
                    // The full-screen units of "<app>_open_ad" (interstitial_native_ad: list of keyset names), loaded on the current screen.
                    adFullMap[action]?.isFetching = false
                    // The key is the last package segment plus "_open_ad", so package
                    // "a.b.weather" reads "weather_open_ad". Any parse error yields null, and then
                    // nothing is loaded.
                    val unit = try { com.google.gson.Gson().fromJson(firebaseConfig.getString("${appContext.packageName.split(".").last()}_open_ad"), lib.page.core.util.FirebaseOpenAdConfig::class.java)?.interstitionNativeAd } catch (e: Exception) { null }
                    // The list is comma-separated. Each name is trimmed and looked up in keyset,
                    // and names without a keyset entry are dropped, so "a, b" with only "a"
                    // defined gives one model.
                    val models = unit?.list?.split(",")?.mapNotNull { unit.keyset?.get(it.trim()) }
                    val activity = BaseApplication2.getCurrentActivity()
                    // Loads only when at least one model resolved and an activity is current.
                    // Otherwise the entry stays with no new dialog and isFetching false.
                    if (!models.isNullOrEmpty() && activity != null) loadAdFull(appContext, action, ArrayList(models), activity)
                }
        }

        @JvmStatic
        fun isBannerCacheExpired(): Boolean {
            // When bannerCachedTime is 0, after a clear or before any cache, the difference is the
            // whole epoch time, so the cache reads as expired.
            return System.currentTimeMillis() - bannerCachedTime > BANNER_CACHE_EXPIRE_TIME
        }

        @JvmStatic
        fun cacheBanner(banner: AbstractBanner?) {
            cachedBanner = banner
            bannerCachedTime = System.currentTimeMillis()
            isBannerLoading = false
            CLog.d("JDI_AD", "Banner cached: ${banner?.getProviderName()}")
        }

        @JvmStatic
        fun clearCachedBanner() {
            // Destroys the ad before dropping it and zeroes the timestamp, so the next expiry
            // check returns true.
            cachedBanner?.destroyAd()
            cachedBanner = null
            bannerCachedTime = 0
            isBannerLoading = false
            CLog.d("JDI_AD", "Banner cache cleared")
        }
        /**
         * The next three functions only delegate to the expiry, cache and clear functions above.
         */
        @JvmStatic
        fun isBannerCacheExpired2(): Boolean = isBannerCacheExpired()

        @JvmStatic
        fun storeBanner(banner: AbstractBanner?) = cacheBanner(banner)

        @JvmStatic
        fun clearBanner() = clearCachedBanner()

        @JvmStatic
        var cachedBanner: AbstractBanner? = null
        @JvmStatic
        var bannerCachedTime: Long = 0
        /**
         * 30 × 60 × 1000 = 1,800,000 ms, which fits in Int before widening to Long.
         */
        const val BANNER_CACHE_EXPIRE_TIME: Long = 30 * 60 * 1000

        @JvmStatic
        var isBannerLoading = false
        //endregion
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
    }

    override fun onCreate() {
        super.onCreate()
        // Must run first, because ToastUtil2 and the getString call below read this context.
        context = BaseApplication2.getAppContext()
        ToastUtil2.setContext(context)
        webClientId = context.getString(R.string.default_web_client_id)
        printKeyHashes(this)

        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
        // The check runs only while this preference is true, its default. The flag is written
        // right after the callback is registered, even if setup threw, so the lookup happens at
        // most once and does not wait for the result.
        if (getBoolean("is_check_install_referrer", true)) {
            try {
                val installReferrerManager = InstallReferrerManager.getInstance(this)
                installReferrerManager.getReferrerInfo(object : InstallReferrerManager.ReferrerCallback {
                    override fun onReferrerResult(referrerInfo: Map<String?, Any?>?) {
                        if (referrerInfo != null) {
                            for ((key, value) in referrerInfo) {
                                CLog.d("InstallReferrer", "$key: $value")
                            }
                            // An "error" key in the map separates a failed lookup from a real
                            // result, and a null map means no info was returned.
                            if (referrerInfo.containsKey("error")) {
                                CLog.e("InstallReferrer errer","referrerInfo : $referrerInfo")
                            } else {
                                CLog.d("InstallReferrer result","$referrerInfo")
                            }
                        } else {
                            CLog.e("InstallReferrer", "Failed to get referrer info after multiple attempts");
                        }
                    }
                })
            } catch (e: Exception) {
                CLog.e("InstallReferrer", "Error initializing install referrer: ${e.message}")
            }
            putBoolean("is_check_install_referrer", false)
        }

        // Runs in the process lifecycle scope after a two-second delay and is skipped if the SDK
        // is already initialized. The MBridge consent and Moloco privacy values are set before
        // initialize. Exceptions are only printed, so startup goes on without ads, and
        // fetchAdFullConfig stays a no-op until initialization succeeds.
        val activityLifecycle = ProcessLifecycleOwner.get().lifecycleScope
        activityLifecycle.launch {
            delay(2000)
            if (!MobileAds.isInitialized()) {
                try {
                    val setting = MBridgeSDKFactory.getMBridgeSDK()
                    setting.setConsentStatus(this@BaseApplication, 1)
                    setting.setDoNotTrackStatus(this@BaseApplication, false);

                    MolocoPrivacy.setPrivacy(MolocoPrivacy.PrivacySettings(
                        true,
                        false,
                        true
                    ));

                    MobileAds.initialize(
                        this@BaseApplication,
                        InitializationConfig.Builder(getString(R.string.admob_app_id)).build(),
                        AdMobInitListener()
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }


}
