/*
 * Shows a full-screen ad as a dialog fragment by trying a list of ad configurations in order: load
 * copies the list into a queue, and peekAndInit polls the first showable entry, builds its ad
 * module with a reference to this dialog and starts loading. A failure reported through onLoadFail
 * destroys that module and tries the next entry; an empty queue ends in
 * BaseApplication.clearAdFull. show adds the fragment as NativeAdDialog only once the module is
 * ready, and onViewCreated gives the module the ad layout. The disposed flag turns late callbacks
 * into no-ops, and most steps log an event named from a short type, short level name and action.
 */
package lib.page.core.ad.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.LinkedList
import java.util.Queue
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lib.page.core.BaseApplication
import lib.page.core.BaseApplication2
import lib.page.core.R
import lib.page.core.SharedPreferenceManager
import lib.page.core.ad.DebugAdConfig
import lib.page.core.ad.dialog.banner.APSMrecFull
import lib.page.core.ad.dialog.banner.AdfitMrecFull
import lib.page.core.ad.dialog.banner.AdpieBannerFull
import lib.page.core.ad.dialog.banner.AdpopcornMrecFull
import lib.page.core.ad.dialog.banner.ChartboostMrecFull
import lib.page.core.ad.dialog.banner.DigitalTurbineMrecFull
import lib.page.core.ad.dialog.banner.ExelbidMrecFullMed
import lib.page.core.ad.dialog.banner.LevelPlayMrecFull
import lib.page.core.ad.dialog.banner.LineMrecFull
import lib.page.core.ad.dialog.banner.MintegralMrecFull
import lib.page.core.ad.dialog.banner.RenlaRixMrecFull
import lib.page.core.ad.dialog.banner.PangleMrecFull
import lib.page.core.ad.dialog.banner.PubmaticMrec320x480Full
import lib.page.core.ad.dialog.banner.PubmaticMrecFull
import lib.page.core.ad.dialog.banner.PubnativeMrecFull
import lib.page.core.ad.dialog.banner.TaboolaMrec320x480Full
import lib.page.core.ad.dialog.banner.TappxMrecFull
import lib.page.core.ad.dialog.banner.YandexMrecFull
import lib.page.core.ad.dialog.interstitial.APSInterstitial
import lib.page.core.ad.dialog.interstitial.AdFitInterstitial
import lib.page.core.ad.dialog.interstitial.AdManInterstitial
import lib.page.core.ad.dialog.interstitial.AdPieInterstitial
import lib.page.core.ad.dialog.interstitial.AdPopcornInterstitial
import lib.page.core.ad.dialog.interstitial.AdPopcornInterstitialVideo
import lib.page.core.ad.dialog.interstitial.AdmobInterstitial
import lib.page.core.ad.dialog.interstitial.CaulyInterstitial
import lib.page.core.ad.dialog.interstitial.ChartboostInterstitial
import lib.page.core.ad.dialog.interstitial.CubidInterstitial
import lib.page.core.ad.dialog.interstitial.DTInterstitial
import lib.page.core.ad.dialog.interstitial.LiftOffInterstitial
import lib.page.core.ad.dialog.interstitial.RenlaRixInterstitial
import lib.page.core.ad.dialog.interstitial.PangleInterstitial
import lib.page.core.ad.dialog.interstitial.PubmaticInterstitial
import lib.page.core.ad.dialog.interstitial.TNKInterstitial
import lib.page.core.ad.dialog.interstitial.TappxInterstitial
import lib.page.core.ad.dialog.interstitial.YandexInterstitial
import lib.page.core.ad.dialog.interstitial.ZMaticooInterstitial
import lib.page.core.ad.dialog.nativefull.NativeAdPieFull
import lib.page.core.ad.dialog.nativefull.NativeAdmobFull
import lib.page.core.ad.dialog.nativefull.NativeAdpopcornFull
import lib.page.core.ad.dialog.nativefull.NativeExelbidFullMed
import lib.page.core.ad.dialog.nativefull.NativeLevelPlayFull
import lib.page.core.ad.dialog.nativefull.NativeMintegralFull
import lib.page.core.ad.dialog.nativefull.NativeLorreraFull
import lib.page.core.ad.dialog.nativefull.NativePangleFull
import lib.page.core.ad.dialog.nativefull.NativePubmaticFull
import lib.page.core.ad.dialog.nativefull.NativePubnativeFull
import lib.page.core.ad.dialog.nativefull.NativeYandexFull
import lib.page.core.databinding.DialogFullAdBinding
import lib.page.core.util.BaseCoreDialogFragment
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.FirebaseOpenAdConfig
import lib.page.core.util.SampledEvent
import lib.page.core.util.SampledEventRepository
import lib.page.core.util.ToastUtil2
import lib.page.core.util.ViewExtensions
import lib.page.core.util.ViewExtensions.onThrottleClick

/**
 * disposed is never set back to false, so once an instance is dismissed or destroyed it ignores
 * every later callback; the fields that load sets are plain properties, which is why onCreate
 * dismisses an instance recreated from saved state.
 */
class AdFullDialog : BaseCoreDialogFragment() {

    companion object {
        /**
         * These values, not the constant names, are what KeysetModel.type must equal in
         * peekAndInit, and getShortType repeats them as literals, so a changed value must be
         * changed there too; several names differ from their values, e.g. TYPE_ADPIE2_NATIVE_FULL
         * is adpie3_native_full and TYPE_TNK_INTERSTITIAL is tnk2_interstitial.
         */
        const val TYPE_PUBNATIVE_NATIVE_FULL = "pubnative_native_full"
        const val TYPE_PUBNATIVE_MREC_FULL = "pubnative_mrec_full"
        const val TYPE_PUBMATIC_MREC_FULL = "pubmatic_mrec_full"
        const val TYPE_ADMOB_INTERSTITIAL = "admob_interstitial"
        const val TYPE_PUBMATIC_MREC_320X480 = "pubmatic_mrec_320x480"
        const val TYPE_EXELBID_NATIVE_FULL = "exelbid_native_full"
        const val TYPE_EXELBID_MREC_FULL = "exelbid_mrec_full"
        const val TYPE_PUBMATIC_INTERSTITIAL = "pubmatic_interstitial"
        const val TYPE_PUBMATIC_NATIVE_FULL = "pubmatic_native_full"
        const val TYPE_TABOOLA_MREC_320X480 = "taboola_mrec_320x480"
        const val TYPE_YANDEX_NEW_NATIVE_FULL = "yandex_new_native_full"
        const val TYPE_YANDEX_NEW_MREC_FULL = "yandex_new_mrec_full"
        const val TYPE_ADMOB = "admob"
        const val TYPE_LINE_MREC_FULL = "line_mrec_full"
        const val TYPE_TAPPX_MREC_FULL = "tappx_mrec_full"
        const val TYPE_TAPPX_INTERSTITIAL = "tappx_interstitial"
        const val TYPE_PANGLE_MREC_FULL = "pangle_mrec_full"
        const val TYPE_PANGLE_NATIVE_FULL = "pangle_native_full"
        const val TYPE_PANGLE_INTERSTITIAL = "pangle_interstitial"
        const val TYPE_ADPOPCORN_NATIVE_FULL = "adpopcorn2_native_full"
        const val TYPE_RENLARIX_MREC_FULL = "renlarix_mrec_full"
        const val TYPE_RENLARIX_INTERSTITIAL = "renlarix_interstitial"
        const val TYPE_ADPIE2_NATIVE_FULL = "adpie3_native_full"
        const val TYPE_ADPIE_INTERSTITIAL = "adpie_interstitial"
        const val TYPE_ADPIE_MREC_FULL = "adpie_mrec_full"
        const val TYPE_APS_MREC_FULL = "aps_mrec_full"
        const val TYPE_APS_INTERSTITIAL = "aps_interstitial"
        const val TYPE_DT_MREC_FULL = "dt_mrec_full"
        const val TYPE_ADPOPCORN_MREC_FULL = "adpopcorn_mrec_full"
        const val TYPE_ADPOPCORN_INTERSTITIAL = "adpopcorn_interstitial"
        const val TYPE_ADPOPCORN_INTERSTITIAL_VIDEO = "adpopcorn_interstitial_video"
        const val TYPE_ADFIT_MREC_FULL = "adfit_mrec_full"
        const val TYPE_ADFIT_INTERSTITIAL = "adfit_interstitial"
        const val TYPE_MINTEGRAL_NATIVE_FULL = "mintegral_native_full"
        const val TYPE_MINTEGRAL_MREC_FULL = "mintegral_mrec_full"
        const val TYPE_ADMAN_INTERSTITIAL = "adman_interstitial"
        const val TYPE_LORRERA_NATIVE_FULL = "lorrera_native_full"
        const val TYPE_CAULY_INTERSTITIAL = "cauly_interstitial"
        const val TYPE_TNK_INTERSTITIAL = "tnk2_interstitial"
        const val TYPE_YANDEX_INTERSTITIAL = "yandex_interstitial"
        const val TYPE_ADPOPCORN_VIDEO_MIX = "adpopcorn_video_mix"
        const val TYPE_DT_INTERSTITIAL = "dt_interstitial_v2"
        const val TYPE_ZMATICOO_INTERSTITIAL = "zmaticoo_interstitial"
        const val TYPE_LIFTOFF_INTERSTITIAL = "liftoff_interstitial"
        const val TYPE_CHARTBOOST_INTERSTITIAL = "chartboost_interstitial"
        const val TYPE_CHARTBOOST_MREC_FULL = "chartboost_mrec_full"
        const val TYPE_NEW_CUBID_INTERSTITIAL = "new_cubid_interstitial"
        /**
         * Collects the TYPE_ constants grouped by network; the literal types peekAndInit also
         * accepts, level_play_native_full_v2, level_play_mrec_full and playlevel_mrec_full, are
         * not in this list.
         */
        val ALL_AD_TYPES = listOf(
            TYPE_ADMOB,
            TYPE_ADMOB_INTERSTITIAL,

            TYPE_EXELBID_NATIVE_FULL,
            TYPE_EXELBID_MREC_FULL,

            TYPE_PUBMATIC_NATIVE_FULL,
            TYPE_PUBMATIC_MREC_FULL,
            TYPE_PUBMATIC_MREC_320X480,
            TYPE_PUBMATIC_INTERSTITIAL,

            TYPE_ADPIE2_NATIVE_FULL,
            TYPE_ADPIE_MREC_FULL,
            TYPE_ADPIE_INTERSTITIAL,

            TYPE_PUBNATIVE_MREC_FULL,
            TYPE_PUBNATIVE_NATIVE_FULL,

            TYPE_TABOOLA_MREC_320X480,

            TYPE_YANDEX_NEW_NATIVE_FULL,
            TYPE_YANDEX_NEW_MREC_FULL,

            TYPE_ADPOPCORN_NATIVE_FULL,
            TYPE_ADPOPCORN_MREC_FULL,
            TYPE_ADPOPCORN_INTERSTITIAL,
            TYPE_ADPOPCORN_INTERSTITIAL_VIDEO,
            TYPE_ADPOPCORN_VIDEO_MIX,

            TYPE_PANGLE_NATIVE_FULL,
            TYPE_PANGLE_MREC_FULL,
            TYPE_PANGLE_INTERSTITIAL,

            TYPE_TAPPX_MREC_FULL,
            TYPE_TAPPX_INTERSTITIAL,

            TYPE_MINTEGRAL_NATIVE_FULL,
            TYPE_MINTEGRAL_MREC_FULL,

            TYPE_LINE_MREC_FULL,

            TYPE_RENLARIX_MREC_FULL,
            TYPE_RENLARIX_INTERSTITIAL,

            TYPE_DT_MREC_FULL,
            TYPE_DT_INTERSTITIAL,

            TYPE_APS_MREC_FULL,
            TYPE_APS_INTERSTITIAL,

            TYPE_ADFIT_MREC_FULL,
            TYPE_ADFIT_INTERSTITIAL,

            TYPE_NEW_CUBID_INTERSTITIAL,

            TYPE_LORRERA_NATIVE_FULL,

            TYPE_CAULY_INTERSTITIAL,
            TYPE_TNK_INTERSTITIAL,

            TYPE_ZMATICOO_INTERSTITIAL,

            TYPE_ADMAN_INTERSTITIAL,

            TYPE_LIFTOFF_INTERSTITIAL,
            TYPE_CHARTBOOST_INTERSTITIAL,
            TYPE_CHARTBOOST_MREC_FULL,
        )

        /**
         * Both click handlers go through the overridden dismissAllowingStateLoss, so a tap after
         * dismissal or while detached is ignored instead of throwing.
         */
        private inline fun AdFullDialog.dismissOnRootClick(it: View) {
            dismissAllowingStateLoss()
        }

        private inline fun AdFullDialog.dismissOnCloseClick(it: View) {
            dismissAllowingStateLoss()
        }

        /**
         * Called only from onClick's main-thread block, so disposed is checked again here in case
         * the block ran after dismissal. Two events go out: click_native_it with the raw level
         * name before the short type, then adf_click; e.g. type pangle_interstitial, name
         * pangle_high and action exit give click_native_it_pangle_high_pgl_i and
         * adf_click_pgl_i_high_exit.
         */
        private inline fun AdFullDialog.handleClick(model: FirebaseOpenAdConfig.KeysetModel) {
            if (disposed) return
            CLog.d("onClick Ad")
            EventLogger.sendEventLog(
                eventName(
                    "click_native_it",
                    model.name,
                    getShortType(model.type)
                )
            )
            EventLogger.sendEventLog(
                eventName(
                    "adf_click",
                    getShortType(model.type),
                    getShortName(model.name),
                    actionName
                )
            )
        }

        /**
         * Runs on the main thread through onLoadFail: logs the failure, destroys the current
         * module and calls peekAndInit for the next queued entry. Because peekAndInit itself calls
         * onLoadFail for unknown types or a missing activity context, a run of such entries on the
         * main thread recurses one level per entry until one starts loading or the queue is empty.
         */
        private inline fun AdFullDialog.handleLoadFail(model: FirebaseOpenAdConfig.KeysetModel?) {
            if (disposed) return
            CLog.v("onLoadFail : $model")
            // The sampling check and the insert use the application context from BaseApplication2
            // rather than mContext.
            val appContext = BaseApplication2.getAppContext()!!
            // Packages chosen for sampling store the event with an S_ prefix through
            // SampledEventRepository; every other package sends it straight to EventLogger.
            val sample = SampledEventRepository.isSampleTargetPackage(appContext)
            if (sample) {
                val ev = if (model != null) {
                    // A blank level name is left out instead of being passed to getShortName,
                    // which would log it as none; e.g. type tappx_interstitial, a blank name and
                    // action exit give S_adf_err_tpx_i_exit.
                    if (model.name.isNotBlank())
                        eventName(
                            "S_adf_err", getShortType(model.type),
                            getShortName(model.name), actionName
                        )
                    else
                        eventName("S_adf_err", getShortType(model.type), actionName)
                } else {
                    // Without a model the failing module's simple class name takes the type's
                    // place; with no module either, that part is empty, so action exit yields
                    // S_adf_err__exit and an empty action yields S_adf_err after trimming.
                    eventName("S_adf_err", adModule?.javaClass?.simpleName ?: "", actionName)
                }
                // The insert runs on the process lifecycle scope on IO with a handler that drops
                // errors, so it is not tied to this dialog and a failed insert never propagates
                // into handleLoadFail.
                ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, _ -> }) {
                    SampledEventRepository(appContext)
                        .insertSampledEvent(SampledEvent(eventName = ev))
                        .join()
                }
            } else {
                // Same names without the S_ prefix, sent at once; e.g. type pangle_interstitial,
                // name pangle_high and action exit give adf_err_pgl_i_high_exit.
                val ev = if (model != null) {
                    if (model.name.isNotBlank())
                        eventName(
                            "adf_err", getShortType(model.type),
                            getShortName(model.name), actionName
                        )
                    else
                        eventName("adf_err", getShortType(model.type), actionName)
                } else {
                    eventName("adf_err", adModule?.javaClass?.simpleName ?: "", actionName)
                }
                EventLogger.sendEventLog(ev)
            }
            // The failed module is destroyed before peekAndInit picks the next entry and replaces
            // adModule.
            adModule?.destroy2()
            peekAndInit()
        }
    }

    /**
     * Needed by each type whose value contains interstitial, except admob_interstitial and
     * adpie_interstitial, and by adfit_mrec_full; while it is null, peekAndInit treats those
     * entries as load failures.
     */
    var mActivityContext: Context? = null

    var mContext: Context? = null
        set(value) {
            field = value
        }

    /**
     * Volatile because onClick and onLoadFail may be entered off the main thread; set true by
     * onDismiss, onDestroy and the detached path of dismissAllowingStateLoss, and checked by the
     * load, click and impression callbacks before they log or load.
     */
    @Volatile
    private var disposed = false

    /**
     * Type and level name of the last loaded entry, set by onLoaded and used only for the debug
     * text and toast shown when KEY_VISIBLE_AD_INFO is on.
     */
    var loadedType = ""
    var loadedLevelName = ""
    /**
     * Inflated in onCreateView; activeClose touches it too, so calling activeClose before the view
     * exists throws UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogFullAdBinding

    /**
     * The module for the entry peekAndInit chose last; it is destroyed on load failure, on a
     * failed show and on dismiss, and show reads isReady from it to decide whether to add the
     * fragment.
     */
    var adModule: BaseAdFull? = null

    /**
     * Null until load runs; peekAndInit removes entries with poll, so each one is tried at most
     * once, and a failed show clears what remains.
     */
    private var adQueue: Queue<FirebaseOpenAdConfig.KeysetModel>? = null

    /**
     * Set at the start of show; onDismiss reports to it only if show has run.
     */
    var listener: OnAdListener? = null

    /**
     * Appended as the last part of most event names; when empty, eventName's trim drops the
     * trailing separator.
     */
    var actionName = ""

    /**
     * Entry most recently started in peekAndInit; onImpression, onShowFromAdModule and the
     * adf_show event in show fall back to it when no model is given.
     */
    var currentModel: FirebaseOpenAdConfig.KeysetModel? = null

    /**
     * Returns the rest of the name from the first keyword found, trying the keywords in list
     * order, or none when no keyword occurs; e.g. tappx_low_2 gives low_2 and debug gives none.
     */
    fun getShortName(adName: String): String {
        val list: MutableList<String> = mutableListOf()
        list.add("highest")
        list.add("lowest")
        list.add("high")
        list.add("mid")
        list.add("med")
        list.add("low")
        list.add("last")
        var index = 0
        for (v in list.iterator()) {
            // Every search starts at the beginning of the name, so list order, not position in the
            // name, decides: mid_high gives high, because high is tried before mid.
            val i = adName.indexOf(v, index)
            if (i != -1) {
                return adName.substring(i)
            }
        }
        return "none"
    }

    // short type 매핑. 미매칭 시 type.take(10)로 fallback.
    private fun getShortType(type: String): String = when (type) {
        "admob" -> "admob"
        "admob_interstitial" -> "admob_i"
        "pubnative_native_full" -> "pbn_nf"
        "pubnative_mrec_full" -> "pbn_mf"
        "exelbid_native_full" -> "exb_nf"
        "exelbid_mrec_full" -> "exb_mf"
        "pubmatic_native_full" -> "pub_nf"
        "pubmatic_mrec_full" -> "pub_mf"
        "pubmatic_mrec_320x480" -> "pub_m3"
        "pubmatic_interstitial" -> "pub_i"
        "adpie3_native_full" -> "ap3_nf"
        "adpie_mrec_full" -> "ap_mf"
        "adpie_interstitial" -> "ap_i"
        "taboola_mrec_320x480" -> "tab_m3"
        "yandex_new_native_full" -> "yx_nf"
        "yandex_new_mrec_full" -> "yx_mf"
        "yandex_interstitial" -> "yx_i"
        "adpopcorn2_native_full" -> "apc_nf"
        "adpopcorn_mrec_full" -> "apc_mf"
        "adpopcorn_interstitial" -> "apc_i"
        "adpopcorn_interstitial_video" -> "apc_iv"
        "adpopcorn_video_mix" -> "apc_vm"
        "pangle_native_full" -> "pgl_nf"
        "pangle_mrec_full" -> "pgl_mf"
        "pangle_interstitial" -> "pgl_i"
        "tappx_mrec_full" -> "tpx_mf"
        "tappx_interstitial" -> "tpx_i"
        "mintegral_native_full" -> "mtg_nf"
        "mintegral_mrec_full" -> "mtg_mf"
        "line_mrec_full" -> "line_mf"
        "renlarix_mrec_full" -> "mfu_mf"
        "renlarix_interstitial" -> "mfu_i"
        "dt_mrec_full" -> "dt_mf"
        "dt_interstitial_v2" -> "dt_i"
        "aps_mrec_full" -> "aps_mf"
        "aps_interstitial" -> "aps_i"
        "adfit_mrec_full" -> "aft_mf"
        "adfit_interstitial" -> "aft_i"
        "new_cubid_interstitial" -> "cub_i"
        "lorrera_native_full" -> "mw_nf"
        "cauly_interstitial" -> "cly_i"
        "tnk2_interstitial" -> "tnk_i"
        "zmaticoo_interstitial" -> "zmt_i"
        "adman_interstitial" -> "adm_i"
        "liftoff_interstitial" -> "lft_i"
        "chartboost_interstitial" -> "cb_i"
        "chartboost_mrec_full" -> "cb_mf"
        else -> type.take(10)
    }

    // parts를 "_"로 이어 붙이고 끝의 '_'는 제거한다.
    private inline fun eventName(vararg parts: String): String =
        parts.joinToString("_").trimEnd('_')

    /**
     * Picks the next usable entry from adQueue, maps its type to an ad module class, starts that
     * module's load and logs a request event. Entries that can't be built are reported through
     * onLoadFail, which destroys the module and re-enters this method, so the queue drains until
     * one module starts loading or the queue runs out.
     */
    private fun peekAndInit() {
        // isShow가 아닌 광고와 SDK_INT == 29 기기의 yandex_new_native_full 광고는 건너뛴다.
        var next: FirebaseOpenAdConfig.KeysetModel? = null
        // Entries are removed as they are polled, and a null element is dropped through continue;
        // e.g. on Android 10 a queue of x with isShow false, a yandex_new_native_full entry and y
        // with isShow true loses the first two and picks y.
        while (next == null && !adQueue.isNullOrEmpty()) {
            val item = adQueue?.poll() ?: continue
            if (item.isShow) {
                next = item
            }
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q && item.type == TYPE_YANDEX_NEW_NATIVE_FULL) {
                next = null
            }
        }
        CLog.e(
            "WTF_JDI",
            "PeekAndInit : ${next?.type}, name : ${next?.name}, $actionName"
        )
        // With no context nothing is built and nothing is reported, but the polled entry is
        // already gone from the queue.
        if (mContext == null) return
        if (next == null) {
            // An exhausted queue is reported once to BaseApplication.clearAdFull with this action
            // name and false; no listener method is called here.
            BaseApplication.clearAdFull(actionName, false)
            return
        }
        // Each branch must either assign adModule or call onLoadFail and return, because the code
        // after this when calls load2 on whatever adModule holds.
        when (next.type) {
            TYPE_ADMOB -> {
                adModule = NativeAdmobFull(mContext!!, this@AdFullDialog);
            }
            TYPE_LINE_MREC_FULL -> {
                adModule = LineMrecFull(mContext!!, this@AdFullDialog)
            }
            TYPE_LORRERA_NATIVE_FULL -> {
                CLog.e("JDI_LOG", "PeekAndInit mobon_native_full Init")
                adModule = NativeLorreraFull(mContext!!, this@AdFullDialog)
            }
            TYPE_CHARTBOOST_MREC_FULL -> {
                adModule = ChartboostMrecFull(mContext!!, this@AdFullDialog)
            }
            TYPE_ADMOB_INTERSTITIAL -> {
                adModule = AdmobInterstitial(mContext!!, this@AdFullDialog)
            }
            TYPE_PUBNATIVE_NATIVE_FULL -> {
                adModule = NativePubnativeFull(mContext!!, this@AdFullDialog)
            }
            TYPE_PUBNATIVE_MREC_FULL -> {
                adModule = PubnativeMrecFull(mContext!!, this@AdFullDialog)
            }
            TYPE_EXELBID_NATIVE_FULL -> {
                CLog.e("JDI_LOG", "PeekAndInit exelbid_nativefull Init")
                adModule = NativeExelbidFullMed(mContext!!, this@AdFullDialog)
            }
            TYPE_EXELBID_MREC_FULL -> {
                CLog.e("JDI_LOG", "PeekAndInit exelbid_mrec_full Init")
                adModule = ExelbidMrecFullMed(mContext!!, this@AdFullDialog)
            }
            TYPE_PUBMATIC_NATIVE_FULL -> {
                CLog.e("JDI_LOG", "PeekAndInit pubmatic_nativefull Init")
                adModule = NativePubmaticFull(mContext!!, this@AdFullDialog)
            }
            TYPE_PUBMATIC_INTERSTITIAL -> {
                // For the types built with mActivityContext, a missing activity context fails just
                // this entry: onLoadFail logs adf_err for it and moves on to the next one.
                if (mActivityContext == null) {
                    onLoadFail(next)
                    return
                }
                adModule = PubmaticInterstitial(mActivityContext!!, this@AdFullDialog)
            }
            TYPE_PUBMATIC_MREC_FULL -> {
                CLog.e("JDI_LOG", "PeekAndInit pubmatic_mrec_full Init")
                adModule = PubmaticMrecFull(mContext!!, this@AdFullDialog)
            }
            TYPE_PUBMATIC_MREC_320X480 -> {
                CLog.e("JDI_LOG", "PeekAndInit pubmatic_mrec_full Init")
                adModule = PubmaticMrec320x480Full(mContext!!, this@AdFullDialog)
            }
            TYPE_ADPIE2_NATIVE_FULL -> {
                CLog.e("JDI_LOG", "PeekAndInit adpie_nateve_full Init")
                adModule = NativeAdPieFull(mContext!!, this@AdFullDialog)
            }
            TYPE_ADPIE_MREC_FULL -> {
                adModule = AdpieBannerFull(mContext!!, this@AdFullDialog)
            }
            TYPE_ADPIE_INTERSTITIAL -> {
                adModule = AdPieInterstitial(mContext!!, this@AdFullDialog)
            }
            TYPE_TABOOLA_MREC_320X480 -> {
                adModule = TaboolaMrec320x480Full(mContext!!, this@AdFullDialog)
            }
            TYPE_YANDEX_NEW_NATIVE_FULL -> {
                adModule = NativeYandexFull(mContext!!, this@AdFullDialog)
            }
            TYPE_YANDEX_NEW_MREC_FULL -> {
                adModule = YandexMrecFull(mContext!!, this@AdFullDialog)
            }
            TYPE_ADPOPCORN_MREC_FULL -> {
                adModule = AdpopcornMrecFull(mContext!!, this@AdFullDialog)
            }
            TYPE_ADPOPCORN_INTERSTITIAL -> {
                if (mActivityContext == null) {
                    onLoadFail(next)
                    return
                }
                adModule = AdPopcornInterstitial(mActivityContext!!, this@AdFullDialog)
            }
            TYPE_ADPOPCORN_INTERSTITIAL_VIDEO -> {
                if (mActivityContext == null) {
                    onLoadFail(next)
                    return
                }
                adModule = AdPopcornInterstitialVideo(mActivityContext!!, this@AdFullDialog)
            }
            TYPE_ADPOPCORN_NATIVE_FULL -> {
                adModule = NativeAdpopcornFull(mContext!!, this@AdFullDialog)
            }
            TYPE_PANGLE_NATIVE_FULL -> {
                adModule = NativePangleFull(mContext!!, this@AdFullDialog)
            }
            TYPE_PANGLE_MREC_FULL -> {
                adModule = PangleMrecFull(mContext!!, this@AdFullDialog)
            }
            TYPE_PANGLE_INTERSTITIAL -> {
                if (mActivityContext == null) {
                    onLoadFail(next)
                    return
                }
                adModule = PangleInterstitial(mActivityContext!!, this@AdFullDialog)
            }
            TYPE_TAPPX_MREC_FULL -> {
                adModule = TappxMrecFull(mContext!!, this@AdFullDialog)
            }
            TYPE_TAPPX_INTERSTITIAL -> {
                if (mActivityContext == null) {
                    onLoadFail(next)
                    return
                }
                adModule = TappxInterstitial(mActivityContext!!, this@AdFullDialog)
            }
            TYPE_MINTEGRAL_NATIVE_FULL -> {
                adModule = NativeMintegralFull(mContext!!, this@AdFullDialog)
            }
            TYPE_MINTEGRAL_MREC_FULL -> {
                adModule = MintegralMrecFull(mContext!!, this@AdFullDialog)
            }
            TYPE_RENLARIX_MREC_FULL -> {
                adModule = RenlaRixMrecFull(mContext!!, this@AdFullDialog)
            }
            TYPE_RENLARIX_INTERSTITIAL -> {
                if (mActivityContext == null) {
                    onLoadFail(next)
                    return
                }
                adModule = RenlaRixInterstitial(mActivityContext!!, this@AdFullDialog)
            }
            TYPE_DT_MREC_FULL -> {
                adModule = DigitalTurbineMrecFull(mContext!!, this@AdFullDialog)
            }
            TYPE_APS_MREC_FULL -> {
                adModule = APSMrecFull(mContext!!, this@AdFullDialog)
            }
            TYPE_APS_INTERSTITIAL -> {
                if (mActivityContext == null) {
                    onLoadFail(next)
                    return
                }
                adModule = APSInterstitial(mActivityContext!!, this@AdFullDialog)
            }
            TYPE_ADFIT_MREC_FULL -> {
                // adfit_mrec_full is the only banner or native-full type here that needs the
                // activity context.
                if (mActivityContext == null) {
                    onLoadFail(next)
                    return
                }
                adModule = AdfitMrecFull(mActivityContext!!, this@AdFullDialog)
            }
            TYPE_ADFIT_INTERSTITIAL -> {
                if (mActivityContext == null) {
                    onLoadFail(next)
                    return
                }
                adModule = AdFitInterstitial(mActivityContext!!, this@AdFullDialog)
            }
            TYPE_ADMAN_INTERSTITIAL -> {
                if (mActivityContext == null) {
                    onLoadFail(next)
                    return
                }
                adModule = AdManInterstitial(mActivityContext!!, this@AdFullDialog)
            }
            TYPE_CAULY_INTERSTITIAL -> {
                if (mActivityContext == null) {
                    onLoadFail(next)
                    return
                }
                adModule = CaulyInterstitial(mActivityContext!!, this@AdFullDialog)
            }
            TYPE_TNK_INTERSTITIAL -> {
                if (mActivityContext == null) {
                    onLoadFail(next)
                    return
                }
                adModule = TNKInterstitial(mActivityContext!!, this@AdFullDialog)
            }
            TYPE_DT_INTERSTITIAL -> {
                if (mActivityContext == null) {
                    onLoadFail(next)
                    return
                }
                adModule = DTInterstitial(mActivityContext!!, this@AdFullDialog)
            }
            TYPE_ZMATICOO_INTERSTITIAL -> {
                if (mActivityContext == null) {
                    onLoadFail(next)
                    return
                }
                adModule = ZMaticooInterstitial(mActivityContext!!, this@AdFullDialog)
            }
            TYPE_NEW_CUBID_INTERSTITIAL -> {
                if (mActivityContext == null) {
                    onLoadFail(next)
                    return
                }
                adModule = CubidInterstitial(mActivityContext!!, this@AdFullDialog)
            }
            TYPE_YANDEX_INTERSTITIAL -> {
                if (mActivityContext == null) {
                    onLoadFail(next)
                    return
                }
                adModule = YandexInterstitial(mActivityContext!!, this@AdFullDialog)
            }
            TYPE_LIFTOFF_INTERSTITIAL -> {
                if (mActivityContext == null) {
                    onLoadFail(next)
                    return
                }
                adModule = LiftOffInterstitial(mActivityContext!!, this@AdFullDialog)
            }
            TYPE_CHARTBOOST_INTERSTITIAL -> {
                if (mActivityContext == null) {
                    onLoadFail(next)
                    return
                }
                adModule = ChartboostInterstitial(mActivityContext!!, this@AdFullDialog)
            }
            "level_play_native_full_v2" -> {
                // These literal types have no short code in getShortType, so their events fall
                // back to the first ten characters: both level_play_native_full_v2 and
                // level_play_mrec_full log as level_play.
                adModule = NativeLevelPlayFull(mContext!!, this@AdFullDialog)
            }
            "level_play_mrec_full" -> {
                adModule = LevelPlayMrecFull(mContext!!, this@AdFullDialog)
            }
            "playlevel_mrec_full" -> {
                // playlevel_mrec_full is served by the same DigitalTurbineMrecFull class as
                // dt_mrec_full but logs under its own ten-character short type, playlevel_.
                adModule = DigitalTurbineMrecFull(mContext!!, this@AdFullDialog)
            }
            else -> {
                // Any other type fails this entry, and onLoadFail goes on to the next one.
                onLoadFail(next)
                return
            }
        }
        CLog.e("WTF_JDI", "PeekAndInit Ad Module : $adModule, thread : ${Thread.currentThread().name}")
        // load2 receives the chosen entry; currentModel and the request event are updated only
        // after it returns.
        adModule?.load2(next)
        currentModel = next
        if (SampledEventRepository.isSampleTargetPackage(mContext!!)) {
            // The request name is joined by hand instead of through eventName and carries no
            // action name: tappx_mrec_full with name tappx_low_2 gives S_adf_req_tpx_mf_low_2 here
            // and adf_req_tpx_mf_low_2 in the branch below.
            val evReq = "S_adf_req_" + getShortType(next.type) + "_" + getShortName(next.name)
            // The insert runs on the process lifecycle scope, so it is kept whether or not the
            // dialog is ever shown, and the handler swallows any errors.
            val reqContext = mContext!!.applicationContext
            ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, _ -> }) {
                SampledEventRepository(reqContext)
                    .insertSampledEvent(SampledEvent(eventName = evReq))
                    .join()
            }
        } else {
            EventLogger.sendEventLog("adf_req_${getShortType(next.type)}_${getShortName(next.name)}")
        }
    }

    /**
     * Runs the action inline when already on the main looper; otherwise posts it to this
     * fragment's lifecycleScope on Dispatchers.Main.immediate, where it is cancelled once the
     * fragment is destroyed, so a posted callback can be dropped.
     */
    private inline fun runOnMainThread(crossinline action: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.invoke()
        } else {
            lifecycleScope.launch(Dispatchers.Main.immediate) {
                action.invoke()
            }
        }
    }

    /**
     * May be entered from any thread; handleClick checks disposed again because a posted block
     * runs later.
     */
    fun onClick(adModel: FirebaseOpenAdConfig.KeysetModel) {
        if (disposed) return
        runOnMainThread { handleClick(adModel) }
    }

    /**
     * Called from onViewCreated right after the module's show; without an argument it logs against
     * currentModel, and with neither it logs nothing, e.g. adf_imp_pgl_i_high_exit.
     */
    private fun onImpression(adModel: FirebaseOpenAdConfig.KeysetModel? = null) {
        if (disposed) return
        CLog.d("Imp Ad")
        val model = adModel ?: currentModel ?: return
        EventLogger.sendEventLog(
            eventName(
                "adf_imp",
                getShortType(model.type),
                getShortName(model.name),
                actionName
            )
        )
    }

    /**
     * Hides the two progress views and shows progressCloseBtn, whose click handler from
     * onViewCreated dismisses the dialog.
     */
    fun activeClose() {
        binding.progressTime.visibility = View.GONE
        binding.progressClose.visibility = View.GONE
        binding.progressCloseBtn.visibility = View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fullscreen style is set here because DialogFragment builds its dialog after
        // onCreate, using the style set before then.
        setStyle(STYLE_NO_TITLE, R.style.dialog_fullscreen)
        // Restored from saved state: report it and dismiss the dialog.
        if (savedInstanceState != null) {
            // A recreated fragment is a new instance whose adModule, queue and listener are unset,
            // so it has nothing to show; the exception is recorded without being thrown.
            FirebaseCrashlytics.getInstance()
                .recordException(IllegalStateException("AdFullDialog restored from saved state, self-dismissing"))
            EventLogger.sendEventLog("adfull_restored_from_saved_state")
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogFullAdBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Runs after show has added the fragment; hands the ad layout and host activity to the module,
     * logs the impression, wires the close handlers and fills the debug text.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        CLog.e("onViewCreated : $this")
        when (adModule) {
            is CaulyInterstitial -> {
                binding.root.visibility = View.GONE
                dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            }
            is TNKInterstitial -> {
                binding.root.visibility = View.GONE
                dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            }
        }

        // With no module nothing is shown here, and onImpression still runs against currentModel.
        adModule?.show(binding.adLayout, requireActivity())
        onImpression()

        binding.progressCloseBtn.onThrottleClick({ dismissOnCloseClick(it) })

        // javaClass.name is the fully qualified name, so this matches every module class from the
        // lib.page.core.ad.dialog.interstitial package, e.g.
        // lib.page.core.ad.dialog.interstitial.AdmobInterstitial; for banner and native-full
        // modules only the close button dismisses.
        if (adModule?.javaClass?.name?.contains("interstitial") == true) {
            binding.root.onThrottleClick({ dismissOnRootClick(it) })
        }

        // With KEY_VISIBLE_AD_INFO on, the loaded type, and the level name with the action, are
        // shown for debugging.
        if (SharedPreferenceManager.getBoolean("KEY_VISIBLE_AD_INFO", false)) {
            binding.txtDebugAction.visibility = View.VISIBLE
            binding.txtDebugAction.text = loadedType

            binding.txtDebugAction2.visibility = View.VISIBLE
            binding.txtDebugAction2.text = "$loadedLevelName $actionName"
        }
    }

    /**
     * Runs for each dismissal that reaches the DialogFragment: calls
     * ViewExtensions.setAdPageAndTimeReset, destroys the module and notifies the listener if one
     * was set.
     */
    override fun onDismiss(dialog: DialogInterface) {
        // Set first so callbacks raised while the module is torn down in destroy2 are ignored.
        disposed = true
        super.onDismiss(dialog)
        ViewExtensions.setAdPageAndTimeReset()
        adModule?.destroy2()
        listener?.onDismiss()
    }

    /**
     * Ignores repeat calls, marks a detached fragment as disposed without dismissing it, and
     * otherwise dismisses, recording an IllegalStateException from the fragment manager instead of
     * letting it propagate.
     */
    override fun dismissAllowingStateLoss() {
        if (disposed) {
            CLog.v("dismissAllowingStateLoss ignored (disposed)")
            return
        }
        if (!isAdded || fragmentManager == null) {
            CLog.v("dismissAllowingStateLoss ignored (not attached)")
            // super is not called on this path, so onDismiss does not run: the module is not
            // destroyed and the listener is not told.
            disposed = true
            return
        }
        try {
            super.dismissAllowingStateLoss()
        } catch (e: IllegalStateException) {
            CLog.w("dismissAllowingStateLoss swallowed: ${e.message}")
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Also marks the dialog disposed, covering a destroy that happens without onDismiss.
     */
    override fun onDestroy() {
        disposed = true
        super.onDestroy()
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Must run before show: sets the contexts and action name, replaces any earlier queue and
     * starts the first entry. adModels must hold KeysetModel entries; the cast is unchecked, so a
     * wrong element type shows up only when peekAndInit reads it.
     */
    fun load(
        context: Context,
        adModels: List<*>,
        actionName: String,
        activityContext: Context? = null
    ) {
        mContext = context
        mActivityContext = activityContext
        this.actionName = actionName
        try {
            @Suppress("UNCHECKED_CAST")
            val newQueue = LinkedList(debugForcedModels() ?: adModels as List<FirebaseOpenAdConfig.KeysetModel>)
            adQueue = newQueue
            CLog.v("Start Load by Queue: ${newQueue.size}")
            peekAndInit()
        } catch (e: Exception) {
            // Any exception is printed and recorded, and counts as a load failure so the next
            // queue entry is tried.
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
            // onLoadFail gets no model here, so the error event uses the module's class name, or
            // an empty part if none was built.
            onLoadFail()
        }
    }

    /**
     * The type forced in the debug ad picker (KEY_DEBUG_FORCE_AD_TYPE, with its keys in
     * KEY_DEBUG_FORCE_AD_KV) takes the place of the whole queue; null when none is forced.
     */
    private fun debugForcedModels(): List<FirebaseOpenAdConfig.KeysetModel>? {
        val type = SharedPreferenceManager.getString("KEY_DEBUG_FORCE_AD_TYPE", "")
        if (type.isNullOrEmpty()) return null
        // Unreadable JSON in KEY_DEBUG_FORCE_AD_KV gives null, and an empty map is used instead.
        val kv = try {
            DebugAdConfig.gson.fromJson<Map<String, String>>(
                SharedPreferenceManager.getString("KEY_DEBUG_FORCE_AD_KV", ""), DebugAdConfig.linkedMapType
            )
        } catch (e: Exception) {
            null
        }
        val model = FirebaseOpenAdConfig.KeysetModel()
        model.type = type
        // isShow true lets peekAndInit accept the entry, and the name debug logs as the short name
        // none.
        model.name = "debug"
        model.isShow = true
        model.keyList = listOf(kv ?: emptyMap())
        return listOf(model)
    }

    /**
     * Needs a loaded module: with no module the listener gets onFail, with a module that is not
     * ready it gets onNotLoaded, and in both cases the queue is kept.
     */
    fun show(manager: FragmentManager, listener: OnAdListener) {
        CLog.d("WTF_JDI", "show Preload Ad : $adModule, isLoaded = ${adModule?.isReady()}")
        this.listener = listener
        if (adModule == null) {
            listener.onFail()
            return
        }
        if (!adModule!!.isReady()) {
            listener.onNotLoaded()
            return
        }
        adModule?.let { module ->
            try {
                // Any fragment already under the tag NativeAdDialog is removed with commitNow so
                // the lookup below sees the tag free; one that is present but not added is left,
                // and the lookup then fails this show.
                val fr = manager.findFragmentByTag("NativeAdDialog")
                if (fr != null && fr.isAdded) {
                    manager.beginTransaction().remove(fr).commitNowAllowingStateLoss()
                }

                if (module.isReady() && !isAdded && manager.findFragmentByTag("NativeAdDialog") == null) {
                    // commitAllowingStateLoss is asynchronous, so the view and onViewCreated
                    // follow later; the adf_show event is sent right away, e.g.
                    // adf_show_pgl_i_high_exit, or adf_show_exit without a current entry.
                    manager.beginTransaction().add(this, "NativeAdDialog").commitAllowingStateLoss()
                    EventLogger.sendEventLog(
                        if (currentModel == null) {
                            eventName("adf_show", actionName)
                        } else {
                            eventName(
                                "adf_show",
                                getShortType(currentModel!!.type),
                                getShortName(currentModel!!.name),
                                actionName
                            )
                        }
                    )
                    if (SharedPreferenceManager.getBoolean("KEY_VISIBLE_AD_INFO", false)) {
                        ToastUtil2.message("$loadedType , $loadedLevelName , $actionName")
                    }
                } else {
                    // A show that can't be added ends this dialog's queue: the listener gets
                    // onFail, the module is destroyed and the remaining entries are cleared; the
                    // catch below does the same and also records the exception.
                    listener.onFail()
                    adModule?.destroy2()
                    adQueue?.clear()
                }
            } catch (e: Exception) {
                listener.onFail()
                adModule?.destroy2()
                adQueue?.clear()
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    /**
     * Logs adf_rimp alongside the adf_imp that onImpression logs from onViewCreated; the model
     * falls back to currentModel, and nothing is logged without either.
     */
    fun onShowFromAdModule(adModel: FirebaseOpenAdConfig.KeysetModel? = null) {
        if (disposed) return
        CLog.d("Imp Ad")
        val model = adModel ?: currentModel ?: return
        EventLogger.sendEventLog(
            eventName(
                "adf_rimp",
                getShortType(model.type),
                getShortName(model.name),
                actionName
            )
        )
    }

    /**
     * Records the loaded type and level name for the debug text, then logs adf_loaded; e.g. type
     * pangle_interstitial, name pangle_high and action exit give adf_loaded_pgl_i_high_exit, and a
     * blank name gives adf_loaded_pgl_i_exit.
     */
    fun onLoaded(adModel: FirebaseOpenAdConfig.KeysetModel) {
        if (disposed) { CLog.v("onLoaded ignored (disposed)"); return }
        CLog.d("onLoaded : $adModel, actionName = $actionName $this")
        loadedType = adModel.type
        loadedLevelName = adModel.name
        if (adModel.name.isNotBlank()) {
            EventLogger.sendEventLog(
                eventName(
                    "adf_loaded", getShortType(adModel.type),
                    getShortName(adModel.name), actionName
                )
            )
        } else {
            EventLogger.sendEventLog(eventName("adf_loaded", getShortType(adModel.type), actionName))
        }
    }

    // model이 null이면 adModule 클래스명으로 로깅한 뒤 다음 광고를 시도한다.
    fun onLoadFail(model: FirebaseOpenAdConfig.KeysetModel? = null) {
        // Checked here and again in handleLoadFail, because on a background thread the work is
        // posted and may run after dismissal.
        if (disposed) { CLog.v("onLoadFail ignored (disposed) : $model"); return }
        runOnMainThread { handleLoadFail(model) }
    }

    /**
     * Within this class, onNotLoaded and onFail are called only from show, and onDismiss only from
     * onDismiss.
     */
    interface OnAdListener {
        fun onNotLoaded()
        fun onDismiss()
        fun onFail()
    }
}
