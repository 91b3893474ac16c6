package lib.page.core.permissions

import android.Manifest
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.syvator.es.WeatherApp

/** The phone-state sheet: its OK button asks once, then (declined for good) opens the app's settings. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WeatherApp::class)
class CallPermissionBottomSheetDialogTest {

    @Test
    fun okAfterADeclineForGoodOpensTheAppSettings() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // the sheet's own texts are not shipped here: attached without its view, its OK button's handler runs alone
        val sheet = CallPermissionBottomSheetDialog()
        activity.supportFragmentManager.beginTransaction().add(sheet, "call").setMaxLifecycle(sheet, Lifecycle.State.CREATED).commitNow()
        val ok = CallPermissionBottomSheetDialog::class.java.getDeclaredMethod("permissionOkClick", View::class.java).apply { isAccessible = true }

        ok.invoke(sheet, View(activity))
        assertEquals(listOf(Manifest.permission.READ_PHONE_STATE), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
        shadowOf(activity).clearNextStartedActivities()

        // declined with "don't ask again": no rationale, and the system shows no prompt any more
        ok.invoke(sheet, View(activity))
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivity?.action)
    }
}
