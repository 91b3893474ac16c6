/*
 * Keeps the gallery background list for an editing screen: it reads rows from the gallery database
 * in growing batches, deletes one row or all rows, and publishes the current list through a state
 * flow. Requests to expand an item go out as one-shot events on a shared flow. Database work runs
 * on the IO dispatcher inside viewModelScope, and the resulting list is emitted afterwards.
 */
package lib.weather.setting.background.edit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.page.core.gallery.GalleryData
import lib.page.core.gallery.GalleryDatabase
import lib.page.core.gallery.GalleryRepository

class EditBGViewModel(val galleryRepository: GalleryRepository) : ViewModel() {

    private val _selectedItems = MutableStateFlow<List<GalleryData>>(emptyList())
    val selectedItems: MutableStateFlow<List<GalleryData>> = _selectedItems

    /**
     * This shared flow has no replay, so an ExpandEvent emitted while nothing is collecting is
     * lost.
     */
    val stateFlow = MutableSharedFlow<StateEventFlow>()
    abstract class StateEventFlow{
        class ExpandEvent(val data: GalleryData):StateEventFlow()
    }

    fun expandItem(data: GalleryData) {
        viewModelScope.launch {
            stateFlow.emit(StateEventFlow.ExpandEvent(data))
        }
    }

    var pageCount = 0
    private val PAGE_SIZE = 30
    private var loadJob: Job? = null
    fun clearAndLoad() {
        // Resetting pageCount makes the next loadMore start from one page again, so count becomes
        // 1 × 30 = 30.
        _selectedItems.value = emptyList()
        pageCount = 0
        loadMore()
    }
    fun loadMore() {
        // Cancelling the earlier load stops an older, shorter query from emitting after a newer
        // one.
        loadJob?.cancel()
        // Advances the page counter and loads the newest pageCount × PAGE_SIZE rows (the DAO
        // takes a row count from the newest, not a page index), so each page extends the list.
        val count = ++pageCount * PAGE_SIZE
        loadJob = viewModelScope.launch {
            val items = withContext(Dispatchers.IO){
                GalleryDatabase.getInstance().galleryDao().getAll(count)
            }
            _selectedItems.emit(items)
        }
    }

    fun removeAll() {
        viewModelScope.launch{
            withContext(Dispatchers.IO){
                GalleryDatabase.getInstance().galleryDao().deleteAll()
            }
            _selectedItems.emit(emptyList())
        }
    }
    fun removeItem(data: GalleryData) {
        viewModelScope.launch{
            val items = _selectedItems.value.filter {
                it!=data
            }
            // The list is updated before the row is deleted, so the item disappears from the UI at
            // once.
            _selectedItems.emit(items)
            withContext(Dispatchers.IO){
                GalleryDatabase.getInstance().galleryDao().delete(data)
            }
        }
    }

    /**
     * Loads page 0 on creation; pageCount becomes 1 when the load starts.
     */
    init {
        loadMore()
    }
}
