package lib.page.core.ad.dialog.interstitial

import android.app.Application
import com.google.gson.Gson
import lib.page.core.ad.dialog.AdFullDialog
import lib.page.core.util.FirebaseOpenAdConfig
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The Digital Turbine (FairBid) interstitial module of the full-screen queue, on the served FairBid SDK. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DTInterstitialTest {

    @Test
    fun destroyingAnOlderInstanceLeavesTheNewerOnesListenerSet() {
        val app = RuntimeEnvironment.getApplication()
        val older = DTInterstitial(app, AdFullDialog())
        val newer = DTInterstitial(app, AdFullDialog())
        newer.load2(Gson().fromJson("""{"type":"dt_interstitial_v2","name":"d1","key":[{"dt_app_id":"1"},{"dt_interstitial_unit_id":"2"}]}""",
            FirebaseOpenAdConfig.KeysetModel::class.java))

        older.destroy2()
        // The listener the SDK holds (FairBid 3.59.0 keeps it here).
        assertSame(DTInterstitial.globalListener, com.fyber.fairbid.internal.g.a.j().a.get())
    }
}
