/*
 * Runs a bottom-sheet gallery picker through an Orbit MVI container: State holds the album list,
 * the chosen album, the media access scope and a Handler on a background thread, while SideEffect
 * carries one-off events to the UI. On creation it posts Open and loads the albums. Each new state
 * re-queries the paged images through flatMapLatest, so a newer state cancels the older query.
 * Adapter clicks and the public on* methods become reductions or side effects.
 */
package lib.page.core.gallery

import android.os.Handler
import android.os.HandlerThread
import android.util.Log
import androidx.camera.view.LifecycleCameraController
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import lib.page.core.util.GalleryItem
import lib.page.core.util.GalleryItemPagingDataAdapter
import lib.page.core.util.MediaAccessScope
import lib.page.core.util.hasCameraPermission
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

class BottomSheetGalleryPickerViewModel(
    val galleryRepositoryWrapper: GalleryRepositoryWrapper,
    lifecycleCameraController: LifecycleCameraController,
    hasCameraPermission: HasCameraPermission,
) : ViewModel(), ContainerHost<BottomSheetGalleryPickerViewModel.State, BottomSheetGalleryPickerViewModel.SideEffect> {
    data class State(
        val handler: Handler,
        val albums: List<AlbumItem>,
        val selectedAlbum: AlbumItem?,
        val mediaAccessScope: MediaAccessScope,
    )

    sealed class SideEffect {
        data class SelectImage(
            val image: GalleryItem.Image,
        ) : SideEffect()
        object ExpandImage : SideEffect()
        object Open : SideEffect()
        object LoadMoreOrAllowAll : SideEffect()
        object LaunchCamera : SideEffect()
    }

    /**
     * The HandlerThread is started once, while the initial state is built; no reduce ever replaces
     * the handler, so this is the thread that onCleared stops.
     */
    override val container = container<State, SideEffect>(
        initialState = run {
            val handlerThread = HandlerThread("contentObserver")
            handlerThread.isDaemon = true
            handlerThread.start()
            State(
                handler = Handler(handlerThread.looper),
                albums = listOf(),
                selectedAlbum = null,
                mediaAccessScope = MediaAccessScope.Denied,
            )
        },
        onCreate = {
            intent {
                // Open and the album load run as two separate intents, so a failed album load
                // cannot hold back Open; runCatching swallows the failure and albums stays an
                // empty list.
                runCatching {
                    postSideEffect(
                        SideEffect.Open
                    )
                }
            }
            intent {
                runCatching { reduce { state.copy(albums = GalleryRepository.loadAlbums(galleryRepositoryWrapper.context)) } }
            }
        },
    )

    /**
     * The whole State is the key, so changing only mediaAccessScope or albums also restarts the
     * query. For example, selectedAlbum null or albumId 0 gives bucketId null, and albumId 5 gives
     * bucketId 5.
     */
    val pagedGalleryItems: Flow<PagingData<GalleryItem>> =
        container.stateFlow.flatMapLatest {
            galleryRepositoryWrapper.repository.getPagedImages(
                galleryRepositoryWrapper.context,
                // an album id of 0 is passed on as no album filter
                bucketId = it.selectedAlbum?.albumId.takeIf { it != 0L },
                handler = it.handler,
            ).map { pagingData ->
                pagingData.map {
                    when (it) {
                        // the "camera" entry becomes the camera tile
                        "camera" -> GalleryItem.Camera(
                            hasCameraPermission.context.hasCameraPermission,
                            lifecycleCameraController
                        )
                        else -> GalleryItem.Image(
                            imageUri = it,
                            isSelected = false,
                        )
                    }
                }
            }
        }
            .catch { e -> Log.e("BottomSheetGalleryPicker", "Failed to load gallery images", e) }
            .flowOn(Dispatchers.IO)
            .cachedIn(viewModelScope)

    /**
     * The click callbacks only post side effects; selection is left to whoever collects
     * SelectImage, since isSelected is always built as false.
     */
    val adapter = GalleryItemPagingDataAdapter(
        onClickImageItem = { image ->
            intent {
                runCatching { postSideEffect(SideEffect.SelectImage(image)) }
            }
        },
        onClickCameraItem = {
            intent {
                runCatching { postSideEffect(SideEffect.LaunchCamera) }
            }
        },
    )

    /**
     * This emits a new state, which restarts the paging query above.
     */
    fun onResumed(mediaAccessScope: MediaAccessScope) = intent {
        runCatching {
            reduce {
                state.copy(mediaAccessScope = mediaAccessScope)
            }
        }
    }

    /**
     * Null clears the album filter, the same as an album whose id is 0.
     */
    fun onAlbumSelected(albumItem: AlbumItem?) = intent {
        runCatching {
            reduce {
                state.copy(selectedAlbum = albumItem)
            }
        }
    }

    fun onClickMoreImages() = intent {
        runCatching { postSideEffect(SideEffect.LoadMoreOrAllowAll) }
    }

    /**
     * This reloads the albums the same way onCreate does; on failure the current list is kept.
     */
    fun onRefreshAlbums() = intent {
        runCatching { reduce { state.copy(albums = GalleryRepository.loadAlbums(galleryRepositoryWrapper.context)) } }
    }

    override fun onCleared() {
        super.onCleared()
        // quitSafely lets messages that are already due finish, then ends the looper thread.
        container.stateFlow.value.handler.looper.quitSafely()
    }
}
