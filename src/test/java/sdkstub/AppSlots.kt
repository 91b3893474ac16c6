package sdkstub

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.JsonObject
import lib.page.core.BaseActivity2
import lib.page.core.BaseApplication2
import lib.page.core.R
import lib.page.core.SharedPreferenceManager
import lib.page.core.ad.BannerIdHandler
import lib.page.core.ad.TestFirebase
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.adcms.AdCmsServer
import java.time.Duration
import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.coroutines.ContinuationInterceptor

/** Test helper: the app's banner slot on a plain screen, fed a placement list by the ad CMS stand-in. */
object AppSlots {

    /** A screen with the banner slots BannerManager looks up. */
    class Screen : BaseActivity2() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
            super.onCreate(savedInstanceState)
            val root = FrameLayout(this)
            val slot = FrameLayout(this)
            slot.addView(RelativeLayout(this).apply { id = R.id.ad_container }, ViewGroup.LayoutParams(-1, 150))
            root.addView(slot, ViewGroup.LayoutParams(-1, 150))
            root.addView(TextView(this).apply { id = R.id.ad_type })
            setContentView(root)
        }
    }

    /** Firebase with the CMS (v2) placement lists, no stored list, no earlier handler. */
    fun setUp() {
        TestAdServer.get()
        val app = RuntimeEnvironment.getApplication()
        BaseApplication2::class.java.getDeclaredField("mAppContext").apply { isAccessible = true }.set(null, app)
        TestFirebase.init(app)
        TestFirebase.defaults(mapOf(app.packageName.substringAfterLast('.') + "_app_ad_config" to """{"v3_enable":false}"""), ::idleUntil)
        SharedPreferenceManager.putString("KEY_AD_INFO", "")
        BannerIdHandler.sharedInstance = null
    }

    /** Robolectric empties the main looper's queue after each test, with any frame or task the Compose dispatcher had
     *  posted; it would wait for that one for ever, and the next Compose screen would never recompose. */
    fun resumeComposeDispatcher() {
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        for (flag in listOf("scheduledFrameDispatch", "scheduledTrampolineDispatch"))
            AndroidUiDispatcher::class.java.getDeclaredField(flag).apply { isAccessible = true }.setBoolean(dispatcher, false)
    }

    fun idleUntil(timeoutMs: Long, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** Starts the CMS stand-in with the list, waits for it to reach the app, and starts the screen's banner. */
    fun bannerScreen(list: String, firstId: String): Pair<Screen, AdCmsServer> {
        val cms = AdCmsServer.start(Gson().fromJson(list, JsonObject::class.java))
        val handler = BannerIdHandler.getInstance()
        handler.requestServerInfo("tiempo")
        idleUntil(10_000) { handler.bannerIds.firstOrNull() == firstId }
        val screen = Robolectric.buildActivity(Screen::class.java).setup().get()
        screen.startAds()
        return screen to cms
    }

    fun slot(screen: Screen): ViewGroup = screen.findViewById(R.id.ad_container)

    fun <T : View> find(view: View, type: Class<T>): T? {
        if (type.isInstance(view)) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), type)?.let { return it }
        return null
    }

    /** The tag of the stand-in ad of another network shown in the view, if any ("stub_ad_<network>"). */
    fun stubAdIn(view: View): String? {
        val tag = view.tag
        if (tag is String && tag.startsWith("stub_ad_")) return tag
        if (view is ViewGroup) for (i in 0 until view.childCount) stubAdIn(view.getChildAt(i))?.let { return it }
        return null
    }

    fun textOf(root: View?, id: Int): String? = root?.findViewById<TextView>(id)?.text?.toString()

    /** A finger's tap at the centre of [view] as the screen takes it: down and up on its window's root at that point, so
     *  it reaches whatever a finger would hit there. The view must be shown and have a size. */
    fun tap(view: View) {
        val name = if (view.id > 0) view.resources.getResourceEntryName(view.id) else view.toString()
        check(view.isShown && view.width > 0 && view.height > 0) { "$name is not shown or ${view.width}x${view.height}" }
        val at = IntArray(2).also(view::getLocationInWindow)
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val time = android.os.SystemClock.uptimeMillis()
        for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP))
            view.rootView.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, action, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** From the start (tutorial seen, the device in Madrid) to the main screen, whose controller it returns; each screen goes into [opened]. */
    fun openMain(opened: MutableList<org.robolectric.android.controller.ActivityController<*>>): org.robolectric.android.controller.ActivityController<lib.weather.main.MainActivity> {
        val app = RuntimeEnvironment.getApplication()
        SharedPreferenceManager.putBoolean("IS_SAW_TUTORIAL", true)
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        Robolectric.buildActivity(org.syvator.es.SplashActivity::class.java).also { opened += it }.setup()
        idleUntil(10_000) { shadowOf(app).peekNextStartedActivity() != null }
        val main = Robolectric.buildActivity(lib.weather.main.MainActivity::class.java, shadowOf(app).nextStartedActivity).also { opened += it }
        val fix = android.location.Location(android.location.LocationManager.GPS_PROVIDER).apply { latitude = 40.4168; longitude = -3.7038; time = System.currentTimeMillis() }
        shadowOf(main.get().getSystemService(android.location.LocationManager::class.java)).setLastKnownLocation(android.location.LocationManager.GPS_PROVIDER, fix)
        return main.setup()
    }

    /** Runs [block] at local noon (a zone picked for it): some weather talks are daytime ones, and a clear night has none for every character. */
    fun <T> atLocalNoon(block: () -> T): T {
        val saved = java.util.TimeZone.getDefault()
        val utcHour = java.util.Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC")).get(java.util.Calendar.HOUR_OF_DAY)
        var offset = (12 - utcHour + 24) % 24
        if (offset > 14) offset -= 24
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone(String.format(java.util.Locale.US, "GMT%+03d:00", offset)))
        try { return block() } finally { java.util.TimeZone.setDefault(saved) }
    }

    /** From the start (tutorial seen) to the main screen, then its settings button; each screen goes into [opened]. */
    fun openSettings(opened: MutableList<org.robolectric.android.controller.ActivityController<*>>): lib.weather.setting.SettingActivity {
        mainScreen(opened).binding.imgSetting.performClick()
        return next(opened) as lib.weather.setting.SettingActivity
    }

    /** From the start (tutorial seen) to the main screen; each screen goes into [opened]. */
    fun mainScreen(opened: MutableList<org.robolectric.android.controller.ActivityController<*>>): lib.weather.main.MainActivity {
        SharedPreferenceManager.putBoolean("IS_SAW_TUTORIAL", true)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        Robolectric.buildActivity(org.syvator.es.SplashActivity::class.java).also { opened += it }.setup()
        return next(opened) as lib.weather.main.MainActivity
    }

    /** Every delivery category read yesterday and due late tonight, but [code] due since midnight. */
    fun dueNowOthersLater(code: String) {
        val helper = lib.weather.delivery.delivery.data.DeliveryUserDBHelper.getInstance()
        helper.getCategoryRow(code)
        lib.weather.delivery.delivery.data.OnlyDeliveryDataManager.getInstance().getAllCategories().forEach {
            helper.category.updateCurrent(System.currentTimeMillis() - 24 * 3600 * 1000L, it["category_code"]!!, "0")
            helper.updateDefaultTime(it["category_code"]!!, if (it["category_code"] == code) "00:00" else "23:59")
        }
    }

    /** WCAG contrast ratio of two colours (alpha left out). */
    fun contrast(a: Int, b: Int): Double {
        fun lum(c: Int) = listOf(16, 8, 0).map { ((c shr it) and 0xFF) / 255.0 }
            .map { if (it <= 0.03928) it / 12.92 else Math.pow((it + 0.055) / 1.055, 2.4) }.let { 0.2126 * it[0] + 0.7152 * it[1] + 0.0722 * it[2] }
        return (maxOf(lum(a), lum(b)) + 0.05) / (minOf(lum(a), lum(b)) + 0.05)
    }

    /** The smallest size (px) of the words shown on [view]'s screen, [except] left out; null if it shows none. */
    fun smallestWords(view: View, except: View? = null): Float? {
        val sizes = mutableListOf<Float>()
        fun walk(v: View) {
            if (v === except || !v.isShown) return
            if (v is TextView && v.text.isNotBlank() && v.width > 0) sizes += v.textSize
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view.rootView)
        return sizes.minOrNull()
    }

    /** [button] shows [word] beside it: a shown text view reading it lies on or within 8 dp of the button, no smaller than
     *  the screen's other small words, at 4.5:1 or more on every point of the ground drawn under it. */
    fun assertWordBeside(button: View, word: String) {
        val name = if (button.id > 0) button.resources.getResourceEntryName(button.id) else button.toString()
        val shown = mutableListOf<TextView>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.toString().equals(word, true) && v.width > 0) shown += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(button.rootView)
        fun rect(v: View) = IntArray(2).also(v::getLocationInWindow).let { android.graphics.Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }
        val b = rect(button)
        fun gap(r: android.graphics.Rect) = maxOf(0, maxOf(r.left - b.right, b.left - r.right)) + maxOf(0, maxOf(r.top - b.bottom, b.top - r.bottom))
        val label = shown.minByOrNull { gap(rect(it)) } ?: throw AssertionError("$name: no \"$word\" shown")
        val r = rect(label)
        org.junit.Assert.assertTrue("$name: \"$word\" ${gap(r)} px away", gap(r) <= 8 * button.resources.displayMetrics.density)
        val small = smallestWords(label, label) ?: 0f
        org.junit.Assert.assertTrue("$name: \"$word\" at ${label.textSize} px, the screen's small words at $small", label.textSize >= small)
        label.visibility = View.INVISIBLE
        val root = label.rootView
        val ground = android.graphics.Bitmap.createBitmap(root.width, root.height, android.graphics.Bitmap.Config.ARGB_8888)
        root.draw(android.graphics.Canvas(ground))
        label.visibility = View.VISIBLE
        val worst = (0..4).flatMap { i -> (0..2).map { j -> ground.getPixel(r.left + (r.width() - 1) * i / 4, r.top + (r.height() - 1) * j / 2) } }
            .minOf { contrast(label.currentTextColor, it) }
        org.junit.Assert.assertTrue("$name: \"$word\" ${Integer.toHexString(label.currentTextColor)}, contrast $worst", worst >= 4.5)
    }

    /** [button]'s own face carries a word: its picture shown at its own size (not squeezed), and drawn alone, its ink stands
     *  at 4.5:1 or more on the face's main colour and is as tall as the capitals of the screen's smallest words. */
    fun assertWordOnFace(button: View) {
        val name = if (button.id > 0) button.resources.getResourceEntryName(button.id) else button.toString()
        check(button.isShown && button.width > 0) { "$name is not shown" }
        if (button is android.widget.ImageView) button.drawable.let {
            org.junit.Assert.assertTrue("$name: ${button.width}x${button.height} for its ${it.intrinsicWidth}x${it.intrinsicHeight} picture",
                button.width - button.paddingLeft - button.paddingRight >= it.intrinsicWidth && button.height - button.paddingTop - button.paddingBottom >= it.intrinsicHeight)
        }
        val face = android.graphics.Bitmap.createBitmap(button.width, button.height, android.graphics.Bitmap.Config.ARGB_8888)
        button.draw(android.graphics.Canvas(face))
        val w = face.width
        val h = face.height
        fun px(x: Int, y: Int) = face.getPixel(x, y)
        val box = (w * 3 / 10 until w * 7 / 10).flatMap { x -> (h * 3 / 10 until h * 7 / 10).map { y -> px(x, y) } }.filter { (it ushr 24) == 0xFF }
        val ground = box.groupingBy { it }.eachCount().maxByOrNull { it.value }?.key ?: throw AssertionError("$name: no face drawn")
        val ink = box.maxByOrNull { contrast(it, ground) }!!
        org.junit.Assert.assertTrue("$name: ink ${Integer.toHexString(ink)} on ${Integer.toHexString(ground)}, contrast ${contrast(ink, ground)}", contrast(ink, ground) >= 4.5)
        // a row's ink counts between the row's first and last pixel of the face's colour (what lies outside the face is left out)
        val rows = (0 until h).filter { y ->
            val fill = (0 until w).filter { px(it, y) == ground }
            fill.isNotEmpty() && (fill.first() until fill.last()).any { x -> (px(x, y) ushr 24) == 0xFF && contrast(px(x, y), ink) < 1.5 }
        }
        val small = smallestWords(button, button) ?: 0f
        org.junit.Assert.assertTrue("$name: its word ${rows.size} px tall, the screen's small words at $small px", rows.size >= 0.7 * small)
    }

    /** The activity the app starts next, created with the app's intent. */
    fun next(opened: MutableList<org.robolectric.android.controller.ActivityController<*>>): android.app.Activity {
        val app = RuntimeEnvironment.getApplication()
        idleUntil(10_000) { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        return Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(android.app.Activity::class.java), intent).also { opened += it }.setup().get()
    }
}
