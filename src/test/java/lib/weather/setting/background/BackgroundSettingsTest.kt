/*
 * Runs the background settings screen (WeatherBGActivity) under Robolectric, mostly opened from
 * the main screen, and follows its controls to their effects. Photos picked or removed there
 * change the main screen's background, and a preset weather card replaces the photo choice. The
 * brightness and font colour controls bring the main screen forward with a dialog extra, and the
 * saved value then dims its background or colours its texts. setUp seeds the gallery table with
 * two photo rows off the main thread, selects the photo background and resets the shared click
 * throttle. backgroundSettings records the request code that handBack later dispatches to the main
 * screen's result registry. toMainScreen and backToSettings deliver the app's reorder intents as
 * new intents, and each controller added to opened is closed after the test.
 */
package lib.weather.setting.background

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import androidx.fragment.app.DialogFragment
import lib.page.core.SharedPreferenceManager
import lib.page.core.custom.ColorPaletteView
import lib.page.core.dialog.DialogColorPicker
import lib.page.core.gallery.GalleryData
import lib.page.core.gallery.GalleryDatabase
import lib.page.core.gallery.GalleryPhotoFragment
import lib.page.core.gallery.GalleryPickerActivity
import lib.page.core.gallery.MediaStoreStandIn
import lib.page.core.gallery.PagingGalleryActivity
import lib.page.core.gallery.PagingViewModel
import lib.page.core.util.CameraPreviewActivity
import lib.weather.main.MainActivity
import lib.weather.main.dialog.BgSettingBottomSheet
import lib.weather.setting.background.dialog.DialogWeatherTwoButton
import lib.weather.setting.background.edit.EditBGActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.syvator.es.WeatherApp
import sdkstub.AppSlots

/**
 * The background settings: opened from the main screen, a photo picked there becomes its background;
 * a preset weather background, the saved photos' edit screen (the edited set then shows on the main screen),
 * and the brightness and font colour dialogs they open on the main screen (the colour then colours its texts).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = WeatherApp::class)
class BackgroundSettingsTest {

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Fetched through GalleryDatabase.getInstance() on each use; its calls are made inside
     * offMain.
     */
    private val dao get() = GalleryDatabase.getInstance().galleryDao()

    /** Room refuses the main thread. */
    private fun <T> offMain(block: () -> T): T = java.util.concurrent.Executors.newSingleThreadExecutor().submit(block).get()

    /**
     * Stops polling silently at 10 s, idles once more and only then asserts, so a condition met by
     * that last idle still passes.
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

    @Before
    fun setUp() {
        // The rows have ids 1 and 2; the larger second value marks the newer photo, which the
        // tests expect first (id 2, then id 1).
        offMain {
            dao.deleteAll()
            dao.insert(GalleryData("content://media/external/images/media/1", 1_000))
            dao.insert(GalleryData("content://media/external/images/media/2", 2_000))
        }
        // PHOTO makes the my-photo card the selected one; the changed flag starts false so a test
        // can see the settings set it.
        SharedPreferenceManager.putString("background_selection", "PHOTO")
        SharedPreferenceManager.putBoolean("HAS_BACKGROUND_CHANGED", false)
        // the throttled rows share one last-click time per process (as a fresh process, not the
        // clicks of other tests under their own clocks)
        lib.page.core.util.ViewExtensions::class.java.getDeclaredField("lastClickTime")
            .apply { isAccessible = true }.setLong(lib.page.core.util.ViewExtensions, 0L)
    }

    private val opened = mutableListOf<ActivityController<*>>()

    /** The screens a test opened end with it (their collectors would act on the next test's rows and settings). */
    @After
    fun tearDown() {
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
    }

    /**
     * Opened directly, not from the main screen; the wait ensures the view model has loaded both
     * seeded rows.
     */
    private fun openBackgroundSettings(): WeatherBGActivity {
        val bg = Robolectric.buildActivity(WeatherBGActivity::class.java, Intent(app, WeatherBGActivity::class.java)).setup().get()
        waitUntil { bg.viewModel.selectedGalleries.value?.size == 2 }
        return bg
    }

    /** The activity the app starts next (the looper runs until it does). */
    private fun nextStarted(): Intent {
        // Peek first so the looper runs until something is started, then take that intent off the
        // application's list.
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        return shadowOf(app).nextStartedActivity
    }

    /**
     * From the start (tutorial seen) to the main screen, then the background settings over it, started as the
     * app starts them.
     */
    private fun mainThenBackgroundSettings(): Pair<ActivityController<MainActivity>, ActivityController<WeatherBGActivity>> {
        // the device in Madrid (without a fix, the main screen had no weather, so no background, unless an earlier test stored a place)
        val main = AppSlots.openMain(opened)
        return main to backgroundSettings(main)
    }

    /** The request code of the main screen's last start of the background settings. */
    private var request = 0

    /** The main screen's background button opens the background settings for a result. */
    private fun backgroundSettings(main: ActivityController<MainActivity>): ActivityController<WeatherBGActivity> {
        main.get().binding.imgThemeBackground.performClick()
        // The intent and request code the main screen used to start the settings for a result.
        val started = shadowOf(main.get()).nextStartedActivityForResult
        // Clearing the list leaves only later starts for nextStarted(), which would otherwise
        // return this one.
        shadowOf(app).clearNextStartedActivities()
        request = started.requestCode
        return Robolectric.buildActivity(WeatherBGActivity::class.java, started.intent).setup().also { opened += it }
    }

    /** The background settings have ended: their result goes back to the main screen. */
    private fun handBack(main: ActivityController<MainActivity>, bg: ActivityController<WeatherBGActivity>) {
        // Precondition: the settings must have called finish() before their result is handed back.
        assertTrue(bg.get().isFinishing)
        // dispatchResult delivers the settings' result code, with no data, to whatever the main
        // screen registered under that request code.
        main.get().activityResultRegistry.dispatchResult(request, shadowOf(bg.get()).resultCode, null)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The background settings bring the main screen to front with the extra of one of its dialogs. */
    private fun toMainScreen(main: ActivityController<MainActivity>, extra: String) {
        val intent = nextStarted()
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        assertTrue(intent.getBooleanExtra(extra, false))
        // The intent must reorder the running main screen to front, so it is delivered below as a
        // new intent instead of building another activity.
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_REORDER_TO_FRONT != 0)
        main.newIntent(intent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Back on the background settings (brought to front with a new intent). */
    private fun backToSettings(bg: ActivityController<WeatherBGActivity>) {
        val intent = nextStarted()
        assertEquals(WeatherBGActivity::class.java.name, intent.component!!.className)
        // The platform delivers new intents to a paused activity, so the settings are paused
        // around it and resumed after.
        bg.pause().newIntent(intent).resume()
    }

    @Test
    fun brightnessOpensTheSheetOnTheMainScreenAndTheSavedValueDimsTheBackground() {
        val (main, bg) = mainThenBackgroundSettings()
        // The overlay starts fully clear, with no brightness saved.
        assertEquals(0f, main.get().binding.bgOverlay.alpha)
        bg.get().binding.btnBrightness.performClick()
        toMainScreen(main, "showBgSettingDialog")

        val sheet = main.get().supportFragmentManager.findFragmentByTag(BgSettingBottomSheet.TAG) as BgSettingBottomSheet
        // Moving the bar to 40 already brings the overlay to 0.6, before anything is saved.
        sheet.requireView().findViewById<SeekBar>(lib.weather.R.id.seekbar_alpha).progress = 40
        assertEquals(0.6f, main.get().binding.bgOverlay.alpha, 0.001f)
        sheet.requireView().findViewById<View>(lib.weather.R.id.btn_save).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Default 100: only a saved 40 passes, not a missing key.
        assertEquals(40, SharedPreferenceManager.getInt(100, WeatherBGActivity.KEY_BG_OVERLAY_ALPHA))
        assertEquals(0.6f, main.get().binding.bgOverlay.alpha, 0.001f)

        backToSettings(bg)
        assertEquals("40%", bg.get().binding.textBrightnessValue.text.toString())
        // the next main screen starts dimmed (this one ends first: the two backgrounds' endless pans would keep the
        // looper's clock running, so the next screen's start would never idle)
        main.pause().stop().destroy()
        // A fresh main screen reads the stored 40 and starts at alpha 0.6.
        assertEquals(0.6f, Robolectric.buildActivity(MainActivity::class.java).setup().also { opened += it }.get().binding.bgOverlay.alpha, 0.001f)
    }

    @Test
    fun fontPaletteOpensTheColourPickerAndThePickedColourIsStoredAndShownOnReturn() {
        val (main, bg) = mainThenBackgroundSettings()
        assertEquals(View.GONE, bg.get().binding.imgPalletOval.visibility)
        bg.get().binding.fieldPallet.performClick()
        toMainScreen(main, "showDialogColorPicker_FONT")

        val picker = main.get().supportFragmentManager.findFragmentByTag("DialogColorPicker") as DialogColorPicker
        // Measured 1200 wide (exact) with an unspecified height (spec 0) and laid out, so width
        // and height are real for the touch below.
        val palette = picker.binding.colorPaletteView.apply { measure(View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY), 0); layout(0, 0, measuredWidth, measuredHeight) }
        // a tap on the cell of row 3, column 4
        val x = palette.width / ColorPaletteView.COLUMN_COUNT * 4.5f
        val y = palette.height / ColorPaletteView.ROW_COUNT * 3.5f
        // One cell is width / COLUMN_COUNT wide, so 4.5 cells reach the middle of zero-based
        // column 4 and 3.5 rows the middle of row 3; a DOWN then UP there taps COLORS[3][4].
        palette.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
        palette.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400))
        picker.binding.btnSave.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val picked = ColorPaletteView.COLORS[3][4]
        // The picked colour is stored under CUSTOM_COLOR_SAVED, and THEME_POS moves to
        // THEME_POS_CUSTOM.
        assertEquals(picked, SharedPreferenceManager.getInt(0, WeatherBGActivity.CUSTOM_COLOR_SAVED))
        assertEquals(WeatherBGActivity.THEME_POS_CUSTOM, SharedPreferenceManager.getInt(1, WeatherBGActivity.THEME_POS))
        backToSettings(bg)
        assertEquals(View.VISIBLE, bg.get().binding.imgPalletOval.visibility)
        assertEquals(View.VISIBLE, bg.get().binding.checkPallet.visibility)
        // With the custom colour chosen, neither preset check stays checked.
        assertFalse(bg.get().binding.checkTheme0.isChecked || bg.get().binding.checkTheme1.isChecked)

        // closed, the settings hand back: the main screen's texts take the colour, and white chosen there next
        waitUntil { main.get().fragmentAt(0)?._binding != null }
        // The page's binding is kept to read its text colours after each hand-back.
        val page = main.get().fragmentAt(0)!!._binding!!
        bg.get().binding.buttonClose.performClick()
        handBack(main, bg)
        assertEquals(picked, page.crrTemp.currentTextColor)
        assertEquals(picked, main.get().binding.areaName.currentTextColor)
        val again = backgroundSettings(main)
        // A lone ACTION_UP on the second preset check chooses it here; the result shows after the
        // next hand-back.
        again.get().binding.checkTheme1.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        again.get().binding.buttonClose.performClick()
        handBack(main, again)
        // maxTemp, another page text, turns white once the second settings round hands back.
        assertEquals(android.graphics.Color.WHITE, page.maxTemp.currentTextColor)
    }

    @Test
    fun fromTheStartThePhotoPickedOnTheBackgroundScreenBecomesTheMainScreensBackground() {
        // Starts with no saved photos and the weather background, so the photo picked below is the
        // only one and choosing it is a change.
        offMain { dao.deleteAll() }
        SharedPreferenceManager.putString("background_selection", "WEATHER")
        MediaStoreStandIn.images.clear()
        // One image with id 7 in the MediaStoreStandIn provider, registered under the "media"
        // authority with read permission granted, so the picker lists it.
        MediaStoreStandIn.images += MediaStoreStandIn.Image(7, 10, "Camera", 1_000)
        Robolectric.setupContentProvider(MediaStoreStandIn::class.java, "media")
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES)
        val url = "content://media/external/images/media/7"
        // An 8 × 6 PNG served as the content of image 7, so loading it yields a bitmap.
        val png = java.io.ByteArrayOutputStream().also { Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        shadowOf(app.contentResolver).registerInputStreamSupplier(Uri.parse(url)) { png.inputStream() }
        val main = AppSlots.openMain(opened).get()
        // The main screen must have its weather before the background screen is opened.
        waitUntil { main.currentWeatherFragment?.currentWeatherIcon != null }

        // the toolbar's background button opens the background screen
        main.binding.imgThemeBackground.performClick()
        val request = shadowOf(main).nextStartedActivityForResult
        assertEquals(WeatherBGActivity::class.java.name, request.intent.component?.className)
        val bg = Robolectric.buildActivity(WeatherBGActivity::class.java, request.intent).setup().get()
        bg.binding.buttonPickPhoto.performClick()
        val pick = shadowOf(bg).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(GalleryPickerActivity::class.java, pick.intent).setup().get()
        val photos = (picker.supportFragmentManager.findFragmentById(lib.weather.R.id.gallery_container) as GalleryPhotoFragment).binding.rcView
        // Two items: the camera tile at position 0 and the one photo.
        waitUntil { photos.adapter?.itemCount == 2 }
        // after the camera tile
        photos.apply { measure(0, 0); layout(0, 0, 1080, 1920) }.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The list was measured and laid out in a 1080 × 1920 box so it binds holders and position
        // 1 can be clicked; btn_select then confirms the pick.
        picker.findViewById<View>(lib.weather.R.id.btn_select).performClick()
        waitUntil { picker.isFinishing }
        // The picker's result goes to the background screen as the answer to its own request.
        shadowOf(bg).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        // The selection turns to PHOTO once the picked photo is saved.
        waitUntil { SharedPreferenceManager.getString("background_selection", "") == "PHOTO" }
        bg.binding.buttonDone.performClick()
        assertTrue(bg.isFinishing)

        // The background screen's result then goes to the main screen, which must load the picked
        // bitmap and hide imgBackground.
        shadowOf(main).receiveResult(request.intent, shadowOf(bg).resultCode, null)
        waitUntil { main.binding.rootBackground.currentImageView?.drawable is BitmapDrawable }
        assertEquals(View.GONE, main.binding.imgBackground.visibility)
    }

    @Test
    fun presetWeatherBackgroundReplacesMyPhoto() {
        val bg = openBackgroundSettings()
        // Selected because setUp stored PHOTO.
        assertTrue(bg.binding.radioMyPhoto.isSelected)
        val cards = bg.binding.rcWeatherCard.apply { measure(0, 0); layout(0, 0, 1080, 1920) }
        val weather = cards.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(lib.weather.R.id.radio_animation)
        // Position 0 is the first preset card; its radio_animation view selects it.
        weather.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("WEATHER", SharedPreferenceManager.getString("background_selection", ""))
        assertFalse(bg.binding.radioMyPhoto.isSelected)
        bg.binding.buttonDone.performClick()
        assertTrue(bg.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(bg).resultCode)
        // setUp stored false, so true here was written by this screen.
        assertTrue(SharedPreferenceManager.getBoolean("HAS_BACKGROUND_CHANGED", false))
    }

    @Test
    fun photosEditedThereShowOnTheMainScreenOnceTheSettingsHandBack() {
        // the saved photos: the newer 8 pixels wide, the older 4
        for ((id, width) in listOf(1 to 4, 2 to 8)) {
            // Image 1 is served 4 pixels wide and image 2 8 wide; with setUp's rows, image 2 is
            // the newer one.
            val png = java.io.ByteArrayOutputStream().also { Bitmap.createBitmap(width, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
            shadowOf(app.contentResolver).registerInputStreamSupplier(Uri.parse("content://media/external/images/media/$id")) { png.inputStream() }
        }
        val (main, bg) = mainThenBackgroundSettings()
        val shownWidth = { (main.get().binding.rootBackground.currentImageView?.drawable as? BitmapDrawable)?.bitmap?.width }
        // The main screen first shows the newer photo, 8 wide.
        waitUntil { shownWidth() == 8 }
        bg.get().binding.buttonMyPhotoEdit.performClick()
        val edit = Robolectric.buildActivity(EditBGActivity::class.java, shadowOf(bg.get()).nextStartedActivityForResult.intent).setup().also { opened += it }.get()
        waitUntil { edit.binding.rcPhoto.adapter?.itemCount == 2 }
        // the newer photo's remove button
        val row = edit.binding.rcPhoto.apply { measure(0, 0); layout(0, 0, 1080, 1920) }.findViewHolderForAdapterPosition(0)!!.itemView as ViewGroup
        ((row.getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(1).performClick()
        // In each row the button group is the first child of the first child; index 1 there is the
        // remove button, so removing position 0, the newer photo, leaves one row.
        waitUntil { offMain { dao.getSize() } == 1 }

        // back: the settings again with CLEAR_TOP, which ends the first ones (RESULT_CANCELED)
        edit.binding.btnBack.performClick()
        assertTrue(shadowOf(edit).nextStartedActivityForResult.intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
        // The test ends the first settings screen itself, as CLEAR_TOP would on a device.
        bg.get().finish()
        handBack(main, bg)
        // The main screen now shows the remaining older photo, 4 wide.
        waitUntil { shownWidth() == 4 }
    }

    @Test
    fun editScreenShowsSavedPhotosOpensThemAndDeletesAll() {
        val bg = openBackgroundSettings()
        assertEquals(View.VISIBLE, bg.binding.buttonMyPhotoEdit.visibility)
        bg.binding.buttonMyPhotoEdit.performClick()
        val edit = Robolectric.buildActivity(EditBGActivity::class.java, shadowOf(bg).nextStartedActivityForResult.intent).setup().get()

        waitUntil { edit.binding.rcPhoto.adapter?.itemCount == 2 }
        assertEquals("2", edit.binding.textTotalCount.text.toString())

        // a photo opens full screen among the saved ones, newest first
        edit.binding.rcPhoto.apply { measure(0, 0); layout(0, 0, 1080, 1920) }
            .findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitUntil { shadowOf(edit).peekNextStartedActivity() != null }
        val pager = shadowOf(edit).nextStartedActivity
        assertEquals(PagingGalleryActivity::class.java.name, pager.component!!.className)
        // start_index 1 is the clicked position, and the list holds every saved URL newest first:
        // id 2, then id 1.
        assertEquals(1, pager.getIntExtra("start_index", -1))
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val list = pager.getSerializableExtra("list") as ArrayList<PagingViewModel.PagingItem>
        assertEquals(listOf("content://media/external/images/media/2", "content://media/external/images/media/1"), list.map { it.url })

        edit.binding.buttonDeleteAll.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Delete-all opens exactly one two-button dialog; textDone confirms it.
        val dialog = edit.supportFragmentManager.fragments.filterIsInstance<DialogWeatherTwoButton>().single()
        dialog.binding.textDone.performClick()
        waitUntil { edit.binding.rcPhoto.adapter?.itemCount == 0 }
        // Both the list and the table end empty.
        assertEquals(0, offMain { dao.getSize() })
    }

    /** A finger scrolls [view] into sight, then taps its centre (a while after the last tap: the throttled buttons take one tap in 100 ms). */
    private fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400))
        view.requestRectangleOnScreen(android.graphics.Rect(0, 0, view.width, view.height), true)
        AppSlots.tap(view)
    }

    @Test
    fun fromTheStartAFingerReachesEachControlOfTheBackgroundSettings() {
        val (_, controller) = mainThenBackgroundSettings()
        val bg = controller.get()
        val b = bg.binding
        // Both saved photos must be loaded before any control is touched.
        waitUntil { bg.viewModel.selectedGalleries.value?.size == 2 }
        // the screen's title and its sections' labels can be read
        for (label in listOf(b.textTitle, b.labelFontColor, b.labelBgSetting, b.labelMyPhoto, b.labelWeatherBg)) {
            label.requestRectangleOnScreen(android.graphics.Rect(0, 0, label.width, label.height), true)
            assertTrue(label.isShown && label.height > 0 && label.text.isNotBlank())
        }
        // the close and edit buttons show their art before any touch
        for (button in listOf(b.buttonClose, b.buttonMyPhotoEdit)) assertTrue(button.drawable != null)
        // Each preset check stores its position in THEME_POS and its colour in THEME_COLOR:
        // position 0 with #333333, position 1 with white.
        for ((check, pos, color) in listOf(Triple(b.checkTheme0, 0, android.graphics.Color.parseColor("#333333")), Triple(b.checkTheme1, 1, android.graphics.Color.WHITE))) {
            tap(check)
            assertEquals(pos, SharedPreferenceManager.getInt(-2, WeatherBGActivity.THEME_POS))
            assertEquals(color, SharedPreferenceManager.getInt(0, "THEME_COLOR"))
            assertTrue(check.isChecked)
        }
        // the palette and the brightness row and button open their dialogs on the main screen
        for ((view, extra) in listOf(b.fieldPallet to "showDialogColorPicker_FONT", b.btnBrightness to "showBgSettingDialog", b.btnBgSetting to "showBgSettingDialog")) {
            // Each of the three controls starts the main screen with its dialog extra;
            // nextStarted() takes each start in turn.
            tap(view)
            assertTrue(nextStarted().getBooleanExtra(extra, false))
        }
        // WEATHER is stored first, so the card tap has something to change.
        SharedPreferenceManager.putString("background_selection", "WEATHER")
        tap(b.cardMyPhoto)
        assertEquals("PHOTO", SharedPreferenceManager.getString("background_selection", ""))
        assertTrue(b.radioMyPhoto.isSelected)
        // Both buttons open GalleryPickerActivity; only start_at_album tells them apart.
        for ((view, album) in listOf(b.buttonPickPhoto to false, b.buttonPickAlbum to true)) {
            tap(view)
            val pick = shadowOf(bg).nextStartedActivityForResult.intent
            assertEquals(GalleryPickerActivity::class.java.name, pick.component!!.className)
            assertEquals(album, pick.getBooleanExtra("start_at_album", false))
        }
        tap(b.buttonDone)
        assertTrue(bg.isFinishing)
    }

    @Test
    fun fromTheStartAFingerReachesEachControlOfThePhotoEditor() {
        val (_, bg) = mainThenBackgroundSettings()
        tap(bg.get().binding.buttonMyPhotoEdit)
        val edit = Robolectric.buildActivity(EditBGActivity::class.java, shadowOf(bg.get()).nextStartedActivityForResult.intent).setup().also { opened += it }.get()
        waitUntil { edit.binding.rcPhoto.adapter?.itemCount == 2 }
        for (label in listOf(edit.binding.textTitle, edit.binding.textTotalCountTitle))
            assertTrue(label.isShown && label.height > 0 && label.text.isNotBlank())
        // each photo's expand button opens it full screen, its remove button removes it
        val buttons = { pos: Int -> ((edit.binding.rcPhoto.findViewHolderForAdapterPosition(pos)!!.itemView as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup }
        // The lambda looks the holder up again on each call, since the list changes after a
        // removal; index 1 is the remove button, index 2 the expand one.
        for (button in listOf(buttons(1).getChildAt(1), buttons(1).getChildAt(2))) assertTrue((button as android.widget.ImageView).drawable != null)
        tap(buttons(1).getChildAt(2))
        waitUntil { shadowOf(edit).peekNextStartedActivity() != null }
        val pager = shadowOf(edit).nextStartedActivity
        assertEquals(PagingGalleryActivity::class.java.name, pager.component!!.className)
        assertEquals(1, pager.getIntExtra("start_index", -1))
        // Removing position 0 must leave one row in both the table and the list.
        tap(buttons(0).getChildAt(1))
        waitUntil { offMain { dao.getSize() } == 1 && edit.binding.rcPhoto.adapter?.itemCount == 1 }
        tap(edit.binding.buttonPickPhoto)
        assertEquals(GalleryPickerActivity::class.java.name, shadowOf(edit).nextStartedActivityForResult.intent.component!!.className)
        tap(edit.binding.buttonDeleteAll)
        assertEquals(1, edit.supportFragmentManager.fragments.filterIsInstance<DialogWeatherTwoButton>().size)
        // dismissNow closes the dialog without confirming, so the remaining photo is kept.
        edit.supportFragmentManager.fragments.filterIsInstance<DialogWeatherTwoButton>().single().dismissNow()
        tap(edit.binding.btnBack)
        // Back starts the background settings and ends the editor.
        assertEquals(WeatherBGActivity::class.java.name, shadowOf(edit).nextStartedActivityForResult.intent.component!!.className)
        assertTrue(edit.isFinishing)
    }

    @Test
    fun fromTheStartTheCamerasBackAndThePhotoPagersArrowsShowTheirWordsAndStillWork() {
        MediaStoreStandIn.images.clear()
        MediaStoreStandIn.images += MediaStoreStandIn.Image(7, 10, "Camera", 1_000)
        Robolectric.setupContentProvider(MediaStoreStandIn::class.java, "media")
        // Only media read permission is granted, not the camera.
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES)
        val (_, bg) = mainThenBackgroundSettings()
        // the photo picker's camera tile opens the camera screen (no camera permission yet: it stays, asking for it)
        tap(bg.get().binding.buttonPickPhoto)
        val picker = Robolectric.buildActivity(GalleryPickerActivity::class.java, shadowOf(bg.get()).nextStartedActivityForResult.intent).setup().also { opened += it }.get()
        val photos = (picker.supportFragmentManager.findFragmentById(lib.weather.R.id.gallery_container) as GalleryPhotoFragment).binding.rcView
        waitUntil { photos.adapter?.itemCount == 2 }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400))
        // Position 0 of the picker is the camera tile.
        tap(photos.findViewHolderForAdapterPosition(0)!!.itemView)
        waitUntil { shadowOf(picker).peekNextStartedActivityForResult() != null }
        val camera = Robolectric.buildActivity(CameraPreviewActivity::class.java, shadowOf(picker).nextStartedActivityForResult.intent).setup().also { opened += it }.get()
        // its back pill ("Atrás") shows at its own size
        val back = camera.findViewById<ImageView>(lib.page.core.R.id.btn_back)
        AppSlots.assertWordOnFace(back)
        tap(back)
        assertTrue(camera.isFinishing)
        // The camera screen closes with RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(camera).resultCode)

        // a saved photo's expand button opens the pager on it; its guide goes at a tap
        tap(bg.get().binding.buttonMyPhotoEdit)
        val edit = Robolectric.buildActivity(EditBGActivity::class.java, shadowOf(bg.get()).nextStartedActivityForResult.intent).setup().also { opened += it }.get()
        waitUntil { edit.binding.rcPhoto.adapter?.itemCount == 2 }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400))
        tap((((edit.binding.rcPhoto.findViewHolderForAdapterPosition(1)!!.itemView as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(2))
        waitUntil { shadowOf(edit).peekNextStartedActivity() != null }
        val pager = Robolectric.buildActivity(PagingGalleryActivity::class.java, shadowOf(edit).nextStartedActivity).setup().also { opened += it }.get()
        val b = pager.binding
        // The pager opens on start_index 1 with both photos.
        waitUntil { b.pager.adapter?.itemCount == 2 && b.pager.currentItem == 1 }
        tap(b.fieldGuide)
        assertEquals(View.GONE, b.fieldGuide.visibility)
        AppSlots.assertWordBeside(b.btnLeft, "Anterior")
        AppSlots.assertWordBeside(b.btnRight, "Siguiente")
        tap(b.btnLeft)
        // The left arrow goes to item 0, the right one back to 1.
        assertEquals(0, b.pager.currentItem)
        tap(b.btnRight)
        assertEquals(1, b.pager.currentItem)
    }

    /** The word laid next to [button] in its layout (the view after it) is brought into sight with it. */
    private fun inSight(button: View) {
        // The word is taken to be the sibling right after the button in its parent.
        val parent = button.parent as ViewGroup
        for (view in listOf(button, parent.getChildAt(parent.indexOfChild(button) + 1)))
            view.requestRectangleOnScreen(android.graphics.Rect(0, 0, view.width, view.height), true)
        shadowOf(Looper.getMainLooper()).idle()
    }


    @Test
    fun fromTheStartTheShapeButtonsOfTheWeatherPageTheSettingsAndTheBackgroundsShowTheirWordsAndStillWork() {
        val main = AppSlots.openMain(opened)
        val prefs = android.preference.PreferenceManager.getDefaultSharedPreferences(SharedPreferenceManager.appContext)
        // The page must show an update time before its buttons are used.
        waitUntil { main.get().fragmentAt(0)?._binding?.updateDate?.text?.isNotEmpty() == true }
        // the weather page: "Actualizar" beside its two refresh buttons, each fetches again; "Arriba" on its top button
        val page = main.get().fragmentAt(0)!!._binding!!
        for (button in listOf(page.btnRefresh, page.refreshBtn)) {
            inSight(button)
            AppSlots.assertWordBeside(button, main.get().getString(lib.weather.R.string.weather_refresh))
            // Removing the cached weather and waiting for it to come back shows that the tap made
            // a new fetch.
            prefs.edit().remove("CURRENT_WEATHER_INFO").commit()
            tap(button)
            waitUntil { prefs.getString("CURRENT_WEATHER_INFO", null) != null }
        }
        AppSlots.assertWordOnFace(page.topBtn)
        // The scrolls that brought the refresh buttons into sight left the page scrolled, so the
        // top button has something to undo.
        assertTrue(page.nestScroll.scrollY > 0)
        tap(page.topBtn)
        assertEquals(0, page.nestScroll.scrollY)

        // the settings and their notification settings: "Atrás" on each close button, which closes its screen
        tap(main.get().binding.imgSetting)
        val settings = AppSlots.next(opened) as lib.weather.setting.SettingActivity
        AppSlots.assertWordOnFace(settings.binding.buttonClose)
        tap(settings.binding.itemNotificationSetting.root)
        val notifications = AppSlots.next(opened) as lib.weather.setting.NotificationSettingActivity
        AppSlots.assertWordOnFace(notifications.findViewById(lib.weather.R.id.button_close))
        tap(notifications.findViewById(lib.weather.R.id.button_close))
        assertTrue(notifications.isFinishing)
        tap(settings.binding.buttonClose)
        assertTrue(settings.isFinishing)

        // the background settings: "Atrás" and "Editar" on their buttons, "Ajustes" beside the settings button
        val bg = backgroundSettings(main).get()
        val b = bg.binding
        // backgroundSettings records the request code and clears started intents, so nextStarted()
        // below sees only the settings button's start.
        waitUntil { bg.viewModel.selectedGalleries.value?.size == 2 && b.buttonMyPhotoEdit.isShown }
        AppSlots.assertWordOnFace(b.buttonClose)
        AppSlots.assertWordOnFace(b.buttonMyPhotoEdit)
        inSight(b.btnBgSetting)
        AppSlots.assertWordBeside(b.btnBgSetting, bg.getString(lib.weather.R.string.screens_settings_title))
        tap(b.btnBgSetting)
        assertTrue(nextStarted().getBooleanExtra("showBgSettingDialog", false))

        // the photo editor: "Atrás" and "Borrar" on its buttons, each photo's "Borrar" on its remove button and "Ampliar" beside its expand one
        tap(b.buttonMyPhotoEdit)
        val edit = Robolectric.buildActivity(EditBGActivity::class.java, shadowOf(bg).nextStartedActivityForResult.intent).setup().also { opened += it }.get()
        waitUntil { edit.binding.rcPhoto.adapter?.itemCount == 2 }
        AppSlots.assertWordOnFace(edit.binding.btnBack)
        AppSlots.assertWordOnFace(edit.binding.buttonDeleteAll)
        // The second photo's button group: index 1 removes it, index 2 expands it.
        val buttons = ((edit.binding.rcPhoto.findViewHolderForAdapterPosition(1)!!.itemView as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup
        inSight(buttons.getChildAt(2))
        AppSlots.assertWordOnFace(buttons.getChildAt(1))
        AppSlots.assertWordBeside(buttons.getChildAt(2), edit.getString(lib.weather.R.string.screens_expand))
        tap(buttons.getChildAt(2))
        waitUntil { shadowOf(edit).peekNextStartedActivity() != null }
        // Expanding position 1 opens the pager at index 1.
        assertEquals(1, shadowOf(edit).nextStartedActivity.getIntExtra("start_index", -1))
        tap(buttons.getChildAt(1))
        // The removal must leave one photo in both the table and the list.
        waitUntil { offMain { dao.getSize() } == 1 && edit.binding.rcPhoto.adapter?.itemCount == 1 }
        tap(edit.binding.buttonDeleteAll)
        // Closed without confirming, so the last photo stays.
        edit.supportFragmentManager.fragments.filterIsInstance<DialogWeatherTwoButton>().single().dismissNow()
        tap(edit.binding.btnBack)
        assertTrue(edit.isFinishing)
        tap(b.buttonClose)
        assertTrue(bg.isFinishing)
    }
}
