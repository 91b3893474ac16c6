/*
 * The tests drive the real screens. Background settings' "pick photo" button starts the picker,
 * which is built from the intent Robolectric captured; once its photo list has loaded from
 * MediaStoreStandIn, the camera tile at position 0 is clicked. The camera activity is run until it
 * finishes cancelled, then an image is added to the provider's shared list and a RESULT_OK
 * carrying its content URI is fed back to the picker. setUp resets that list to one image,
 * registers the provider and grants the media and camera permissions. The second test checks that
 * the camera tile's preview gets a controller.
 */
package lib.page.core.gallery

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import lib.page.core.databinding.LayoutCameraItemBinding
import lib.page.core.util.CameraPreviewActivity
import lib.weather.setting.background.WeatherBGActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.syvator.es.WeatherApp

/**
 * The camera tile of the photo picker opens the camera screen; with no camera device it ends
 * cancelled, and a shot saved to the media store shows first in the picker's photos.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = WeatherApp::class)
class GalleryCameraTileTest {

    /**
     * A getter, so each use reads the application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        MediaStoreStandIn.images.clear()
        MediaStoreStandIn.images += MediaStoreStandIn.Image(1, 10, "Camera", 1_000)
        Robolectric.setupContentProvider(MediaStoreStandIn::class.java, "media")
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)
    }

    /**
     * Loading runs off the main thread: the main looper is idled every 20 ms for up to 10 seconds,
     * then idled once more and asserted, so a timeout fails the test instead of hanging.
     */
    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(done())
    }

    /**
     * A RecyclerView creates no view holders until it is measured and laid out; a 1080 by 1920
     * layout leaves room for the first rows, so findViewHolderForAdapterPosition returns them.
     */
    private fun RecyclerView.laidOut(): RecyclerView = apply { measure(0, 0); layout(0, 0, 1080, 1920) }

    @Test
    fun cameraTileOpensCameraAndTheShotJoinsThePhotos() {
        val bg = Robolectric.buildActivity(WeatherBGActivity::class.java, Intent(app, WeatherBGActivity::class.java)).setup().get()
        bg.binding.buttonPickPhoto.performClick()
        val picker = Robolectric.buildActivity(GalleryPickerActivity::class.java, shadowOf(bg).nextStartedActivityForResult.intent).setup().get()
        val photos = (picker.supportFragmentManager.findFragmentById(lib.weather.R.id.gallery_container) as GalleryPhotoFragment).binding.rcView
        // Two items: the camera tile plus the one image.
        waitUntil { photos.adapter?.itemCount == 2 }

        // Position 0 is the camera tile, ahead of the photos.
        photos.laidOut().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitUntil { shadowOf(picker).peekNextStartedActivityForResult() != null }
        val request = shadowOf(picker).nextStartedActivityForResult
        assertEquals(CameraPreviewActivity::class.java.name, request.intent.component!!.className)

        // no camera device here: the camera screen says so and ends cancelled
        val camera = Robolectric.buildActivity(CameraPreviewActivity::class.java, request.intent).setup().get()
        waitUntil { camera.isFinishing }
        assertEquals(Activity.RESULT_CANCELED, shadowOf(camera).resultCode)

        // a shot saved by the camera screen: the picker reloads and shows it first
        MediaStoreStandIn.images += MediaStoreStandIn.Image(2, 10, "Camera", 5_000)
        val shot = "content://media/external/images/media/2"
        // The same request intent marks which launch is being answered; "data_url" carries the new
        // photo's URI.
        shadowOf(picker).receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra("data_url", shot))
        // Three items now: the tile and two photos; index 1, the first photo after the tile, is
        // the newest shot.
        waitUntil { photos.adapter?.itemCount == 3 }
        assertEquals(shot, (photos.adapter as GalleryPagingDataAdapter).snapshot()[1])
    }

    @Test
    fun withTheCameraPermissionTheTileShowsThePreview() {
        val bg = Robolectric.buildActivity(WeatherBGActivity::class.java, Intent(app, WeatherBGActivity::class.java)).setup().get()
        bg.binding.buttonPickPhoto.performClick()
        val picker = Robolectric.buildActivity(GalleryPickerActivity::class.java, shadowOf(bg).nextStartedActivityForResult.intent).setup().get()
        val photos = (picker.supportFragmentManager.findFragmentById(lib.weather.R.id.gallery_container) as GalleryPhotoFragment).binding.rcView
        waitUntil { photos.adapter?.itemCount == 2 }

        // Cast to the adapter's ViewHolder to reach its binding; the tile at position 0 is bound
        // with LayoutCameraItemBinding.
        val tile = photos.laidOut().findViewHolderForAdapterPosition(0) as GalleryPagingDataAdapter.ViewHolder
        // A non-null controller shows the preview was attached to a camera controller.
        assertNotNull((tile.binding as LayoutCameraItemBinding).cameraPreview.controller)
    }
}
