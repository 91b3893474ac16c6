/*
 * Sends Firebase Analytics events that share a set of device, permission, install-referrer and
 * user-type parameters. Most senders read the stored user type and append it to the event name.
 * They then sanitize the name to the allowed characters and length, merge the caller's values
 * through baseBundle, and log the result. sendEvent and sendOneTimeAddEventLog skip parts of that
 * path and log the name as given. On first use of the object, the init block starts a collector
 * that drains sampled events from SampledEventRepository through sendEventLog. checkInstallLog
 * sends at most one retention event per call and persists the furthest bucket reached.
 */
package lib.page.core.util

import android.content.Context
import android.content.pm.PackageInfo
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.Locale
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import lib.page.core.BaseApplication2
import lib.page.core.PathBuilderUtils
import lib.page.core.SharedPreferenceManager

/**
 * 1) 사용자 타입(overlay_user_type)이 있으면 이벤트명에 접미사(_<type>)를 붙입니다.
 * 2) 샘플링되어 도달한 이벤트는 repository에서 이름별 대표 1건씩 꺼내(flush) 전송합니다.
 * 3) 이벤트명 정규화: 허용 문자만, 앞글자는 문자, 예약 접두사 회피, 40자 제한
 */
object EventLogger {

    private const val KEY_SDK_INT = "SDK_INT"
    private const val KEY_ANDROID_GO = "IS_ANDROID_GO"

    const val KEY_USER_TYPE = "overlay_user_type"

    val FIELD_PERMISSION_OVERLAY = "FIELD_PERMISSION_OVERLAY"
    val FIELD_PERMISSION_NOTIFICATION = "FIELD_PERMISSION_NOTIFICATION"
    private const val KEY_DEVICE_MANUFACTURER = "DEVICE_MANUFACTURER"
    private const val KEY_MSG = "MSG"
    private const val PREF_GAP = "pref_gap"

    /**
     * These are read once, when the object is first initialized; reassigning these vars changes
     * the referrer values that every later baseBundle call attaches.
     */
    var installRefererSource: String? = SharedPreferenceManager.getString("install_referrer_source", "")
    var installRefererCompaign: String? = SharedPreferenceManager.getString("install_referrer_campaign", "")
    var installRefererContent: String? = SharedPreferenceManager.getString("install_referrer_content", "")
    var installRefererTerm: String? = SharedPreferenceManager.getString("install_referrer_term", "")

    val FIELD_INSTALL_REFERRER_SOURCE = "FIELD_INSTALL_REFERRER_SOURCE"
    val FIELD_INSTALL_REFERRER_CAMPAIGN = "FIELD_INSTALL_REFERRER_CAMPAIGN"
    val FIELD_INSTALL_REFERRER_CONTENT = "FIELD_INSTALL_REFERRER_CONTENT"
    val FIELD_INSTALL_REFERRER_TERM = "FIELD_INSTALL_REFERRER_TERM"

    // 도달한 샘플 이벤트 이름을 관찰해, 이름별로 대표 1건씩 남지 않을 때까지 전송
    init {
        // The empty handler here and the empty catch below mean any failure ends this collector
        // silently instead of crashing the process. The coroutine lives in the process lifecycle
        // scope.
        ProcessLifecycleOwner.get().lifecycleScope.launch(CoroutineExceptionHandler { _, _ -> /* no-op */ }) {
            val repository = SampledEventRepository(BaseApplication2.getAppContext()!!)
            // The repository query runs on IO through the first flowOn, while
            // distinctUntilChanged, onEach and catch run on Default through the second. A name
            // list equal to the previous emission is skipped.
            repository.observeReachedNames(10)
                .flowOn(Dispatchers.IO)
                .distinctUntilChanged()
                .onEach { names ->
                    for (name in names) {
                        // Flushes one representative at a time for this name until the repository
                        // returns null, and stops between flushes if the scope is cancelled.
                        while (isActive) {
                            val rep = withContext(Dispatchers.IO) {
                                repository.flushOneBatchRepresentative(name, 10)
                            } ?: break
                            // Going through sendEventLog(String, Bundle) gives sampled events the
                            // user-type suffix and base parameters too; a null params value
                            // becomes an empty bundle.
                            sendEventLog(name, rep.params ?: bundleOf())
                        }
                    }
                }
                .catch { }
                .flowOn(Dispatchers.Default)
                .launchIn(this)
        }
    }

    private fun analyticsOrNull(): FirebaseAnalytics? {
        return FirebaseAnalytics.getInstance(BaseApplication2.getAppContext())
    }

    // 유저타입 있으면 접미사 붙임 ("FOO" -> "FOO_1"), 최종 정규화
    private fun buildEventName(base: String, userType: Int): String {
        // A negative type, such as the -1 default in currentUserType, leaves the base unchanged.
        // So "FOO" with type -1 stays "FOO", and with type 2 becomes "FOO_2" before sanitizing.
        val composed = if (userType >= 0) "${base}_$userType" else base
        return sanitizeEventName(composed)
    }

    private fun currentUserType(): Int {
        return SharedPreferenceManager.getInt(-1, KEY_USER_TYPE)
    }

    private fun baseBundle(userType: Int, extras: Bundle? = null): Bundle {
        val bundle = Bundle()
        // Extras are copied first, so any base key put below overwrites a same-named key the
        // caller supplied.
        if (extras != null) bundle.putAll(extras)

        bundle.putBoolean(KEY_ANDROID_GO, Utils.checkAndroidGo())
        bundle.putString(KEY_DEVICE_MANUFACTURER, Build.MANUFACTURER)

        val ctx = BaseApplication2.getAppContext()
        // Without an application context, the two permission fields are left out of the bundle
        // rather than set to false.
        if (ctx != null) {
            bundle.putBoolean(FIELD_PERMISSION_OVERLAY, Settings.canDrawOverlays(ctx))
            bundle.putBoolean(FIELD_PERMISSION_NOTIFICATION, Utils.hasNotiPermission(ctx))
        }

        bundle.putString(FIELD_INSTALL_REFERRER_SOURCE, installRefererSource)
        bundle.putString(FIELD_INSTALL_REFERRER_CAMPAIGN, installRefererCompaign)
        bundle.putString(FIELD_INSTALL_REFERRER_CONTENT, installRefererContent)
        bundle.putString(FIELD_INSTALL_REFERRER_TERM, installRefererTerm)

        bundle.putInt(KEY_SDK_INT, Build.VERSION.SDK_INT)

        // The user type parameter is added only for non-negative types, matching the suffix rule
        // in buildEventName.
        if (userType >= 0) {
            bundle.putInt(KEY_USER_TYPE, userType)
        }
        return bundle
    }

    // ===== 공개 API =====

    // 단발 이벤트 (value=1/0)
    @JvmStatic
    fun sendOneTimeAddEventLog(event: String, isPlus: Boolean) {
        val fa = analyticsOrNull() ?: return
        val userType = currentUserType()

        // Unlike sendAddEventLog, this logs the raw event name with no user-type suffix and no
        // sanitizing, and the off case records 0 instead of -1.
        val bundle = Bundle().apply { putInt("value", if (isPlus) 1 else 0) }
        val params = baseBundle(userType, bundle)

        CLog.d("APP_EVENT", "OneTime Add ACTION :: $event, isPlus=$isPlus")
        fa.logEvent(event, params)
    }

    // Action 이벤트 (value=+1/-1)
    @JvmStatic
    fun sendAddEventLog(event: String, isPlus: Boolean) {
        val fa = analyticsOrNull() ?: return
        val userType = currentUserType()
        val name = buildEventName(event, userType)

        val bundle = Bundle().apply { putInt("value", if (isPlus) 1 else -1) }
        val params = baseBundle(userType, bundle)

        CLog.d("APP_EVENT", "Add ACTION :: $name, isPlus=$isPlus")
        fa.logEvent(name, params)
    }

    // 누적 이벤트 (value=int 누적치)
    @JvmStatic
    fun sendAddEventLog(event: String, amount: Int) {
        val fa = analyticsOrNull() ?: return
        val userType = currentUserType()
        val name = buildEventName(event, userType)

        val bundle = Bundle().apply { putInt("value", amount) }
        val params = baseBundle(userType, bundle)

        CLog.d("APP_EVENT", "Add ACTION :: $name, amount=$amount")
        fa.logEvent(name, params)
    }

    // 커스텀 bundle 전달 (유저타입 접미사/기본 파라미터 없이 그대로)
    @JvmStatic
    fun sendEvent(event: String, bundle: Bundle?) {
        val fa = analyticsOrNull() ?: return
        CLog.d("APP_EVENT", "EVENT :: $event")
        // No base parameters, no user-type suffix and no sanitizing are applied here; a null
        // bundle is logged as an empty one.
        fa.logEvent(event, bundle ?: Bundle())
    }

    // 기본 이벤트
    @JvmStatic
    fun sendEventLog(event: String) {
        val fa = analyticsOrNull() ?: run {
            CLog.e("sendEventLog : $event")
            return
        }
        val userType = currentUserType()
        val name = buildEventName(event, userType)
        val params = baseBundle(userType)

        PathBuilderUtils.logDebug("ACTION :: ", name, "APP_EVENT")
        fa.logEvent(name, params)
    }

    // 커스텀 bundle 포함 (유저타입 접미사 붙음 + base params 추가)
    @JvmStatic
    fun sendEventLog(event: String, data: Bundle) {
        val fa = analyticsOrNull() ?: run {
            CLog.v("sendEventLog : $event")
            return
        }
        val userType = currentUserType()
        val name = buildEventName(event, userType)
        val params = baseBundle(userType, data)

        PathBuilderUtils.logDebug("ACTION :: ", name, "APP_EVENT")
        fa.logEvent(name, params)
    }

    // 메시지 파라미터
    @JvmStatic
    fun sendEventLog(event: String, errorMsg: String?) {
        val fa = analyticsOrNull() ?: run {
            CLog.v("sendEventLog : $event, msg=$errorMsg")
            return
        }
        val userType = currentUserType()
        val name = buildEventName(event, userType)
        // A null errorMsg is still put under the MSG key, as a null string value.
        val params = baseBundle(userType, Bundle().apply { putString(KEY_MSG, errorMsg) })

        CLog.d("APP_EVENT", "ACTION :: $name , msg=$errorMsg")
        fa.logEvent(name, params)
    }

    // ===== 이벤트 이름 정규화 =====
    // 규칙: [A-Za-z][A-Za-z0-9_]{0,39}만 사용, 앞글자는 문자, 40자 초과시 컷, 예약 접두사 회피
    private fun sanitizeEventName(raw: String): String {
        // 1) remove invalid chars
        var s = raw.replace(Regex("[^A-Za-z0-9_]"), "_")

        // 2) must start with a letter
        if (s.isEmpty()) s = "event"
        // Example: "1-click" becomes "1_click" in step 1, then "e_1_click" here because it starts
        // with a digit.
        if (!s.first().isLetter()) s = "e_$s"

        // 3) avoid reserved prefixes commonly rejected by analytics
        val lower = s.lowercase(Locale.ROOT)
        // The check ignores case, so "Firebase_open" becomes "e_Firebase_open". The prefix is
        // added before the 40-character cut, so it can push the tail of a long name off.
        if (lower.startsWith("firebase_") || lower.startsWith("google_") || lower.startsWith("ga_")) {
            s = "e_$s"
        }

        // 4) cap at 40 chars
        if (s.length > 40) {
            // Truncation keeps the first 40 characters, so two long names that share that prefix
            // map to the same event name.
            s = s.substring(0, 40)
        }
        return s
    }

    // 설치 후 경과 기간 구간별 리텐션 이벤트 (마지막으로 기록한 구간 이후만 발송)
    fun checkInstallLog(context: Context) {
        try {
            val packageInfo: PackageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            // Elapsed milliseconds since first install; each threshold below is a day count times
            // 86,400,000.
            val installGap = System.currentTimeMillis() - packageInfo.firstInstallTime
            val lastMarked = SharedPreferenceManager.getLong(PREF_GAP, 0L)

            val thresholds = listOf(
                1 * 24 * 60 * 60 * 1000L to "install_day_1_to_3",
                3 * 24 * 60 * 60 * 1000L to "install_day_3_to_week",
                7 * 24 * 60 * 60 * 1000L to "install_day_week_to_2week",
                14 * 24 * 60 * 60 * 1000L to "install_day_2week_to_3week",
                21 * 24 * 60 * 60 * 1000L to "install_day_3week_to_month",
                28 * 24 * 60 * 60 * 1000L to "install_day_over_month"
            )

            CLog.w("installGap : $installGap, lastMarked=$lastMarked")

            var eventName: String? = null
            var newMark: Long? = null

            // Every bucket passed since the last mark matches, and each later match overwrites the
            // earlier one, so only the furthest is sent. Example: at 10 days with lastMarked 0,
            // the 1-, 3- and 7-day buckets all match, and only "install_day_week_to_2week" fires,
            // with mark 604,800,000. A call at 12 days then sends nothing, since 14 days is not
            // yet reached.
            for ((threshold, name) in thresholds) {
                if (installGap >= threshold && lastMarked < threshold) {
                    newMark = threshold
                    eventName = name
                }
            }

            if (eventName != null && newMark != null) {
                sendEventLog(eventName)
                // Storing the bucket start as the new mark is what stops the same bucket, and any
                // earlier one, from firing on later calls.
                SharedPreferenceManager.putLong(PREF_GAP, newMark)
                CLog.w("Retention fired: $eventName , mark=$newMark")
            }
        } catch (e: Exception) {
            // Any failure, such as the package lookup throwing, is logged, and the method returns
            // without sending or updating the mark.
            e.printStackTrace()
            CLog.e("JDI_1019", e.message)
        }
    }
}
