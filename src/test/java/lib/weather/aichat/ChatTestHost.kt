package lib.weather.aichat

import android.os.Looper
import java.time.Duration
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/** Waiting for the AI screens: the answer streams from the stand-in server on other threads. */
object ChatTestHost {
    /** Runs the main looper (typing delays included) until [done] holds. */
    fun awaitMain(timeoutMs: Long = 30_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            if (System.currentTimeMillis() > end) fail("timed out")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(5)
        }
    }
}
