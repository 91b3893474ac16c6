/*
 * Room entity for one gallery URL: url is unique, insertTime records when it was added, and id is
 * auto-assigned.
 */
package lib.page.core.gallery

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Gallery
 */
@Entity(indices = [Index(value = ["url"], unique = true)])
data class GalleryData(
    val url: String,
    val insertTime: Long
) {
    @PrimaryKey(autoGenerate = true) var id: Int = 0

    constructor(url: String) : this(url, System.currentTimeMillis())
}
