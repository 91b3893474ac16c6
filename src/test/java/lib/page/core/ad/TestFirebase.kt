package lib.page.core.ad

import android.app.Application
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions

/**
 * Test setup: a local FirebaseApp (its components are the manifest's), so Remote Config answers from its
 * defaults. It outlives the test in the sandbox, so a later test's application finds it whole.
 */
object TestFirebase {
    /** Sets Remote Config defaults and waits until they are in place. */
    fun defaults(values: Map<String, Any>, idle: (Long, () -> Boolean) -> Unit) {
        val task = com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().setDefaultsAsync(values)
        idle(5_000) { task.isComplete }
    }

    fun init(app: Application) {
        if (FirebaseApp.getApps(app).isNotEmpty()) return
        FirebaseApp.initializeApp(
            app,
            FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("local").setApiKey("local").build()
        )
    }
}
