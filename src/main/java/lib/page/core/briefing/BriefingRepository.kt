/*
 * Loads a news briefing from Firestore and turns its article documents into BriefingData. The
 * companion object holds state that every instance shares: the database handle, the collection and
 * page size set by configure, the last loaded date and slot, and the cached blocked-image
 * patterns. configure must run before any fetch, because db is lateinit. fetchBriefing picks a
 * date and a Firestore source (cache or server) and calls fetchLatestSlot. fetchLatestSlot records
 * the date and slot it loaded, which formatUpdatedTime and the next fetchBriefing then use.
 */
package lib.page.core.briefing

import android.content.Context
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.Source
import kotlinx.coroutines.tasks.await
import kotlinx.serialization.json.Json
import lib.page.core.BaseApplication
import lib.page.core.util.CLog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.coroutines.cancellation.CancellationException

class BriefingRepository {

    companion object {
        val instance: BriefingRepository = BriefingRepository()
        private lateinit var db: FirebaseFirestore
        private var collectionName: String = "daily_news"
        private var pageSize: Int = 20
        private const val MAX_DAYS_BACK = 7

        private var lastSlotKey: String? = null
        private var appContext: Context? = null
        private var lastDate: String? = null
        private var lastTimeSlot: String? = null

        private var blockedImageUrls: List<String>? = null

        private val defaultBlockedImages = listOf(
            "icon", "logo",
            "https://img.khan.co.kr/spko/company/Khan_CI_180212.jpg",
            "https://static.mk.co.kr/facebook_mknews.jpg",
            "_thumb_",
            "https://www.whosaeng.com/data/whosaeng_com/upload/sns_thumbnail.jpg"
        )

        // Remote config list wins; an empty or unreadable one falls back to the defaults
        fun loadBlockedImageUrls(context: Context): List<String> {
            // Once set, the list is kept for the life of the process; later remote config changes
            // are not read again.
            blockedImageUrls?.let { return it }
            val fromRc = runCatching {
                val json = Json { ignoreUnknownKeys = true }
                val configs = json.decodeFromString(
                    NewsConfigs.serializer(),
                    WeatherRemoteConfig.getRemoteConfig(context).getString("news_configs")
                )
                configs.blockedImageUrls.ifEmpty { null }
            }.getOrNull()
            blockedImageUrls = fromRc ?: defaultBlockedImages
            return blockedImageUrls!!
        }

        // "MM/dd HH:mm" of the last loaded date and time slot, or "" if none
        fun formatUpdatedTime(): String {
            val date = lastDate ?: return ""
            val timeSlot = lastTimeSlot ?: return ""
            return try {
                // Parsing and reformatting only change the layout, e.g. a slot "09:00" is shown as
                // "MM/dd 09:00". A slot that is not "HH:mm" fails to parse and gives "".
                SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).parse("$date $timeSlot")
                    ?.let { SimpleDateFormat("MM/dd HH:mm", Locale.US).format(it) } ?: ""
            } catch (e: Exception) {
                ""
            }
        }

        /**
         * db is created only on the first call. Later calls change only the section, page size and
         * context used by the next fetch.
         */
        fun configure(context: Context, maxArticles: Int, section: String) {
            collectionName = section
            pageSize = maxArticles
            appContext = context.applicationContext
            if (!::db.isInitialized) {
                db = WeatherFirestore.getFirestore(context)
            }
        }

    }

    suspend fun fetchBriefing(): BriefingData? {
        if (!BaseApplication.newsEnable) return null
        // Cleared first so formatUpdatedTime shows nothing unless this call loads a briefing.
        lastDate = null; lastTimeSlot = null

        // Before 06:00 the previous day's briefing is used
        val calendar = Calendar.getInstance()
        val today = if (calendar.get(Calendar.HOUR_OF_DAY) < 6) {
            calendar.add(Calendar.DAY_OF_YEAR, -1)
            SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.time)
        } else {
            SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Calendar.getInstance().time)
        }

        try {
            // Slots are three hours long; within the last loaded slot the cache is enough
            val currentSlotKey = lastSlotKey
            // Keys are "yyyy-MM-dd|HH:mm" with zero padding, so string order matches time order.
            // Example: a stored key ending in "|09:00" at 10:40 gives slot 9, "…|09:00", which is
            // not greater, so the cache is used. At 13:00 the slot is "12:00", which is greater,
            // so the server is asked.
            val currentDateSlot: String? = if (currentSlotKey != null) {
                val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
                val slotHour = hour / 3 * 3
                "$today|${String.format(Locale.US, "%02d:00", slotHour)}"
            } else null

            // lastSlotKey holds the Firestore slot name, not a computed three-hour slot. The
            // comparison assumes both use the same "HH:mm" form. With no stored key, the cache
            // step is skipped.
            if (currentDateSlot != null && currentDateSlot <= currentSlotKey!!) {
                CLog.i("BriefingRepository", "Using cache (slot unchanged)")
                fetchLatestSlot(today, null, Source.CACHE)?.let { return it }
            }

            CLog.i("BriefingRepository", "Fetching from server (new slot or no cache)")
            fetchLatestSlot(today, null, Source.SERVER)?.let {
                // lastTimeSlot was set by the fetchLatestSlot call just made. Only a server
                // success moves the key forward.
                lastSlotKey = "$today|$lastTimeSlot"
                return it
            }

            CLog.i("BriefingRepository", "Server empty, falling back to cache")
            fetchLatestSlot(today, null, Source.CACHE)?.let { return it }

            // Walk back day by day until a briefing is found, at most MAX_DAYS_BACK days
            var daysAgo = 1
            // The loop ends when a past date returns data, a call throws into the catch below, or
            // no briefing is found within MAX_DAYS_BACK days (then there is none to show).
            while (daysAgo <= MAX_DAYS_BACK) {
                // Offsets count from the real current date, not from today. So before 06:00,
                // daysAgo=1 equals today and is skipped by the next check.
                val checkDate = Calendar.getInstance().apply {
                    add(Calendar.DAY_OF_YEAR, -daysAgo)
                }
                val probeDate = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(checkDate.time)
                if (probeDate == today) {
                    daysAgo++
                    continue
                }

                CLog.i("BriefingRepository", "Trying past date: $probeDate (daysAgo=$daysAgo)")
                // Past dates are read only from the server; this step has no cache fallback.
                fetchLatestSlot(probeDate, null, Source.SERVER)?.let { return it }
                daysAgo++
            }
            return null
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation propagates instead of being turned into a cache
            // read.
            throw e
        } catch (e: Exception) {
            CLog.e("BriefingRepository", "fetchBriefing error: ${e.message}")
            return try {
                // Errors on this last cache attempt are swallowed, so the caller sees null rather
                // than an exception.
                fetchLatestSlot(today, null, Source.CACHE)
            } catch (cacheError: Exception) {
                null
            }
        }
    }

    suspend fun fetchLatestSlot(
        date: String,
        category: String?,
        source: Source
    ): BriefingData? {
        // db is lateinit and is set only in configure.
        val dateDoc = db.collection(collectionName).document(date)
        val dateSnap = dateDoc.get(source).await()
        if (!dateSnap.exists()) return null

        // A missing field, a field that is not a list, or an empty list all give null. The last
        // entry is taken as the slot to load.
        val timeSlots = (dateSnap.get("timeSlots") as? List<*>)?.filterIsInstance<String>() ?: return null
        val latestSlot = timeSlots.lastOrNull() ?: return null

        var query: Query = dateDoc.collection(latestSlot)
            .orderBy("importanceScore", Query.Direction.DESCENDING)

        // A pageSize of zero or less means no limit.
        if (pageSize > 0) query = query.limit(pageSize.toLong())

        if (category != null) query = query.whereEqualTo("category", category)

        val snapshot = query.get(source).await()
        // An empty slot returns before lastDate and lastTimeSlot are set, so earlier values (or
        // the nulls from fetchBriefing) remain.
        if (snapshot.isEmpty) return null

        val docsList = snapshot.documents
        val firstDoc = docsList.firstOrNull()

        // Set even if every document then fails to parse, so the time shown can belong to an empty
        // article list.
        lastDate = date; lastTimeSlot = latestSlot

        val articles = docsList.mapNotNull { doc ->
            try {
                BriefingArticle(
                    id = doc.id,
                    title = doc.getString("title") ?: "",
                    summary = doc.getString("summary") ?: "",
                    originalUrl = doc.getString("originalUrl") ?: "",
                    imageUrl = (doc.getString("imageUrl") ?: "").let { url ->
                        val patterns = appContext?.let { loadBlockedImageUrls(it) }
                            ?: defaultBlockedImages
                        // Case-insensitive substring match, e.g. the pattern "logo" blanks
                        // ".../Logo.png". Without appContext, only the defaults apply.
                        if (url.isNotEmpty() && patterns.any { pattern ->
                                url.contains(
                                    pattern,
                                    ignoreCase = true
                                )
                            }) ""
                        else url
                    },
                    source = doc.getString("source") ?: "",
                    publishedAt = doc.getTimestamp("publishedAt"),
                    category = doc.getString("category") ?: "",
                    categoryCode = doc.getString("categoryCode") ?: "",
                    tags = (doc.get("tags") as? List<*>)?.filterIsInstance<String>() ?: emptyList(),
                    relatedQuestions = (doc.get("readBitRelatedQuestions") as? List<*>)
                        ?.filterIsInstance<String>()
                        ?: emptyList(),
                    importanceScore = doc.getDouble("importanceScore") ?: 0.0,
                    createdAt = doc.getTimestamp("createdAt"),
                    date = doc.getString("date") ?: "",
                    timeSlot = doc.getString("timeSlot") ?: ""
                )
            } catch (e: Exception) {
                // A document that throws while being read is dropped, so articles can be shorter
                // than snapshot.size().
                CLog.e("BriefingRepository", "parse error: ${e.message}"); null
            }
        }

        return BriefingData(
            articles = articles,
            updatedAt = dateSnap.getTimestamp("updatedAt"),
            allTimeSlots = timeSlots,
            hasMore = pageSize > 0 && snapshot.size() >= pageSize
        )
    }
}
