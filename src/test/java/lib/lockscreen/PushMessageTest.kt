/*
 * Creates CNRSFirebaseMessagingService and passes it a message whose delivered priority is "high".
 * It then asks Robolectric's application shadow for the next started service, expecting its
 * component to be ScreenService.
 */
package lib.lockscreen

import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.syvator.es.WeatherApp

/** A high-priority push message starts the lock-screen service at once (a normal one: FcmWeatherScheduleTest). */
@RunWith(RobolectricTestRunner::class)
@Config(application = WeatherApp::class)
class PushMessageTest {

    /**
     * A getter, so the application is read again on each use.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * The priority is set under "google.delivered_priority", along with a message id.
     */
    private fun message(priority: String) = RemoteMessage(Bundle().apply {
        putString("google.delivered_priority", priority)
        putString("google.message_id", "1")
    })

    @Test
    fun highPriorityMessageStartsTheLockScreenService() {
        val service = Robolectric.buildService(CNRSFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(message("high"))
        // nextStartedService takes the earliest recorded start that has not yet been read.
        assertEquals(ScreenService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
    }
}
