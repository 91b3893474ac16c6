/*
 * Returns a Firestore for one fixed project and caches it in the object. It reuses the default
 * FirebaseApp when its project ID matches. Otherwise it uses a named app built from explicit
 * options, creating that app only if it is not yet registered. `WeatherRemoteConfig` calls this to
 * share the same app.
 */
package lib.page.core.briefing

import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.firestore.FirebaseFirestore

/**
 * weather プロジェクトの [FirebaseFirestore] を提供する。
 *
 * デフォルト FirebaseApp が weather プロジェクトを指していればそのアプリの Firestore を使う。
 * そうでない場合は weather プロジェクトの FirebaseOptions を明示指定した専用 FirebaseApp
 * （名前付き: [WEATHER_APP_NAME]）を作成または取得し、そのアプリの Firestore を返す。
 */
internal object WeatherFirestore {
    private const val WEATHER_APP_NAME = "weather-briefing"
    private const val WEATHER_PROJECT_ID = "YOUR_PROJECT_ID"
    private const val WEATHER_APPLICATION_ID = "YOUR_APPLICATION_ID"
    private const val WEATHER_API_KEY = "YOUR_API_KEY"
    private const val WEATHER_STORAGE_BUCKET = "YOUR_STORAGE_BUCKET"

    /**
     * Once this is set, later calls return it at once and ignore their `context` argument.
     */
    private var firestore: FirebaseFirestore? = null

    fun getFirestore(context: Context): FirebaseFirestore {
        firestore?.let { return it }

        // デフォルトアプリが既に weather プロジェクトを指しているならそれを使う
        val defaultApp = FirebaseApp.getInstance()
        if (defaultApp.options.projectId == WEATHER_PROJECT_ID) {
            return FirebaseFirestore.getInstance(defaultApp).also { firestore = it }
        }

        val weatherApp = try {
            // If no app is registered under this name, the lookup throws IllegalStateException,
            // and the catch creates the app. This lookup-first step means the name is initialized
            // at most once per process.
            FirebaseApp.getInstance(WEATHER_APP_NAME)
        } catch (e: IllegalStateException) {
            val options = FirebaseOptions.Builder()
                .setProjectId(WEATHER_PROJECT_ID)
                .setApplicationId(WEATHER_APPLICATION_ID)
                .setApiKey(WEATHER_API_KEY)
                .setStorageBucket(WEATHER_STORAGE_BUCKET)
                .build()
            // Passing the application context keeps the app from holding on to a shorter-lived
            // context.
            FirebaseApp.initializeApp(context.applicationContext, options, WEATHER_APP_NAME)
        }
        return FirebaseFirestore.getInstance(weatherApp).also { firestore = it }
    }
}
