/*
 * MediaStoreStandIn serves rows from the images list in its companion, which tests fill before
 * registering the provider. The Bundle query filters by bucket, sorts newest first, applies offset
 * and limit and returns a MatrixCursor with the requested columns. The older selection-string
 * query packs only its selection into a Bundle and reuses the Bundle query. Inserts, updates and
 * deletes change nothing.
 */
package lib.page.core.gallery

import android.content.ContentProvider
import android.content.ContentResolver
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.provider.MediaStore

/**
 * Test stand-in for the device's media store (Robolectric has none): a few images in albums
 * (buckets), answering the image queries the gallery makes: projection, "bucket_id=N" selection,
 * newest first, offset and limit.
 */
class MediaStoreStandIn : ContentProvider() {

    /**
     * modified drives the newest-first order and is returned for any column not named in query.
     */
    data class Image(val id: Long, val bucketId: Long, val bucketName: String, val modified: Long)

    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<out String>?, queryArgs: Bundle?, cancellationSignal: CancellationSignal?): Cursor {
        // A copy, so filtering and sorting leave the shared list untouched.
        var rows = images.toList()
        queryArgs?.getString(ContentResolver.QUERY_ARG_SQL_SELECTION)?.let { selection ->
            val bucket = Regex("""bucket_id\s*=\s*(\d+)""").find(selection)!!.groupValues[1].toLong()
            rows = rows.filter { it.bucketId == bucket }
        }
        // Any sort-columns key sorts by modified descending, whatever columns or direction were
        // asked for.
        if (queryArgs?.containsKey(ContentResolver.QUERY_ARG_SORT_COLUMNS) == true) rows = rows.sortedByDescending { it.modified }
        // Offset defaults to 0 and limit to no bound: with modified 1_000, 3_000 and 2_000 for ids
        // 1, 2 and 3, offset 1 and limit 1 return only id 3.
        val offset = queryArgs?.getInt(ContentResolver.QUERY_ARG_OFFSET, 0) ?: 0
        val limit = queryArgs?.getInt(ContentResolver.QUERY_ARG_LIMIT, Int.MAX_VALUE) ?: Int.MAX_VALUE
        rows = rows.drop(offset).take(limit)
        // With no projection, only _ID is returned.
        val columns = projection ?: arrayOf(MediaStore.Images.Media._ID)
        return MatrixCursor(columns).apply {
            rows.forEach { image ->
                addRow(columns.map { column ->
                    when (column) {
                        // Column values are chosen by name; any other requested column gets the
                        // modified value.
                        MediaStore.Images.Media._ID -> image.id
                        MediaStore.Images.Media.BUCKET_ID -> image.bucketId
                        MediaStore.Images.Media.BUCKET_DISPLAY_NAME -> image.bucketName
                        else -> image.modified
                    }
                })
            }
        }
    }

    /**
     * sortOrder is ignored and no sort key is set, so rows come back in list order with no offset
     * or limit.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor {
        val args = Bundle()
        selection?.let { args.putString(ContentResolver.QUERY_ARG_SQL_SELECTION, it) }
        return query(uri, projection, args, null)
    }

    override fun getType(uri: Uri) = "image/jpeg"
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0

    companion object {
        /**
         * Shared by every instance and test in the process; tests clear it in setUp.
         */
        val images = mutableListOf<Image>()
    }
}
