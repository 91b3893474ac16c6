/*
 * Creates CNRSFirebaseMessagingService under WeatherApp and delivers one normal-priority
 * RemoteMessage twice. It then reads the unique work named after the package from WorkManager.
 * Exactly one enqueued entry tagged with TestWorker's class name is expected, so the second
 * delivery must not add another.
 */
package lib.lockscreen

import android.os.Bundle
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.syvator.es.WeatherApp

/** A normal-priority FCM message schedules the six-hourly background weather refresh once. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WeatherApp::class)
class FcmWeatherScheduleTest {

    @Test
    fun normalPriorityMessageSchedulesTheWeatherWorkerOnce() {
        val app = RuntimeEnvironment.getApplication()
        val service = Robolectric.buildService(CNRSFirebaseMessagingService::class.java).create().get()
        // Priority is set under "google.priority", while PushMessageTest sets
        // "google.delivered_priority".
        val message = RemoteMessage(Bundle().apply { putString("google.priority", "normal") })
        service.onMessageReceived(message)
        service.onMessageReceived(message)
        // Unique work is named by the package name; get() blocks until WorkManager answers.
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork(app.packageName).get()
        assertEquals(1, work.size)
        assertEquals(WorkInfo.State.ENQUEUED, work[0].state)
        assertEquals(true, work[0].tags.contains(lib.weather.data.worker.TestWorker::class.java.name))
    }
}
