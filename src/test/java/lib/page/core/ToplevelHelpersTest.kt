/*
 * Checks small top-level helpers under Robolectric: a preference listener that forwards one key's
 * value into a channel, two span helpers, several string joiners, an accessor that reads
 * preferences through a dagger Lazy and names a null, and a runnable that plays a URL through
 * TTSManager's media player. Each test builds its own inputs.
 */
package lib.page.core

import android.app.Application
import android.graphics.Typeface
import android.preference.PreferenceManager
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import kotlin.coroutines.EmptyCoroutineContext
import lib.weather.delivery.delivery.tts.TTSManager
import lib.weather.talk.data.system.SystemDataSource
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.fail
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** The top-level lib.page.core helpers that the other parts call, as the build joins them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ToplevelHelpersTest {

    /**
     * Adapts a plain Channel to ProducerScope: sending is delegated to the channel, and the scope
     * part to a CoroutineScope with an empty context. This lets the listener be built outside
     * callbackFlow.
     */
    private class ChannelScope<E>(override val channel: Channel<E>) :
        ProducerScope<E>, SendChannel<E> by channel, CoroutineScope by CoroutineScope(EmptyCoroutineContext)

    @Test
    fun weatherUpdateTimeListenerForwardsOnlyItsKey() {
        val prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
        val channel = Channel<String?>(Channel.UNLIMITED)
        val listener = PreferenceChangeListener(ChannelScope(channel), 1)
        prefs.registerOnSharedPreferenceChangeListener(listener)

        /**
         * The channel is unlimited, so no send can suspend, and both writes are done before
         * anything is read.
         */
        prefs.edit().putString("OTHER_KEY", "x").commit()
        prefs.edit().putString("CRR_WEATHER_UPDATE_TIME", "10:30").commit()

        /**
         * tryReceive returns at once. The first value must be the update time's, and nothing may
         * follow it.
         */
        assertEquals("10:30", channel.tryReceive().getOrNull())
        // The other key was not forwarded.
        assertNull(channel.tryReceive().getOrNull())
        prefs.unregisterOnSharedPreferenceChangeListener(listener)
    }

    @Test
    fun spanHelpersMarkTheGivenRange() {
        val text = SpannableStringBuilder("negrita y color")
        // Bold covers [0, 7), which is "negrita", and the colour covers [10, 15), which is
        // "color", both exclusive at each end.
        applyStyleSpan(Typeface.BOLD, text, 0, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        applyForegroundSpan(0xFFFF0000.toInt(), text, 10, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val bold = text.getSpans(0, text.length, StyleSpan::class.java).single()
        assertEquals(Typeface.BOLD, bold.style)
        assertEquals(0, text.getSpanStart(bold)); assertEquals(7, text.getSpanEnd(bold))
        val color = text.getSpans(0, text.length, ForegroundColorSpan::class.java).single()
        assertEquals(10, text.getSpanStart(color)); assertEquals(15, text.getSpanEnd(color))
        // getFromEnd(1, ...) is the last part, as the callers use it for a package name's last segment.
        assertEquals("es", getFromEnd(1, "org.syvator.es".split(".")))
    }

    @Test
    fun stringBuildersKeepTheirArgumentOrder() {
        // The order callers rely on for "onMediationFail :: msg(code)".
        assertEquals("onMediationFail :: msg(7)", CommonUtils2.concatStrings(7, "onMediationFail :: ", "msg", "(", ")"))
        // A null element is written as "null", and an empty array gives an empty string.
        assertEquals("a,null,c", CommonUtils2.joinWithComma(arrayOf("a", null, "c")))
        assertEquals("", CommonUtils2.joinWithComma(arrayOf()))
        assertEquals("https://x/v1/", concatThree("https://x/", "v1", "/"))
        // The int goes between the third and fourth strings: "Url : " + "u" + ", width : " + 5 +
        // ", mWidth  :". concatStrings also puts its int before the last string.
        assertEquals("Url : u, width : 5, mWidth  :", buildWithInt(5, "Url : ", "u", ", width : ", ", mWidth  :").toString())
    }

    @Test
    fun talkPreferencesAreReadThroughTheLazyAndNullIsNamed() {
        val prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
        // The accessor must return the very instance the Lazy provides.
        assertSame(prefs, getSharedPreferencesValue(SystemDataSource({ prefs }, null), "get(...)"))
        try {
            @Suppress("UNCHECKED_CAST")
            val empty = dagger.Lazy<android.content.SharedPreferences?> { null } as dagger.Lazy<android.content.SharedPreferences>
            getSharedPreferencesValue(SystemDataSource(empty, null), "get(...)")
            fail("a null value must not pass")
        } catch (e: NullPointerException) {
            assertTrue(e.message!!.startsWith("get(...)"))
        }
    }

    @Test
    fun webTtsRunnableStartsThePlayerAndOnlyLogsAnUnplayableSource() {
        val url = "https://tts.example/voice.mp3"
        // Registers the URL with ShadowMediaPlayer: 1000 ms duration and 0 ms preparation delay,
        // so setDataSource accepts it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(1000, 0))
        val manager = TTSManager()
        // The runnable is run directly on the test thread, and the player must be playing when it
        // returns.
        DispatchRunnable12(6, manager, url).run()
        assertTrue(manager.mediaPlayer!!.isPlaying)

        // No media info for this source: setDataSource fails inside the try, nothing is thrown.
        val broken = TTSManager()
        DispatchRunnable12(6, broken, "https://tts.example/missing.mp3").run()
        // The player object still exists but is not playing.
        assertFalse(broken.mediaPlayer!!.isPlaying)
    }
}
