/*
 * Checks the app's AdFit full-screen modules in the queue built by BaseApplication.loadAdFull.
 * queue opens a fresh screen, queues the given AdFit type ahead of a fallback entry, waits until
 * the queue's module is ready and returns it, so the result's class tells which entry served.
 * No-fill is switched on through the ads.stub.nofill system property, and tearDown clears it so it
 * cannot leak into later tests. The click test reaches the MREC module's private adView and looks
 * for the click event in Robolectric's ShadowLog.
 */
package com.kakao.adfit

import android.app.Application
import android.content.pm.ApplicationInfo
import android.view.ViewGroup
import com.google.gson.Gson
import lib.page.core.BaseApplication
import lib.page.core.ad.dialog.banner.AdfitMrecFull
import lib.page.core.ad.dialog.interstitial.AdFitInterstitial
import lib.page.core.util.FirebaseOpenAdConfig
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import sdkstub.AppSlots

/**
 * The app's AdFit module in the full-screen queue (AdFullDialog, type "adfit_interstitial") on the AdFit
 * API stand-in: it loads and is the queue's ad; with no fill from AdFit the queue moves to its next entry.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdFitFullScreenTest {
    @Before
    fun setUp() = AppSlots.setUp()

    @After
    fun tearDown() {
        System.clearProperty("ads.stub.nofill")
    }

    private fun model(json: String) = Gson().fromJson(json, FirebaseOpenAdConfig.KeysetModel::class.java)

    /**
     * Each call builds its own screen and uses its own action key, so two calls in one test do not
     * share a queue.
     */
    private fun queue(action: String, type: String = "adfit_interstitial"): Any? {
        val screen = Robolectric.buildActivity(AppSlots.Screen::class.java).setup().get()
        BaseApplication.loadAdFull(screen, action, arrayListOf(
            model("""{"type":"$type","name":"a1","is_show":true,"key":[{"ad_unit_id":"DAN-1"}]}"""),
            model("""{"type":"admob","name":"l2","is_show":true,"key":[{"ad_unit_id":"unit-1"}]}""")), screen)
        AppSlots.idleUntil(15_000) { BaseApplication.adFullMap[action]?.adFullDialog?.adModule?.isReady() == true }
        return BaseApplication.adFullMap[action]?.adFullDialog?.adModule
    }

    @Test
    fun adFitLoadsFirstAndANoFillMovesTheQueueOn() {
        assertTrue(queue("adfit_ok") is AdFitInterstitial)

        // From here on AdFit has no fill, so the second queue has to end on its fallback entry.
        System.setProperty("ads.stub.nofill", "adfit")
        val next = queue("adfit_nf")
        assertFalse(next is AdFitInterstitial)
        assertTrue(next != null)
    }

    @Test
    fun aTapOnTheAdFitMrecIsLoggedAsAClick() {
        // CLog (which the event log goes through) writes only in a debuggable app.
        RuntimeEnvironment.getApplication().applicationInfo.apply { flags = flags or ApplicationInfo.FLAG_DEBUGGABLE }
        // queue returns Any?, so the result is cast to the MREC type; adView is private and is
        // reached by reflection.
        val mrec = queue("adfit_mrec", "adfit_mrec_full") as AdfitMrecFull
        val adView = AdfitMrecFull::class.java.getDeclaredField("adView").apply { isAccessible = true }.get(mrec) as ViewGroup
        ShadowLog.clear()
        // Tapping the first child and then idling the main looper lets any work the click queued
        // run before ShadowLog is read.
        adView.getChildAt(0).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(ShadowLog.getLogs().any { "adf_click" in it.msg })
    }
}
