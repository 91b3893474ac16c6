/*
 * Each test lays out day documents and article documents as JSON files under a per-test collection
 * folder, and fixes the local hour by swapping the default time zone. It then calls fetchBriefing
 * synchronously through runBlocking and checks the articles, time slots, paging flag and formatted
 * update time that come back. setUp must run before the repository is touched: it empties the
 * document folder and publishes it in firestore.stub.dir, registers a default FirebaseApp if none
 * exists, clears the repository's lastSlotKey and configures it on a fresh collection. tearDown
 * restores the saved zone and deletes the folder.
 */
package lib.page.core.briefing

import org.syvator.es.WeatherApp
import android.app.Application
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The briefing repository on the Firestore stand-in: which date and time slot it reads, and what
 * it gives when there is no briefing. Documents are JSON files under firestore.stub.dir.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = WeatherApp::class)
class BriefingRepositoryTest {

    /**
     * Folder holding the documents: a document path such as collection/date/slot/id is stored as
     * that nested path with ".json" appended, as built by write.
     */
    private lateinit var root: File
    /**
     * Captured when the test instance is built, before setLocalHour changes the default, so
     * tearDown can put the original zone back.
     */
    private val savedZone: TimeZone = TimeZone.getDefault()
    /**
     * Section name handed to configure; every path written by writeDay and writeArticle starts
     * with it.
     */
    private lateinit var collection: String

    @Before
    fun setUp() {
        // WeatherFirestore keeps the Firestore (and so the folder) of the first app that asked for it:
        // that folder (the stand-in's default unless set), emptied before each test.
        root = File(System.getProperty("firestore.stub.dir") ?: File(System.getProperty("java.io.tmpdir"), "firestore-stub").path)
        // Deleting and then recreating the folder leaves no documents from an earlier test behind.
        root.deleteRecursively()
        root.mkdirs()
        // Writing the resolved path back means code that reads the property later sees the same
        // folder, even when the temp-directory default was used.
        System.setProperty("firestore.stub.dir", root.path)
        val context = RuntimeEnvironment.getApplication()
        // Initialising a second default app fails, so one is created only when none is registered
        // under the default name.
        if (FirebaseApp.getApps(context).none { it.name == FirebaseApp.DEFAULT_APP_NAME }) {
            FirebaseApp.initializeApp(
                context,
                FirebaseOptions.Builder()
                    .setProjectId("test-project")
                    .setApplicationId("1:1:android:1")
                    .setApiKey("test-key")
                    .build()
            )
        }
        // The repository and WeatherFirestore keep their state for the process; each test reads
        // its own collection and starts with no loaded slot.
        collection = "daily_news_" + System.nanoTime()
        // The field is set with a null receiver, so it is static on BriefingRepository; a key left
        // by an earlier test could let the cached answer win over the files just written.
        BriefingRepository::class.java.getDeclaredField("lastSlotKey").apply { isAccessible = true }.set(null, null)
        // 20 is above every test's article count, so no list is cut except in
        // thePageSizeCutsTheListAndSetsHasMore, which reconfigures with 2.
        BriefingRepository.configure(context, maxArticles = 20, section = collection)
    }

    @After
    fun tearDown() {
        TimeZone.setDefault(savedZone)
        root.deleteRecursively()
    }

    /** Picks a time zone in which the local hour is now [hour]. */
    private fun setLocalHour(hour: Int) {
        // Worked example: UTC hour 20 and target 13 give (13 - 20 + 24) % 24 = 17, which is over
        // 14, so the offset becomes -7 and the zone "GMT-07:00" shows 13; target 3 at UTC hour 1
        // gives "GMT+02:00".
        val utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY)
        var offset = (hour - utcHour + 24) % 24
        // Wrapping keeps the offset between -9 and +14 hours.
        if (offset > 14) offset -= 24
        // "%+03d" always writes a sign and two digits, such as "+02" or "-07", which is the custom
        // "GMT±hh:mm" zone form.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format(Locale.US, "GMT%+03d:00", offset)))
        // Fails if the UTC hour ticked over between reading it and this check.
        assertEquals(hour, Calendar.getInstance().get(Calendar.HOUR_OF_DAY))
    }

    /**
     * Counts days back in the current default zone, so it must be called after setLocalHour to
     * match the date the repository computes; the result is a zero-padded year-month-day string.
     */
    private fun localDate(daysAgo: Int): String {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_YEAR, -daysAgo)
        return SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.time)
    }

    private fun write(path: String, json: String) {
        val file = File(root, "$path.json")
        // Every path has at least one folder part, so the document's folders are created before
        // the file is written.
        file.parentFile!!.mkdirs()
        file.writeText(json)
    }

    /**
     * The slots become a JSON array of quoted strings: writeDay(d, "06:00", "09:00") writes
     * "timeSlots": ["06:00", "09:00"].
     */
    private fun writeDay(date: String, vararg slots: String) {
        write(
            "$collection/$date",
            """{"timeSlots": [${slots.joinToString { "\"$it\"" }}], "updatedAt": "2026-12-16T09:30:00Z"}"""
        )
    }

    /**
     * An article lives at collection/date/slot/id, below its day document; extra is spliced in
     * right after timeSlot inside the object, so it must begin with a comma.
     */
    private fun writeArticle(date: String, slot: String, id: String, title: String, score: Double, extra: String = "") {
        write(
            "$collection/$date/$slot/$id",
            """{"title": "$title", "summary": "Resumen de $title", "originalUrl": "https://news.example/$id",
               "imageUrl": "", "source": "Agencia", "category": "Economía", "categoryCode": "economy",
               "tags": ["economía", "mercados"], "importanceScore": $score, "date": "$date",
               "timeSlot": "$slot"$extra}"""
        )
    }

    @Test
    fun readsTheLastSlotOfTodayByImportance() {
        setLocalHour(13)
        val today = localDate(0)
        writeDay(today, "06:00", "09:00")
        // The 06:00 article scores 0.99 and yesterday's scores 1.0; neither is expected, which
        // shows only the latest listed slot of today is read, whatever the scores elsewhere.
        writeArticle(today, "06:00", "a0", "Noticia de la mañana", 0.99)
        writeArticle(today, "09:00", "a1", "Bolsa estable", 0.2)
        writeArticle(
            today, "09:00", "a2", "Sube el euro", 0.9,
            """, "readBitRelatedQuestions": ["¿Por qué sube el euro?", "¿Qué pasa con el dólar?"]"""
        )
        writeArticle(today, "09:00", "a3", "Bajan los tipos", 0.5)
        writeDay(localDate(1), "21:00")
        writeArticle(localDate(1), "21:00", "b1", "Noticia de ayer", 1.0)

        val data = runBlocking { BriefingRepository.instance.fetchBriefing() }

        assertNotNull(data)
        // Scores 0.9, 0.5 and 0.2 come out in that order, so articles are sorted by
        // importanceScore, highest first.
        assertEquals(listOf("Sube el euro", "Bajan los tipos", "Bolsa estable"), data!!.articles.map { it.title })
        // relatedQuestions is filled from the document's readBitRelatedQuestions array.
        assertEquals(listOf("¿Por qué sube el euro?", "¿Qué pasa con el dólar?"), data.articles[0].relatedQuestions)
        assertEquals(listOf("economía", "mercados"), data.articles[0].tags)
        assertEquals(listOf("06:00", "09:00"), data.allTimeSlots)
        // Three articles stay under the page size of 20, so hasMore is false.
        assertEquals(false, data.hasMore)
        assertNotNull(data.updatedAt)
        // The date's month and day plus the slot: a date ending "-03-05" gives "03/05 09:00".
        assertEquals(today.substring(5, 7) + "/" + today.substring(8) + " 09:00", BriefingRepository.formatUpdatedTime())
    }

    @Test
    fun beforeSixTheBriefingOfThePreviousDayIsRead() {
        // At 03:00 local, today's 00:00 slot is passed over and the previous day is read, taking
        // its last listed slot, 21:00; 18:00 holds no articles.
        setLocalHour(3)
        val calendarToday = localDate(0)
        writeDay(calendarToday, "00:00")
        writeArticle(calendarToday, "00:00", "c1", "Noticia de madrugada", 0.5)
        val yesterday = localDate(1)
        writeDay(yesterday, "18:00", "21:00")
        writeArticle(yesterday, "21:00", "y1", "Resumen de la noche", 0.7)

        val data = runBlocking { BriefingRepository.instance.fetchBriefing() }

        assertEquals(listOf("Resumen de la noche"), data!!.articles.map { it.title })
        // Each article carries the date of the day it was read from, not the calendar date.
        assertEquals(yesterday, data.articles[0].date)
    }

    @Test
    fun thePageSizeCutsTheListAndSetsHasMore() {
        setLocalHour(13)
        val today = localDate(0)
        writeDay(today, "09:00")
        writeArticle(today, "09:00", "a1", "Uno", 0.1)
        writeArticle(today, "09:00", "a2", "Dos", 0.2)
        writeArticle(today, "09:00", "a3", "Tres", 0.3)
        // Reconfigured after the files exist: of three articles, the two highest-scored (0.3 and
        // 0.2) are kept and hasMore is set because one was left out.
        BriefingRepository.configure(RuntimeEnvironment.getApplication(), maxArticles = 2, section = collection)

        val data = runBlocking { BriefingRepository.instance.fetchBriefing() }

        assertEquals(listOf("Tres", "Dos"), data!!.articles.map { it.title })
        assertTrue(data.hasMore)
    }

    @Test
    fun withoutTodaysDocumentAnEarlierDayIsRead() {
        // Neither today nor yesterday has a document, so the search reaches back at least two
        // days.
        setLocalHour(13)
        val twoDaysAgo = localDate(2)
        writeDay(twoDaysAgo, "12:00")
        writeArticle(twoDaysAgo, "12:00", "d1", "Noticia de anteayer", 0.4)

        val data = runBlocking { BriefingRepository.instance.fetchBriefing() }

        assertEquals(listOf("Noticia de anteayer"), data!!.articles.map { it.title })
    }

    @Test
    fun withinTheLoadedSlotTheCacheAnswers() {
        setLocalHour(13)
        val today = localDate(0)
        // A slot later than the current three-hour slot (12:00) counts as still current.
        writeDay(today, "15:00")
        writeArticle(today, "15:00", "a1", "Noticia en caché", 0.4)
        // The first fetch reads the files and records 15:00 as the loaded slot.
        runBlocking { BriefingRepository.instance.fetchBriefing() }
        // The files go away; the second load within the same slot reads what the first one cached.
        File(root, collection).deleteRecursively()

        val data = runBlocking { BriefingRepository.instance.fetchBriefing() }

        assertEquals(listOf("Noticia en caché"), data!!.articles.map { it.title })
    }

    @Test
    fun withNoBriefingAtAllNothingIsReturned() {
        setLocalHour(13)

        // An empty collection yields null rather than an empty briefing.
        val data = runBlocking { BriefingRepository.instance.fetchBriefing() }

        assertNull(data)
        // With nothing loaded, formatUpdatedTime gives an empty string instead of a time.
        assertEquals("", BriefingRepository.formatUpdatedTime())
    }
}
