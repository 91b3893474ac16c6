/*
 * Drives the app under Robolectric from its splash screen through the main and settings screens,
 * and checks each permission ask along the way. These are the caution row's notification sheet and
 * then its overlay sheet, the call row's phone-state request, the main screen's location sheet
 * ahead of TedPermission's screen, and the Compose-drawn overlay guide. setUp resets preferences,
 * denies notifications and overlays, zeroes the click throttle and sets up TedPermission's
 * provider. Every screen built goes into a list that tearDown closes in reverse. Started
 * activities are read by nextIntent, which idles the main looper until the app starts one, and
 * each click first idles 400 ms.
 */
package lib.page.core

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Looper
import android.os.PowerManager
import android.preference.PreferenceManager
import android.provider.Settings
import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.gun0912.tedpermission.TedPermissionActivity
import lib.page.core.onboarding.OverlayGuideActivity
import lib.page.core.permissions.LocationBottomSheetDialog
import lib.page.core.permissions.NotificationPermissionBottomSheetDialog
import lib.page.core.permissions.OverlayPermissionBottomSheetDialog
import lib.page.core.util.ViewExtensions
import lib.weather.main.MainActivity
import lib.weather.setting.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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
import org.robolectric.shadows.ShadowSettings
import org.syvator.es.SplashActivity
import org.syvator.es.WeatherApp

/**
 * The permission asks of the app's screens, from the start (splash, tutorial seen) through the main
 * screen: the settings' caution row (notifications, then drawing over apps, each on its permission
 * sheet), its call row (phone state), and the main screen's location ask (its sheet first); the overlay guide screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = WeatherApp::class)
class PermissionsFromStartTest {

    /**
     * A getter, so every access reads the current test's application, cast to the WeatherApp the
     * Config names.
     */
    private val app get() = RuntimeEnvironment.getApplication() as WeatherApp

    @Before
    fun setUp() {
        // Every test starts from the same cleared preferences, with the tutorial counted as seen
        // and the review request off.
        PreferenceManager.getDefaultSharedPreferences(SharedPreferenceManager.appContext).edit().clear()
            .putBoolean("IS_SAW_TUTORIAL", true).putBoolean("SHOULD_REQUEST_REVIEW", false).commit()
        // Both the runtime permission and the app-level notification switch are turned off;
        // allowNotifications turns both back on together.
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        notifications(false)
        // With overlays also denied, the caution row has both of its asks left to make.
        ShadowSettings.setCanDrawOverlays(false)
        sdkstub.AppSlots.resumeComposeDispatcher()
        // the throttle's last click time is shared by the whole process (other tests' clocks)
        ViewExtensions::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(ViewExtensions, 0L)
        // the content providers the platform creates at the process start (the runtime permission ask's)
        Robolectric.setupContentProvider(com.gun0912.tedpermission.provider.TedPermissionProvider::class.java)
    }

    /**
     * Holds the controller of every activity built through open, mainScreen or the direct
     * buildActivity calls, in build order.
     */
    private val opened = mutableListOf<ActivityController<*>>()

    /** Screens opened here (the guide's looping animations) end with the test. */
    @After
    fun tearDown() {
        // Reverse order tears down the latest screen first. runCatching stops one failing teardown
        // from skipping the rest or failing the test.
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
    }

    private fun notifications(enabled: Boolean) =
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(enabled)

    /** Runs the looper until the app starts an activity; returns its intent. */
    private fun nextIntent(): Intent {
        // The deadline is 20 s of wall-clock time. Each pass idles the main looper and pops one
        // started intent. The 20 ms sleep between passes gives work on other threads time to post
        // back to the looper.
        val end = System.currentTimeMillis() + 20_000
        var intent: Intent? = null
        while (intent == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            intent = shadowOf(app).nextStartedActivity
            if (intent == null) Thread.sleep(20)
        }
        // Reaching the deadline without an intent fails the test here instead of returning null.
        return intent ?: throw AssertionError("no activity started")
    }

    private fun <T : Activity> open(type: Class<T>, intent: Intent): ActivityController<T> {
        // A start that goes to the wrong screen fails at this class check, before the activity is
        // built.
        assertEquals(type.name, intent.component?.className)
        return Robolectric.buildActivity(type, intent).setup().also { opened += it }
    }

    private fun mainScreen(): MainActivity {
        // The splash is built without an intent, as a launcher start would. The next activity it
        // starts must be MainActivity.
        opened += Robolectric.buildActivity(SplashActivity::class.java).setup()
        return open(MainActivity::class.java, nextIntent()).get()
    }

    private fun settings(): ActivityController<SettingActivity> {
        // The settings screen is reached through the main screen's setting icon. The queue is
        // cleared afterwards so that later nextIntent calls see only what the settings screen
        // starts.
        mainScreen().binding.imgSetting.performClick()
        return open(SettingActivity::class.java, nextIntent()).also { shadowOf(app).clearNextStartedActivities() }
    }

    private fun click(view: View) {
        // Idling 400 ms of looper time first moves the click past the throttle interval.
        // performClick returns false when no click listener ran, which fails the assertion.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400))
        assertTrue(view.performClick())
    }

    /** Notifications allowed: the runtime permission and the app's switch. */
    private fun allowNotifications() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        notifications(true)
    }

    /** The permission sheet the screen shows under [tag] ("notification", "overlay"). */
    private inline fun <reified T> sheet(screen: SettingActivity, tag: String): T {
        // Idling commits any pending fragment transaction before the lookup. A missing fragment
        // makes the cast fail.
        shadowOf(Looper.getMainLooper()).idle()
        return screen.supportFragmentManager.findFragmentByTag(tag) as T
    }

    @Test
    fun theCautionRowAsksForNotificationsThenOverlayOnTheirSheetsAndHidesOnceGranted() {
        val settings = settings()
        val setting = settings.get()
        // The row starts visible because setUp denied both notifications and overlays.
        assertEquals(View.VISIBLE, setting.binding.itemCaution.root.visibility)

        // the notification sheet; its button asks for the permission
        click(setting.binding.itemCaution.root)
        // The sheet's button does not request the permission from the settings screen; it starts
        // TedPermission's activity.
        click(sheet<NotificationPermissionBottomSheetDialog>(setting, "notification").binding.btnDone)
        val ask = nextIntent()
        assertEquals(TedPermissionActivity::class.java.name, ask.component?.className)
        // The grant is made before TedPermission's screen is built, so it finds the permission
        // already held when it runs.
        allowNotifications()
        opened += Robolectric.buildActivity(TedPermissionActivity::class.java, ask).setup()

        // granted: the overlay sheet next, whose button opens the system settings
        click(sheet<OverlayPermissionBottomSheetDialog>(setting, "overlay").binding.btnDone)
        // After the grant the overlay sheet appears, and its button must open the system
        // overlay-permission screen.
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, nextIntent().action)
        // granted there (and the battery exemption the row also asks for): the main screen comes back
        ShadowSettings.setCanDrawOverlays(true)
        // Once overlays and the battery exemption are both granted, the app must start
        // MainActivity with NOTI_REQUEST_PASS true; nextIntent keeps idling until it does.
        shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)
        val back = nextIntent()
        assertEquals(MainActivity::class.java.name, back.component?.className)
        assertTrue(back.getBooleanExtra("NOTI_REQUEST_PASS", false))
        // Pausing and resuming the settings screen makes it check the permissions again, after
        // which the row is gone.
        settings.pause().resume()
        assertEquals(View.GONE, setting.binding.itemCaution.root.visibility)
    }

    @Test
    fun aClosedNotificationSheetAsksNoMoreAndNotificationsTurnedOnLaterBringTheAskingScreenBack() {
        val setting = settings().get()
        click(setting.binding.itemCaution.root)
        // Dismissing the sheet instead of using its button: no overlay sheet follows, and the row
        // stays visible.
        sheet<NotificationPermissionBottomSheetDialog>(setting, "notification").dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(setting.supportFragmentManager.findFragmentByTag("overlay"))
        assertEquals(View.VISIBLE, setting.binding.itemCaution.root.visibility)

        // turned on in the system settings meanwhile
        allowNotifications()
        // After 1.1 s of looper time, the app must have started SettingActivity again, asking for
        // "notification" and "overlay" in that order through PERMISSION_REQUEST_LIST.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100))
        val back = nextIntent()
        assertEquals(SettingActivity::class.java.name, back.component?.className)
        assertEquals(arrayListOf("notification", "overlay"), back.getStringArrayListExtra("PERMISSION_REQUEST_LIST"))
    }

    /**
     * Collects every Text semantics value under node, depth first, with a parent's texts before
     * its children's.
     */
    private fun composeTexts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + node.children.flatMap { composeTexts(it) }

    private fun composeRoot(activity: Activity): SemanticsNode {
        // Searches the view tree depth first for the first view that is a ViewRootForTest, which
        // is the Compose host. Its unmerged semantics root keeps every node separate.
        fun find(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // Idling 500 ms lets composition and layout run before the tree is read. The !! fails the
        // test when no Compose host is found.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
        return find(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
    }

    @Test
    fun theOverlayGuideShowsItsStepsAndItsTapClosesIt() {
        val guideIntent = Intent(app, OverlayGuideActivity::class.java)

        // its switch animations loop for ever: frames only as the clock moves
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        val guide = open(OverlayGuideActivity::class.java, guideIntent).get()
        val root = composeRoot(guide)
        val texts = composeTexts(root)
        // the step in view (the list composes what it shows) and the button
        for (step in listOf(lib.weather.R.string.txt_overlay_new_guide_1_title, lib.weather.R.string.txt_overlay_new_guide_1_des,
                R.string.txt_overlay_new_guide_full_btn)) {
            // Passing texts as the message lists everything found when a string is missing.
            assertTrue(texts.toString(), guide.getString(step) in texts)
        }
        // a tap anywhere closes the guide, leaving the system settings under it
        val tap = generateSequence(listOf(root)) { level -> level.flatMap { it.children }.ifEmpty { null } }.flatten()
            .first { it.config.getOrNull(SemanticsActions.OnClick) != null }
        // The walk goes level by level and stops at the first empty level, so tap is the
        // shallowest clickable node. Invoking its OnClick action stands in for a finger's tap.
        tap.config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(guide.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(guide).resultCode)
        // The tap must also record OVERLAY_REQUESTED as true in the default preferences.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(SharedPreferenceManager.appContext).getBoolean("OVERLAY_REQUESTED", false))

        // back closes the guide unless it was started with force
        val plain = open(OverlayGuideActivity::class.java, Intent(guideIntent)).get()
        // The plain guide is built from a copy of the intent, so the force extra added below never
        // reaches it.
        plain.onBackPressed()
        assertTrue(plain.isFinishing)
        val forced = open(OverlayGuideActivity::class.java, Intent(guideIntent).putExtra("force", true)).get()
        forced.onBackPressed()
        // With force true, back is swallowed and the guide stays open.
        assertFalse(forced.isFinishing)
    }

    @Test
    fun theOverlayGuideShowsItsButtonOnScreen() {
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        val guide = open(OverlayGuideActivity::class.java, Intent(app, OverlayGuideActivity::class.java)).get()
        val root = composeRoot(guide)
        // The same level-by-level walk, this time picking the node whose only text is the
        // full-screen button's label.
        val button = generateSequence(listOf(root)) { level -> level.flatMap { it.children }.ifEmpty { null } }.flatten()
            .first { it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text } == listOf(guide.getString(R.string.txt_overlay_new_guide_full_btn)) }
        // Passes when the button has a height and its bottom edge lies inside the root's bounds.
        // The bounds are printed on failure.
        assertTrue(button.boundsInRoot.toString(), button.boundsInRoot.height > 0f && button.boundsInRoot.bottom <= root.boundsInRoot.bottom)
    }

    @Test
    fun theCallRowAsksForThePhoneStateAndHidesOnceGranted() {
        val setting = settings().get()
        assertEquals(View.VISIBLE, setting.binding.itemCall.root.visibility)
        click(setting.binding.itemCall.root)
        // The call row requests the permission from the settings screen itself, so the request is
        // read from that screen's shadow rather than from TedPermission.
        val ask = shadowOf(setting).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.READ_PHONE_STATE), ask.requestedPermissions.toList())

        // declined: the row stays, and the next tap (no rationale left) opens the app's settings
        setting.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        // The denied result is delivered straight to the screen, and the row stays visible.
        assertEquals(View.VISIBLE, setting.binding.itemCall.root.visibility)
        click(setting.binding.itemCall.root)
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, nextIntent().action)

        // The shadow grant is made first, so the screen's own permission check agrees with the
        // granted result passed in next.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        setting.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals(View.GONE, setting.binding.itemCall.root.visibility)
    }

    /** The main screen shows its location sheet before any system ask; its button asks through TedPermission's screen. */
    private fun locationAskThroughTheSheet(main: MainActivity): TedPermissionActivity {
        // Idling lets the main screen add its sheet fragment. No system request may have been made
        // yet.
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = main.supportFragmentManager.findFragmentByTag("LocationBottomSheetDialog") as LocationBottomSheetDialog
        assertNull(shadowOf(main).lastRequestedPermission)
        // the library's provider, which the system would create from the manifest
        Robolectric.setupContentProvider(com.gun0912.tedpermission.provider.TedPermissionProvider::class.java, "${app.packageName}.tedpermissionprovider")
        click(sheet.binding.btnOk)
        // The sheet's OK button must start TedPermissionActivity, which open checks before
        // building it.
        return open(TedPermissionActivity::class.java, nextIntent()).get()
    }

    @Test
    fun theMainScreenAsksForTheLocationWithItsSheetFirstAndADeclineShowsTheSamplePlace() {
        val main = mainScreen()
        val ted = locationAskThroughTheSheet(main)
        // The system request comes from TedPermission's screen, not from the main screen.
        val ask = shadowOf(ted).lastRequestedPermission
        assertNotNull(ask)
        assertTrue(Manifest.permission.ACCESS_FINE_LOCATION in ask.requestedPermissions)

        // Every requested permission is denied, in a result array the same size as the request.
        ted.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, IntArray(ask.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, main.binding.imgNoGps.visibility)
        // A decline stores the sample coordinates as "lat::lon" in LAST_LOCATION and shows the
        // no-GPS image.
        assertEquals("${MainActivity.SAMPLE_LAT}::${MainActivity.SAMPLE_LON}", SharedPreferenceManager.getString("LAST_LOCATION", null))
        // asked once: a later start leaves it to the no-GPS button
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(again.supportFragmentManager.findFragmentByTag("LocationBottomSheetDialog"))
        assertEquals(View.VISIBLE, again.binding.imgNoGps.visibility)
    }

    @Test
    fun aLocationGrantedOnTheMainScreenIsUsed() {
        val main = mainScreen()
        // This fix becomes the last known GPS location, so the app has known coordinates to read
        // once access is granted.
        val fix = android.location.Location(LocationManager.GPS_PROVIDER).apply { latitude = 37.3891; longitude = -5.9845; time = System.currentTimeMillis() }
        shadowOf(main.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix)
        val ted = locationAskThroughTheSheet(main)
        val ask = shadowOf(ted).lastRequestedPermission
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Both location permissions are granted in the shadow and then reported as granted to
        // TedPermission's screen.
        ted.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, IntArray(ask.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, main.binding.imgNoGps.visibility)
        // The fix is stored as given, joined with "::": 37.3891 and -5.9845 become
        // "37.3891::-5.9845".
        assertEquals("37.3891::-5.9845", SharedPreferenceManager.getString("LAST_LOCATION", null))
        assertNull(main.supportFragmentManager.findFragmentByTag("LocationBottomSheetDialog"))
    }

    /** A finger's tap at the centre of [view], once the click throttle's interval has passed. */
    private fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400))
        // Unlike click, this goes through touch dispatch at the view's centre rather than
        // performClick.
        sdkstub.AppSlots.tap(view)
    }

    @Test
    fun aTapOnAPermissionSheetAsksAsItsButtonDoes() {
        val setting = settings().get()
        click(setting.binding.itemCaution.root)
        // Tapping the sheet's fieldAll area instead of btnDone must start the same TedPermission
        // ask.
        tap(sheet<NotificationPermissionBottomSheetDialog>(setting, "notification").binding.fieldAll)
        val ask = nextIntent()
        assertEquals(TedPermissionActivity::class.java.name, ask.component?.className)
        allowNotifications()
        opened += Robolectric.buildActivity(TedPermissionActivity::class.java, ask).setup()
        // After the grant, a tap on the overlay sheet's area must also open the overlay-permission
        // settings.
        tap(sheet<OverlayPermissionBottomSheetDialog>(setting, "overlay").binding.fieldAll)
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, nextIntent().action)
    }
}
