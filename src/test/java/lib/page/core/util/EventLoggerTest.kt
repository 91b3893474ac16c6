/*
 * Runs EventLogger.checkInstallLog twice for an app installed forty days ago, then counts the
 * APP_EVENT log lines that carry the month-retention event, so a second check must not log it
 * again.
 */
package lib.page.core.util

import android.content.pm.ApplicationInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import org.syvator.es.WeatherApp

@RunWith(RobolectricTestRunner::class)
@Config(application = WeatherApp::class)
class EventLoggerTest {

    @Test
    fun theMonthRetentionBandFiresOnce() {
        val app = RuntimeEnvironment.getApplication()
        // the debug log shows each event sent
        app.applicationInfo.flags = app.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
        // 40 × 24 × 60 × 60 × 1000 is 3,456,000,000 ms, more than Int holds; the L turns the last
        // multiplication into Long arithmetic.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).firstInstallTime =
            System.currentTimeMillis() - 40 * 24 * 60 * 60 * 1000L

        EventLogger.checkInstallLog(app)
        EventLogger.checkInstallLog(app)

        assertEquals(1, ShadowLog.getLogsForTag("APP_EVENT").count { "install_day_over_month" in it.msg })
    }
}
