package lib.lockscreen

import android.os.Bundle
import android.os.Looper
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.syvator.es.WeatherApp

/**
 * Push messages: a high-priority one starts the lock-screen service at once; a normal one
 * schedules the six-hourly background weather refresh instead.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = WeatherApp::class)
class PushMessageTest {

    private val app get() = RuntimeEnvironment.getApplication()

    private fun message(priority: String) = RemoteMessage(Bundle().apply {
        putString("google.delivered_priority", priority)
        putString("google.message_id", "1")
    })

    @Test
    fun highPriorityStartsServiceNormalSchedulesRefresh() {
        val service = Robolectric.buildService(CNRSFirebaseMessagingService::class.java).create().get()

        service.onMessageReceived(message("high"))
        assertEquals(ScreenService::class.java.name, shadowOf(app).nextStartedService.component!!.className)

        service.onMessageReceived(message("normal"))
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(app).nextStartedService)
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork(app.packageName).get()
        assertEquals(1, work.size)
        assertEquals(WorkInfo.State.ENQUEUED, work[0].state)
        assertEquals(true, work[0].tags.contains(lib.weather.data.worker.TestWorker::class.java.name))
    }
}
