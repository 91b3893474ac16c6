/*
 * Loads a medium-rectangle LevelPlay banner for a full-screen ad dialog and shows it with close
 * controls. load2 reads keys from the keyset, sets metadata, starts LevelPlay init and arms a
 * two-second timeout; LoadAdInitListener cancels that timeout and creates the banner view, and
 * CreateBannerAdListener inflates the binding and sets loaded. show attaches the binding to a
 * container, and destroy2 tears the view down. Results reach the caller only through
 * dialog.onLoaded and dialog.onLoadFail.
 */
package lib.page.core.ad.dialog.banner

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import com.amazon.device.ads.AdRegistration
import com.unity3d.mediation.LevelPlay
import com.unity3d.mediation.LevelPlayInitRequest
import com.unity3d.mediation.banner.LevelPlayBannerAdView
import lib.page.core.LevelPlayMrecDismissAction
import lib.page.core.ad.dialog.AdFullDialog
import lib.page.core.ad.dialog.BaseAdFull
import lib.page.core.databinding.LayoutCommonMrecBinding
import lib.page.core.util.CLog
import lib.page.core.util.FirebaseOpenAdConfig
import lib.page.core.util.onThrottleClick

class LevelPlayMrecFull(
    val context: Context,
    val dialog: AdFullDialog,
): BaseAdFull() {
    /**
     * Main-looper handler, so the timeout runnable runs on the main thread.
     */
    val handler = Handler(Looper.getMainLooper())
    var bannerView: LevelPlayBannerAdView? = null
    var binding: LayoutCommonMrecBinding? = null
    var loaded = false
    var timeoutTask: Runnable? = null

    override fun destroy2() {
        cancelTimeout()
        bannerView?.setBannerListener(null)
        bannerView?.destroy()
        bannerView = null
        this.binding = null
        CLog.e("destory")
    }

    override fun isReady(): Boolean = loaded

    override fun load2(model: FirebaseOpenAdConfig.KeysetModel) {
        // A missing app key or unit id reports failure and returns before any SDK call is made or
        // the timeout is set.
        val appKey = model.getKeySet()["levelplay_app_key"] ?: return dialog.onLoadFail(model)
        val adUnitId = model.getKeySet()["levelplay_unit_id"] ?: return dialog.onLoadFail(model)
        LevelPlay.setMetaData("Meta_IS_CacheFlag", "ALL")
        LevelPlay.setMetaData("Pangle_COPPA", "0")
        LevelPlay.setMetaData("Vungle_coppa", "false")
        LevelPlay.setMetaData("InMobi_AgeRestricted", "false")
        LevelPlay.setMetaData("AppLovin_AgeRestrictedUser", "false")
        LevelPlay.setMetaData("UnityAds_coppa", "false")
        val apsKey = model.getKeySet()["levelplay_aps_app_key"]
        // Null and empty keys both skip APS registration.
        if (apsKey?.isNotEmpty() == true) {
            AdRegistration.getInstance(apsKey, context)
        }
        CLog.v("appKey : $appKey, unitId: $adUnitId")
        LevelPlay.init(context, LevelPlayInitRequest.Builder(appKey).build(), LoadAdInitListener(this, model, adUnitId))
        // Delayed task; cancelled once initialization reports back
        timeoutTask = Runnable {
            // Logs the timeout first, then reports the load failure to the dialog with the keyset.
            CLog.e("TimeOut")
            dialog.onLoadFail(model)
        }
        // The timeout covers only the init stage; nothing here limits how long the banner load
        // itself takes.
        handler.postDelayed(timeoutTask!!, 2000)
    }

    override fun show(container: RelativeLayout, activity: FragmentActivity) {
        // Before onAdLoaded runs, binding is null, so these safe calls make show add nothing.
        binding?.progressCloseBtn?.onThrottleClick(
            LevelPlayMrecDismissAction(this, 0)
        )
        binding?.btnClose?.onThrottleClick(
            LevelPlayMrecDismissAction(this, 1)
        )
        binding?.root?.let {
            container.addView(it, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))
        }
    }

    fun cancelTimeout() {
        timeoutTask?.let { handler.removeCallbacks(it) }
        timeoutTask = null
    }
}
