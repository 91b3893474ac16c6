package lib.page.core.util

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.json.JSONObject

/**
 * Firebase Remote Config 의 `app_configure` 키(JSON 객체)에서 필드를 조회한다.
 */
object AppConfigure {
    private const val KEY = "app_configure"

    /** 현재 활성 RemoteConfig fetch 결과에서 app_configure JSON 객체를 파싱한다. 실패 시 null. */
    fun get(): JSONObject? = get(FirebaseRemoteConfig.getInstance())

    fun get(remoteConfig: FirebaseRemoteConfig): JSONObject? {
        return try {
            // Parsed anew on every call, with no caching. An empty value, such as an absent key,
            // gives null.
            val raw = remoteConfig.getString(KEY)
            if (raw.isNotEmpty()) JSONObject(raw) else null
        } catch (e: Throwable) {
            // Malformed JSON also yields null, so every getter falls back to its default.
            null
        }
    }

    /**
     * The default is used when the JSON is unavailable or the field is missing.
     */
    fun getBoolean(remoteConfig: FirebaseRemoteConfig, key: String, defaultValue: Boolean = false): Boolean =
        get(remoteConfig)?.optBoolean(key, defaultValue) ?: defaultValue

    fun getBoolean(key: String, default: Boolean = false): Boolean =
        get()?.optBoolean(key, default) ?: default

    fun getString(remoteConfig: FirebaseRemoteConfig, key: String, default: String = ""): String =
        get(remoteConfig)?.optString(key, default) ?: default

    fun getLong(key: String, default: Long = 0L): Long =
        get()?.optLong(key, default) ?: default

    fun getString(key: String, default: String = ""): String =
        get()?.optString(key, default) ?: default

    /** app_configure 의 show_news_brief 값. 없으면 false. */
    fun showNewsBrief(): Boolean = getBoolean("show_news_brief", false)
}
