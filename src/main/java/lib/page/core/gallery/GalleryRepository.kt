/*
 * Reads device photos from the MediaStore in two ways: an album list with per-bucket counts and
 * thumbnails, and a paged stream of image content URIs. getPagedImages wraps ImagePagingSource in
 * a Pager, and that source calls loadImageUris with an offset and a limit for each page. Every
 * query has two forms: on Android R and later it passes a Bundle of query args sorted by
 * DATE_MODIFIED, while older versions put the sort by DATE_ADDED and the LIMIT/OFFSET into the
 * sort-order string. Returned images are content URI strings built from the _ID column, not file
 * paths.
 */
package lib.page.core.gallery

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.provider.MediaStore
import androidx.core.os.bundleOf
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.insertHeaderItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import lib.page.core.R
import lib.page.core.util.CLog

class GalleryRepository {
    fun getPagedImages(
        context: Context,
        bucketId: Long?,
        handler: Handler
    ): Flow<PagingData<String>> {
        // The page size of 8 matches the perPage value hard-coded in ImagePagingSource.load. Pager
        // calls the factory again after each invalidation, so every generation gets a new source
        // with its own content observer.
        return Pager(
            config = PagingConfig(
                pageSize = 8
            ),
            pagingSourceFactory = { ImagePagingSource(context, handler, this, bucketId ) }
        ).flow.map {
            // Each emitted PagingData starts with the literal "camera" item, so the UI list has
            // one more entry than the paging offsets, and position 0 is not an image URI.
            it.insertHeaderItem(item = "camera")
        }.flowOn(Dispatchers.IO)
    }

    companion object {
        /**
         * The result always starts with a synthetic "total" entry with id 0 and an empty
         * thumbnail, then one entry per distinct bucket in the order of the name-ascending cursor.
         * Each new bucket costs two more queries (count and latest image), so N buckets mean 1 +
         * 2N queries.
         */
        fun loadAlbums(context: Context): ArrayList<AlbumItem> {

            val albums = ArrayList<AlbumItem>()

            @SuppressLint("Recycle") val cursor = context.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                arrayOf(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.BUCKET_ID),
                null, null,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME + " ASC"
            )
            val now = System.currentTimeMillis()
            albums.add(0, AlbumItem(0, context.getString(R.string.total), "", 0))
            cursor?.use {
                // The main cursor has one row per image, so a bucket with 50 photos shows up on 50
                // rows; this set makes only its first row do the counting work.
                val bucketSet = LinkedHashSet<Long>()
                var imageNumTotal = 0
                while (cursor.moveToNext()) {
                    try {
                        val bucketId = cursor.getLong(
                            cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID)
                        )
                        val bucketName = cursor.getString(
                            cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
                        )
                        // Rows with a null or empty bucket name are skipped, so their images are
                        // never added to the total either.
                        if (!bucketName.isNullOrEmpty() && !bucketSet.contains(bucketId)) {
                            bucketSet.add(bucketId)
                            var countCursor: Cursor? = null
                            countCursor = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                val bundle = bundleOf(ContentResolver.QUERY_ARG_SQL_SELECTION to MediaStore.Images.Media.BUCKET_ID + "=" + bucketId)
                                context.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.Images.Media._ID), bundle, null)
                            }else {
                                context.contentResolver.query(
                                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                    arrayOf(MediaStore.Images.Media._ID),
                                    MediaStore.Images.Media.BUCKET_ID + "=" + bucketId,
                                    null,
                                    null,
                                )
                            }
                            // The bucket size is the row count of an ID-only query, and a null
                            // cursor counts as 0.
                            val bucketSize = countCursor?.count ?: 0
                            // The total is the sum of the listed buckets, e.g. buckets of 50 and
                            // 12 give 62.
                            imageNumTotal = bucketSize + imageNumTotal
                            countCursor?.close()
                            CLog.e("bucketId : $bucketId, bucketName : $bucketName, size : $bucketSize")

                            val thumbPath = getLatestImageUri(context, bucketId)
                            albums.add(AlbumItem(bucketId, bucketName, thumbPath, bucketSize))
                        }
                    } catch (e: Exception) {
                        // A failure on one row is only printed, and the loop goes on with the next
                        // bucket.
                        e.printStackTrace()
                    }
                }
                cursor.close()
                // The total's count is set only when the main cursor was non-null; otherwise it
                // keeps the value given at construction.
                albums[0].count = imageNumTotal
            }

            // The elapsed time is divided as integers, so anything under 1000 ms logs as 0.
            CLog.e("앨범숫자 : ${albums.size}, CalcTime : ${(System.currentTimeMillis() - now) / 1000}")

            return albums
        }


        /**
         * Returns the content URI string of the newest image in the bucket, or an empty string
         * when the query returns null or no rows.
         */
        fun getLatestImageUri(context: Context, bucketId: Long): String {
            val limit = 1
            var cursor: Cursor? = null
            cursor = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val bundle = bundleOf(
                    ContentResolver.QUERY_ARG_LIMIT to limit,
                    ContentResolver.QUERY_ARG_SORT_COLUMNS to arrayOf(MediaStore.Images.Media.DATE_MODIFIED),
                    ContentResolver.QUERY_ARG_SORT_DIRECTION to ContentResolver.QUERY_SORT_DIRECTION_DESCENDING
                )
                bundle.putString(ContentResolver.QUERY_ARG_SQL_SELECTION, MediaStore.Images.Media.BUCKET_ID + "=" + bucketId)
                context.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.Images.Media._ID), bundle, null)
            }else {
                context.contentResolver.query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    arrayOf(MediaStore.Images.Media._ID),
                    MediaStore.Images.Media.BUCKET_ID + "=" + bucketId,
                    null, MediaStore.Images.Media.DATE_ADDED + " DESC LIMIT " + limit
                )
            }
            var data: Uri
            var latestUri = ""

            cursor?.use {
                while (cursor.moveToNext()) {
                    // The projection holds only _ID, so this inner loop runs once per row, and
                    // with a limit of 1 at most one URI is assigned.
                    for (name in cursor.columnNames) {
                        val idIndex = cursor.getColumnIndex(name)
                        val id = cursor.getLong(idIndex)
                        // The image id is appended to the collection URI, e.g. id 42 becomes
                        // EXTERNAL_CONTENT_URI followed by "/42".
                        data = ContentUris.withAppendedId(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id
                        )
                        latestUri = data.toString()
                    }
                }
                cursor.close()
            }
            return latestUri
        }


        /**
         * Returns up to limit image URI strings starting at offset, newest first; a null bucketId
         * drops the selection, so all images are paged.
         */
        fun loadImageUris(context: Context, bucketId: Long?, offset: Int, limit: Int): ArrayList<String> {
            var cursor: Cursor? = null
            cursor = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val bundle = bundleOf(
                    ContentResolver.QUERY_ARG_OFFSET to offset,
                    ContentResolver.QUERY_ARG_LIMIT to limit,
                    ContentResolver.QUERY_ARG_SORT_COLUMNS to arrayOf(MediaStore.Images.Media.DATE_MODIFIED),
                    ContentResolver.QUERY_ARG_SORT_DIRECTION to ContentResolver.QUERY_SORT_DIRECTION_DESCENDING
                )
                // Only a non-null bucket adds a selection; e.g. offset 16 with limit 8 yields the
                // 17th to 24th images of that bucket.
                bucketId?.let {
                    bundle.putString(ContentResolver.QUERY_ARG_SQL_SELECTION, MediaStore.Images.Media.BUCKET_ID + "=" + it)
                }
                context.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.Images.Media._ID), bundle, null)
            }else {
                // Before R, paging is carried in the sort string, e.g. "date_added DESC LIMIT 8
                // OFFSET 16".
                context.contentResolver.query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    arrayOf(MediaStore.Images.Media._ID),

                    bucketId?.let { MediaStore.Images.Media.BUCKET_ID + "=" + it },

                    null, MediaStore.Images.Media.DATE_ADDED + " DESC LIMIT " + limit + " OFFSET " + offset
                )
            }
            var data: Uri

            val imageList: ArrayList<String> = ArrayList()

            cursor?.use {
                while (cursor.moveToNext()) {
                    for (name in cursor.columnNames) {
                        val idIndex = cursor.getColumnIndex(name)
                        val id = cursor.getLong(idIndex)
                        data = ContentUris.withAppendedId(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id
                        )
                        imageList.add(data.toString())
                    }
                }
                cursor.close()
            }
            CLog.e("JDI_LOG", "items : ${imageList.size}")
            return imageList
        }
    }
}
