/*
 * Loads a RenlaRix 300x250 banner for the full-screen ad dialog once the SDK has initialized.
 * load2 starts SDK init, whose callbacks only set the initialized flag. A main-thread coroutine
 * polls that flag, and when it turns true the companion's loadBannerAd creates the banner and
 * reports back to the dialog. A successful ad load inflates the layout into binding, which isReady
 * checks and show attaches. destroy2 cancels the polling job, destroys the banner and clears
 * binding.
 */
package lib.page.core.ad.dialog.banner

import lib.page.core.util.onThrottleClick
import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import com.renlarix.sdk.AdError
import com.renlarix.sdk.RenlaRix
import com.renlarix.sdk.RenlaRixBannerAd
import com.renlarix.sdk.RenlaRixSettings
import com.renlarix.sdk.SdkInitListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import lib.page.core.ad.dialog.AdFullDialog
import lib.page.core.ad.dialog.BaseAdFull
import lib.page.core.databinding.LayoutRenlarixMrecFullBinding
import lib.page.core.util.CLog
import lib.page.core.util.FirebaseOpenAdConfig.KeysetModel
import lib.page.core.util.ViewExtensions

/**
 * Shows a RenlaRix 300x250 banner in the full-screen ad dialog once the SDK reports init
 * success.
 */
class RenlaRixMrecFull(val context: Context, val dialog: AdFullDialog) : BaseAdFull() {

    /**
     * Written only by the SDK init callbacks and read by the polling loop; an init error leaves it
     * false, so the loop runs until the timeout.
     */
    private var initialized = false
    private var bannerAd: RenlaRixBannerAd? = null
    private var initJob: Job? = null

    override fun load2(keySetModel: KeysetModel) {
        RenlaRix.init(object : SdkInitListener {
            override fun onInitError() {
                initialized = false
            }

            override fun onInitSuccess() {
                initialized = true
            }
        })

        initJob = CoroutineScope(Dispatchers.Main).launch {
            try {
                // Wait up to 2 seconds for the SDK to finish initializing.
                val result = withTimeout(2000) {
                    while (!initialized) {
                        CLog.v("delay loop")
                        // Polling every 200 ms within the 2000 ms limit gives about ten checks;
                        // when time runs out, withTimeout throws into the catch below.
                        delay(200)
                    }
                    true
                }
                if (result == true) {
                    loadBannerAd(this@RenlaRixMrecFull, keySetModel)
                } else {
                    dialog.onLoadFail(keySetModel)
                }
            } catch (e: Throwable){
                // A timeout cancels only the inner block, so the job is still active and a failure
                // is reported. When destroy2 has cancelled the job, isActive is false and no
                // callback fires. Exceptions thrown by loadBannerAd also end up here.
                if (isActive) {
                    dialog.onLoadFail(keySetModel)
                }
            }
        }

    }

    override fun destroy2() {
        // Cancelling first stops a pending poll from creating a banner after teardown.
        initJob?.cancel()
        initJob = null
        bannerAd?.run {
            destroy()
        }
        binding = null
    }

    /**
     * True only after onAdLoaded has inflated the layout.
     */
    override fun isReady(): Boolean = binding != null

    private var binding: LayoutRenlarixMrecFullBinding? = null

    override fun show(container: RelativeLayout, activity: FragmentActivity) {
        if (isReady()) {
            binding?.root?.run {
                container.addView(this, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))
            }
        } else {
            // Without a loaded ad, the dialog is dismissed rather than shown empty.
            dialog.dismissAllowingStateLoss()
        }
    }

    companion object {
        /**
         * Runs after init succeeds. A missing renlarix_banner_key reports a load failure and
         * creates no banner. Results are written through full, onto the instance's bannerAd and
         * binding.
         */
        fun loadBannerAd(full: RenlaRixMrecFull, keySetModel: KeysetModel) {
            RenlaRixSettings.setTestMode(false)
            val bannerPlacementId = keySetModel.getKeySet()["renlarix_banner_key"]
                ?: return full.dialog.onLoadFail(keySetModel)

            full.bannerAd = RenlaRixBannerAd(
                full.context,
                bannerPlacementId, RenlaRixBannerAd.AdSize.BANNER_300x250
            ).apply {
                _setTestMode(false)
            }

            full.bannerAd?.run {
                setListener(object :
                    RenlaRixBannerAd.Listener {
                    override fun onAdLoaded() {
                        // The ad has been successfully loaded.
                        LayoutRenlarixMrecFullBinding.inflate(
                            LayoutInflater.from(full.context),
                            null,
                            false
                        ).apply {
                            // binding is set before onLoaded below, so isReady is already true
                            // when the dialog reacts.
                            full.binding = this

                            adClose.onThrottleClick {
                                full.dialog.dismissAllowingStateLoss()
                            }
                            // Both close controls dismiss the dialog.
                            progressCloseBtn.onThrottleClick {
                                full.dialog.dismissAllowingStateLoss()
                            }
                            // The SDK banner view itself is placed inside the inflated layout's
                            // container.
                            bannerView.addView(full.bannerAd)
                        }
                        full.dialog.onLoaded(keySetModel)
                    }

                    override fun onAdNotFilled() {
                        // A valid ad was not found.
                        full.dialog.onLoadFail(keySetModel)
                    }

                    override fun onAdError(adError: AdError) {
                        // No valid ad received.
                        full.dialog.onLoadFail(keySetModel)
                    }

                    override fun onAdRendered() {
                        // The ad will be rendered to the screen.
                    }

                    override fun onAdClicked() {
                        // The ad has been clicked.
                        full.dialog.onClick(keySetModel)
                    }

                    // An expiry is reported as a load failure, the same as no fill or an error.
                    override fun onAdExpired() {
                        // The ad has expired.
                        full.dialog.onLoadFail(keySetModel)
                    }

                    override fun onAdCollapsed() {
                        // The ad has collapsed.
                    }

                    override fun onAdExpanded() {
                        // The ad has expanded.
                    }
                })
                loadAd()
            }
        }
    }
}
