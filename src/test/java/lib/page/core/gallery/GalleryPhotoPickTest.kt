/*
 * The test follows a photo from album to background. The "pick album" button starts the picker,
 * whose album list from MediaStoreStandIn shows two buckets; clicking "Viajes" swaps in the photo
 * fragment. The expand icon starts PinchZoomActivity, which decodes a red PNG registered on the
 * content resolver and scales up on a spread gesture. Clicking the tile selects the photo, and
 * "select" finishes with RESULT_OK and stores it in GalleryDatabase. The result is handed to
 * background settings, which switch the preference and radio. setUp resets the shared image list,
 * registers the provider, grants permission and empties the Room table off the main thread.
 */
package lib.page.core.gallery

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import lib.page.core.SharedPreferenceManager
import lib.page.core.util.PinchZoomActivity
import lib.weather.setting.background.WeatherBGActivity
import org.junit.Assert.assertEquals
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
 * A photo from the device's albums becomes the weather background: the background settings open
 * the picker on the album list, an album shows its photos, a photo's expand icon previews it
 * whole, the picked photo is stored and the background settings switch to "my photo".
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = WeatherApp::class)
class GalleryPhotoPickTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        MediaStoreStandIn.images.clear()
        // Buckets 10 (two images) and 20 (one); the modified values are out of order, so only a
        // sort yields newest first.
        MediaStoreStandIn.images += MediaStoreStandIn.Image(1, 10, "Camera", 1_000)
        MediaStoreStandIn.images += MediaStoreStandIn.Image(2, 10, "Camera", 3_000)
        MediaStoreStandIn.images += MediaStoreStandIn.Image(3, 20, "Viajes", 2_000)
        Robolectric.setupContentProvider(MediaStoreStandIn::class.java, "media")
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // Stored picks survive between tests, so the table is emptied for the final check to see
        // only this test's photo.
        offMain { GalleryDatabase.getInstance().galleryDao().deleteAll() }
    }

    /** Room refuses the main thread. */
    private fun <T> offMain(block: () -> T): T = java.util.concurrent.Executors.newSingleThreadExecutor().submit(block).get()

    /** The gallery loads on background threads: turn the main looper until [done]. */
    private fun waitUntil(done: () -> Boolean) {
        // 10-second deadline; the last idle and assert turn a timeout into a failure.
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(done())
    }

    /**
     * Measures and lays out so view holders exist for findViewHolderForAdapterPosition.
     */
    private fun RecyclerView.laidOut(): RecyclerView = apply { measure(0, 0); layout(0, 0, 1080, 1920) }

    @Test
    fun photoPickedFromAnAlbumBecomesTheBackground() {
        val bg = Robolectric.buildActivity(WeatherBGActivity::class.java, Intent(app, WeatherBGActivity::class.java)).setup().get()
        bg.binding.buttonPickAlbum.performClick()
        // The request is kept so the picker's result can answer it at the end.
        val request = shadowOf(bg).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(GalleryPickerActivity::class.java, request.intent).setup().get()

        val albums = (picker.supportFragmentManager.findFragmentById(lib.weather.R.id.gallery_container) as GalleryAlbumFragment).binding.rcView
        // One album per bucket: Camera and Viajes.
        waitUntil { albums.adapter?.itemCount == 2 }
        albums.laidOut()
        // Names are read from the bound rows, so this checks the displayed order, Camera first.
        val names = (0 until 2).map { albums.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(lib.page.core.R.id.text_name).text.toString() }
        assertEquals(listOf("Camera", "Viajes"), names)

        // "Viajes" shows its one photo after the camera tile
        albums.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The photo fragment replaces the album fragment in the same container; wait until it is
        // there.
        waitUntil { picker.supportFragmentManager.findFragmentById(lib.weather.R.id.gallery_container) is GalleryPhotoFragment }
        val photos = (picker.supportFragmentManager.findFragmentById(lib.weather.R.id.gallery_container) as GalleryPhotoFragment).binding.rcView
        // Two items: the camera tile and Viajes' single photo.
        waitUntil { photos.adapter?.itemCount == 2 }
        assertEquals("Viajes", picker.findViewById<TextView>(lib.page.core.R.id.text_title).text.toString())
        // the tile's expand icon previews the photo (a red one) filling the zoom viewer
        val url = "content://media/external/images/media/3"
        // An 8 by 6 bitmap filled red and encoded as PNG; the supplier makes opening the photo's
        // URI return these bytes, so the viewer decodes a real image.
        val png = java.io.ByteArrayOutputStream().also { Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        shadowOf(app.contentResolver).registerInputStreamSupplier(Uri.parse(url)) { png.inputStream() }
        // Position 1 is the Viajes photo, since position 0 is the camera tile.
        photos.laidOut().findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(lib.weather.R.id.img_expand).performClick()
        waitUntil { shadowOf(picker).peekNextStartedActivity() != null }
        val zoom = Robolectric.buildActivity(PinchZoomActivity::class.java, shadowOf(picker).nextStartedActivity).setup().get()
        val photo = zoom.binding.photoView
        // A red centre pixel shows the decoded photo is on screen.
        waitUntil { (photo.drawable as? BitmapDrawable)?.bitmap?.let { it.getPixel(it.width / 2, it.height / 2) == Color.RED } == true }
        // The photo's width equals the root's width minus twice its left padding, so it fills the
        // space inside the padding.
        assertEquals(zoom.binding.root.width - zoom.binding.root.paddingLeft * 2, photo.width)
        // two fingers spread apart zoom it in
        fun fingers(action: Int, vararg xs: Float) = MotionEvent.obtain(0L, 0L, action, xs.size, IntArray(xs.size) { it },
            Array(xs.size) { MotionEvent.PointerCoords().apply { x = xs[it]; y = 200f } }, 0, 1f, 1f, 0, 0, 0, 0)
        // One finger goes down at x 60 and a second at 260 (pointer index 1 shifted into the
        // action); three moves then widen the gap from 200 to 240, 280 and 320, a 1.6 times
        // spread.
        listOf(fingers(MotionEvent.ACTION_DOWN, 60f), fingers(MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 60f, 260f),
            fingers(MotionEvent.ACTION_MOVE, 40f, 280f), fingers(MotionEvent.ACTION_MOVE, 20f, 300f), fingers(MotionEvent.ACTION_MOVE, 0f, 320f)).forEach { photo.dispatchTouchEvent(it) }
        // The scale is the failure message; the spread must zoom past 1.2.
        assertTrue(photo.scaleX.toString(), photo.scaleX > 1.2f)
        // Clicking the tile body, not the expand icon, selects the photo.
        photos.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Exactly one photo is selected, the Viajes one.
        assertEquals(listOf(url), picker.viewModel.selectedGalleries.value.map { it.url })

        picker.findViewById<View>(lib.weather.R.id.btn_select).performClick()
        // "Select" finishes the picker once the pick is stored.
        waitUntil { picker.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        // Read off the main thread; the database holds just the picked URL.
        assertEquals(listOf(url), offMain { GalleryDatabase.getInstance().galleryDao().getAllGalleries().map { it.url } })

        // Answers the original request with the picker's own result intent.
        shadowOf(bg).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        // the screen's collector has taken the stored photo (the view model's value is set before it runs)
        waitUntil { bg.binding.buttonMyPhotoEdit.visibility == View.VISIBLE }
        // The preference background_selection switches from its default "WEATHER" to "PHOTO".
        assertEquals("PHOTO", SharedPreferenceManager.getString("background_selection", "WEATHER"))
        assertTrue(bg.binding.radioMyPhoto.isSelected)
        assertEquals(View.VISIBLE, bg.binding.buttonMyPhotoEdit.visibility)
    }
}
