/*
 * Checks CalendarHelper.queryTodayEvents and MainActivity's calendar block against DeviceCalendar,
 * which Robolectric registers under CalendarContract.AUTHORITY. Events live in a static list that
 * each test clears and refills before it registers the provider, so the tests share that state and
 * rely on running one at a time. Each event is an array of ID, title, begin, end and all-day flag.
 * The provider filters events by the window in the query URI and throws while READ_CALENDAR is
 * missing, so the helper's permission handling is exercised. Timed events take their times from
 * todayAt and all-day events from utcDay.
 */
package lib.weather.main

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.CalendarContract
import org.robolectric.RuntimeEnvironment
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.syvator.es.WeatherApp

/**
 * The calendar rows of the talk card: today's events are read from the device calendar once
 * READ_CALENDAR is granted (all-day events begun before today and untitled ones are left out);
 * without the permission nothing is read.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = WeatherApp::class)
class CalendarHelperTest {

    /** The device calendar: answers instance queries over [begin, end], earliest first, like the platform provider. */
    class DeviceCalendar : ContentProvider() {
        override fun onCreate() = true

        /**
         * Answers like the platform's instances table: every event overlapping [begin, end] comes
         * back ordered by begin, with values in the order of the requested projection and null for
         * any column it does not know.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
            // checkCallingOrSelfPermission returns 0 (PERMISSION_GRANTED) only after a test grants
            // READ_CALENDAR; until then every query fails.
            if (context!!.checkCallingOrSelfPermission(Manifest.permission.READ_CALENDAR) != 0) {
                throw SecurityException("Permission Denial: reading calendar requires READ_CALENDAR")
            }
            // An instances URI ends in .../begin/end, so begin is the next-to-last path segment
            // and end is the last one.
            val begin = uri.pathSegments[uri.pathSegments.size - 2].toLong()
            val end = uri.pathSegments.last().toLong()
            val cursor = MatrixCursor(projection)
            for (e in events.sortedBy { it[2] as Long }) {
                // Overlap is inclusive at both ends, so an event that spans the whole window, such
                // as the trip from yesterday to tomorrow, is returned too and the helper itself
                // has to drop it.
                if (e[2] as Long <= end && e[3] as Long >= begin) {
                    cursor.addRow(projection!!.map { column ->
                        when (column) {
                            CalendarContract.Instances.EVENT_ID -> e[0]
                            CalendarContract.Instances.TITLE -> e[1]
                            CalendarContract.Instances.BEGIN -> e[2]
                            CalendarContract.Instances.END -> e[3]
                            CalendarContract.Instances.ALL_DAY -> e[4]
                            CalendarContract.Instances.DISPLAY_COLOR -> 0xFF3366
                            else -> null
                        }
                    }.toTypedArray())
                }
            }
            return cursor
        }

        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

        companion object {
            /**
             * Companion-level list, because setupContentProvider creates its own provider instance
             * and the tests never hold a reference to it.
             */
            val events = mutableListOf<Array<Any?>>()
        }
    }

    /**
     * The date is moved first and the time is set afterwards: todayAt(10) is today at 10:00:00.000
     * local time, and todayAt(9, 1) is tomorrow at 9:00.
     */
    private fun todayAt(hour: Int, dayOffset: Int = 0): Long = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_YEAR, dayOffset)
        set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    /** All-day instances begin and end at UTC midnight of their days. */
    private fun utcDay(dayOffset: Int): Long = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, dayOffset) }.let { local ->
        Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC")).apply { clear(); set(local.get(Calendar.YEAR), local.get(Calendar.MONTH), local.get(Calendar.DAY_OF_MONTH)) }.timeInMillis
    }

    @Test
    fun readsTodaysEventsOnlyWithPermission() {
        DeviceCalendar.events.clear()
        // Only two of these five rows should be read: the untitled one, the all-day trip begun
        // yesterday and tomorrow's event are all left out.
        DeviceCalendar.events += arrayOf<Any?>(1L, "Dentista", todayAt(10), todayAt(11), 0)
        DeviceCalendar.events += arrayOf<Any?>(2L, "", todayAt(12), todayAt(13), 0)
        DeviceCalendar.events += arrayOf<Any?>(3L, "Viaje", utcDay(-1), utcDay(1), 1)
        DeviceCalendar.events += arrayOf<Any?>(4L, "Cumpleaños", utcDay(0), utcDay(1), 1)
        DeviceCalendar.events += arrayOf<Any?>(5L, "Mañana", todayAt(9, 1), todayAt(10, 1), 0)
        Robolectric.setupContentProvider(DeviceCalendar::class.java, CalendarContract.AUTHORITY)
        val app = RuntimeEnvironment.getApplication()

        // Before the grant the provider throws, so this passes only if the helper returns an empty
        // list instead of letting the SecurityException through.
        assertTrue(CalendarHelper.queryTodayEvents(app, Calendar.getInstance()).isEmpty())

        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR)
        val events = CalendarHelper.queryTodayEvents(app, Calendar.getInstance())
        // Titles are compared as a list, so the order of the result is checked as well.
        assertEquals(listOf("Cumpleaños", "Dentista"), events.map { it.title })
        // A timed event's startTime is its BEGIN value in milliseconds, unchanged.
        assertEquals(todayAt(10), events.first { it.title == "Dentista" }.startTime)
    }

    @Test
    fun westOfUtcAllDayEventsCountOnTheirOwnDay() {
        val zone = java.util.TimeZone.getDefault()
        // Mexico City is west of UTC, so tomorrow's all-day event begins at UTC midnight, which is
        // still this evening locally and overlaps today's local window; only "Hoy" may count as
        // today's.
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("America/Mexico_City"))
        try {
            DeviceCalendar.events.clear()
            DeviceCalendar.events += arrayOf<Any?>(1L, "Hoy", utcDay(0), utcDay(1), 1)
            DeviceCalendar.events += arrayOf<Any?>(2L, "Mañana", utcDay(1), utcDay(2), 1)
            Robolectric.setupContentProvider(DeviceCalendar::class.java, CalendarContract.AUTHORITY)
            val app = RuntimeEnvironment.getApplication()
            shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR)
            assertEquals(listOf("Hoy"), CalendarHelper.queryTodayEvents(app, Calendar.getInstance()).map { it.title })
        } finally {
            // Puts the default zone back even when the assertion fails, so later tests in this JVM
            // see the original zone.
            java.util.TimeZone.setDefault(zone)
        }
    }

    @Test
    fun theCalendarTalkListsTodaysEventsOnTheMainScreen() {
        DeviceCalendar.events.clear()
        DeviceCalendar.events += arrayOf<Any?>(1L, "Dentista", todayAt(10), todayAt(11), 0)
        Robolectric.setupContentProvider(DeviceCalendar::class.java, CalendarContract.AUTHORITY)
        val app = RuntimeEnvironment.getApplication()
        // setup() has already taken the activity through create, start and resume before the
        // calendar block is driven directly.
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = screen.get()
        // without the permission, the calendar block shows its permission row
        main.setupCalendarInTalk()
        assertEquals(android.view.View.VISIBLE, main.binding.fieldCalendar.visibility)
        assertEquals(android.view.View.VISIBLE, main.binding.fieldCalendarPermission.visibility)

        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR)
        main.setupCalendarInTalk()
        val rows = main.binding.calendarEventsContainer
        // The rows appear asynchronously. The loop idles the main looper every 20 ms until the
        // title shows or 20 seconds pass, and the assertion message then lists the texts that were
        // found.
        val end = System.currentTimeMillis() + 20_000
        // Collects the text of every TextView under a view, depth first, so the check does not
        // depend on how a row is laid out.
        fun texts(v: android.view.View): List<String> = when (v) {
            is android.widget.TextView -> listOf(v.text.toString())
            is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }
        while ("Dentista" !in texts(rows) && System.currentTimeMillis() < end) {
            shadowOf(android.os.Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(texts(rows).toString(), "Dentista" in texts(rows))
        // Once the permission is granted, the permission row is hidden.
        assertEquals(android.view.View.GONE, main.binding.fieldCalendarPermission.visibility)
        // Destroys the activity so it does not outlive this test.
        screen.pause().stop().destroy()
    }
}
