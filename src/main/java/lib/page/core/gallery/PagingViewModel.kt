package lib.page.core.gallery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.Serializable
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * Pages of the full-screen photo viewer. In editable mode each page carries a check that picks or
 * drops the photo; counter is its place in the picking order.
 */
class PagingViewModel : ViewModel() {

    /**
     * checked is null when the page has no check (read-only viewer).
     */
    data class PagingItem(
        val url: String,
        var checked: Boolean? = null,
        val editable: Boolean = true,
        var counter: Int = 0,
    ) : Serializable {
        /** The check is shown only when the page can be picked. */
        val visible: Boolean
            get() = checked != null

        val selected: Boolean
            get() = checked == true
    }

    private val _galleryItems = MutableLiveData<List<PagingItem>>()
    val galleryItems: LiveData<List<PagingItem>> = _galleryItems

    private val _stateFlow = MutableSharedFlow<String>(extraBufferCapacity = 4)
    val stateFlow: SharedFlow<String> = _stateFlow

    private val order = ArrayList<String>()

    fun initItems(list: List<PagingItem>) {
        order.clear()
        list.filter { it.selected }.forEach { order.add(it.url) }
        _galleryItems.value = numbered(list)
    }

    fun onRadioClick(item: PagingItem?) {
        item ?: return
        val list = _galleryItems.value ?: return
        val updated = list.map {
            if (it.url == item.url && it.checked != null) it.copy(checked = !it.selected) else it.copy()
        }
        order.remove(item.url)
        if (updated.any { it.url == item.url && it.selected }) order.add(item.url)
        _galleryItems.value = numbered(updated)
        viewModelScope.launch { _stateFlow.emit("click") }
    }

    fun onBackClick() {
        viewModelScope.launch { _stateFlow.emit("back") }
    }

    private fun numbered(list: List<PagingItem>): List<PagingItem> = list.map {
        it.counter = if (it.selected) order.indexOf(it.url) + 1 else 0
        it
    }
}
