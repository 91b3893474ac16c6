package lib.weather.delivery.delivery

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.CheckBox
import android.widget.TextView
import android.preference.PreferenceManager
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import kotlinx.coroutines.launch
import lib.page.core.SharedPreferenceManager
import lib.page.core.briefing.BriefingActivity
import lib.weather.aichat.AiChatActivity
import lib.weather.talk.AiCounselActivity
import lib.weather.delivery.delivery.data.DeliCategoryData
import lib.weather.delivery.delivery.data.DeliveryUserDBHelper
import lib.weather.delivery.delivery.data.OnlyDeliveryDataManager
import lib.weather.delivery.delivery.dialog.DialogDeliveryTimePicker
import lib.weather.delivery.delivery.tts.TTSManager
import lib.weather.delivery.delivery.view.DeliveryEmotionStepTwo11Fragment
import lib.weather.delivery.delivery.view.DeliveryEmotionStepTwoFragment
import lib.weather.delivery.delivery.viewmodel.DeliveryOthersViewModel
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
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.syvator.es.WeatherApp

/**
 * Jobs of the delivery screen, DeliveryOthersActivity, opened as the main screen's card opens it: the
 * category's DeliCategoryData as JSON in the "FRAGMENT" extra ("from_noti" is read, but nothing in the
 * tree posts a delivery notification).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = WeatherApp::class)
class DeliveryOthersJobTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Each test gets new files, so the process-wide database singletons start over. */
    @Before
    fun start() {
        // FileProvider keeps each authority's roots for the process; every test has its own cache dir.
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        OnlyDeliveryDataManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        DeliveryUserDBHelper::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // SharedPreferenceManager keeps the context it first saw; its copy marker must not outlive the files
        PreferenceManager.getDefaultSharedPreferences(SharedPreferenceManager.appContext).edit().clear().commit()
    }

    private fun open(category: DeliCategoryData, fromNoti: Boolean = false): ActivityController<DeliveryOthersActivity> {
        val intent = Intent(app, DeliveryOthersActivity::class.java)
            .putExtra(DeliveryOthersActivity.KEY_FRAGMENT, Gson().toJson(category))
            .putExtra("from_noti", fromNoti)
        return Robolectric.buildActivity(DeliveryOthersActivity::class.java, intent).setup().also { idle() }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun DeliveryOthersActivity.shown(name: String): String =
        window.decorView.findViewById<TextView>(resources.getIdentifier(name, "id", packageName)).text.toString()

    private fun DeliveryOthersActivity.click(name: String) {
        window.decorView.findViewById<android.view.View>(resources.getIdentifier(name, "id", packageName)).performClick()
        idle()
    }

    private fun DeliveryOthersActivity.events(): MutableList<DeliveryOthersViewModel.Event> =
        mutableListOf<DeliveryOthersViewModel.Event>().also { list ->
            lifecycleScope.launch { viewModel.flowEvent.collect { list.add(it) } }
            idle()
        }

    /** Runs the looper until the app starts an activity, then creates that activity with its intent. */
    private fun next(): Activity {
        var intent: Intent? = null
        until { intent = shadowOf(app).nextStartedActivity; intent != null }
        return Robolectric.buildActivity(Class.forName(intent!!.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
    }

    /** Every category read yesterday and due late tonight, but the flowers (102) due since midnight. */
    private fun flowersDueOthersLater() = dueNowOthersLater("102")

    private fun dueNowOthersLater(code: String) = sdkstub.AppSlots.dueNowOthersLater(code)

    @Test
    fun fromTheStartTheMainScreensCardOpensTheDueCategoryWhoseNextPreviousPassAnAdGateEveryThirdMove() {
        flowersDueOthersLater()
        PreferenceManager.getDefaultSharedPreferences(SharedPreferenceManager.appContext).edit().putBoolean("IS_SAW_TUTORIAL", true).commit()
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        Robolectric.buildActivity(org.syvator.es.SplashActivity::class.java).setup()
        val main = next() as lib.weather.main.MainActivity
        until { main.fragmentAt(0)?._binding != null }
        val page = main.fragmentAt(0)!!.binding
        assertEquals("Flor del día", page.bannerCategoryName.text.toString())
        page.briefingDelivBanner.performClick()
        val activity = next() as DeliveryOthersActivity
        idle()
        assertEquals(android.view.View.GONE, page.briefingDelivBanner.visibility)
        val events = activity.events()
        assertEquals("Flor del día", activity.shown("txt_category_title"))
        assertEquals("Rosa", activity.shown("text_content"))
        activity.click("btn_next")
        assertEquals("Girasol", activity.shown("text_content"))
        activity.click("btn_next")
        assertEquals("Lavanda", activity.shown("text_content"))
        assertTrue(events.isEmpty())
        activity.click("btn_prev")
        // the third move passes the ad gate and the card still moves
        assertEquals(listOf(DeliveryOthersViewModel.Event.AdEvent(102, "move")), events)
        assertEquals("Girasol", activity.shown("text_content"))
        assertFalse(activity.isFinishing)
    }

    @Test
    fun emotionOfTheDayShowsTheSecondStepOfThePickedFeeling() {
        for ((category, stepTwo) in listOf(DeliCategoryData(109, 9) to DeliveryEmotionStepTwoFragment::class.java,
                DeliCategoryData(111, 11) to DeliveryEmotionStepTwo11Fragment::class.java)) {
            val activity = open(category).get()
            activity.click("emotion_btn_second")
            val fragment = activity.supportFragmentManager.findFragmentById(activity.binding.containerFragment.id)!!
            assertEquals(stepTwo, fragment.javaClass)
            // the second feeling of the first row, Tristeza
            assertEquals("1092", activity.viewModel.content.value!!["unit_code"])
            assertEquals(category.categoryCode.toString(), activity.viewModel.content.value!!["category_code"])
        }
    }

    /** Runs the main looper until the condition holds (the cards hop between IO and Main). */
    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200))
            Thread.sleep(20)
        }
    }

    @Test
    fun aPhraseIsSpokenThroughTheDictionaryVoiceAndACardImageIsSavedAndShared() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        val pattern = open(DeliCategoryData(103, 3)).get()
        assertEquals("¿Qué tal?", pattern.shown("text_main_content").trim())
        pattern.click("layout_pattern_content")
        until { TTSManager.getInstance().mediaPlayer?.let { shadowOf(it).dataSource } != null }
        val source = org.robolectric.shadows.util.DataSource::class.java.getDeclaredField("dataSource")
            .apply { isAccessible = true }.get(shadowOf(TTSManager.getInstance().mediaPlayer!!).dataSource) as String
        assertTrue(source, source.contains("Qu%C3%A9+tal"))

        Robolectric.setupContentProvider(SavedImages::class.java, "media")
        val idiom = open(DeliCategoryData(105, 5)).get()
        idiom.click("btn_fun_download")
        until { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Imagen guardada", ShadowToast.getTextOfLatestToast())
        idiom.click("btn_fun_share")
        until { shadowOf(idiom).peekNextStartedActivity() != null }
        val chooser = shadowOf(idiom).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("image/png", send.type)
        assertEquals("org.syvator.es.provider", send.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!.authority)
    }

    @Test
    fun theDeliveryTimeDecidesWhenTheCategoryIsDue() {
        // the day after the first: every category read yesterday and due late tonight
        val helper = DeliveryUserDBHelper.getInstance()
        // the first read creates user_delivery.db (and the databases folder), as the screen's first read does
        helper.getCategoryRow("102")
        OnlyDeliveryDataManager.getInstance().getAllCategories().forEach {
            helper.category.updateCurrent(System.currentTimeMillis() - 24 * 3600 * 1000L, it["category_code"]!!, "0")
            helper.updateDefaultTime(it["category_code"]!!, "23:59")
        }
        val activity = open(DeliCategoryData(102, 1)).get()
        assertEquals("23:59", activity.shown("txt_delivery_time"))
        assertEquals(emptyList<DeliCategoryData>(), OnlyDeliveryDataManager.getNextDeliveryCategory())
        // the flowers at 00:00: due now
        activity.click("btn_setting")
        val picker = activity.supportFragmentManager.findFragmentByTag("timePicker") as DialogDeliveryTimePicker
        assertEquals(23, picker.initialHour)
        picker.onTimeSelected!!(0, 0)
        assertEquals("00:00", activity.shown("txt_delivery_time"))
        assertEquals(listOf(DeliCategoryData(102, 1)), OnlyDeliveryDataManager.getNextDeliveryCategory())
    }

    @Test
    fun fromTheStartTheFirstVisitOpensTheCategoryDialogWhereACategoryTurnedOffGetsNoBanner() {
        flowersDueOthersLater()
        val opened = mutableListOf<ActivityController<*>>()
        val main = sdkstub.AppSlots.openMain(opened)
        until { main.get().fragmentAt(0)?._binding != null }
        val page = main.get().fragmentAt(0)!!.binding
        page.briefingDelivBanner.performClick()
        main.pause().stop()
        val activity = next() as DeliveryOthersActivity
        idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("DialogSettingReview") as DialogDeliverySetting
        val switches = mutableListOf<CheckBox>()
        fun collect(v: android.view.View) {
            if (v is CheckBox) switches.add(v)
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
        }
        collect(dialog.binding.dynamicContainer)
        assertEquals(7, switches.size)
        // a finger reaches every switch, the last ones scrolled into the window: each turns off, then back on, but the flowers
        for ((i, switch) in switches.withIndex()) {
            switch.requestRectangleOnScreen(android.graphics.Rect(0, 0, switch.width, switch.height), true)
            idle()
            val seen = android.graphics.Rect()
            assertTrue("switch $i", switch.getGlobalVisibleRect(seen) && seen.height() == switch.height)
            assertTrue(switch.isChecked)
            sdkstub.AppSlots.tap(switch)
            assertFalse(switch.isChecked)
            if (i > 0) sdkstub.AppSlots.tap(switch)
        }
        assertEquals(listOf(false, true, true, true, true, true, true), switches.map { it.isChecked })
        sdkstub.AppSlots.tap(dialog.binding.btnDone)
        idle()
        assertEquals("00:00", activity.shown("txt_delivery_time"))

        // back on the main screen, the flowers are no longer offered
        main.restart().start().resume()
        idle()
        assertEquals(android.view.View.GONE, page.briefingDelivBanner.visibility)
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
    }

    @Test
    fun closingAFinishedCategoryMarksItReadAndReturnsDeliveryDone() {
        val controller = open(DeliCategoryData(105, 5), fromNoti = true)
        val activity = controller.get()
        assertEquals("Estar en las nubes", activity.viewModel.content.value!!["main_content"])
        activity.click("btn_close")
        assertEquals("31", DeliveryUserDBHelper.getInstance().getCategoryRow("105")["current"])
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(shadowOf(activity).resultIntent.getBooleanExtra("delivery_done", false))
    }

    @Test
    fun thePhraseCardShowsItsExampleBesideItsMeaning() {
        val activity = open(DeliCategoryData(103, 3)).get()
        until { activity.shown("text_explain1_meaning").isNotEmpty() }
        assertEquals("¿Qué tal el día?", activity.shown("text_explain1"))
        assertEquals("Pregunta por el día", activity.shown("text_explain1_meaning"))
    }

    @Test
    fun thePhraseCardShowsTheWordItsForegroundTagMarks() {
        // the first read creates the databases folder, as the screen's first read does
        DeliveryUserDBHelper.getInstance().getCategoryRow("103")
        OnlyDeliveryDataManager.getInstance().database.execSQL("UPDATE deliv_content SET main_content='¿Qué <fg>tal</fg>?' WHERE category_code=103 AND ID=11")
        val activity = open(DeliCategoryData(103, 3)).get()
        val text = activity.window.decorView.findViewById<TextView>(activity.resources.getIdentifier("text_main_content", "id", activity.packageName)).text as android.text.Spanned
        assertEquals("¿Qué tal?", text.toString().trim())
        // the marked word keeps an opaque colour
        assertEquals(listOf(255), text.getSpans(0, text.length, android.text.style.ForegroundColorSpan::class.java).map { android.graphics.Color.alpha(it.foregroundColor) })
    }

    @Test
    fun theAiButtonOpensTheAiCounselAndTheNewsButtonTheBriefing() {
        val activity = open(DeliCategoryData(104, 4)).get()
        activity.click("btn_ai")
        assertEquals(AiCounselActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        activity.binding.btnNewsBriefing.onFabClick!!.invoke()
        val briefing = shadowOf(activity).nextStartedActivity
        assertEquals(BriefingActivity::class.java.name, briefing.component!!.className)
        assertTrue(briefing.getBooleanExtra("delivery_colors", false))
    }

    /** The device's media store as far as a saved image goes: the inserted image is one file of the app's cache. */
    class SavedImages : android.content.ContentProvider() {
        companion object { fun file(context: android.content.Context) = java.io.File(context.cacheDir, "saved.png") }
        override fun onCreate() = true
        override fun insert(uri: android.net.Uri, values: android.content.ContentValues?) = android.net.Uri.withAppendedPath(uri, "1")
        override fun openFile(uri: android.net.Uri, mode: String): android.os.ParcelFileDescriptor =
            android.os.ParcelFileDescriptor.open(file(context!!), android.os.ParcelFileDescriptor.parseMode(mode))
        override fun update(uri: android.net.Uri, values: android.content.ContentValues?, selection: String?, args: Array<out String>?) = 1
        override fun query(uri: android.net.Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?) = null
        override fun delete(uri: android.net.Uri, selection: String?, args: Array<out String>?) = 0
        override fun getType(uri: android.net.Uri) = "image/png"
    }

    private val opened = mutableListOf<ActivityController<*>>()

    @After
    fun endScreens() = opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }

    /** From the start (splash, main screen) the card of [code], due now, opened from the main screen's banner; the first-visit guide seen. */
    private fun fromTheStart(code: String): DeliveryOthersActivity {
        dueNowOthersLater(code)
        shadowOf(app).clearNextStartedActivities()
        SharedPreferenceManager.putBoolean("guide_complete", true)
        val main = sdkstub.AppSlots.openMain(opened)
        until { main.get().fragmentAt(0)?._binding != null }
        main.get().fragmentAt(0)!!.binding.briefingDelivBanner.performClick()
        return (sdkstub.AppSlots.next(opened) as DeliveryOthersActivity).also { idle() }
    }

    /** A finger's tap at the centre of the view [name], scrolled into sight first as a user would. */
    private fun DeliveryOthersActivity.tap(name: String) {
        val view = window.decorView.findViewById<android.view.View>(resources.getIdentifier(name, "id", packageName))
        view.requestRectangleOnScreen(android.graphics.Rect(0, 0, view.width, view.height), true)
        idle()
        sdkstub.AppSlots.tap(view)
    }

    /** The address the dictionary voice last played. */
    private fun spoken(): String? = TTSManager.getInstance().mediaPlayer?.let { shadowOf(it).dataSource }?.let {
        org.robolectric.shadows.util.DataSource::class.java.getDeclaredField("dataSource").apply { isAccessible = true }.get(it) as String
    }

    @Test
    fun fromTheStartATapOnEachControlOfThePhraseCardDoesItsJob() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        val activity = fromTheStart("103")
        fun phrase() = activity.shown("text_main_content").trim()
        assertEquals("¿Qué tal?", phrase())
        activity.assertCardWhole()
        activity.tap("btn_next")
        assertEquals("Mucho gusto", phrase())
        activity.tap("btn_prev")
        assertEquals("¿Qué tal?", phrase())
        // the setting button opens the delivery time
        activity.tap("btn_setting")
        (activity.supportFragmentManager.findFragmentByTag("timePicker") as DialogDeliveryTimePicker).dismiss()
        idle()
        // the phrase and its first example are spoken
        for ((control, words) in listOf("layout_pattern_content" to "Qu%C3%A9+tal", "layout_example1" to "Qu%C3%A9+tal+el+d%C3%ADa")) {
            TTSManager.getInstance().mediaPlayer = null
            activity.tap(control)
            until { spoken()?.split('=', '&')?.contains(words) == true }
        }
        // download and share draw the card as its image (buttons out of it), then show the card again; the image is saved
        // into the media store, and shared through the chooser
        Robolectric.setupContentProvider(SavedImages::class.java, "media")
        ShadowToast.reset()
        // a device draws the screen before a finger taps (Robolectric draws none): the views' grounds take their sizes
        activity.window.decorView.run { draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888))) }
        for (control in listOf("btn_fun_download", "btn_fun_share")) {
            activity.tap(control)
            val button = activity.findViewById<android.view.View>(activity.resources.getIdentifier(control, "id", activity.packageName))
            assertEquals(android.view.View.GONE, button.visibility)
            until { button.visibility == android.view.View.VISIBLE }
        }
        assertEquals("Imagen guardada", ShadowToast.getTextOfLatestToast())
        fun image(file: java.io.File) = file.readBytes().let { android.graphics.BitmapFactory.decodeByteArray(it, 0, it.size) }
        // the card's ground reaches its right edge: no column of the saved image is black (or empty)
        assertTrue(image(SavedImages.file(app)).run { width > 0 && (0 until width).none { x -> (0 until height).all { y -> (getPixel(x, y) and 0xFFFFFF) == 0 } } })
        val chooser = generateSequence { shadowOf(app).nextStartedActivity }.first { it.action == Intent.ACTION_CHOOSER }
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("tmtm.png", shared.lastPathSegment)
        assertTrue(image(java.io.File(app.externalCacheDir, "my_images/tmtm.png")).run { width > 0 && height > 0 })
        // the unit row: the unit's name and the phrase's place in it; a tap opens the unit list, where the other unit picked
        // shows its first phrase
        assertEquals("Saludos", activity.shown("txt_unit_title"))
        assertEquals("1/2", activity.shown("txt_unit_count"))
        activity.tap("container_unit")
        val units = activity.supportFragmentManager.findFragmentByTag("DialogSelection") as lib.weather.delivery.delivery.dialog.DialogSelectList
        val rows = (0 until units.binding.containerSelection.childCount).map { units.binding.containerSelection.getChildAt(it) }
        assertEquals(listOf("Saludos  (2)", "En el café  (2)"), rows.map { it.findViewById<TextView>(lib.weather.R.id.txt_title).text.toString() })
        sdkstub.AppSlots.tap(rows[1])
        until { phrase() == "Quisiera un café" }
        assertEquals("En el café", activity.shown("txt_unit_title"))
        assertEquals("1/2", activity.shown("txt_unit_count"))
        activity.assertCardWhole()
        activity.tap("btn_ai")
        assertTrue(generateSequence { shadowOf(app).nextStartedActivity }.any { it.component?.className == AiCounselActivity::class.java.name })
    }

    @Test
    fun fromTheStartATapOnDownloadOrShareOfASayingOrAFeelingSavesOrSharesItsImage() {
        Robolectric.setupContentProvider(SavedImages::class.java, "media")
        for ((code, buttons) in listOf("104" to "btn_fun", "105" to "btn_fun", "109" to "btn_img", "111" to "btn_briefing")) {
            val activity = fromTheStart(code)
            if (code.toInt() > 105) {
                // the feelings: the first, Alegría, shows its second step
                activity.tap("emotion_btn_first")
                assertEquals("1091", activity.viewModel.content.value!!["unit_code"])
                idle()
            }
            ShadowToast.reset()
            activity.tap("${buttons}_download")
            // a device draws the card's capture look before the capture a second later (Robolectric draws none): the views'
            // grounds take their new sizes
            activity.window.decorView.run { draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888))) }
            until { ShadowToast.getTextOfLatestToast() == "Imagen guardada" }
            if (code.toInt() <= 105) {
                // the four-word and idiom cards' ground fills their saved image: no column and no row of it is black (or empty)
                val image = SavedImages.file(app).readBytes().let { android.graphics.BitmapFactory.decodeByteArray(it, 0, it.size) }
                fun black(x: Int, y: Int) = (image.getPixel(x, y) and 0xFFFFFF) == 0
                assertTrue(code, (0 until image.width).none { x -> (0 until image.height).all { y -> black(x, y) } })
                assertTrue(code, (0 until image.height).none { y -> (0 until image.width).all { x -> black(x, y) } })
            }
            if (code == "111") activity.assertQuoteImageReads(SavedImages.file(app))
            activity.tap("${buttons}_share")
            until { generateSequence { shadowOf(app).nextStartedActivity }.any { it.action == Intent.ACTION_CHOOSER } }
            if (code == "109") activity.assertFeelingImageWhole()
            if (code == "111") activity.assertQuoteImageReads(java.io.File(app.externalCacheDir, "my_images/tmtm.png"))
        }
    }

    private fun texts(view: android.view.View): List<TextView> = if (view is TextView) listOf(view)
        else if (view is android.view.ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else emptyList()

    /** The card (the fragment's view) spans the screen less the screen's margins; each text of it shows all its lines, within its parent. */
    private fun DeliveryOthersActivity.assertCardWhole() {
        val card = supportFragmentManager.findFragmentById(binding.containerFragment.id)!!.requireView()
        assertEquals(window.decorView.width - binding.root.paddingLeft - binding.root.paddingRight, card.width)
        for (text in texts(card).filter { it.isShown && it.text.isNotEmpty() }) {
            val parent = text.parent as android.view.View
            assertTrue("${text.text}: ${text.lineCount} lines, ${text.layout.height} px in ${text.height}, right ${text.right} in ${parent.width}",
                text.layout.height <= text.height - text.totalPaddingTop - text.totalPaddingBottom && text.right <= parent.width - parent.paddingRight)
        }
    }

    /** The feeling card's shared image is as wide as its scroll's child, and its first text and its last (the app's name) are
     *  drawn whole in it: every ink pixel of each, drawn alone, is dark in the image, at the text's place across, at some place down
     *  (the capture look moves the lines down). */
    private fun DeliveryOthersActivity.assertFeelingImageWhole() {
        val fragment = supportFragmentManager.findFragmentById(binding.containerFragment.id) as DeliveryEmotionStepTwoFragment
        val scroll = fragment.binding.layoutScroll
        val image = java.io.File(app.externalCacheDir, "my_images/tmtm.png").readBytes().let { android.graphics.BitmapFactory.decodeByteArray(it, 0, it.size) }
        assertEquals(scroll.getChildAt(0).width, image.width)
        fun dark(color: Int) = android.graphics.Color.red(color) < 128 && android.graphics.Color.alpha(color) > 128
        val cut = listOf(fragment.binding.textMainContent, fragment.binding.txtAppName).filterNot { text ->
            val alone = android.graphics.Bitmap.createBitmap(text.width, text.height, android.graphics.Bitmap.Config.ARGB_8888).also { text.draw(android.graphics.Canvas(it)) }
            val ink = (0 until alone.width).flatMap { x -> (0 until alone.height).filter { y -> android.graphics.Color.alpha(alone.getPixel(x, y)) > 200 }.map { x to it } }
            val at = android.graphics.Rect().also { scroll.offsetDescendantRectToMyCoords(text, it) }
            ink.isNotEmpty() && (0 until image.height).any { top ->
                ink.all { (x, y) -> at.left + x < image.width && top + y < image.height && dark(image.getPixel(at.left + x, top + y)) } }
        }
        assertEquals(emptyList<String>(), cut.map { it.text.toString() })
    }

    /** Each text of the quote card (the quote and its lines) is drawn in [file]'s image at 4.5:1 or more on the ground under
     *  it: the pixel of most contrast in the text's place against the commonest one there. */
    private fun DeliveryOthersActivity.assertQuoteImageReads(file: java.io.File) {
        val card = (supportFragmentManager.findFragmentById(binding.containerFragment.id) as DeliveryEmotionStepTwo11Fragment).binding.layoutMain
        val image = file.readBytes().let { android.graphics.BitmapFactory.decodeByteArray(it, 0, it.size) }
        val contrasts = texts(card).filter { it.isShown && it.text.isNotEmpty() }.associate { text ->
            val at = android.graphics.Rect(0, 0, text.width, text.height).also { card.offsetDescendantRectToMyCoords(text, it) }
            val pixels = (at.left until at.right).flatMap { x -> (at.top until at.bottom).map { y -> image.getPixel(x, y) } }
            val ground = pixels.groupingBy { it }.eachCount().maxBy { it.value }.key
            text.text.toString() to pixels.maxOf { sdkstub.AppSlots.contrast(it, ground) }
        }
        assertTrue(contrasts.isNotEmpty())
        assertEquals(emptyMap<String, Double>(), contrasts.filterValues { it < 4.5 })
    }

    @Test
    fun fromTheStartTheFourWordCardsPreviousAndNextArePointingShapesOnTheirGroundAndATapOnNextBringsTheNextCard() {
        val activity = fromTheStart("104")
        fun button(name: String) = activity.findViewById<android.view.View>(activity.resources.getIdentifier(name, "id", activity.packageName))
        fun alone(view: android.view.View) = android.graphics.Bitmap.createBitmap(view.width, view.height, android.graphics.Bitmap.Config.ARGB_8888).also { view.draw(android.graphics.Canvas(it)) }
        val screen = activity.window.decorView.run { android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888).also { draw(android.graphics.Canvas(it)) } }
        val (prev, next) = listOf("btn_prev", "btn_next").map { alone(button(it)) }
        assertFalse(prev.sameAs(next))
        for ((name, image) in listOf("btn_prev" to prev, "btn_next" to next)) {
            fun ink(x: Int, y: Int) = android.graphics.Color.alpha(image.getPixel(x, y)) > 200
            val columns = (0 until image.width).map { x -> (0 until image.height).count { y -> ink(x, y) } }
            val tip = columns.indexOfFirst { it > 0 } to columns.indexOfLast { it > 0 }
            // a triangle: the column at its tip is a point, the one at its base the full base (at least twice as tall)
            val (point, base) = if (name == "btn_prev") tip else tip.second to tip.first
            assertTrue("$name: ${columns[point]} at the tip, ${columns[base]} at the base", columns[point] * 2 < columns[base])
            // drawn on the card's ground, the shape stands out of it (a contrast of at least 3:1)
            val at = IntArray(2).also(button(name)::getLocationInWindow)
            val ground = android.graphics.Color.luminance(screen.getPixel(at[0], at[1]))
            val contrast = (0 until image.width).flatMap { x -> (0 until image.height).filter { y -> ink(x, y) }.map { y ->
                val shape = android.graphics.Color.luminance(screen.getPixel(at[0] + x, at[1] + y))
                (maxOf(shape, ground) + 0.05f) / (minOf(shape, ground) + 0.05f) } }.min()
            assertTrue("$name: contrast $contrast", contrast >= 3f)
        }
        val first = activity.viewModel.content.value!!["content_index"]
        val text = activity.shown("text_fun_content_main")
        activity.tap("btn_next")
        until { activity.viewModel.content.value!!["content_index"] != first }
        assertTrue(activity.shown("text_fun_content_main") != text)
    }

    @Test
    fun fromTheStartADueBriefingsBannerOpensItInTheAiChatWithTheScoreOfTheStoredWeather() {
        val ai = stubs.aiserver.AiServerStub.start(0)
        System.setProperty("weather.ai.baseUrl", ai.baseUrl())
        try { briefings() } finally { ai.stop(); System.clearProperty("weather.ai.baseUrl") }
    }

    private fun briefings() = sdkstub.AppSlots.atLocalNoon {
        dueNowOthersLater("100")
        shadowOf(app).clearNextStartedActivities()
        val main = sdkstub.AppSlots.openMain(opened)
        fun briefing(title: String): lib.weather.databinding.FragmentAnswerBriefingBinding {
            until { main.get().fragmentAt(0)?._binding?.bannerCategoryName?.text?.toString() == title }
            sdkstub.AppSlots.tap(main.get().fragmentAt(0)!!.binding.briefingDelivBanner)
            val chat = sdkstub.AppSlots.next(opened) as AiChatActivity
            val shown = chat.supportFragmentManager.findFragmentByTag("ANSWER_BRIEFING_FRAGMENT") as lib.weather.aichat.ui.fragment.AnswerBriefingFragment
            assertEquals(title, shown.binding.textTitle.text.toString())
            // the stand-in's answer ends the loading band
            until { shown.binding.fieldLoading.visibility == android.view.View.GONE }
            main.pause().resume()
            return shown.binding
        }
        fun score(b: lib.weather.databinding.FragmentAnswerBriefingBinding) = Regex("\\d+").find(b.phraseScoreText.text)!!.value.toInt()
        val madrid = briefing("Resumen de hoy")
        val first = score(madrid)
        val band = when { first >= 81 -> "#00f7f3"; first >= 61 -> "#15ff86"; first >= 31 -> "#ff7b0e"; else -> "#ff5a5a" }
        assertEquals(android.graphics.Color.parseColor(band), madrid.textScoreBadge.currentTextColor)
        assertEquals("Tu agenda de hoy", madrid.briefingCalendarLabel.text.toString())
        // closed (back), the briefing is read: the main screen no longer offers it
        val banner = main.get().fragmentAt(0)!!.binding.briefingDelivBanner
        fun back() { (opened.last().get() as AiChatActivity).onBackPressedDispatcher.onBackPressed(); main.pause().resume() }
        back()
        assertEquals(android.view.View.GONE, banner.visibility)
        // the next day, a second weather: a hot, stormy, windy day
        dueNowOthersLater("100")
        main.pause().resume()
        val now = (System.currentTimeMillis() / 1000).toInt()
        SharedPreferenceManager.putString("CURRENT_H_FORECAST_INFO", Gson().toJson(lib.page.core.weather.HourlyForecastModel(list = ArrayList((0 until 6).map {
            Gson().fromJson("""{"dt":${now + it * 3600},"main":{"temp":40.0},"weather":[{"id":502}],"wind":{"speed":20.0},"pop":0.9}""", lib.page.core.weather.HourlyForecastModel.WeatherModel::class.java) }))))
        val storm = briefing("Resumen de hoy")
        assertTrue("$first, then ${score(storm)}", score(storm) != first && score(storm) < 31)
        assertEquals(android.graphics.Color.parseColor("#ff5a5a"), storm.textScoreBadge.currentTextColor)
        // its time row set to 14:00, later today: no banner till then; three hours on, the banner offers it again
        storm.btnTimeSetting.run { requestRectangleOnScreen(android.graphics.Rect(0, 0, width, height), true); idle(); sdkstub.AppSlots.tap(this) }
        val picker = ((opened.last().get() as AiChatActivity).supportFragmentManager.findFragmentByTag("timePicker") as androidx.fragment.app.DialogFragment).requireDialog()
        picker.findViewById<android.widget.TimePicker>(com.callalin.delivery.R.id.time_picker).run { hour = 14; minute = 0 }
        sdkstub.AppSlots.tap(picker.findViewById(com.callalin.delivery.R.id.btn_save))
        back()
        assertEquals(android.view.View.GONE, banner.visibility)
        java.util.TimeZone.setDefault(java.util.SimpleTimeZone(java.util.TimeZone.getDefault().rawOffset + 3 * 3600_000, "later"))
        main.pause().resume()
        assertEquals(android.view.View.VISIBLE, banner.visibility)
        assertEquals("Resumen de hoy", main.get().fragmentAt(0)!!.binding.bannerCategoryName.text.toString())
        // tomorrow's briefing
        dueNowOthersLater("101")
        main.pause().resume()
        val tomorrow = briefing("Resumen de mañana")
        assertEquals("Tu agenda de mañana", tomorrow.briefingCalendarLabel.text.toString())
        assertFalse(tomorrow.phraseScoreText.text.toString(), tomorrow.phraseScoreText.text.contains("hoy"))
    }

    /** The card's AI and delivery-time buttons and the briefing's AI and edit buttons, pictures only, show their words
     *  beside them; each still does its job. */
    @Test
    fun fromTheStartTheCardsAndTheBriefingsPictureButtonsShowTheirWordsBesideThemAndDoTheirJobs() {
        val ai = stubs.aiserver.AiServerStub.start(0)
        System.setProperty("weather.ai.baseUrl", ai.baseUrl())
        try { sdkstub.AppSlots.atLocalNoon { picturesWorded() } } finally { ai.stop(); System.clearProperty("weather.ai.baseUrl") }
    }

    private fun picturesWorded() {
        val card = fromTheStart("103")
        sdkstub.AppSlots.assertWordBeside(card.binding.btnAi, app.getString(lib.weather.R.string.persdeliv_ai))
        sdkstub.AppSlots.assertWordBeside(card.binding.btnSetting, app.getString(lib.weather.R.string.persdeliv_delivery_time))
        card.tap("btn_setting")
        (card.supportFragmentManager.findFragmentByTag("timePicker") as DialogDeliveryTimePicker).dismiss()
        card.tap("btn_ai")
        assertTrue(generateSequence { shadowOf(app).nextStartedActivity }.any { it.component?.className == AiCounselActivity::class.java.name })
        // the briefing, due next, from the main screen's banner
        dueNowOthersLater("100")
        val main = opened.first { it.get() is lib.weather.main.MainActivity }.apply { pause().resume() }.get() as lib.weather.main.MainActivity
        until { main.fragmentAt(0)?._binding?.bannerCategoryName?.text?.toString() == "Resumen de hoy" }
        sdkstub.AppSlots.tap(main.fragmentAt(0)!!.binding.briefingDelivBanner)
        val chat = sdkstub.AppSlots.next(opened) as AiChatActivity
        val b = (chat.supportFragmentManager.findFragmentByTag("ANSWER_BRIEFING_FRAGMENT") as lib.weather.aichat.ui.fragment.AnswerBriefingFragment).binding
        until { b.fieldLoading.visibility == android.view.View.GONE }
        fun seen(v: android.view.View) = v.also { it.requestRectangleOnScreen(android.graphics.Rect(0, 0, it.width, it.height), true); idle() }
        fun tap(v: android.view.View) = sdkstub.AppSlots.tap(seen(v))
        // saved, the profile shows its summary with the edit button, which opens the form again
        tap(b.btnSave)
        sdkstub.AppSlots.assertWordBeside(seen(b.imgEditUserInfo), app.getString(lib.weather.R.string.aitalk_edit))
        tap(b.imgEditUserInfo)
        assertTrue(b.fieldUserInfoInput.isShown && !b.fieldUserInfo.isShown)
        sdkstub.AppSlots.assertWordBeside(b.btnAi, app.getString(lib.weather.R.string.persdeliv_ai))
        tap(b.btnAi)
        assertTrue(shadowOf(app).nextStartedActivity.component!!.className in listOf(AiChatActivity::class.java.name, lib.weather.talk.AiCounselActivity::class.java.name))
    }
}
