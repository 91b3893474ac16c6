package lib.page.core.gallery

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface GalleryDao {

    /**
     * Returns the row id of the inserted row.
     */
    @Insert
    fun insert(image: GalleryData): Long

    @Update
    fun update(image: GalleryData)

    @Insert
    fun insertAll(images: ArrayList<GalleryData>)

    @Query("DELETE FROM galleries")
    fun deleteAll()

    /**
     * Highest id first.
     */
    @Query("SELECT * FROM galleries ORDER BY id DESC")
    fun getAllGalleries(): List<GalleryData>

    /**
     * Same order as getAllGalleries, so this returns the limit rows with the highest ids.
     */
    @Query("SELECT * FROM galleries ORDER BY id DESC LIMIT :limit")
    fun getAll(limit: Int): List<GalleryData>

    @Query("SELECT COUNT(*) FROM galleries")
    fun getSize(): Int

    /**
     * Null when the table is empty.
     */
    @Query("SELECT * FROM galleries WHERE id = (SELECT MAX(id) FROM galleries)")
    fun getLatest(): GalleryData?
}
