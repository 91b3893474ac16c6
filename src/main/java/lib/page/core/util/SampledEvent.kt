package lib.page.core.util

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
