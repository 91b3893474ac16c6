/*
 * Pages MediaStore image URIs using absolute item offsets as keys and fetches each window through
 * GalleryRepository.loadImageUris on the IO dispatcher. While alive, it watches the external
 * images URI and its descendants and invalidates itself on any change, so Pager builds a fresh
 * source. The invalidation callback then removes that observer. Reporting itemsBefore with offset
 * keys lets Paging jump and refresh anywhere through getRefreshKey.
 */
package lib.page.core.gallery

import android.content.Context
import android.database.ContentObserver
import android.os.Handler
import android.provider.MediaStore
import androidx.paging.PagingSource
import androidx.paging.PagingState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.max

class ImagePagingSource(
    val context: Context,
    handler: Handler,
    private val repository: GalleryRepository,
    private val bucketId: Long?
) : PagingSource<Int, String>() {
    /**
     * onChange is delivered on the given Handler, and any media change discards the whole source.
     */
    private val contentObserver = object : ContentObserver(handler) {
        override fun onChange(selfChange: Boolean) {
            super.onChange(selfChange)
            invalidate()
        }
    }

    init {
        context.contentResolver.registerContentObserver(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            true,
            contentObserver,
        )

        // Stop observing the media store once this source is invalidated
        registerInvalidatedCallback { unregisterObserver(context, this) }
    }
    override val jumpingSupported = true
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, String> = withContext(Dispatchers.IO) {
        // This must match the pageSize of 8 set in GalleryRepository.getPagedImages.
        val perPage = 8
        var key = params.key ?: 0
        var loadSize = params.loadSize

        when (params) {
            is LoadParams.Prepend -> {
                // The key is the offset of the page after this one, so the load takes at most key
                // items before it, e.g. key 5 with loadSize 8 loads 5 items from offset 0.
                loadSize = minOf(loadSize, key)
                key -= loadSize
            }
            is LoadParams.Refresh -> {
                if (params.placeholdersEnabled) {
                    // PLACEHOLDERS enabled, round up to next multiple of pageSize,
                    // biased around the anchorPosition
                    loadSize = max(loadSize / perPage, 2) * perPage
                    // Division truncates, so loadSize becomes a multiple of 8 of at least 16, e.g.
                    // 10 becomes 16 and 24 stays 24. With key 40 and loadSize 24, the start is (40
                    // - 12) / 8 * 8 = 24.
                    key = max(0, (key - loadSize / 2) / perPage * perPage)
                } else {
                    // REFRESH without placeholders can load anywhere. Put the given key in the
                    // center of the loaded range.
                    key = max(0, key - loadSize / 2)
                }
            }
            else -> {}
        }
        try {
            val images = GalleryRepository.loadImageUris(context, bucketId, key, loadSize)
            // If a media change arrived during the query, the page is dropped as Invalid rather
            // than returned stale.
            if (invalid) {
                LoadResult.Invalid()
            } else {
                // The previous key is this page's own start, because a prepend load subtracts its
                // size from that key itself.
                val prevKey = if (key == 0) null else key
                // e.g. key 16 with 8 images gives 24.
                val nextKey = key + images.size

                // An empty result ends loading in the direction being loaded, and itemsBefore set
                // to the offset lets placeholders cover the skipped items.
                LoadResult.Page<Int, String>(
                    data = images,
                    nextKey = when (params) {
                        is LoadParams.Refresh -> {
                            if (images.isEmpty()) null else nextKey
                        }
                        is LoadParams.Append -> {
                            if (images.isEmpty()) null else nextKey
                        }
                        is LoadParams.Prepend -> nextKey
                    },
                    prevKey = when (params) {
                        is LoadParams.Refresh -> {
                            if (images.isEmpty()) null else prevKey
                        }
                        is LoadParams.Append -> prevKey
                        is LoadParams.Prepend -> {
                            if (images.isEmpty()) null else prevKey
                        }
                    },
                    itemsBefore = key
                )
            }
        } catch (e: Throwable) {
            // Any thrown error becomes an Error result that Paging reports to the UI instead of
            // crashing.
            LoadResult.Error<Int, String>(e)
        }
    }

    /**
     * Rebuilds an absolute offset as the closest page's prevKey plus the anchor item's index in
     * that page, e.g. 16 + 3 = 19. A null prevKey, which marks the page at offset 0, counts as 0,
     * and an item not found counts as index 0.
     */
    override fun getRefreshKey(state: PagingState<Int, String>): Int? {
        val anchorPosition = state.anchorPosition
        val anchorPage = anchorPosition?.let { state.closestPageToPosition(it) }
        val anchorPageIndex = anchorPage?.prevKey ?: 0
        val anchorItem = anchorPosition?.let { state.closestItemToPosition(it) }

        val anchorListIndex = anchorPage?.data?.indexOf(anchorItem)
        val anchorIndex = if(anchorListIndex != null && anchorListIndex >= 0) anchorListIndex else 0
        val tempKey = anchorPageIndex + anchorIndex

        return tempKey
    }


    companion object {
        /**
         * This sits in the companion so it can reach the private observer of the source being
         * invalidated.
         */
        fun unregisterObserver(context: Context, source: ImagePagingSource) {
            context.contentResolver.unregisterContentObserver(source.contentObserver)
        }
    }
}
