package lib.page.core.ad

import android.app.Application
import android.content.pm.ServiceInfo
import android.os.Bundle
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import org.robolectric.Shadows.shadowOf

/**
 * Test setup: the Firebase component registrars that the merged AAR manifests would list (the test
 * manifest has none), then a local FirebaseApp, so Remote Config answers from its defaults.
 */
object TestFirebase {
    private val registrars = listOf(
        "com.google.firebase.FirebaseCommonKtxRegistrar",
        "com.google.firebase.installations.FirebaseInstallationsRegistrar",
        "com.google.firebase.abt.component.AbtRegistrar",
        "com.google.firebase.remoteconfig.RemoteConfigRegistrar",
    )

    /** Sets Remote Config defaults and waits until they are in place. */
    fun defaults(values: Map<String, Any>, idle: (Long, () -> Boolean) -> Unit) {
        val task = com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().setDefaultsAsync(values)
        idle(5_000) { task.isComplete }
    }

    fun init(app: Application) {
        if (FirebaseApp.getApps(app).isNotEmpty()) return
        val service = ServiceInfo().apply {
            packageName = app.packageName
            name = "com.google.firebase.components.ComponentDiscoveryService"
            applicationInfo = app.applicationInfo
            metaData = Bundle().apply {
                for (r in registrars) putString("com.google.firebase.components:$r", "com.google.firebase.components.ComponentRegistrar")
            }
        }
        shadowOf(app.packageManager).addOrUpdateService(service)
        FirebaseApp.initializeApp(
            app,
            FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("local").setApiKey("local").build()
        )
    }
}
