/*
 * Wraps an ad module that it reaches only through Java reflection, so this SDK compiles and runs
 * without a direct dependency on it. The dispatcher starts that module by looking up its UAdSetup
 * singleton, building a UAdConfig and passing it, the stored settings and a dynamic proxy listener
 * to initMaster. Four nested classes do the same for banner, interstitial, native and reward ads:
 * each loads one module class by name, keeps the instance, and forwards load, show, size and
 * release calls to it by method name. Each listener is a java.lang.reflect.Proxy that maps module
 * callbacks by method name onto this SDK's listener calls and CubidError values. Most failures are
 * caught and logged; load and init failures are also reported to the listener as errors.
 */
package com.belnerex.sdk.cubid.ad

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.belnerex.sdk.cubid.AdListener2
import com.belnerex.sdk.cubid.CubeXSdk
import com.belnerex.sdk.cubid.CuBidSettings
import com.belnerex.sdk.cubid.ModuleInitBridge
import com.belnerex.sdk.cubid.ReflectionCache
import com.belnerex.sdk.cubid.c_print
import com.belnerex.sdk.cubid.util.CubidError
import com.belnerex.sdk.cubid.view.CubidNativeView
import java.lang.reflect.Proxy

/**
 * UAd 디스패처
 *
 * com.belnerex.sdk.adsu 패키지의 클래스를 Java Reflection을 통해 동적으로 로드합니다.
 */
class UAdDispatcher : ModuleInitBridge {
    /**
     * Non-null only when the Activity constructor ran; in config its presence decides both which
     * initMaster overload is looked up and which object is passed as its first argument.
     */
    private var activity: Activity? = null
    /**
     * Always an application context, whichever constructor ran; the config builder and the Context
     * overload of initMaster receive it.
     */
    private val context: Context
    private val admobKey: String
    private val userId: String
    private val isUmp: Boolean
    /**
     * Passed as-is to initMaster; the config builder takes its debugging flag from
     * CuBidSettings.getDebugMode() instead.
     */
    private val isDebug: Boolean

    /**
     * Keeps the Activity itself, so config later calls the initMaster variant whose first
     * parameter is Activity.
     */
    constructor(activity: Activity, admobKey: String, userId: String, isUmp: Boolean, isDebug : Boolean) {
        this.activity = activity
        this.context = activity.applicationContext
        this.admobKey = admobKey
        this.userId = userId
        this.isUmp = isUmp
        this.isDebug = isDebug
    }

    /**
     * Leaves activity null, so config selects the initMaster variant whose first parameter is
     * Context and passes the application context.
     */
    constructor(context: Context, admobKey: String, userId: String, isUmp: Boolean, isDebug : Boolean) {
        this.context = context.applicationContext
        this.admobKey = admobKey
        this.userId = userId
        this.isUmp = isUmp
        this.isDebug = isDebug
    }

    companion object {
        /**
         * 초기화 완료 여부 확인
         *
         * @return 초기화 완료 여부
         */
        fun isInitialized(): Boolean {
            // Reads the module singleton through its static INSTANCE field and asks it. Any
            // exception, including ClassNotFoundException when the module is not on the classpath,
            // is logged and turned into false.
            return try {
                val uAdSetupClass = Class.forName("com.belnerex.sdk.adsu.UAdSetup")
                val instanceField = ReflectionCache.getField(uAdSetupClass, "INSTANCE")
                // get(null) works because INSTANCE is read as a static field, so no receiver
                // object is needed.
                val instance = instanceField.get(null)
                val isInitializedMethod = ReflectionCache.getMethod(uAdSetupClass, "isInitialized")
                // This return leaves the function directly with the reflected result. The cast to
                // Boolean throws if the method returns something else, and the catch then yields
                // false.
                return isInitializedMethod.invoke(instance) as Boolean
            } catch (e: Exception) {
                c_print("UAdDispatcher isInitialized error: ${e.message}")
                if (CubeXSdk.tracerMode) {
                    e.printStackTrace()
                }
                false
            }
        }
    }

    /**
     * UAdConfig 생성 (Java Reflection 사용)
     *
     * @return UAdConfig 인스턴스 또는 null (설정 실패 시)
     */
    private fun createUAdConfig(): Any? {
        // Builds the module's config by calling a builder's constructor, then setUserID,
        // setDebuggingMode and setChildMode, then build. The result of build is the value of the
        // try and becomes the return value.
        return try {
            val uAdConfigClass = Class.forName("com.belnerex.sdk.adsu.model.UAdConfigBuilder")
            val builderConstructor = ReflectionCache.getConstructor(uAdConfigClass, Context::class.java, String::class.java)
            val builder = builderConstructor.newInstance(context, "")

            // setUserID 호출
            val setUserIdMethod = ReflectionCache.getMethod(uAdConfigClass, "setUserID", String::class.java)
            // The setter return values are discarded, so every call, including build, is made on
            // the same builder instance created above.
            setUserIdMethod.invoke(builder, userId)

            // setDebuggingMode 호출
            val setDebugMethod = ReflectionCache.getMethod(uAdConfigClass, "setDebuggingMode", Boolean::class.javaPrimitiveType!!)
            // The primitive boolean type is requested in the lookup so that a setter declared with
            // a Java boolean parameter is matched.
            setDebugMethod.invoke(builder, CuBidSettings.getDebugMode())

            // setChildMode 호출
            val setChildModeMethod = ReflectionCache.getMethod(uAdConfigClass, "setChildMode", Boolean::class.javaPrimitiveType!!)
            // Child mode is always set to false here; no constructor parameter controls it.
            setChildModeMethod.invoke(builder, false)

            // build 호출
            val buildMethod = ReflectionCache.getMethod(uAdConfigClass, "build")
            buildMethod.invoke(builder)
        } catch (e: Exception) {
            c_print("createUAdConfig exception : ${e.message}")
            if (CubeXSdk.tracerMode) {
                e.printStackTrace()
            }
            // On any failure config still continues and passes this null to initMaster as the
            // config argument.
            null
        }
    }

    /**
     * Resolves the UAdSetup singleton and the initMaster method, creates the config and a proxy
     * listener, and then invokes initMaster. Module callbacks named complete or failed reach
     * listener.onSuccess or listener.onFailed. Any exception thrown along the way, before or
     * during the invoke, is reported once through listener.onFailed instead.
     */
    public override fun config(listener: AdListener2) {
        try {
            // UAdSetup 클래스 및 인스턴스 가져오기
            val uAdSetupClass = Class.forName("com.belnerex.sdk.adsu.UAdSetup")
            val instanceField = ReflectionCache.getField(uAdSetupClass, "INSTANCE")
            val instance = instanceField.get(null)

            // UAdInitListener 클래스 가져오기
            val uAdInitListenerClass = Class.forName("com.belnerex.sdk.adsu.UAdInitListener")

            // initMaster 메서드 호출
            val contextParam: Class<*> = activity?.let { Activity::class.java } ?: Context::class.java
            // The lookup and the later invoke both branch on whether activity is null, so the
            // parameter type asked for here always matches the object passed as the first argument
            // below.
            val initMasterMethod = ReflectionCache.getMethod(uAdSetupClass, "initMaster",
                contextParam,
                Class.forName("com.belnerex.sdk.adsu.model.UAdConfig"),
                String::class.java,
                Boolean::class.javaPrimitiveType!!,
                Boolean::class.javaPrimitiveType!!,
                uAdInitListenerClass
            )

            // UAdConfig 생성
            val uAdConfig = createUAdConfig()

            // 리스너 프록시 생성 (모든 콜백 처리)
            val proxy = Proxy.newProxyInstance(
                uAdInitListenerClass.classLoader,
                arrayOf(uAdInitListenerClass)
            ) { _, method, args ->
                when (method.name) {
                    "complete" -> listener.onSuccess()
                    "failed" -> {
                        // The failure is reported on the INITIALIZE_FAILED_TO_UNTRACKED_ERROR
                        // value, after its message and domain are overwritten with the module's
                        // text and the caller class name.
                        val callerClass = CubidError.callerClassName
                        // If the failed callback has no arguments or a non-String first argument,
                        // the message falls back to "Unknown error".
                        val message = args?.getOrNull(0) as? String ?: "Unknown error"
                        CubidError.INITIALIZE_FAILED_TO_UNTRACKED_ERROR.apply {
                            this.message = message
                            this.domain = callerClass
                        }.run {
                            listener.onFailed(this)
                        }
                    }
                }
                // The handler's return value becomes the result of the proxied call. Method names
                // not matched above are ignored and also get Unit.
                Unit
            }

            // 실제 호출
            val context = activity ?: context
            // The local context on the line above shadows the field; on its right-hand side,
            // context still refers to the field. The module therefore receives the Activity when
            // there is one, and otherwise the application context.
            initMasterMethod.invoke(
                instance,
                context,
                uAdConfig,
                admobKey,
                isUmp,
                isDebug,
                proxy
            )

        } catch (e: Exception) {
            // Reached for a missing class or method, for access problems and for exceptions thrown
            // inside initMaster. Reflection wraps the last kind in InvocationTargetException, so
            // e.message describes the wrapper.
            c_print("UAdDispatcher config error: ${e.message}")
            if (CubeXSdk.tracerMode) {
                e.printStackTrace()
            }
            val callerClass = CubidError.callerClassName
            CubidError.INITIALIZE_FAILED_TO_UNTRACKED_ERROR.apply {
                // String templating turns a null exception message into the text "null" rather
                // than leaving the field null.
                message = "${e.message}"
                this.domain = callerClass
            }.run {
                listener.onFailed(this)
            }
        }
    }

    // region: 광고 객체 Reflection 처리 - BannerAdImpl
    class BannerAdImpl : BannerAd2 {

        /**
         * Written only inside the onLoaded callback, which also passes it to the banner listener.
         */
        private lateinit var _view : View
        private lateinit var clazz: Class<*>
        /**
         * Stays uninitialized when the constructor fails. Every public method checks this field
         * and clazz first, so a failed construction makes them silent no-ops.
         */
        private lateinit var bannerInstance: Any

        /**
         * BannerAd 생성자
         *
         * @param context Context
         * @param adCode 광고 ID
         */
        constructor(context: Context, adCode: String) {
            // Failure here is only logged, so construction never throws; callers notice it only
            // because later calls do nothing.
            try {
                clazz = Class.forName("com.belnerex.sdk.adsu.view.UAdBanner")
                val constructor = ReflectionCache.getConstructor(clazz, Context::class.java, String::class.java)
                bannerInstance = constructor.newInstance(context, adCode)
            } catch (e: Exception) {
                c_print("UAdBanner instance Reflection Error!! : ${e.message}")
                if (CubeXSdk.tracerMode) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * 배너 크기 설정
         *
         * @param type 배너 크기
         */
        override fun setSize(type: BannerAd2.BannerSize2) {
            super.setSize(type)

            // super.setSize runs before this guard, so the base implementation sees the size even
            // when the module banner could not be created.
            if (!::clazz.isInitialized || !::bannerInstance.isInitialized) return

            // Maps the SDK size to a module enum constant name, e.g. BANNER_300X250 gives
            // "SIZE_300X250". Any other size gives null, and the method returns without calling
            // the module.
            val uBannerSizeStr = when (type) {
                BannerAd2.BannerSize2.BANNER_320X50 -> "SIZE_320X50"
                BannerAd2.BannerSize2.BANNER_320X100 -> "SIZE_320X100"
                BannerAd2.BannerSize2.BANNER_300X250 -> "SIZE_300X250"
                else -> null
            } ?: return

            try {
                // asSubclass gives the class the Enum bound that Enum.valueOf needs for its
                // generic parameter.
                val sizeClazz = Class.forName("com.belnerex.sdk.adsu.util.UAdBannerSize").asSubclass(Enum::class.java)
                // Throws IllegalArgumentException if the module enum has no constant with that
                // name; the catch below logs it.
                val sizeConstant = java.lang.Enum.valueOf(sizeClazz, uBannerSizeStr)
                val setSizeMethod = ReflectionCache.getMethod(clazz, "setSize", sizeClazz)
                setSizeMethod.invoke(bannerInstance, sizeConstant)
            } catch (e: Exception) {
                c_print("UAdBanner setSize Reflection Error!! : ${e.message}")
                if (CubeXSdk.tracerMode) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * 광고 로드
         */
        override fun load() {
            // The guard returns without notifying the listener. Only an exception thrown during
            // the reflective call is reported as a load failure.
            if (!::clazz.isInitialized || !::bannerInstance.isInitialized) return
            try {
                val loadMethod = ReflectionCache.getMethod(clazz, "load")
                loadMethod.invoke(bannerInstance)
            } catch (e: Exception) {
                if (CubeXSdk.tracerMode) {
                    e.printStackTrace()
                }
                val callerClass = CubidError.callerClassName
                CubidError.AD_FAILED_TO_UNTRACKED_ERROR.apply {
                    message = "${e.message}"
                    this.domain = callerClass
                }.run {
                    _listener.onLoadFailed(this)
                }
            }
        }

        /**
         * 광고 리소스 해제
         */
        override fun release() {
            // This method has no try/catch, so a missing onDestroy method or an exception thrown
            // inside it propagates to the caller.
            if (!::clazz.isInitialized || !::bannerInstance.isInitialized) return

            val destroyMethod = ReflectionCache.getMethod(clazz, "onDestroy")
            destroyMethod.invoke(bannerInstance)
        }

        /**
         * 배너 이벤트 리스너 설정
         *
         * @param listener 리스너
         */
        override fun setBannerListener(listener: BannerAd2.BannerListener2) {
            // super.setBannerListener runs first, before the proxy whose callbacks call _listener
            // is created.
            super.setBannerListener(listener)
            if (!::clazz.isInitialized || !::bannerInstance.isInitialized) return

            // This method has no try/catch: a missing listener class or setter throws straight to
            // the caller.
            val bannerListenerClass = Class.forName("com.belnerex.sdk.adsu.view.UBannerListener")
            val adListenerSetMethod = ReflectionCache.getMethod(clazz, "setUAdBannerListener", bannerListenerClass)
            // The proxy implements the module's UBannerListener interface and forwards onClick,
            // onDisplay, onLoaded and onLoadFail by name; other method names do nothing.
            val adProxy = Proxy.newProxyInstance(
                bannerListenerClass.classLoader,
                arrayOf(bannerListenerClass)
            ) { _, method, args ->
                when (method.name) {
                    "onClick" -> _listener.onClick()
                    "onDisplay" -> _listener.onDisplay()
                    "onLoaded" -> {
                        // The first callback argument must be a View. Otherwise !! throws inside
                        // the callback and onLoaded is not called. _view is set only here.
                        _view = (args?.get(0) as? View)!!
                        _listener.onLoaded(_view)
                    }
                    "onLoadFail" -> {
                        val callerClass = CubidError.callerClassName
                        val message = args?.getOrNull(0) as? String ?: "Unknown error"
                        CubidError.AD_FAILED_TO_UNTRACKED_ERROR.apply {
                            this.message = "$message"
                            this.domain = callerClass
                        }.run {
                            _listener.onLoadFailed(this)
                        }
                    }
                }
                // Returning null is only acceptable for listener methods that return void or an
                // object type.
                null
            }
            // Registers the proxy on the module banner; from then on, module events reach
            // _listener through the proxy.
            adListenerSetMethod.invoke(bannerInstance, adProxy)
        }
    }
    // endregion: 광고 객체 Reflection 처리 - BannerAdImpl

    // region: 광고 객체 Reflection 처리 - InterstitialAdImpl
    class InterstitialAdImpl : InterstitialAd2 {

        /**
         * clazz is assigned before the instance in the constructor, so an initialized
         * interstitialInstance implies an initialized clazz.
         */
        private lateinit var clazz: Class<*>
        private lateinit var interstitialInstance: Any

        /**
         * InterstitialAd 생성자
         *
         * @param context Context
         * @param adCode 광고 ID
         */
        constructor(context: Context, adCode: String) {
            try {
                clazz = Class.forName("com.belnerex.sdk.adsu.view.UAdInterstitial")
                val constructor = ReflectionCache.getConstructor(clazz, Context::class.java, String::class.java)
                interstitialInstance = constructor.newInstance(context, adCode)
            } catch (e: Exception) {
                c_print("UAdInterstitial create failed!! : ${e.message}")
                if (CubeXSdk.tracerMode) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * 광고 로드
         */
        override fun load() {
            // There is no initialization guard here: if construction failed, reading clazz throws
            // UninitializedPropertyAccessException, which the catch reports to the listener as a
            // load failure.
            try {
                val loadMethod = ReflectionCache.getMethod(clazz, "load")
                loadMethod.invoke(interstitialInstance)
            } catch (e: Exception) {
                c_print("load reflection error : ${e.message}")
                if (CubeXSdk.tracerMode) {
                    e.printStackTrace()
                }
                val callerClass = CubidError.callerClassName
                CubidError.AD_FAILED_TO_UNTRACKED_ERROR.apply {
                    message = "${e.message}"
                    this.domain = callerClass
                }.run {
                    _listener.onLoadFailed(this)
                }
            }
        }

        /**
         * 리스너 설정
         *
         * @param listener 리스너
         */
        override fun setInterstitialListener(listener: InterstitialAd2.InterstitialListener2) {
            // If construction failed, the lookup on clazz throws, and the catch below only logs
            // it; in that case the listener is never attached to the module.
            super.setInterstitialListener(listener)
            try {
                val interstitialListenerClass = Class.forName("com.belnerex.sdk.adsu.view.UInterstitialListener")
                val setInterstitialListenerMethod = ReflectionCache.getMethod(
                    clazz,
                    "setUAdInterstitialListener",
                    interstitialListenerClass
                )
                val interstitialProxy = Proxy.newProxyInstance(
                    interstitialListenerClass.classLoader,
                    arrayOf(interstitialListenerClass)
                ) { _, method, args ->
                    c_print("call method name : ${method.name}")
                    // The mapping is by name: the module's onComplete reaches _listener.onClose,
                    // and onFailed is reported as a load failure.
                    when (method.name) {
                        "onClick" -> _listener.onClick()
                        "onComplete" -> _listener.onClose()
                        "onFailed" -> {
                            val callerClass = CubidError.callerClassName
                            val message = args?.getOrNull(0) as? String ?: "Unknown error"
                            // The check is a case-sensitive substring match. For example, "Ad
                            // request: No Fill Ad" becomes AD_FAILED_TO_NO_FILL, while "timeout"
                            // or the "Unknown error" fallback becomes
                            // AD_FAILED_TO_UNTRACKED_ERROR.
                            if (message.contains(other = "No Fill Ad")) {
                                CubidError.AD_FAILED_TO_NO_FILL.apply {
                                    this.message = message
                                    this.domain = callerClass
                                }.run {
                                    _listener.onLoadFailed(this)
                                }
                            } else {
                                CubidError.AD_FAILED_TO_UNTRACKED_ERROR.apply {
                                    this.message = "$message"
                                    this.domain = callerClass
                                }.run {
                                    _listener.onLoadFailed(this)
                                }
                            }
                        }
                        "onLoaded" -> _listener.onLoaded()
                        "onShow" -> _listener.onShow()
                    }
                    null
                }
                // Registering the proxy is the only way module events reach _listener, so this
                // call should come before load for load results to be delivered.
                setInterstitialListenerMethod.invoke(interstitialInstance, interstitialProxy)
            } catch (e: Exception) {
                c_print("setInterstitialListener reflection error : ${e.message}")
                if (CubeXSdk.tracerMode) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * 광고 표시
         *
         * @param activity Activity (null 가능)
         */
        override fun show(activity: Activity?) {
            // Without an Activity the method returns silently; the module's show is called with an
            // Activity parameter only.
            activity ?: return

            // Checking only the instance is enough, because the constructor sets clazz before the
            // instance.
            if (!::interstitialInstance.isInitialized) return

            try {
                val showMethod = ReflectionCache.getMethod(clazz, "show", Activity::class.java)
                showMethod.invoke(interstitialInstance, activity)
            } catch (e: Exception) {
                c_print("interstitial show : ${e.message}")
                if (CubeXSdk.tracerMode) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * 광고 리소스 해제
         */
        override fun release() {
            // Like the banner, this method has no try/catch, so reflection failures propagate to
            // the caller.
            if (!::clazz.isInitialized || !::interstitialInstance.isInitialized) return

            val onDestroyMethod = ReflectionCache.getMethod(clazz, "onDestroy")
            onDestroyMethod.invoke(interstitialInstance)
        }
    }
    // endregion: 광고 객체 Reflection 처리 - InterstitialAdImpl

    class NativeAdImpl : NativeAdBase2 {
        /**
         * Captured by setNativeListener to build the builder and wrap loaded views; release sets
         * it to null, after which setNativeListener returns early.
         */
        private var _context: Context? = null
        private lateinit var clazz: Class<*>
        /**
         * Created by setNativeListener and replaced by each setter result in setLayoutIds. The
         * required order is therefore setNativeListener, then setLayoutIds, then load: calling
         * setNativeListener again creates a fresh builder and drops the IDs already set.
         */
        private lateinit var nativeViewBuilder: Any  // UAdNative.Builder 인스턴스
        /**
         * Assigned in load before the module load call, so the onLoaded callback, whether
         * synchronous or later, finds it set.
         */
        private lateinit var nativeView : View  // 빌드된 UAdNative 객체
        private lateinit var nativeAdClazz: Class<*>  // UAdNative 클래스 참조
        private val adCode: String

        /**
         * NativeAd 생성자
         *
         * @param context Context
         * @param adCode 광고 ID
         */
        constructor(
            context: Context,
            adCode: String,
        ) {
            this.adCode = adCode
            _context = context  // Context 저장

            try {
                // Builder 클래스와 UAdNative 클래스 모두 참조 저장
                clazz = Class.forName("com.belnerex.sdk.adsu.view.UAdNative\$Builder")
                // Both classes are needed: the builder class for the setters and build, and the
                // built class for load and onDestroy.
                nativeAdClazz = Class.forName("com.belnerex.sdk.adsu.view.UAdNative")
            } catch (e: Exception) {
                c_print("UAdDispatcher Native Class init Error!! ")
                if (CubeXSdk.tracerMode) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * Reads the IDs from resourceIds rather than directly from resId. If nativeViewBuilder
         * does not exist yet, the first setter throws and the catch only logs it, so no IDs reach
         * the module.
         */
        override fun setLayoutIds(resId: NativeResourceIds) {
            super.setLayoutIds(resId)

            // Builder를 사용하여 각 ID 설정
            val idMappings = mapOf(
                "setNativeItemID" to resourceIds.container.id,
                "setAdMediaID" to resourceIds.media.id,
                "setAdHeadLineID" to resourceIds.headLine.id,
                "setAdBodyID" to resourceIds.body.id,
                "setAdAppIconID" to resourceIds.icon.id,
                "setAdCallToActionID" to resourceIds.action.id,
                "setAdPriceID" to resourceIds.price.id
            )

            // A failure partway through stops the loop, so the setters after the failing one are
            // not applied.
            try {
                // 각 ID 설정 메서드를 호출
                for ((methodName, idValue) in idMappings) {
                    // mapOf keeps insertion order, so the setters run in the order listed.
                    // Int::class.java is the primitive int type, so each setter must take an int
                    // parameter.
                    val method = ReflectionCache.getMethod(clazz, methodName, Int::class.java)
                    // Each setter's return value replaces the builder, which supports builders
                    // that return a new instance as well as ones that return themselves.
                    nativeViewBuilder = method.invoke(nativeViewBuilder, idValue)
                }
            } catch (e: Exception) {
                c_print("UAdDispatcher Native setLayoutIds : ${e.message}")
                if (CubeXSdk.tracerMode) {
                    e.printStackTrace()
                }
            }
        }

        override fun setNativeListener(listener: NativeAdListener2) {
            super.setNativeListener(listener)
            // After release, _context is null, and this returns before any builder or proxy is
            // created.
            val context = _context ?: return // Context가 없으면 조기 반환

            try {
                // 리스너 프록시 생성
                val uAdNativeLoadListenerClass = Class.forName("com.belnerex.sdk.adsu.view.UAdNativeAdLoadListener")
                val proxy = Proxy.newProxyInstance(
                    uAdNativeLoadListenerClass.classLoader,
                    arrayOf(uAdNativeLoadListenerClass)
                ) { _, method, args ->
                    when (method.name) {
                        "onClick" -> _listener.onClick()
                        "onImpression" -> _listener.onDisplay()
                        "onLoaded" -> {
                            // The context captured here is kept by the proxy, so later release
                            // clearing _context does not affect callbacks that arrive afterwards.
                            val customNativeAdView = CubidNativeView(context)
                            val layoutParams = FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.MATCH_PARENT,
                                FrameLayout.LayoutParams.MATCH_PARENT
                            )
                            // The module view fills a new CubidNativeView wrapper, and the
                            // listener receives the wrapper rather than the raw module view.
                            customNativeAdView.addView(nativeView, layoutParams)
                            _listener.onLoaded(customNativeAdView)
                        }
                        "onLoadFail" -> {
                            val callerClass = CubidError.callerClassName
                            val message = args?.getOrNull(0) as? String ?: "Unknown error"
                            // Uses the same case-sensitive "No Fill Ad" substring rule as the
                            // interstitial: a match becomes AD_FAILED_TO_NO_FILL, and anything
                            // else becomes AD_FAILED_TO_UNTRACKED_ERROR.
                            if (message.contains(other = "No Fill Ad")) {
                                CubidError.AD_FAILED_TO_NO_FILL.apply {
                                    this.message = message
                                    this.domain = callerClass
                                }.run {
                                    _listener.onLoadFailed(this)
                                }
                            } else {
                                CubidError.AD_FAILED_TO_UNTRACKED_ERROR.apply {
                                    this.message = "$message"
                                    this.domain = callerClass
                                }.run {
                                    _listener.onLoadFailed(this)
                                }
                            }
                        }
                    }
                    null
                }

                // Builder 생성자 호출
                val constructor = clazz.getConstructor(
                    Context::class.java,
                    String::class.java,
                    uAdNativeLoadListenerClass
                )
                // The builder takes the proxy at construction time, so the listener has to be set
                // before setLayoutIds and load can use the builder.
                nativeViewBuilder = constructor.newInstance(context, adCode, proxy)

            } catch (e: Exception) {
                c_print("setNativeListener error : ${e.message}")
                if (CubeXSdk.tracerMode) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * 광고 로드
         */
        override fun load() {
            try {
                // If build returns something that is not a View, load returns here without calling
                // the listener. An uninitialized builder instead throws and is reported below as a
                // load failure.
                val view = createNativeViewBuilder() ?: return
                nativeView = view

                // 로드 메서드 호출
                val loadMethod = ReflectionCache.getMethod(nativeAdClazz, "load")
                // load is looked up on the built class, nativeAdClazz, not on the builder class
                // held in clazz.
                loadMethod.invoke(nativeView)
            } catch (e: Exception) {
                c_print("UAdDispatcher load : ${e.message}")
                if (CubeXSdk.tracerMode) {
                    e.printStackTrace()
                }
                val callerClass = CubidError.callerClassName
                CubidError.AD_FAILED_TO_UNTRACKED_ERROR.apply {
                    message = "${e.message}"
                    this.domain = callerClass
                }.run {
                    _listener.onLoadFailed(this)
                }
            }
        }

        /**
         * Builder를 사용하여 NativeAdView 객체 획득
         *
         */
        private fun createNativeViewBuilder(): View? {
            // build 메서드를 호출하여 NativeAdView 객체 획득
            val buildMethod = ReflectionCache.getMethod(clazz, "build")
            // The as? cast turns a non-View or null build result into null instead of throwing.
            return buildMethod.invoke(nativeViewBuilder) as? View
        }

        /**
         * 광고 리소스 해제
         */
        override fun release() {
            // nativeView exists only after a load call that built successfully, so releasing
            // before that does nothing, and _context is then left as it was.
            if (!::nativeAdClazz.isInitialized || !::nativeView.isInitialized) return

            // 실제 UAdNative 객체의 onDestroy 메서드 호출
            val onDestroyMethod = ReflectionCache.getMethod(nativeAdClazz, "onDestroy")
            onDestroyMethod.invoke(nativeView)

            // 리소스 정리
            _context = null
        }
    }


    // region: 광고 객체 Reflection 처리 - RewardAdImpl
    class RewardAdImpl : RewardAd {
        /**
         * Stays uninitialized if the constructor fails; show and release guard against that, while
         * load relies on its catch block.
         */
        private lateinit var clazz: Class<*>
        private lateinit var rewardInstance: Any

        /**
         * RewardAd 생성자
         *
         * @param context Context
         * @param adCode 광고 ID
         */
        constructor(context: Context, adCode : String) {

            try {
                // 사용할 클래스를 동적으로 로드
                clazz = Class.forName("com.belnerex.sdk.adsu.view.UAdReward")
                val constructor = ReflectionCache.getConstructor(clazz, Context::class.java, String::class.java)
                rewardInstance = constructor.newInstance(context, adCode)
            } catch (e: Exception) {
                c_print("UAdReward create failed : ${e.message}")
                if (CubeXSdk.tracerMode) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * 광고 로드
         */
        override fun load() {
            try {
                // load 메서드를 동적으로 가져와 호출
                val loadMethod = ReflectionCache.getMethod(clazz, "load")
                loadMethod.invoke(rewardInstance)
            } catch (e: Exception) {
                c_print("UAdReward reflection load error : ${e.message}")
                if (CubeXSdk.tracerMode) {
                    e.printStackTrace()
                }
                // A load failure is reported only when isListenerInit is true; otherwise it is
                // only logged.
                if (isListenerInit) {
                    val callerClass = CubidError.callerClassName
                    CubidError.AD_FAILED_TO_UNTRACKED_ERROR.apply {
                        message = "${e.message}"
                        this.domain = callerClass
                    }.run {
                        _listener.onLoadFailed(this)
                    }
                }
            }
        }

        /**
         * 광고 표시
         *
         * @param activity Activity (null 가능)
         */
        override fun show(activity: Activity?) {
            activity ?: return

            // As in the interstitial, clazz is assigned before rewardInstance in the constructor,
            // so this single check also covers clazz.
            if (!::rewardInstance.isInitialized) return

            try {
                // show 메서드를 동적으로 가져와 호출
                val showMethod = ReflectionCache.getMethod(clazz, "show", Activity::class.java)
                showMethod.invoke(rewardInstance, activity)
            } catch (e: Exception) {
                c_print("UAdReward reflection show error : ${e.message}")
                if (CubeXSdk.tracerMode) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * 광고 리소스 해제
         */
        override fun release() {
            // No try/catch here either, so reflection failures propagate to the caller.
            if (!::clazz.isInitialized || !::rewardInstance.isInitialized) return

            // onDestroy 메서드를 동적으로 가져와 호출
            val onDestroyMethod = ReflectionCache.getMethod(clazz, "onDestroy")
            onDestroyMethod.invoke(rewardInstance)
        }

        /**
         * 리스너 설정
         *
         * @param listener 리스너
         */
        override fun setRewardListener(listener: RewardAdListener) {
            // If construction failed, the lookup on clazz below throws, and the catch only logs
            // it; the listener then receives no module events.
            super.setRewardListener(listener)

            try {
                // 리스너 클래스와 메서드를 동적으로 가져와 설정
                val rewardListenerClass = Class.forName("com.belnerex.sdk.adsu.view.URewardListener")
                val setRewardListenerMethod = ReflectionCache.getMethod(
                    clazz,
                    "setUAdRewardListener",
                    rewardListenerClass
                )
                val rewardProxy = Proxy.newProxyInstance(
                    rewardListenerClass.classLoader,
                    arrayOf(rewardListenerClass)
                ) { _, method, args ->
                    when (method.name) {
                        "onClick" -> _listener.onClick()
                        "onClose" -> _listener.onClose()
                        "onComplete" -> _listener.onComplete()
                        "onFailed" -> {
                            val callerClass = CubidError.callerClassName
                            val message = args?.getOrNull(0) as? String ?: "Unknown error"
                            // Same rule as the other ad types: a case-sensitive "No Fill Ad"
                            // substring gives AD_FAILED_TO_NO_FILL, and any other text gives
                            // AD_FAILED_TO_UNTRACKED_ERROR.
                            if (message.contains(other = "No Fill Ad")) {
                                CubidError.AD_FAILED_TO_NO_FILL.apply {
                                    this.message = message
                                    this.domain = callerClass
                                }.run {
                                    _listener.onLoadFailed(this)
                                }
                            } else {
                                CubidError.AD_FAILED_TO_UNTRACKED_ERROR.apply {
                                    this.message = "$message"
                                    this.domain = callerClass
                                }.run {
                                    _listener.onLoadFailed(this)
                                }
                            }
                        }
                        "onLoaded" -> _listener.onLoaded()
                        "onShow" -> _listener.onShow()
                        "onSkip" -> _listener.onSkip()
                    }
                    null
                }
                // Once registered, the module's onComplete, onClose and onSkip reach the matching
                // listener methods, kept separate from each other.
                setRewardListenerMethod.invoke(rewardInstance, rewardProxy)
            } catch (e: Exception) {
                c_print("UAdReward reflection listener setting error : ${e.message} ")
                if (CubeXSdk.tracerMode) {
                    e.printStackTrace()
                }
            }
        }
    }
    // endregion: 광고 객체 Reflection 처리 - RewardAdImpl
}
