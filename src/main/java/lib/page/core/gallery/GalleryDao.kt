package lib.page.core.gallery

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface GalleryDao {

    /**
     * Returns the row id of the inserted row, or -1 when the url is already stored.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(gallery: GalleryData): Long

    @Delete
    fun delete(data: GalleryData)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertAll(list: ArrayList<GalleryData>)

    @Query("DELETE FROM GalleryData")
    fun deleteAll()

    @Query("SELECT * FROM GalleryData")
    fun getAllGalleries(): List<GalleryData>

    /**
     * Newest first, at most limit rows.
     */
    @Query("SELECT * FROM GalleryData ORDER BY insertTime DESC LIMIT 0,:limit")
    fun getAll(limit: Int): List<GalleryData>

    @Query("SELECT COUNT(*) FROM GalleryData")
    fun getSize(): Int

    /**
     * Null when the table is empty.
     */
    @Query("SELECT * FROM GalleryData ORDER BY insertTime DESC LIMIT 0,1")
    fun getLatest(): GalleryData?
}
