/*
 * Shows a full-screen ad dialog over a loading animation, along either a preload path or a direct
 * path. On the preload path, load() fills a queue of ad configs and peekAndInit() builds a module
 * for the first showable one; onLoadFail() drops it and tries the next. show(manager, tag,
 * listener) then adds the fragment only if that module reports ready. On the direct path,
 * show(adModel, ...) adds the fragment at once; onCreate() may build an admob module and
 * onViewCreated() asks the module to prepare its view. In every case onDismiss() destroys the
 * module and calls the listener once per show call.
 */
package lib.page.core.ad.interstitial

import android.animation.Animator
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import lib.page.core.BaseActivity2
import lib.page.core.BaseApplication2
import lib.page.core.R
import lib.page.core.SharedPreferenceManager
import lib.page.core.ad.interstitial.banner.ExelbidMrecFullMed
import lib.page.core.ad.interstitial.banner.PubmaticMrec320x480Full
import lib.page.core.ad.interstitial.banner.PubmaticMrecFull
import lib.page.core.ad.interstitial.banner.PubnativeMrecFull
import lib.page.core.ad.interstitial.banner.TaboolaMrec320x480Full
import lib.page.core.ad.interstitial.nativefull.BaseNativeAd
import lib.page.core.ad.interstitial.nativefull.NativeAdPieFull
import lib.page.core.ad.interstitial.nativefull.NativeAdmob
import lib.page.core.ad.interstitial.nativefull.NativeExelbidFullMed
import lib.page.core.ad.interstitial.nativefull.NativePubmaticFull
import lib.page.core.ad.interstitial.nativefull.NativePubnativeFull
import lib.page.core.databinding.DialogFullAdBinding
import lib.page.core.user.UserContent
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.FirebaseOpenAdConfig
import lib.page.core.util.ViewExtensions
import lib.page.core.util.ViewExtensions.onThrottleClick
import java.util.LinkedList
import java.util.Queue

/**
 * All state lives in mutable fields: load() or show() set them before the fragment is added, and
 * initValue() fills them from arguments when arguments exist.
 */
class AdDialog : DialogFragment() {

    companion object {
        /**
         * Boolean preference read in onViewCreated; it defaults to true, so the memo card is shown
         * unless this key was stored as false.
         */
        const val MY_MEMO_AD_LOADING_KEY = "MY_MEMO_AD_LOADING_KEY"

        /**
         * Preference holding a memo as JSON. The factories copy it into the arguments, and
         * initValue() clears it once a dialog has parsed it.
         */
        const val MY_MEMO_AD_LOADING_VALUE = "MY_MEMO_AD_LOADING_VALUE"
        /**
         * Builds arguments for initValue(). No "repeatAnimation" key is written here, so
         * initValue() reads -1 for it from this bundle.
         */
        fun newInstance(animation: Int, action: String?, text: String): AdDialog {
            val adDialog = AdDialog()
            val bundle = Bundle()
            bundle.putString("action", action)
            bundle.putInt("animation", animation)
            bundle.putString("text", text)
            SharedPreferenceManager.getString(MY_MEMO_AD_LOADING_VALUE, null)?.also {
                bundle.putString("memo", it)
            }
            adDialog.arguments = bundle
            return adDialog
        }

        /**
         * No animation is passed, so animation stays -1 and onViewCreated takes the non-Lottie
         * branch, where isDelivery selects the Lottie loading view.
         */
        fun newDeliveryInstance(action: String?, isDelivery: Boolean): AdDialog {
            val adDialog = AdDialog()
            val bundle = Bundle()
            bundle.putString("action", action)
            bundle.putBoolean("isDelivery", isDelivery)

            SharedPreferenceManager.getString(MY_MEMO_AD_LOADING_VALUE, null)?.also {
                bundle.putString("memo", it)
            }
            adDialog.arguments = bundle
            return adDialog
        }
    }

    /**
     * onFail is called when the dialog cannot be added or the preloaded module is missing or not
     * ready. onDismiss is called after a shown dialog closes.
     */
    interface OnAdListener {
        fun onFail()
        fun onDismiss()
    }

    lateinit var binding: DialogFullAdBinding

    /**
     * Countdown length in milliseconds used by setTimer(). It is replaced by adModel.duration or
     * by the preloaded module's timeoutMillis.
     */
    var duration: Long = 5000
    var action: String? = null
    /**
     * Raw Lottie resource id; -1 sends onViewCreated to the frame-animation branch instead.
     */
    var animation: Int = -1
    /**
     * Second Lottie resource that replaces the first one on its first repeat; -1 turns this off.
     */
    var repeatAnimation: Int = -1

    var text: String? = ""

    var isDelivery: Boolean = false
    var memo: UserContent? = null

    /**
     * Set only by setTimer(). While it is false and a module exists, the back key is consumed.
     */
    var canClose = false
    var baseActivity: BaseActivity2? = null
    var adModel: FirebaseOpenAdConfig.KeysetModel? = null
    /**
     * Remaining candidates, polled from the head, so list order is priority order.
     */
    var adQueue: Queue<FirebaseOpenAdConfig.KeysetModel>? = null
    /**
     * Module being loaded or shown. A null here makes show(manager, ...) report onFail and lets
     * the back key through.
     */
    var adModule: BaseNativeAd? = null

    var listener: OnAdListener? = null

    /**
     * True from either show() until onDismiss(). A fragment dismissed without a show call
     * therefore skips the module teardown and listener call.
     */
    var isShow = false

    /**
     * Set by load() and cleared by show(adModel, ...). In onViewCreated it chooses between showing
     * the module after the animation and calling prepareView.
     */
    var isPreload: Boolean = false

    /**
     * Called from onCreate. When the fragment has no arguments (plain AdDialog() used with
     * load/show), the fields keep what load() or show() set.
     */
    fun initValue() {
        CLog.w("initValue 111");
        arguments?.also {
            this.action = it.getString("action")
            CLog.w("initValue 222 : ${this.action}");
            this.animation = it.getInt("animation", -1)
            this.repeatAnimation = it.getInt("repeatAnimation", -1)
            this.text = it.getString("text", null)
            this.isDelivery = it.getBoolean("isDelivery", false)
            // The stored memo is cleared after parsing, so a later factory call no longer picks it
            // up.
            it.getString("memo", null)?.also { strMemo ->
                this.memo = Gson().fromJson(strMemo, UserContent::class.java)
                SharedPreferenceManager.putString(MY_MEMO_AD_LOADING_VALUE, null)
            }
        }
    }

    /**
     * Starts preloading for the given action. The list is copied into a new LinkedList, so polling
     * never changes the caller's list. Exceptions while building the first module are only
     * printed.
     */
    fun load(action: String?, adModels: List<FirebaseOpenAdConfig.KeysetModel>, baseActivity: BaseActivity2) {
        this.baseActivity = baseActivity
        this.action = action
        this.adQueue = LinkedList(adModels)
        try {
            this.isPreload = true
            peekAndInit()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends a load event named from the model's name, type and action. For example, name "a", type
     * "admob" and action "home" give "load_native_it_a_admob_home". With no model set, only the
     * action is used.
     */
    fun onLoaded() {
        val adModel = this.adModel
        CLog.v("JDI_LOG", "onLoaded ${adModel?.type}");
        adModel?.also {
            CLog.d("load_native_it_${it.name}_${it.type}_${this.action}")
            EventLogger.sendEventLog("load_native_it_${it.name}_${it.type}_${this.action}")
        } ?: run {
            CLog.d("load_native_it_${this.action}")
            EventLogger.sendEventLog("load_native_it_${this.action}")
        }
    }

    /**
     * The event name leaves out the name segment when the name is blank. The failed module is
     * destroyed before the next candidate is tried; once the queue is empty, adModule becomes
     * null.
     */
    fun onLoadFail(model: FirebaseOpenAdConfig.KeysetModel) {
        CLog.v("JDI_LOG", "onLoadFail : ${model.type} , ${baseActivity}")
        if (!model.name.isNullOrBlank()) {
            EventLogger.sendEventLog("error_native_${model.name}_${model.type}_${this.action}")
        } else {
            EventLogger.sendEventLog("error_native_${model.type}_${this.action}")
        }
        this.adModule?.destroy()
        peekAndInit()
    }

    /**
     * Direct path: it takes the duration from the config, removes any fragment already under the
     * same tag, then adds this one. commitAllowingStateLoss avoids the exception that commit()
     * throws after the activity state is saved.
     */
    fun show(
        adModel: FirebaseOpenAdConfig.KeysetModel,
        manager: FragmentManager,
        tag: String?,
        listener: OnAdListener?
    ) {
        this.isShow = true
        this.isPreload = false
        this.adModel = adModel
        this.listener = listener
        this.duration = adModel.duration
        try {
            val oldDialog = manager.findFragmentByTag(tag)
            if (oldDialog != null && oldDialog.isAdded) {
                manager.beginTransaction().remove(oldDialog).commitAllowingStateLoss()
            }
            manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
        } catch (e: java.lang.Exception) {
            // If adding fails, the error is recorded and the caller is told through onFail,
            // because no dismiss will follow.
            FirebaseCrashlytics.getInstance().recordException(e)
            listener?.onFail()
        }
    }

    /**
     * Preload path, with three outcomes: add the fragment when the module is ready and not yet
     * added; otherwise, or on an exception, call onFail and drop the module and queue. The same
     * happens when nothing was preloaded.
     */
    fun show(
        manager: FragmentManager,
        tag: String?,
        listener: OnAdListener?
    ) {
        CLog.d("JDI_LOG", "show Preload Ad : ${adModule}, ${baseActivity}")
        this.isShow = true
        this.listener = listener
        val preloadedModule = adModule
        if (preloadedModule != null) {
            try {
                val oldDialog = manager.findFragmentByTag(tag)
                if (oldDialog != null && oldDialog.isAdded) {
                    manager.beginTransaction().remove(oldDialog).commitAllowingStateLoss()
                }
                // The isAdded check stops the same fragment from being added twice. The countdown
                // then uses the module's own timeout instead of the config duration.
                if (preloadedModule.isReady() && !isAdded) {
                    manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
                    this.duration = preloadedModule.timeoutMillis
                } else {
                    // Clearing both module and queue means this instance cannot be shown again
                    // until load() is called anew.
                    listener?.onFail()
                    adModule?.destroy()
                    adQueue?.clear()
                    adModule = null
                    adQueue = null
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                listener?.onFail()
                adModule?.destroy()
                adQueue?.clear()
                adModule = null
                adQueue = null

                FirebaseCrashlytics.getInstance().recordException(e)
            }
        } else {
            listener?.onFail()
            adModule?.destroy()
            adQueue?.clear()
            adModule = null
            adQueue = null
        }
    }

    // 큐에서 노출 가능한 광고를 꺼내 초기화하고, 모듈을 만들 수 없으면 다음 광고로 넘어감
    fun peekAndInit() {

        CLog.w("JDI_LOG", "PeekAndInit queueSize : ${adQueue?.size.toString()} , ${this.toString()}");
        var adModel: FirebaseOpenAdConfig.KeysetModel? = null
        // Polls until a showable config turns up. Entries with isShow false are dropped, not put
        // back. With a queue of [A(isShow=false), B(isShow=true)], A is discarded and B is chosen.
        while (adModel == null && adQueue != null && adQueue!!.isNotEmpty()) {
            adModel = adQueue?.poll()?.takeIf { it.isShow }
        }

        CLog.e("JDI_LOG", "PeekAndInit type : ${adModel?.type} ${baseActivity}");

        // Queue exhausted: the recursion ends with no module.
        if (adModel == null) {
            adModule = null
            return
        }

        this.adModel = adModel
        this.duration = adModel.duration

        // Maps the config type to a module class. Every branch needs baseActivity, so a null
        // activity or an unknown type yields null.
        adModule = when (adModel.type) {
            "admob" -> baseActivity?.let {
                NativeAdmob(
                    it,
                    this,
                    duration,
                    action
                )
            }
            "exelbid_mrec_full" -> {
                CLog.e("JDI_LOG", "PeekAndInit exelbid_mrec_full Init");
                baseActivity?.let {
                    ExelbidMrecFullMed(
                        it,
                        this,
                        duration,
                        action
                    )
                }
            }
            "exelbid_native_full" -> {
                CLog.e("JDI_LOG", "PeekAndInit exelbid_nativefull Init");
                baseActivity?.let {
                    NativeExelbidFullMed(
                        it,
                        this,
                        duration,
                        action
                    )
                }
            }
            "taboola_mrec_320x480" -> {
                baseActivity?.let {
                    TaboolaMrec320x480Full(
                        it,
                        this,
                        duration,
                        action
                    )
                }
            }
            "pubnative_mrec_full" -> {
                baseActivity?.let {
                    PubnativeMrecFull(
                        it,
                        this,
                        duration,
                        action
                    )
                }
            }
            "pubnative_native_full" -> {
                baseActivity?.let {
                    NativePubnativeFull(
                        it,
                        this,
                        duration,
                        action
                    )
                }
            }
            "pubmatic_mrec_320x480" -> {
                CLog.e("JDI_LOG", "PeekAndInit pubmatic_mrec_full Init");
                baseActivity?.let {
                    PubmaticMrec320x480Full(
                        it,
                        this,
                        duration,
                        action
                    )
                }
            }
            "pubmatic_mrec_full" -> {
                CLog.e("JDI_LOG", "PeekAndInit pubmatic_mrec_full Init");
                baseActivity?.let {
                    PubmaticMrecFull(
                        it,
                        this,
                        duration,
                        action
                    )
                }
            }
            "pubmatic_native_full" -> {
                CLog.e("JDI_LOG", "PeekAndInit pubmatic_nativefull Init");
                baseActivity?.let {
                    NativePubmaticFull(
                        it,
                        this,
                        duration,
                        action
                    )
                }
            }
            "adpie_mrec_full" -> baseActivity?.let {
                AdpieBannerFull(
                    it,
                    this,
                    duration,
                    action
                )
            }
            "adpie2_native_full" -> {
                CLog.e("JDI_LOG", "PeekAndInit adpie_nateve_full Init");
                baseActivity?.let {
                    NativeAdPieFull(
                        it,
                        this,
                        duration,
                        action
                    )
                }
            }
            else -> null
        }
        CLog.e("JDI_LOG", "PeekAndInit AdModuel : ${adModule}");
        // When no module was built, the elvis falls through to the next candidate. Each pass
        // removes at least one queue entry, so the recursion ends.
        adModule?.initialize2(adModel) ?: peekAndInit()
    }

    /**
     * Empties the queue before destroying the module, so a later onLoadFail() finds nothing left
     * to try. The adModule reference itself is kept.
     */
    fun forceStop() {
        CLog.e("forceStop");
        adQueue?.clear()
        adModule?.destroy()
    }

    /**
     * Releases the module but keeps the reference and the queue.
     */
    fun destroy() {
        adModule?.destroy()
    }

    /**
     * Click event, named the same way as in onLoaded().
     */
    fun onClick() {
        CLog.d("onClick Ad")
        adModel?.also {
            EventLogger.sendEventLog("click_native_it_${it.name}_${it.type}_${this.action}")
        } ?: run {
            EventLogger.sendEventLog("click_native_it_${this.action}")
        }
    }

    /**
     * Reads arguments and pauses the host activity's banner. If the activity is not a
     * BaseActivity2, the cast throws and is only logged, which also skips the admob fallback.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initValue()
        requireActivity().let { activity ->
            try {
                (activity as BaseActivity2).adController?.pauseBanner()
                this.action = this.action
                // Direct path only: an admob config with no module gets one built here, so
                // prepareView in onViewCreated has a target. Other types get no module here.
                this.adModel?.also {
                    if (this.adModule == null) {
                        if (it.type == "admob") {
                            this.adModule = NativeAdmob(
                                activity,
                                this,
                                this.duration,
                                this.action
                            )
                        }
                    }
                }
            } catch (e: java.lang.Exception) {
                CLog.e(e)
            }
        }

        // setStyle must run before onCreateDialog builds the dialog, which is why it sits in
        // onCreate.
        setStyle(STYLE_NO_TITLE, R.style.dialog_fullscreen)
        isCancelable = true
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnKeyListener(object : DialogInterface.OnKeyListener {
            override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
                // Returning true consumes the back key-up while a module exists and the countdown
                // has not finished. Returning false leaves the default cancel behaviour, which
                // isCancelable allows.
                if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_UP && adModule != null) {
                    if (canClose) {
                        return false
                    }
                    return true
                }
                return false
            }
        })
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without the container; DialogFragment attaches the returned root itself.
        binding = DialogFullAdBinding.inflate(inflater)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        CLog.d("JDI_LOG", "onDismiss");
        ViewExtensions.setAdPageAndTimeReset()

        // baseActivity is cleared on every dismiss, so peekAndInit() on this instance can no
        // longer build modules afterwards.
        baseActivity = null
        // Teardown and the listener call run once per show, then isShow is reset.
        if (isShow) {
            CLog.d("JHCHOI","ONDISMISS")
            adModule?.destroy()
            adModule = null
            listener?.onDismiss()
            isShow = false
        }
    }

    /**
     * Sets up the optional memo card, picks the loading animation, wires the close button, then
     * hands the ad container to the module or shows it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        CLog.e("JDI_LOG", "AdDiaogShow")

        // The blur and memo card appear only for a memo with non-empty content; otherwise the blur
        // is hidden.
        memo?.takeIf { !it.content.isNullOrEmpty() }?.apply {
            binding.fieldBlur.visibility = View.VISIBLE

            binding.fieldMyMemo.also {
                // The card stays hidden when the preference flag is false, even though the blur is
                // shown.
                val fieldSketonMemo = SharedPreferenceManager.getBoolean(MY_MEMO_AD_LOADING_KEY, true)
                val myMemo = memo

                it.visibility = View.GONE

                if (!fieldSketonMemo) {
                    return@also
                }

                if (myMemo == null) {
                    return@also
                }

                it.visibility = View.VISIBLE
                val myMemoTxt = myMemo.content
                it.findViewById<TextView>(R.id.txt_my_memo).text = myMemoTxt
                // Maps memo type to icon and title. "goal", "pray" and unknown types all use the
                // list title string, and unknown types also use the goals icon.
                when (myMemo.type) {
                    "note" -> {
                        it.findViewById<ImageView>(R.id.img_my_memo_type)
                            ?.setImageResource(R.drawable.ic_note_list)
                        it.findViewById<TextView>(R.id.txt_my_memo_type)
                            ?.setText(R.string.my_delivery_main_mynote_title)
                    }

                    "todo" -> {
                        it.findViewById<ImageView>(R.id.img_my_memo_type)
                            ?.setImageResource(R.drawable.ic_todo_list)
                        it.findViewById<TextView>(R.id.txt_my_memo_type)
                            ?.setText(R.string.my_delivery_main_mytodo_title)
                    }

                    "goal" -> {
                        it.findViewById<ImageView>(R.id.img_my_memo_type)
                            ?.setImageResource(R.drawable.ic_goals_list)
                        it.findViewById<TextView>(R.id.txt_my_memo_type)?.text =
                            it.context.getString(R.string.my_delivery_main_mylist_title)
                    }

                    "wish" -> {
                        it.findViewById<ImageView>(R.id.img_my_memo_type)
                            ?.setImageResource(R.drawable.ic_wish_list)
                        it.findViewById<TextView>(R.id.txt_my_memo_type)
                            ?.setText(R.string.my_delivery_main_mywish_title)
                    }

                    "pray" -> {
                        it.findViewById<ImageView>(R.id.img_my_memo_type)
                            ?.setImageResource(R.drawable.icon_pray_floating)
                        it.findViewById<TextView>(R.id.txt_my_memo_type)?.text =
                            it.context.getString(R.string.my_delivery_main_mylist_title)
                    }

                    else -> {
                        it.findViewById<ImageView>(R.id.img_my_memo_type)
                            ?.setImageResource(R.drawable.ic_goals_list)
                        it.findViewById<TextView>(R.id.txt_my_memo_type)?.text =
                            it.context.getString(R.string.my_delivery_main_mylist_title)
                    }
                }
            }
            binding.fieldBlur.setBlurRadius(10f);
        } ?: run {
            binding.fieldBlur.visibility = View.GONE
        }

        binding.textField.text = text

        // A Lottie animation is used when an animation resource was given; otherwise a frame
        // animation is used.
        if (animation > -1) {
            if (repeatAnimation > -1) {
                // 첫 반복 시점에 repeatAnimation 으로 교체
                var flag = true
                binding.lotteAniField.addAnimatorListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {}
                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {
                        if (flag) {
                            flag = false;
                            LottieCompositionFactory.fromRawResSync(
                                requireContext(),
                                this@AdDialog.repeatAnimation
                            )?.value?.let {
                                binding.lotteAniField.setComposition(it)
                            }
                            binding.lotteAniField.playAnimation();
                        }
                    }
                });
            }

            binding.lotteAniField.setAnimation(animation);
            // On the preload path the animation plays once, so its end event can fire and trigger
            // the ad. The direct path loops until the dialog closes.
            if (!isPreload) {
                binding.lotteAniField.setRepeatCount(LottieDrawable.INFINITE);
            } else {
                binding.lotteAniField.setRepeatCount(0)
            }
            binding.loadingField.visibility = View.GONE
            binding.lotteLoadingField.visibility = View.VISIBLE

            if (isPreload) {
                CLog.e("newSpeed1111");
                binding.lotteAniField.addLottieOnCompositionLoadedListener {
                    // Rescales playback to last about 500 ms. For example, a 2000 ms composition
                    // at speed 1 gets speed 1 × 2000 / 500 = 4.
                    val newSpeed = ((binding.lotteAniField.speed * binding.lotteAniField.duration) / 500);
                    CLog.e("newSpeed : ${newSpeed}");
                    binding.lotteAniField.speed = newSpeed;
                    binding.lotteAniField.addAnimatorListener(object : Animator.AnimatorListener {
                            override fun onAnimationStart(animation: Animator) {
                            }

                            override fun onAnimationEnd(animation: Animator) {
                                // The preloaded module is shown into the ad container only when
                                // that single play ends.
                                adModule?.show(binding.adLayout)
                            }

                            override fun onAnimationCancel(animation: Animator) {
                            }

                            override fun onAnimationRepeat(animation: Animator) {
                            }
                        })
                    binding.lotteAniField.playAnimation();
                }
            } else {
                binding.lotteAniField.playAnimation()
            }

        } else {
            // A package-name prefix selects the plain arrow-less frame animation. Otherwise
            // isDelivery chooses the Lottie loading view, and the arrow frame animation is the
            // fallback.
            val packageName = BaseApplication2.getAppContext().getPackageName()
            if (packageName.startsWith("net.wordbit")) {
                binding.loadingField.visibility = View.VISIBLE
                binding.lotteLoadingField.visibility = View.GONE
                binding.loadingField.setImageResource(R.drawable.ad_loading_dia)
            } else if (isDelivery == true) {
                binding.loadingField.visibility = View.GONE
                binding.lotteLoadingField.visibility = View.VISIBLE
            } else {
                binding.loadingField.visibility = View.VISIBLE
                binding.lotteLoadingField.visibility = View.GONE
                binding.loadingField.setImageResource(R.drawable.ad_loading_dia_arrow)
            }

            // The frame animation is started even when its view is hidden, as in the delivery
            // branch.
            val gradientDrawable = binding.loadingField.getDrawable() as AnimationDrawable
            gradientDrawable.start()

            // Without Lottie there is no end event to wait for, so the preloaded module is shown
            // immediately.
            if (isPreload) {
                adModule?.show(binding.adLayout)
            }
        }

        // Closing allows state loss so a tap after the state is saved does not throw.
        binding.progressCloseBtn.onThrottleClick {
            dismissAllowingStateLoss()
        }

        // Direct path: the module gets the config and container to prepare itself. Preloaded
        // modules were already shown above.
        if (!isPreload) {
            adModule?.prepareView(adModel!!, binding.adLayout)
        }

        // Debug labels show the action and "type_name" when the "KEY_VISIBLE_AD_INFO" preference
        // is true.
        if (SharedPreferenceManager.getBoolean("KEY_VISIBLE_AD_INFO", false)) {
            binding.txtDebugAction.visibility = View.VISIBLE
            binding.txtDebugAction.text = action

            binding.txtDebugAction2.visibility = View.VISIBLE
            binding.txtDebugAction2.text = adModel?.type + "_" + adModel?.name
        }

    }

    /**
     * Counts down `duration` in 100 ms ticks, disabling the given button and showing whole seconds
     * rounded up. With 5000 ms, 4950 ms remaining shows 5 and 950 ms shows 1. Durations of 100 ms
     * or less skip the timer and allow closing at once.
     */
    fun setTimer(btn: Button) {
        if (duration > 100) {
            object : CountDownTimer(duration, 100) {
                override fun onTick(millisUntilFinished: Long) {
                    canClose = false
                    binding.progressTime.text = (millisUntilFinished / 1000 + 1).toString()
                    // The progress bar receives the remaining milliseconds directly, so it counts
                    // down in milliseconds.
                    binding.progressClose.progress = millisUntilFinished.toInt()

                    // The button is updated only while the fragment still has a context, which
                    // avoids touching resources after detach.
                    context?.let {
                        Log.d("JHCHOI_NT_AD","COUNT_CLOSE")
                        btn.setTextColor(
                            ContextCompat.getColor(
                                it,
                                R.color.nt_ad_disable_close
                            )
                        )
                        btn.text = (millisUntilFinished / 1000 + 1).toString()
                        btn.isEnabled = false
                    }
                }

                /**
                 * Swaps the countdown views for the close button and sets canClose, which also
                 * lets the back key close the dialog.
                 */
                override fun onFinish() {
                    binding.progressTime.visibility = View.GONE
                    binding.progressClose.visibility = View.GONE
                    binding.progressCloseBtn.visibility = View.VISIBLE
                    canClose = true

                    context?.let {
                        Log.d("JHCHOI_NT_AD","ACTIVE_CLOSE")
                        btn.text = it.getString(R.string.close)
                        btn.setTextColor(
                            ContextCompat.getColor(
                                it,
                                R.color.nt_ad_enable_close
                            )
                        )
                        btn.isEnabled = true
                    }
                    CLog.d("JHCHOI_NT_AD","COUNTDOWN_FINISH!!")
                }
            }.also {
                binding.progressTime.visibility = View.VISIBLE
                binding.progressClose.visibility = View.VISIBLE
                binding.progressCloseBtn.visibility = View.GONE

                it.start()
            }
        } else {
            binding.progressTime.visibility = View.GONE
            binding.progressClose.visibility = View.GONE
            binding.progressCloseBtn.visibility = View.VISIBLE
            canClose = true
        }
    }

    /**
     * Shows the close button early but leaves canClose unchanged, so the back key stays blocked
     * until setTimer() finishes.
     */
    fun activeClose() {
        binding.progressTime.visibility = View.GONE
        binding.progressClose.visibility = View.GONE
        binding.progressCloseBtn.visibility = View.VISIBLE
    }
}
