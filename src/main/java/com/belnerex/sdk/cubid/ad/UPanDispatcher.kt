/*
 * Bridges the ad SDK's ad types to UPan classes that are only reached through reflection, so this
 * module compiles without a direct dependency on them. The dispatcher looks up the UPanSetup
 * singleton once, keeps it in companion state shared by every dispatcher, and forwards
 * initialization, child mode and privacy consent calls to it. Each nested ad class (native,
 * banner, reward, interstitial) resolves its UPan class in its initializer and builds
 * java.lang.reflect.Proxy listeners that turn UPan callback names into calls on the SDK's own
 * listeners. Any reflection failure is caught and logged, and for load and init paths it is
 * reported as a CubidError.
 */
package com.belnerex.sdk.cubid.ad

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.belnerex.sdk.cubid.AdListener2
import com.belnerex.sdk.cubid.ad.BannerAd2 as BannerAdBase
import com.belnerex.sdk.cubid.ad.InterstitialAd2 as InterstitialAdBase
import com.belnerex.sdk.cubid.ad.RewardAd as RewardAdBase
import com.belnerex.sdk.cubid.CubeXSdk
import com.belnerex.sdk.cubid.ModuleInitBridge
import com.belnerex.sdk.cubid.ReflectionCache
import com.belnerex.sdk.cubid.c_print
import com.belnerex.sdk.cubid.util.CubidError
import com.belnerex.sdk.cubid.view.CubidNativeView
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy

/**
 * UPan SDK 를 리플렉션으로 호출하는 광고 디스패처
 */
class UPanDispatcher(context: Context, appId: String, isDebug: Boolean = false) : ModuleInitBridge() {

    private val context: Context
    private val appId: String
    private val isDebug: Boolean

    /**
     * Only the application context is kept, so an Activity passed in is not held for the
     * dispatcher's lifetime.
     */
    init {
        this.context = context.applicationContext
        this.appId = appId
        this.isDebug = isDebug
    }

    /**
     * Starts UPan initialization and reports the outcome on the given listener: asynchronously
     * through the proxy on success or UPan failure, or synchronously from the catch block if any
     * reflective step throws.
     */
    override fun config(listener: AdListener2) {
        try {
            val setUpClazz = getSetUpClass()
            val setUpInstance = getSetUpInstance()

            // UPanInitListener 인터페이스를 구현하는 프록시 생성
            val listenerInterface = Class.forName("com.belnerex.sdk.pangle.UPanSetup\$UPanInitListener")

            // Dispatches on the UPan callback's method name only; any other method name falls
            // through, and the handler returns null, which is what a void interface method
            // expects.
            val invocationHandler = InvocationHandler { _, method, args ->
                when (method.name) {
                    "onSuccess" -> listener.onSuccess()
                    "onFailed" -> {
                        val callerClassName = CubidError.callerClassName
                        // The first callback argument is used as the message when it is a String;
                        // a missing or non-String argument becomes "Unknown error".
                        val msg = args?.getOrNull(0) as? String ?: "Unknown error"
                        val untrackedError = CubidError.AD_FAILED_TO_UNTRACKED_ERROR.apply {
                            this.message = msg
                            this.domain = callerClassName
                        }
                        listener.onFailed(untrackedError)
                    }
                }
                null
            }
            // The proxy is defined in the listener interface's own class loader so UPan's
            // initialize signature accepts it as an instance of that interface.
            val proxyInstance = Proxy.newProxyInstance(
                listenerInterface.classLoader,
                arrayOf(listenerInterface),
                invocationHandler
            )

            // Boolean::class.java is the primitive boolean type, so this matches
            // initialize(Context, String, boolean, UPanInitListener) exactly; a boxed Boolean
            // parameter would not be found.
            ReflectionCache.getMethod(
                setUpClazz, "initialize",
                Context::class.java,
                String::class.java,
                Boolean::class.java,
                listenerInterface)
                .invoke(setUpInstance, context, appId, isDebug, proxyInstance)

        } catch (e: Exception) {
            if(CubeXSdk.tracerMode) e.printStackTrace()
            c_print("UPanDispatcher config error: ${e.message}")
            // A reflection failure here (missing class, method or INSTANCE field) is reported as
            // INITIALIZE_FAILED_TO_UNTRACKED_ERROR, while a failure UPan itself reports through
            // onFailed uses AD_FAILED_TO_UNTRACKED_ERROR.
            val callerClassName = CubidError.callerClassName
            val error = CubidError.INITIALIZE_FAILED_TO_UNTRACKED_ERROR.apply {
                this.message = e.message.toString()
                this.domain = callerClassName
            }
            listener.onFailed(error)
        }
    }

    /**
     * Forwards the child mode flag to the UPanSetup singleton; on any failure the error is only
     * logged and nothing is reported to the caller.
     */
    fun setChildMode(isChild: Boolean) {
        try {
            val setUpClazz = getSetUpClass()
            val setUpInstance = getSetUpInstance()

            ReflectionCache.getMethod(setUpClazz, "setChildMode", Boolean::class.java).invoke(setUpInstance, isChild)
        } catch (e: Exception) {
            if(CubeXSdk.tracerMode) e.printStackTrace()
            c_print("UPanDispatcher child mode error: ${e.message}")
        }
    }

    /**
     * Same pattern as setChildMode: forwards the consent flag to UPanSetup, and failures are only
     * logged.
     */
    fun setPrivacyConsent(isConsent: Boolean) {
        try {
            val setUpClazz = getSetUpClass()
            val setUpInstance = getSetUpInstance()
            ReflectionCache.getMethod(setUpClazz, "setPrivacyConsent", Boolean::class.java).invoke(setUpInstance, isConsent)
        } catch (e: Exception) {
            if(CubeXSdk.tracerMode) e.printStackTrace()
            c_print("UPanDispatcher privacy consent method error: ${e.message}")
        }
    }

    /**
     * The class and singleton lookups live in the companion, so they are resolved at most once and
     * shared by every UPanDispatcher and by the static isInitialized check.
     */
    companion object {
        private lateinit var setUpClass: Class<*>
        private lateinit var setUpInstance: Any

        private fun getSetUpClass(): Class<*> {
            // If Class.forName throws, the field stays uninitialized and the exception propagates
            // to the caller's catch, so the next call tries the lookup again.
            if (!this::setUpClass.isInitialized) {
                setUpClass = Class.forName("com.belnerex.sdk.pangle.UPanSetup")
            }
            return setUpClass
        }
        private fun getSetUpInstance(): Any {
            if(!this::setUpInstance.isInitialized) {
                // INSTANCE is read with a null receiver because it is a static field holding the
                // UPanSetup singleton.
                val field = ReflectionCache.getField(getSetUpClass(), "INSTANCE")
                setUpInstance = field.get(null)
            }
            return setUpInstance
        }

        /**
         * Asks UPanSetup whether it has been initialized; any exception, including the UPan
         * classes not being present, is logged and yields false.
         */
        fun isInitialized() : Boolean {
            var result : Boolean = false
            try {
                val setUpClazz = getSetUpClass()
                val instance = getSetUpInstance()
                result = ReflectionCache.getMethod(setUpClazz, "isInitialized").invoke(instance) as Boolean
            } catch (e : Exception) {
                if (CubeXSdk.tracerMode) {
                    e.printStackTrace()
                }
                c_print("UPanDispatcher is not initialized error: ${e.message}")
            }
            return result
        }
    }

    /**
     * Native ads need a call order: setNativeListener creates the UPan builder, setLayoutIds then
     * configures that builder, and load builds the UPanNative and loads it. Calling load or
     * setLayoutIds first reaches an uninitialized nativeViewBuilder, which throws and is caught.
     */
    class NativeAd2(context: Context, private val adCode: String) : NativeAdBase2() {
        private var _context: Context? = null
        private lateinit var nativeViewBuilder: Any
        private lateinit var nativeAdInstance: Any
        private lateinit var clazz: Class<*>
        private lateinit var nativeAdClazz: Class<*>

        /**
         * If either class is missing, the lateinit fields stay unset, and setLayoutIds and
         * setNativeListener return early after the base-class call.
         */
        init {
            _context = context.applicationContext
            try {
                clazz = Class.forName("com.belnerex.sdk.pangle.view.UPanNative\$Builder")
                nativeAdClazz = Class.forName("com.belnerex.sdk.pangle.view.UPanNative")
            } catch (e: Exception) {
                if (CubeXSdk.tracerMode) {
                    e.printStackTrace()
                }
                c_print("UPanDispatcher Native Class init Error!!")
            }
        }

        /**
         * 광고 로드
         */
        override fun load() {
            try {
                // build() is called on the builder held in the field; its result becomes the
                // native ad instance. If build returns null, load returns without loading and
                // without any callback.
                val nativeViewBuilder = createNativeViewBuilder() ?: return

                this.nativeAdInstance = nativeViewBuilder

                // load() 메서드 호출
                ReflectionCache.getMethod(nativeAdClazz, "load").invoke(nativeAdInstance)
            } catch (e: Exception) {
                c_print("UPanDispatcher load : ${e.message}")
                if (CubeXSdk.tracerMode) {
                    e.printStackTrace()
                }
                val callerClassName = CubidError.callerClassName
                val untrackedErrorMessage = CubidError.AD_FAILED_TO_UNTRACKED_ERROR.apply {
                    this.message = e.message.toString()
                    this.domain = callerClassName
                }
                // Reflection failures in build or load are reported only when the base class says
                // a listener is set (isListenerInit).
                if(isListenerInit) _listener.onLoadFailed(untrackedErrorMessage)
            }
        }

        override fun setLayoutIds(resId: NativeResourceIds) {
            super.setLayoutIds(resId)
            // Both class lookups must have succeeded; otherwise only the base class records the
            // ids.
            if(!this::clazz.isInitialized || !this::nativeAdClazz.isInitialized) return
            // Maps each builder setter name to the view id the caller supplied for that slot;
            // every setter takes a single primitive int.
            val mappings = mapOf(
                "setNativeItemID" to resId.container.id,
                "setAdMediaID" to resId.media.id,
                "setAdBodyID" to resId.body.id,
                "setAdHeadLineID" to resId.headLine.id,
                "setAdAppIconID" to resId.icon.id,
                "setAdCallToActionID" to resId.action.id,
                "setAdPriceID" to resId.price.id,
            )
            // All setters share one try block, so the first one that fails stops the remaining
            // ones, and the builder keeps whatever ids were already applied.
            try {
                mappings.forEach { (name, value) ->
                    val method = ReflectionCache.getMethod(this.clazz, name, Int::class.java)
                    method.invoke(this.nativeViewBuilder, value)
                }
            } catch (e: Exception) {
                c_print("UPanDispatcher Native setLayoutIds : ${e.message}")
                if (CubeXSdk.tracerMode) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * Builds the proxy listener and creates the UPanNative.Builder with it. The base class is
         * updated first so _listener is available to the proxy callbacks.
         */
        override fun setNativeListener(listener: NativeAdListener2) {
            super.setNativeListener(listener)
            if(!this::clazz.isInitialized || !this::nativeAdClazz.isInitialized) return
            try {
                val listenerInterface = Class.forName("com.belnerex.sdk.pangle.view.UPanNativeListener")
                val invocationHandler = InvocationHandler { _, method, args ->
                    when (method.name) {
                        "onLoaded" -> {
                            // Only a View argument is reported; it is wrapped in a CubidNativeView
                            // that fills its parent, and the wrapper is what the SDK listener
                            // receives. A non-View argument results in no callback.
                            val nativeView = args?.get(0) as? View
                            nativeView?.let {
                                val wrappedCubidNativeView = CubidNativeView(it.context)
                                wrappedCubidNativeView.addView(it, FrameLayout.LayoutParams(
                                    FrameLayout.LayoutParams.MATCH_PARENT,
                                    FrameLayout.LayoutParams.MATCH_PARENT,
                                ))
                                _listener.onLoaded(wrappedCubidNativeView)
                            }
                        }
                        "onClicked" -> _listener.onClick()
                        "onDisplay" -> _listener.onDisplay()
                        "onLoadFailed" -> {
                            val callerClassName = CubidError.callerClassName
                            // A non-Int first argument becomes -1 and so takes the untracked-error
                            // branch.
                            val errorCode = args?.get(0) as? Int ?: -1
                            val msg = args?.getOrNull(1) as? String ?: "Unknown error"
                            // Code 20001 is reported as AD_FAILED_TO_NO_FILL and any other code as
                            // AD_FAILED_TO_UNTRACKED_ERROR; for example onLoadFailed(20001, "x")
                            // gives a no-fill error with message "x", and onLoadFailed(5, null)
                            // gives an untracked error with "Unknown error".
                            val error = if (errorCode == 20001)
                                CubidError.AD_FAILED_TO_NO_FILL.apply {
                                    this.message = msg
                                    this.domain = callerClassName
                                }

                            else
                                CubidError.AD_FAILED_TO_UNTRACKED_ERROR.apply {
                                    this.message = msg
                                    this.domain = callerClassName
                                }
                            _listener.onLoadFailed(error)
                        }
                    }
                    null
                }
                val proxyInstance = Proxy.newProxyInstance(
                    listenerInterface.classLoader,
                    arrayOf(listenerInterface),
                    invocationHandler
                )

                // The builder constructor takes (Context, String, UPanNativeListener), and the
                // stored application context is passed so the builder holds no Activity.
                val builderConstructor = this.clazz.getConstructor(
                    Context::class.java,
                    String::class.java,
                    listenerInterface
                )
                this.nativeViewBuilder = builderConstructor.newInstance(
                    _context, adCode, proxyInstance
                )
            }catch (e: Exception) {
                c_print("setNativeListener error : ${e.message}")
                if (CubeXSdk.tracerMode) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * UPanNative.Builder 의 build() 호출로 Native 광고 생성
         */
        private fun createNativeViewBuilder(): Any? {
            // build() is looked up on the Builder class and invoked on the builder instance; the
            // return value is used as the UPanNative instance in load.
            return ReflectionCache.getMethod(this.clazz, "build")
                .invoke(this.nativeViewBuilder)
        }

        /**
         * Only drops the stored context; no UPan method is called on the native instance.
         */
        override fun release() {
            this._context = null
        }
    }

    /**
     * Wraps a UPanBanner created in the initializer with the ad code. Every public method first
     * checks that the class and instance were created and otherwise does nothing on the UPan side.
     */
    class BannerAd2(adCode: String) : BannerAdBase() {
        private lateinit var clazz: Class<*>
        private lateinit var bannerInstance: Any
        private lateinit var _view: View

        /**
         * On failure both lateinit fields may stay unset, which turns later calls into early
         * returns.
         */
        init {
            try {
                clazz = Class.forName("com.belnerex.sdk.pangle.view.UPanBanner")
                bannerInstance = ReflectionCache.getConstructor(this.clazz, String::class.java).newInstance(adCode)
            } catch (e: Exception) {
                if (CubeXSdk.tracerMode) {
                    e.printStackTrace()
                }
                c_print("UPanBanner instance Reflection Error!! : ${e.message}")
            }
        }

        override fun setSize(type: BannerSize2) {
            super.setSize(type)
            if(!this::clazz.isInitialized || !this::bannerInstance.isInitialized) return
            // BANNER_300X250 maps to the UPan constant name SIZE_300X250, and every other
            // BannerSize2 value maps to SIZE_320X50.
            val size = when(type) {
                BannerSize2.BANNER_300X250 -> "SIZE_300X250"
                else -> "SIZE_320X50"
            }
            try {
                val bannerTypeClazz = Class.forName("com.belnerex.sdk.pangle.view.UPanBannerType")
                // Enum.valueOf finds the UPanBannerType constant by name; if that name is absent,
                // it throws IllegalArgumentException, which the catch logs.
                val bannerSize = java.lang.Enum.valueOf(bannerTypeClazz as Class<out Enum<*>?>, size)
                ReflectionCache.getMethod(this.clazz, "setSize", bannerTypeClazz).invoke(this.bannerInstance, bannerSize)
            } catch (e: Exception) {
                if (CubeXSdk.tracerMode) {
                    e.printStackTrace()
                }
                c_print("UPanDispatcher.Banner setSize Reflection Error!! : ${e.message}")
            }
        }

        /**
         * When the UPanBanner could not be created, load returns without notifying any listener.
         */
        override fun load() {
            if(!this::clazz.isInitialized || !this::bannerInstance.isInitialized) return
            try {
                ReflectionCache.getMethod(this.clazz, "load").invoke(this.bannerInstance)
            } catch (e: Exception) {
                if (CubeXSdk.tracerMode) {
                    e.printStackTrace()
                }
                val callerClassName = CubidError.callerClassName
                val untrackedErrorMessage = CubidError.AD_FAILED_TO_UNTRACKED_ERROR.apply {
                    this.message = e.message.toString()
                    this.domain = callerClassName
                }
                if(isListenerInit) _listener.onLoadFailed(untrackedErrorMessage)
            }
        }

        override fun release() {
            // onDestroy is called only after a banner view has been delivered through onLoaded,
            // since _view is assigned nowhere else; an unloaded banner is left as is.
            if(this::clazz.isInitialized && this::bannerInstance.isInitialized && this::_view.isInitialized) {
                ReflectionCache.getMethod(this.clazz, "onDestroy").invoke(this.bannerInstance)
            }
        }

        /**
         * Installs a proxy UPanBannerListener on the banner through setLoadListener, translating
         * its callbacks into BannerListener2 calls.
         */
        override fun setBannerListener(listener: BannerListener2) {
            super.setBannerListener(listener)
            if(!this::clazz.isInitialized || !this::bannerInstance.isInitialized) return
            try {
                val listenerInterface = Class.forName("com.belnerex.sdk.pangle.view.UPanBannerListener")
                ReflectionCache.getMethod(this.clazz, "setLoadListener", listenerInterface).invoke(
                    this.bannerInstance, Proxy.newProxyInstance(
                        listenerInterface.classLoader,
                        arrayOf(listenerInterface),
                        InvocationHandler { _, method, args ->
                            when (method.name) {
                                "onLoaded" -> {
                                    // The loaded view is stored so release can tell that a banner
                                    // was shown and needs onDestroy.
                                    _view = (args?.get(0) as? View)!!
                                    _listener.onLoaded(_view)
                                }
                                "onLoadFailed" -> {
                                    val callerClassName = CubidError.callerClassName
                                    val errorCode = args?.get(0) as? Int ?: -1
                                    val msg = args?.getOrNull(1) as? String ?: "Unknown error"
                                    // Same mapping as the other formats: 20001 becomes a no-fill
                                    // error, and any other or missing code becomes an untracked
                                    // error.
                                    val error = if (errorCode == 20001)
                                        CubidError.AD_FAILED_TO_NO_FILL.apply {
                                            this.message = msg
                                            this.domain = callerClassName
                                        }

                                    else
                                        CubidError.AD_FAILED_TO_UNTRACKED_ERROR.apply {
                                            this.message = msg
                                            this.domain = callerClassName
                                        }
                                    _listener.onLoadFailed(error)
                                }
                                "onClicked" -> _listener.onClick()
                                "onDisplay" -> _listener.onDisplay()
                            }
                            null
                        }

                    )
                )
            } catch (e: Exception) {
                // Failures while installing the listener are printed only in tracer mode and are
                // otherwise silent.
                if(CubeXSdk.tracerMode) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Wraps a UPanReward created from the ad code; call setRewardListener before load so load
     * outcomes reach the listener.
     */
    class RewardAd(adCode: String) : RewardAdBase() {
        private lateinit var rewardInstance: Any
        private lateinit var clazz: Class<*>
        /**
         * Holds the simple class name "RewardAd", used as the prefix of every log line in this
         * class.
         */
        private val TAG = RewardAd::class.java.simpleName

        /**
         * If the class or constructor lookup fails, both fields may stay uninitialized; later load
         * and setRewardListener then throw inside their try blocks, and show and release skip
         * work.
         */
        init {
            try {
                clazz = Class.forName("com.belnerex.sdk.pangle.view.UPanReward")
                rewardInstance = ReflectionCache.getConstructor(clazz, String::class.java).newInstance(adCode)
            } catch (e : Exception) {
                c_print("$TAG reward show error : ${e.message}")
                if (CubeXSdk.tracerMode) { e.printStackTrace() }
            }
        }

        /**
         * An uninitialized clazz or rewardInstance throws here and is reported as an untracked
         * load failure, if a listener is set.
         */
        override fun load() {
            try {
                ReflectionCache.getMethod(clazz, "load").invoke(rewardInstance)
            } catch (e : Exception) {
                c_print("$TAG load error : ${e.message}")
                if (CubeXSdk.tracerMode) { e.printStackTrace() }
                val callerClassName = CubidError.callerClassName
                val untrackedErrorMessage = CubidError.AD_FAILED_TO_UNTRACKED_ERROR.apply {
                    this.message = e.message.toString()
                    this.domain = callerClassName
                }
                if(isListenerInit) _listener.onLoadFailed(untrackedErrorMessage)
            }
        }

        /**
         * Registers a proxy UPanRewardListener that forwards each known callback name to the
         * matching RewardAdListener method; unknown names are ignored.
         */
        override fun setRewardListener(listener: RewardAdListener) {
            super.setRewardListener(listener)
            try {
                val listenerInterface = Class.forName("com.belnerex.sdk.pangle.view.UPanRewardListener")
                ReflectionCache.getMethod(clazz, "setRewardListener", listenerInterface).invoke(
                    rewardInstance, Proxy.newProxyInstance(
                        listenerInterface.classLoader,
                        arrayOf(listenerInterface),
                        InvocationHandler { _, method, args ->
                            when (method.name) {
                                "onLoaded" -> _listener.onLoaded()
                                "onLoadFailed" -> {
                                    val callerClassName = CubidError.callerClassName
                                    val errorCode = args?.get(0) as? Int ?: -1
                                    val msg = args?.getOrNull(1) as? String ?: "Unknown error"
                                    val error = if (errorCode == 20001)
                                        CubidError.AD_FAILED_TO_NO_FILL.apply {
                                            this.message = msg
                                            this.domain = callerClassName
                                        }

                                    else
                                        CubidError.AD_FAILED_TO_UNTRACKED_ERROR.apply {
                                            this.message = msg
                                            this.domain = callerClassName
                                        }
                                    _listener.onLoadFailed(error)
                                }
                                "onShow" -> _listener.onShow()
                                "onClick" -> _listener.onClick()
                                "onClose" -> _listener.onClose()
                                "onSkip" -> _listener.onSkip()
                                "onComplete" -> _listener.onComplete()
                            }
                            null
                        }
                    )
                )
            } catch (e: Exception) {
                c_print("$TAG setListener error : ${e.message}")
                if (CubeXSdk.tracerMode) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * Does nothing without an Activity or before the reward instance exists; a failing show is
         * logged but not reported to the listener.
         */
        override fun show(activity: Activity?) {
            if (activity == null) return
            if (this::rewardInstance.isInitialized) {
                try {
                    ReflectionCache.getMethod(clazz, "show", Activity::class.java).invoke(rewardInstance, activity)
                } catch (e : Exception) {
                    c_print("$TAG show error : ${e.message}")
                    if (CubeXSdk.tracerMode) { e.printStackTrace() }
                }
            }
        }

        /**
         * Calls UPan's onDestroy only when both the class and the instance were created; an
         * exception from that call is not caught here.
         */
        override fun release() {
            if (this::clazz.isInitialized && this::rewardInstance.isInitialized) {
                ReflectionCache.getMethod(clazz, "onDestroy").invoke(rewardInstance)
            }
        }
    }

    /**
     * Interstitial counterpart of RewardAd with the same lifecycle: construct, set the listener,
     * load, show with an Activity, then release.
     */
    class InterstitialAd2(adCode: String) : InterstitialAdBase() {
        private lateinit var interstitialInstance: Any
        private lateinit var clazz: Class<*>

        init {
            try {
                clazz = Class.forName("com.belnerex.sdk.pangle.view.UPanInterstitial")
                interstitialInstance = ReflectionCache.getConstructor(clazz, String::class.java).newInstance(adCode)
            } catch (e : Exception) {
                c_print("UPanInterstitial create failed! : ${e.message}")
                if (CubeXSdk.tracerMode) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * As with RewardAd, a missing class or instance surfaces as an exception here and becomes
         * an untracked load failure for a registered listener.
         */
        override fun load() {
            try {
                ReflectionCache.getMethod(clazz, "load").invoke(interstitialInstance)
            } catch (e : Exception) {
                c_print("load reflection error : ${e.message}")
                if (CubeXSdk.tracerMode) {
                    e.printStackTrace()
                }

                val callerClassName = CubidError.callerClassName
                val untrackedErrorMessage = CubidError.AD_FAILED_TO_UNTRACKED_ERROR.apply {
                    this.message = e.message.toString()
                    this.domain = callerClassName
                }
                if(isListenerInit) _listener.onLoadFailed(untrackedErrorMessage)
            }
        }

        /**
         * The UPan setter is named setLoadListener, but the proxy also forwards show, click and
         * close events besides load results.
         */
        override fun setInterstitialListener(listener: InterstitialListener2) {
            super.setInterstitialListener(listener)
            try {
                val listenerInterface = Class.forName("com.belnerex.sdk.pangle.view.UPanInterstitialListener")
                ReflectionCache.getMethod(clazz, "setLoadListener", listenerInterface).invoke(
                    interstitialInstance, Proxy.newProxyInstance(
                        listenerInterface.classLoader,
                        arrayOf(listenerInterface),
                        InvocationHandler { _, method, args ->
                            when (method.name) {
                                "onLoaded" -> _listener.onLoaded()
                                "onLoadFailed" -> {
                                    val callerClassName = CubidError.callerClassName
                                    val errorCode = args?.get(0) as? Int ?: -1
                                    val msg = args?.getOrNull(1) as? String ?: "Unknown error"
                                    val error = if (errorCode == 20001)
                                        CubidError.AD_FAILED_TO_NO_FILL.apply {
                                            this.message = msg
                                            this.domain = callerClassName
                                        }
                                    else
                                        CubidError.AD_FAILED_TO_UNTRACKED_ERROR.apply {
                                            this.message = msg
                                            this.domain = callerClassName
                                        }
                                    _listener.onLoadFailed(error)
                                }
                                "onClose" -> _listener.onClose()
                                "onShow" -> _listener.onShow()
                                "onClick" -> _listener.onClick()
                            }
                            null
                        }
                    )
                )
            } catch (e : Exception) {
                c_print("setInterstitialListener reflection error : ${e.message}")
                if (CubeXSdk.tracerMode) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * A null Activity or an instance that was never created makes show a no-op; reflection
         * failures are only logged.
         */
        override fun show(activity: Activity?) {
            if (activity == null) return
            if(this::interstitialInstance.isInitialized) {
                try {
                    ReflectionCache.getMethod(clazz, "show", Activity::class.java).invoke(interstitialInstance, activity)
                } catch (e: Exception) {
                    c_print("interstitial show : ${e.message}")
                    if (CubeXSdk.tracerMode) { e.printStackTrace() }
                }
            }
        }

        /**
         * Destroys the UPan interstitial only if the initializer succeeded; exceptions from
         * onDestroy propagate to the caller.
         */
        override fun release() {
            if(this::clazz.isInitialized && this::interstitialInstance.isInitialized) {
                ReflectionCache.getMethod(clazz, "onDestroy").invoke(interstitialInstance)
            }
        }
    }
}
