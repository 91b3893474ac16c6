package lib.page.core.gallery

import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Shared by the picker activity and its album and photo fragments: the device albums, the album
 * whose photos are shown (null for all), and the photos picked so far, in picking order.
 */
class GalleryViewModel(val repository: GalleryRepository) : ViewModel() {

    /** Thread on which the media-store observers of the paging sources run. */
    val handler: Handler = HandlerThread("galleryObserver").run {
        isDaemon = true
        start()
        Handler(looper)
    }

    private val _albums = MutableStateFlow<List<AlbumItem>>(listOf())
    val albums: StateFlow<List<AlbumItem>> = _albums

    private val _albumId = MutableStateFlow<Long?>(null)
    val albumId: StateFlow<Long?> = _albumId

    private val _selectedGalleries = MutableStateFlow<List<SelectedPhoto>>(listOf())
    val selectedGalleries: StateFlow<List<SelectedPhoto>> = _selectedGalleries

    private val _eventFlow = MutableSharedFlow<StateEventFlow>(extraBufferCapacity = 8)
    val eventFlow: SharedFlow<StateEventFlow> = _eventFlow

    sealed class StateEventFlow {
        /** The media store changed (a photo was taken): reload the photo pages. */
        object RefreshPagingEvent : StateEventFlow()

        /** An album was chosen: show its photos. */
        data class AlbumSelectedEvent(val album: AlbumItem) : StateEventFlow()

        /** The camera tile was tapped. */
        object CameraEvent : StateEventFlow()

        /** A photo asked to be shown full screen. */
        data class ExpandEvent(val url: String) : StateEventFlow()

        /** Bring the host screen back to the front (the bottom-sheet picker). */
        object ReturnToApp : StateEventFlow()
    }

    fun fetchAlbums(context: Context) {
        viewModelScope.launch {
            val list = withContext(Dispatchers.IO) { GalleryRepository.loadAlbums(context.applicationContext) }
            _albums.value = list
            _eventFlow.emit(StateEventFlow.RefreshPagingEvent)
        }
    }

    /** Album tile: album 0 is "all photos". */
    fun onClickItem(album: AlbumItem?) {
        album ?: return
        _albumId.value = album.albumId.takeIf { it != 0L }
        viewModelScope.launch { _eventFlow.emit(StateEventFlow.AlbumSelectedEvent(album)) }
    }

    /** Photo tile: picks the photo, or drops it when it was picked already. */
    fun onClickItem(url: String?) {
        url ?: return
        val current = _selectedGalleries.value
        _selectedGalleries.value = if (current.any { it.url == url }) {
            current.filterNot { it.url == url }
        } else {
            current + SelectedPhoto(url)
        }
    }

    /** The delete badge of a picked photo: drops it from the selection. */
    fun removeItem(photo: SelectedPhoto?) {
        photo ?: return
        _selectedGalleries.value = _selectedGalleries.value.filterNot { it.url == photo.url }
    }

    fun clickExpand(url: String?) {
        url ?: return
        viewModelScope.launch { _eventFlow.emit(StateEventFlow.ExpandEvent(url)) }
    }

    fun onClickCamera() {
        viewModelScope.launch { _eventFlow.emit(StateEventFlow.CameraEvent) }
    }

    override fun onCleared() {
        handler.looper.quitSafely()
        super.onCleared()
    }
}
