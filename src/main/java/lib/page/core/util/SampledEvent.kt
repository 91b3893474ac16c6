package lib.page.core.util

import android.content.Context
import android.os.Parcel
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.TypeConverter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

import android.os.Bundle
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import kotlinx.coroutines.sync.Mutex

/**
 * The composite index serves per-name lookups ordered by timestamp; eventName also gets its own
 * index.
 */
@Entity(indices = [Index(value = ["eventName", "timestamp"])])
data class SampledEvent(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    @ColumnInfo(index = true) val eventName: String,
    val timestamp: Long = System.currentTimeMillis(),
    @ColumnInfo(typeAffinity = ColumnInfo.BLOB) val params: Bundle? = null,
)

private val flushMutex = Mutex()

@Dao
internal interface SampledEventDao {
    @Insert
    suspend fun insertSampledEvent(sampledEvent: SampledEvent): Long

    @Delete
    suspend fun deleteByIds(sampledEvent: Array<SampledEvent>): Int

    @Query(
        """
        SELECT eventName
        FROM SampledEvent
        GROUP BY eventName
        HAVING COUNT(*) >= :limit
        """
    )
    fun observeReachedNames(limit: Int): Flow<List<String>>

    @Query(
        """
        SELECT * FROM SampledEvent
        WHERE eventName = :eventName
        ORDER BY timestamp
        LIMIT :limit
        """
    )
    suspend fun selectOldestRows(eventName: String, limit: Int): List<SampledEvent>
}

/** Stores a Bundle as the bytes of its Parcel. */
class BundleTypeConverter {
    @TypeConverter
    fun bundleToBytes(bundle: android.os.Bundle?): ByteArray? {
        if (bundle == null) return null
        val parcel = Parcel.obtain()
        return try {
            parcel.writeBundle(bundle)
            parcel.marshall()
        } finally {
            parcel.recycle()
        }
    }

    @TypeConverter
    fun bytesToBundle(bytes: ByteArray?): android.os.Bundle? {
        if (bytes == null) return null
        val parcel = Parcel.obtain()
        return try {
            parcel.unmarshall(bytes, 0, bytes.size)
            parcel.setDataPosition(0)
            parcel.readBundle(BundleTypeConverter::class.java.classLoader)
        } finally {
            parcel.recycle()
        }
    }
}

/**
 * Frequent events of sampled apps are stored locally instead of sent one by one; once a name has
 * gathered a batch, one representative of the batch is sent (EventLogger) and the batch removed.
 */
class SampledEventRepository(context: Context) {
    private val dao = SampledEventDatabase.get(context).sampledEventDao()

    fun insertSampledEvent(event: SampledEvent): Job = scope.launch {
        dao.insertSampledEvent(event)
    }

    /** Names that have at least limit stored events. */
    fun observeReachedNames(limit: Int): Flow<List<String>> = dao.observeReachedNames(limit)

    /**
     * Takes the oldest full batch (limit rows) of the name, removes it and returns its first row;
     * null when the name has fewer than limit rows left.
     */
    suspend fun flushOneBatchRepresentative(eventName: String, limit: Int): SampledEvent? = flushMutex.withLock {
        val rows = dao.selectOldestRows(eventName, limit)
        if (rows.isEmpty() || rows.size < limit) return@withLock null
        dao.deleteByIds(rows.toTypedArray())
        rows.first()
    }

    companion object {
        private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

        /** Apps whose app_configure sets sample_event_enable store their frequent events in batches. */
        @JvmStatic
        fun isSampleTargetPackage(context: Context): Boolean =
            AppConfigure.getBoolean("sample_event_enable", false)
    }
}
