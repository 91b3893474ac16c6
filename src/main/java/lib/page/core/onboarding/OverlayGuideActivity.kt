package lib.page.core.onboarding

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.compose.runtime.remember
import lib.page.core.BaseActivity2
import lib.page.core.BaseApplication
import lib.page.core.OverlayGuideAction
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.LocaleContextWrapper

class OverlayGuideActivity : BaseActivity2() {

    /**
     * Wraps the base context with the app-wide locale before super, so this activity's resources
     * follow that locale.
     */
    override fun attachBaseContext(newBase: Context) {
        CLog.e("langauge ${BaseApplication.locale}")
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase, BaseApplication.locale))
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventLogger.sendEventLog("onboarding_overlayguide_2_show")
        CLog.e("JDI_HH", "onCreate()")
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // When "force" is true, the screen gets isForce and back presses are ignored.
        val force = intent.getBooleanExtra("force", false)
        setContent {
            permissionGuideScreen(
                isForce = force,
                moveToApps = remember(this) { OverlayGuideAction(this, 0) },
                moveToGuide = remember(this) { OverlayGuideAction(this, 1) },
            )
        }
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onBackPressed() {
        // Back only works when the activity was not started with force set.
        if (this.intent.getBooleanExtra("force", false) == false) {
            super.onBackPressed()
        }
    }
}
