package lib.page.core.util

import androidx.camera.view.LifecycleCameraController

/**
 * One cell of the bottom-sheet gallery grid: the camera tile (a live preview when the camera may
 * be used) or a photo of the device's media store, by its content uri.
 */
sealed class GalleryItem {

    data class Camera(
        val hasCameraPermission: Boolean,
        val lifecycleCameraController: LifecycleCameraController,
    ) : GalleryItem()

    data class Image(
        val imageUri: String,
        val isSelected: Boolean,
    ) : GalleryItem() {
        val uri: String get() = imageUri
    }
}
