/*
 * Connects the CuBid ad module to the CubeX SDK, calling CubeX methods and constructors through
 * Java reflection and receiving its callbacks through dynamic proxies. config starts CubeXSettings
 * with the app ids and a consent object built from the companion's shared permission level, then
 * reports the result to an AdListener. Each nested ad class wraps one CubeX object created in its
 * init block and turns CubeX listener calls into CuBid listener calls. NativeAd also rechecks
 * every 60 seconds after a load and asks for a refresh once its view is fully visible.
 * CubeXInterstitialAd holds either a banner or a native ad, keeps the loaded view weakly, and
 * hands it to CuBidInterstitialActivity on show.
 */
package com.belnerex.sdk.cubid.ad

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.belnerex.sdk.cubex.CubeXInitializeListener
import com.belnerex.sdk.cubex.CubeXSettings
import com.belnerex.sdk.cubex.ad.CubeXBanner
import com.belnerex.sdk.cubex.ad.CubeXBannerListener
import com.belnerex.sdk.cubex.ad.CubeXNative
import com.belnerex.sdk.cubex.ad.CubeXNativeListener
import com.belnerex.sdk.cubex.ad.CubeXNativeParts
import com.belnerex.sdk.cubex.model.axion.CubeXConsents
import com.belnerex.sdk.cubex.model.axion.PermissionType
import com.belnerex.sdk.cubex.view.SizeType
import com.belnerex.sdk.cubid.ActivityCloseListener
import com.belnerex.sdk.cubid.AdListener
import com.belnerex.sdk.cubid.CubeXSdk
import com.belnerex.sdk.cubid.CubidLogger
import com.belnerex.sdk.cubid.CuBidModuleDispatcher
import com.belnerex.sdk.cubid.CuBidSettings
import com.belnerex.sdk.cubid.ReflectionCache
import com.belnerex.sdk.cubid.R
import com.belnerex.sdk.cubid.util.CubidError
import com.belnerex.sdk.cubid.view.CuBidInterstitialActivity
import com.belnerex.sdk.cubid.view.CubidNativeView
import com.belnerex.sdk.cubid.asStringMessage
import java.lang.ref.WeakReference
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import kotlin.properties.Delegates

/**
 * afid, storeId and userId are kept only to be passed unchanged to CubeX initialize in config.
 */
class CubeXDispatcher(context: Context, private val afid:String, private val storeId:String, private val userId:String) : CuBidModuleDispatcher() {

    companion object {

        /**
         * Shared by every dispatcher instance. It is replaced only when setPermissionConsentLevel
         * receives a non-null list, so an earlier custom list survives a later call made without
         * one.
         */
        private var customConsentPermissions: List<String>? = null
        /**
         * Read by createConsent during each config call and defaults to USER_PERMITTED, so a
         * change only reaches CubeX on the next config.
         */
        private var permissionLevel: PermissionLevel = PermissionLevel.USER_PERMITTED

        fun getCustomPermissionList(): List<String>? {
            return if (customConsentPermissions != null) customConsentPermissions else null
        }

        /**
         * Example: calling with (CUSTOM, listOf("a")) and then with (STANDARD) leaves "a" stored,
         * but createConsent sends the list only while the level is CUSTOM.
         */
        fun setPermissionConsentLevel(level: PermissionLevel, customList: List<String>? = null) {
            this.permissionLevel = level
            if (customList != null) {
                this.customConsentPermissions = customList
            }
        }

        /**
         * Reads the INSTANCE field of the CubeXSettings Kotlin object and calls isInitialized on
         * it. Any failure, such as a missing field or method or a non-Boolean result, is logged
         * and reported as false instead of thrown.
         */
        fun isInitialized(): Boolean {
            return try {
                val _instance = CubeXSettings::class.java.getField("INSTANCE").get(null)
                val _method = ReflectionCache.getMethod(CubeXSettings::class.java, "isInitialized")
                _method.invoke(_instance) as Boolean
            } catch (e: java.lang.Exception) {
                if (CubeXSdk.tracerMode) e.printStackTrace()
                CubidLogger.c_print(e.asStringMessage("CubeXDispatcher is not initialize : "))
                false
            }
        }

        /**
         * Calls the setters on the builder object's INSTANCE, then build. On any reflection error
         * it logs and returns null, and config still passes that null to initialize.
         */
        private fun createConsent():Any? {
            return try {
                val builderClass:Class<*> = CubeXConsents.Builder::class.java
                val _builder = ReflectionCache.getField(builderClass, "INSTANCE").get(null)

                // permission level
                ReflectionCache.getMethod(builderClass, "setPermissionType", PermissionType::class.java).invoke(_builder, PermissionType.DENIED.let {
                    // Maps the CuBid level to the CubeX PermissionType of the same name by going
                    // through the name string and valueOf. If CubeX had no constant with that
                    // name, valueOf would throw IllegalArgumentException, which the catch below
                    // handles.
                    when(permissionLevel) {
                        PermissionLevel.DENIED -> PermissionType.DENIED.name
                        PermissionLevel.STANDARD -> PermissionType.STANDARD.name
                        PermissionLevel.USER_PERMITTED -> PermissionType.USER_PERMITTED.name
                        PermissionLevel.CUSTOM -> PermissionType.CUSTOM.name
                    }.let { PermissionType.valueOf(it) }
                })

                // privacy
                ReflectionCache.getMethod(builderClass, "setPrivacyConsent", java.lang.Boolean.TYPE).invoke(_builder, false)
                // debugging mode
                ReflectionCache.getMethod(builderClass, "setDebugMode", java.lang.Boolean.TYPE).invoke(_builder, CuBidSettings.getDebugMode())

                // permission list
                if (permissionLevel == PermissionLevel.CUSTOM) {
                    // setAllowedPermissionsForCustomType is called only when the level is CUSTOM
                    // and a list has been stored. In every other case the builder receives no
                    // permission list.
                    if (getCustomPermissionList() != null) {
                        ReflectionCache.getMethod(builderClass, "setAllowedPermissionsForCustomType", List::class.java).invoke(_builder, customConsentPermissions)
                    }
                }

                // The value that build returns becomes the result of createConsent.
                ReflectionCache.getMethod(builderClass, "build").invoke(_builder)
            } catch (e: Exception) {
                if (CubeXSdk.tracerMode) e.printStackTrace()
                CubidLogger.c_print(e.asStringMessage("CubeX reflection createConsent error : "))
                null
            }
        }
    }

    /**
     * The constant names must match CubeX PermissionType names, because createConsent converts
     * between the two by name.
     */
    enum class PermissionLevel {
        DENIED,
        STANDARD,
        USER_PERMITTED,
        CUSTOM
    }


    private lateinit var settingClass:Class<*>

    /**
     * Only the application context is kept, so the dispatcher holds no reference to an Activity.
     */
    private val _context = context.applicationContext

    /**
     * The AdListener is reached in one of two ways: through the proxy when CubeX calls onSuccess
     * or onFailed, or directly from the catch block when any reflection step throws. A failure
     * before initialize runs is therefore reported through the same onFailed path.
     */
    public override fun config(listener: AdListener) {
        try {
            settingClass = CubeXSettings::class.java
            val clazz:Class<*> = settingClass

            // setting instance
            val _instance = ReflectionCache.getField(clazz, "INSTANCE").get(null)

            // The parameter classes must match the CubeX initialize signature exactly. Otherwise
            // getMethod throws NoSuchMethodException, and the catch below reports it.
            val _method:Method = clazz.getMethod("initialize",
                Context::class.java,
                String::class.java, String::class.java, String::class.java,
                CubeXConsents::class.java, CubeXInitializeListener::class.java
            )

            // The proxy implements CubeXInitializeListener at runtime without compiling against
            // its methods. Calls with any other method name do nothing.
            val _listener:Any =  Proxy.newProxyInstance(
                CubeXInitializeListener::class.java.classLoader,
                arrayOf(CubeXInitializeListener::class.java)
            ) { _, method, args ->
                when(method.name) {
                    "onSuccess" -> {
                        listener.onSuccess()
                    }
                    "onFailed" -> {
                        val callerClassName = CubidError.callerClassName
                        // apply writes message and domain onto the CubidError constant itself
                        // before passing it on. A first argument that is not a String becomes
                        // "Unknown error".
                        listener.onFailed(CubidError.INITIALIZE_FAILED_TO_UNTRACKED_ERROR.apply {
                            message = args?.getOrNull(0) as? String ?: "Unknown error"
                            domain = callerClassName
                        })
                    }
                    else -> {}
                }
                // The handler returns null for every call, which matches listener methods that
                // return nothing.
                null
            }

            // Can be null if building the consent failed.
            val _consent = createConsent()

            // The arguments follow the parameter order resolved above: context, afid, storeId,
            // userId, consent, listener.
            _method.invoke(_instance, _context, afid, storeId, userId, _consent, _listener)

        } catch (e:Exception) {
            CubidLogger.c_print(e.asStringMessage("CubeXDispatcher config method error : "))
            if (CubeXSdk.tracerMode) e.printStackTrace()
            val callerClassName = CubidError.callerClassName
            listener.onFailed(CubidError.INITIALIZE_FAILED_TO_UNTRACKED_ERROR.apply {
                // e.message.toString() produces the text "null" when the exception has no message.
                message = e.message.toString()
                domain = callerClassName
            })
        }
    }

    /**
     * Wraps one CubeXBanner. The isInterstitial value, false by default and true when created by
     * CubeXInterstitialAd, is written into the banner's field of the same name.
     */
    class CubeXBannerAd(context: Context, zone:Int, private val isInterstitial:Boolean? = false) : BannerAd2() {
        private lateinit var clazz: Class<*>
        private lateinit var bannerInstance: Any
        /**
         * Set when CubeX reports onLoaded. release calls clear only once this is non-null.
         */
        private var _view: View? = null

        /**
         * The load result arrives through the proxy set in setBannerListener. A reflection failure
         * here is reported to _listener as AD_FAILED_TO_UNTRACKED_ERROR, including the
         * UninitializedPropertyAccessException thrown when init left clazz unset.
         */
        override fun load() {
            try {
                ReflectionCache.getMethod(clazz, "load").invoke(bannerInstance)
            } catch (e: Exception) {
                if (CubeXSdk.tracerMode) e.printStackTrace()
                CubidLogger.c_print(e.asStringMessage("CubeXBanner load Reflection Error!! : "))
                val callerClassName = CubidError.callerClassName
                _listener.onLoadFailed(CubidError.AD_FAILED_TO_UNTRACKED_ERROR.apply {
                    domain = callerClassName
                })
            }
        }

        /**
         * If construction fails, clazz and bannerInstance stay unset, and any later call that
         * reads them throws UninitializedPropertyAccessException.
         */
        init {
            try {
                clazz = CubeXBanner::class.java
                bannerInstance = ReflectionCache.getConstructor(CubeXBanner::class.java, Context::class.java, Integer.TYPE).newInstance(context, zone)
                val field = clazz.getDeclaredField("isInterstitial")
                // isAccessible lifts the language access check, so the field can be written even
                // if CubeX declares it non-public.
                field.isAccessible = true
                field.set(bannerInstance, isInterstitial)
            } catch (e: Exception) {
                if (CubeXSdk.tracerMode) e.printStackTrace()
                CubidLogger.c_print(e.asStringMessage("CubeXBanner instance Reflection Error!! : "))
            }
        }

        /**
         * super.setSize records the CuBid size first. Each size then maps by name to the CubeX
         * size of the same dimensions, for example BANNER_320X480 gives "SIZE_320X480", which
         * valueOf turns into SizeType.SIZE_320X480.
         */
        override fun setSize(type: BannerAd2.BannerSize2) {
            super.setSize(type)

            // This when covers every constant, so adding a BannerSize2 value stops compilation
            // until a mapping is added here.
            val _type = when(type) {
                BannerAd2.BannerSize2.BANNER_320X50 -> SizeType.SIZE_320X50.name
                BannerAd2.BannerSize2.BANNER_320X100 -> SizeType.SIZE_320X100.name
                BannerAd2.BannerSize2.BANNER_300X250 -> SizeType.SIZE_300X250.name
                BannerAd2.BannerSize2.BANNER_320X480 -> SizeType.SIZE_320X480.name
            }

            try {
                val sizeType = SizeType.valueOf(_type)
                ReflectionCache.getMethod(clazz, "setSize", SizeType::class.java).invoke(bannerInstance, sizeType)
            } catch (e: Exception) {
                if (CubeXSdk.tracerMode) e.printStackTrace()
                CubidLogger.c_print(e.asStringMessage("CubeXBanner setSize Reflection Error!! : "))
            }
        }

        override fun release() {
            if (_view != null) {
                ReflectionCache.getMethod(clazz, "clear").invoke(bannerInstance);
            }
        }

        /**
         * Registers a proxy CubeXBannerListener that turns each CubeX callback into the matching
         * CuBid call. If registration throws, the error is only printed in tracer mode and the
         * banner has no listener.
         */
        override fun setBannerListener(listener: BannerAd2.BannerListener2) {
            super.setBannerListener(listener)
            try {
                ReflectionCache.getMethod(clazz, "setBannerListener",
                    CubeXBannerListener::class.java
                ).invoke(bannerInstance, Proxy.newProxyInstance(
                    CubeXBannerListener::class.java.classLoader,
                    arrayOf(CubeXBannerListener::class.java)
                ) { _, method, args ->
                    when (method.name) {
                        "onLoaded" -> {
                            // The first argument is cast to View and asserted non-null. It is kept
                            // in _view so that release knows a view exists to clear.
                            val view = (args?.get(0) as? View)!!
                            _view = view
                            listener.onLoaded(view)
                        }
                        "onLoadFailed" -> {
                            val callerClassName = CubidError.callerClassName
                            // A missing or non-String first argument becomes "Unknown error".
                            val msg = args?.getOrNull(0) as? String
                            listener.onLoadFailed(CubidError.AD_FAILED_TO_UNTRACKED_ERROR.apply {
                                message = msg ?: "Unknown error"
                                domain = callerClassName
                            })
                        }
                        "onClick" -> listener.onClick()
                        "onDisplay" -> listener.onDisplay()
                    }
                    null
                })
            } catch (e: Exception) {
                if (CubeXSdk.tracerMode) e.printStackTrace()
            }
        }
    }

    /**
     * Wraps one CubeXNative and shows its ad inside a lazily created CubidNativeView. After each
     * successful load it arms a 60-second reload check, driven by the reloading, isAttach and
     * isLoading fields.
     */
    class NativeAd(private val context: Context, zone:Int) : NativeAdBase2() {
        private lateinit var clazz: Class<*>
        private lateinit var nativeInstance: Any
        private lateinit var nativeView: View

        override fun load() {

            try {
                CubidLogger.c_print("CubeXDispatcher load")
                // The parts come from setLayoutIds. Without them the throw is caught below and
                // reported as a load failure. isLoading becomes true only after setViewParts
                // succeeds.
                ReflectionCache.getMethod(clazz, "setViewParts", CubeXNativeParts::class.java).invoke(nativeInstance, nativePartsInstance ?: throw Exception("required native ad items resource ids"))
                isLoading = true
                ReflectionCache.getMethod(clazz, "load").invoke(nativeInstance)

            } catch (e:Exception) {
                CubidLogger.c_print(e.asStringMessage("CubeX load Reflection Error : "))
                if (CubeXSdk.tracerMode) e.printStackTrace()
                val callerClassName = CubidError.callerClassName
                _listener.onLoadFailed(CubidError.AD_FAILED_TO_UNTRACKED_ERROR.apply {
                    message = e.message.toString()
                    domain = callerClassName
                })
            }
        }

        /**
         * Holds the built CubeXNativeParts, or null until setLayoutIds succeeds.
         */
        private var nativePartsInstance:Any? = null

        override fun setLayoutIds(resId: NativeAdBase2.NativeResourceIds) {
            super.setLayoutIds(resId)

            try {
                val _builder = ReflectionCache.getConstructor(CubeXNativeParts.Builder::class.java).newInstance()
                // Each builder setter receives the view id taken from resourceIds under its key.
                // For example, setTitleTextViewId receives resourceIds.headLine.id.
                mapOf(
                    "setContainerViewId" to resourceIds.container.id,
                    "setMainImageViewId" to resourceIds.media.id,
                    "setTitleTextViewId" to resourceIds.headLine.id,
                    "setSubTextViewId" to resourceIds.body.id,
                    "setIconImageViewId" to resourceIds.icon.id,
                    "setActionTextViewId" to resourceIds.action.id,
                    "setPriceTextViewId" to resourceIds.price.id
                ).forEach {
                    // The second parameter is looked up as the boxed java.lang.Boolean class, not
                    // the primitive, and true is passed for every part.
                    ReflectionCache.getMethod(CubeXNativeParts.Builder::class.java, it.key, Integer.TYPE, java.lang.Boolean::class.java).invoke(_builder, it.value, true)
                }

                nativePartsInstance = ReflectionCache.getMethod(CubeXNativeParts.Builder::class.java, "build").invoke(_builder)

            } catch (e:Exception) {
                if (CubeXSdk.tracerMode) e.printStackTrace()
                CubidLogger.c_print(e.asStringMessage("CubeX setLayoutIds Reflection Error : "))
            }
        }

        /**
         * reloading is set false first, so neither delayReload nor the observer can schedule
         * anything more. The pending Runnable is then removed. The ad view is removed only if one
         * was loaded, which also avoids creating the lazy wrapper just to empty it.
         */
        override fun release() {
            reloading = false
            work?.let { handler.removeCallbacks(it) }
            work = null
            if (::nativeView.isInitialized) cuBidNativeView.removeAllViews()
        }

        /**
         * Proxy callbacks update the reload state before forwarding: onLoaded starts the reload
         * cycle, onDisplay marks the ad attached, and onLoadFailed clears isLoading.
         */
        override fun setNativeListener(listener: NativeAdBase2.NativeAdListener2) {
            super.setNativeListener(listener)

            try {
                ReflectionCache.getMethod(clazz, "setNativeListener", CubeXNativeListener::class.java).invoke( nativeInstance, Proxy.newProxyInstance(
                    CubeXNativeListener::class.java.classLoader,
                    arrayOf(CubeXNativeListener::class.java)
                ) { _, method, args ->
                    when (method.name) {
                        "onLoaded" -> {
                            // Setting reloading to true fires the observable, which calls
                            // delayReload when no work is pending, so each successful load starts
                            // the 60-second cycle.
                            reloading = true
                            isLoading = false

                            try {
                                // view add
                                nativeView = (args?.get(0) as? View)!!

                                cuBidNativeView.run {
                                    val params = FrameLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.MATCH_PARENT
                                    )
                                    // Any earlier ad view is removed first, so the wrapper always
                                    // holds one child filling it.
                                    removeAllViews()
                                    addView(
                                        nativeView,
                                        params
                                    )
                                }

                                // notify loaded
                                listener.onLoaded(cuBidNativeView)
                            } catch (e:Exception) {
                                // A failure while attaching the view becomes a load failure with a
                                // fixed domain string instead of the caller class name.
                                listener.onLoadFailed(CubidError.AD_FAILED_TO_UNTRACKED_ERROR.apply {
                                    domain = "CubeXDispather"
                                    message = e.message.toString()
                                })
                            }
                        }
                        "onDisplay" -> {
                            // isAttach is set only here and is never reset in this class, so after
                            // the first display only full visibility decides VISIBLE.
                            isAttach = true
                            listener.onDisplay()
                        }
                        "onLoadFailed" -> {
                            // reloading is left unchanged here. Clearing isLoading lets the next
                            // touch-driven _onVisible check enable reloading again.
                            isLoading = false

                            val callerClassName = CubidError.callerClassName
                            val msg = args?.getOrNull(0) as? String
                            listener.onLoadFailed(CubidError.AD_FAILED_TO_UNTRACKED_ERROR.apply {
                                message = msg ?: "Unknown error"
                                domain = callerClassName
                            })
                        }
                        "onClick" -> listener.onClick()
                    }
                    null
                })

            } catch (e: Exception) {
                if (CubeXSdk.tracerMode) e.printStackTrace()
                CubidLogger.c_print(e.asStringMessage("CubeX setNativeListener Reflection Error!! : "))
            }
        }

        /****************************************************************
         * auto reload private properties
         ****************************************************************/
        private var reloading: Boolean by Delegates.observable(false) { _, _, newValue ->
            if (newValue && work == null) delayReload()
        }

        private var isAttach = false

        // cubex instance visible state
        private val visibleState: VisibleState
            get() = (
                if (!::nativeInstance.isInitialized) {
                    // NONE happens only when init could not construct the CubeXNative.
                    VisibleState.NONE
                } else {
                    // VISIBLE requires both an earlier onDisplay and the wrapper view being fully
                    // visible according to isFullyVisible.
                    if (isAttach && cuBidNativeView.isFullyVisible()) VisibleState.VISIBLE
                    else VisibleState.INVISIBLE
                }
            )

        /****************************************************************
         * delay reload
         ****************************************************************/
        private val handler = Handler(Looper.getMainLooper())
        /**
         * A non-null value means a check is already posted. Both the reloading observer and
         * delayReload test this to avoid posting twice.
         */
        private var work: Runnable? = null
        /**
         * Posts one check to the main looper 60 000 ms later. If the app is active and the ad is
         * VISIBLE, the check invokes onRefresh; otherwise it reposts itself. Example: an ad
         * scrolled off screen at the 60-second check is checked again at 120 seconds, and so on
         * while reloading stays true.
         */
        private fun delayReload() {
            // check reload switch
            if (!reloading) return
            // check reload delay
            if (work != null) return

            work = Runnable {

                // work is cleared before the decision, so the delayReload call below is not
                // blocked by the pending-work test.
                work = null
                // if visible state too, reload ad
                if (cuBidNativeView.isAppActiveFromView() && visibleState == VisibleState.VISIBLE) {
                    cuBidNativeView.onRefresh?.invoke()
                } else {
                    delayReload()
                }
            }

            // 60 * 1000L is 60 000 milliseconds; the Long literal keeps the product a Long.
            handler.postDelayed(work!!, 60 * 1000L)

        }

        enum class VisibleState {
            NONE,
            VISIBLE,
            INVISIBLE
        }

        /**
         * Starts true, so _onVisible keeps reloading off until the first onLoaded or onLoadFailed
         * clears it.
         */
        private var isLoading:Boolean = true

        // check delay reload
        private val _onVisible: (Boolean) -> Unit = {
            reloading = ::nativeInstance.isInitialized && run {
                // Reloading is enabled only for a constructed CubeX instance that is VISIBLE and
                // not loading. The Boolean argument is ignored because visibleState checks full
                // visibility again. Setting reloading false does not remove a Runnable that is
                // already posted.
                if (visibleState == VisibleState.VISIBLE) !isLoading else false
            }
        }

        // get cubid native view
        private val cuBidNativeView by lazy {
            // Created on first access. Every bound touch event re-evaluates reload eligibility
            // through _onVisible.
            CubidNativeView(context).apply {
                setBindTouchEvent { _onVisible(isFullyVisible()) }
            }
        }

        /**
         * If construction fails, nativeInstance stays unset: visibleState reports NONE, _onVisible
         * keeps reloading false, and load reports the resulting exception through its catch.
         */
        init {
            try {
                CubidLogger.c_print("init cubex instance")
                clazz = CubeXNative::class.java
                nativeInstance = ReflectionCache.getConstructor(CubeXNative::class.java, Context::class.java, Integer.TYPE).newInstance(context, zone)
            } catch (e: Exception) {
                if (CubeXSdk.tracerMode) e.printStackTrace()
                CubidLogger.c_print(e.asStringMessage("CubeXNative instance Reflection Error!! : "))
            }
        }
    }

    /**
     * Exactly one inner ad is created, chosen by type, and the other stays null. All inner
     * callbacks lead to the CuBid interstitial listener.
     */
    class CubeXInterstitialAd(context:Context, zone:Int, private val type:InterstitialType): InterstitialAd2() {

        /**
         * Held weakly, so a view that is loaded but never shown can be collected. It is dropped
         * once show hands it to the activity.
         */
        private var _view:WeakReference<View>? = null


        /******************************************************************************
         * cubex ad interstitial type
         ******************************************************************************/
        enum class InterstitialType {
            BANNER /* only support 320x480 banner */, // cubex
            NATIVE_AD // cubex
        }

        /******************************************************************************
         * cubex ad instance
         ******************************************************************************/
        private var interstitialBanner:CubeXBannerAd? = null
        private var interstitialNative:NativeAd? = null

        init {
            try {
                when(type) {
                    InterstitialType.BANNER -> {
                        // Passing true sets the inner banner's isInterstitial field.
                        interstitialBanner = CubeXBannerAd(context, zone, true)
                    }
                    InterstitialType.NATIVE_AD -> {
                        interstitialNative = NativeAd(context, zone)
                    }
                }
            } catch (e:Exception) {
                CubidLogger.c_print(e.asStringMessage("CubeXInterstitial create failed!! : "))
                if (CubeXSdk.tracerMode) e.printStackTrace()
            }
        }

        /******************************************************************************
         * load view
         ******************************************************************************/
        private val _onLoadedView:(View) -> Unit = {
            _view = WeakReference<View>(it)
            _listener.onLoaded()
        }

        /**
         * Results come back through the inner listeners wired in setInterstitialListener. That
         * call must come first, since it also gives the banner its 320x480 size and the native ad
         * its layout parts.
         */
        override fun load() {
            super.load()
            when(type) {
                InterstitialType.BANNER -> {
                    interstitialBanner?.load()
                }
                InterstitialType.NATIVE_AD -> {
                    interstitialNative?.load()
                }
            }
        }

        /******************************************************************************
         * ad callbacks
         ******************************************************************************/
        private val _onLoadFailed:(CubidError) -> Unit = {
            _listener.onLoadFailed(it)
        }
        private val _onShow:() -> Unit = {
            _listener.onShow()
        }
        private val _onClick:() -> Unit = {
            _listener.onClick()
        }

        private val _onClose:() -> Unit = {
            _listener.onClose()
        }

        /**
         * Releasing the native ad stops its reload timer and empties its view.
         */
        override fun release() {
            super.release()
            interstitialNative?.release()
        }

        /**
         * Connects the chosen inner ad to the shared lambdas above, mapping onDisplay to onShow
         * and passing the loaded view to _onLoadedView. It returns early if the inner ad is null.
         */
        override fun setInterstitialListener(listener: InterstitialAd2.InterstitialListener2) {
            super.setInterstitialListener(listener)

            when(type) {
                InterstitialType.BANNER -> {
                    if (interstitialBanner == null) return
                    interstitialBanner?.setBannerListener(object: BannerAd2.BannerListener2 {
                        override fun onClick() {
                            CubidLogger.c_print("cubid-cubex interstitial banner type onClick")
                            _onClick()
                        }

                        override fun onDisplay() {
                            CubidLogger.c_print("cubid-cubex interstitial banner type onDisplay")
                            _onShow()
                        }

                        override fun onLoadFailed(error: CubidError) {
                            CubidLogger.c_print("cubid-cubex interstitial banner type onLoadFailed : ${error}")
                            _onLoadFailed(error)
                        }

                        override fun onLoaded(view: View) {

                            CubidLogger.c_print("cubid-cubex interstitial banner type onLoaded")
                            _onLoadedView(view)
                        }
                    })
                    // The size is set after the listener and is always 320x480, the only banner
                    // size this interstitial type uses.
                    interstitialBanner!!.setSize(BannerAd2.BannerSize2.BANNER_320X480)
                }
                InterstitialType.NATIVE_AD -> {
                    if (interstitialNative == null) return

                    // A fixed interstitial template: the container is a layout resource, and the
                    // other ids name views inside that layout.
                    val layouts = NativeAdBase2.NativeResourceIds(
                        container = NativeAdBase2.ResourceId.ContainerResourceId(R.layout.layout_cubex_interstitial_native_temp_normal),
                        media = NativeAdBase2.ResourceId.MediaResourceId(R.id.img_main),
                        icon = NativeAdBase2.ResourceId.IconResourceId(R.id.imgv_icon),
                        headLine = NativeAdBase2.ResourceId.HeadlineResourceId(R.id.tv_title),
                        body = NativeAdBase2.ResourceId.BodyResourceId(R.id.tv_sub_title),
                        action = NativeAdBase2.ResourceId.ActionResourceId(R.id.btn_action)
                    )

                    // This must run before load, because NativeAd.load needs the parts built from
                    // these ids.
                    interstitialNative!!.setLayoutIds(layouts)
                    interstitialNative!!.setNativeListener(object : NativeAdBase2.NativeAdListener2 {
                        override fun onLoadFailed(error: CubidError) {
                            CubidLogger.c_print("cubid-cubex interstitial native type onLoadFailed : ${error}")
                            _onLoadFailed(error)
                        }

                        override fun onLoaded(view: CubidNativeView) {
                            CubidLogger.c_print("cubid-cubex interstitial native type onLoaded: ${view.findViewById<TextView>(R.id.tv_title)?.text}")
                            _onLoadedView(view)
                        }

                        override fun onClick() {
                            CubidLogger.c_print("cubid-cubex interstitial native type onClick")
                            _onClick()
                        }

                        override fun onDisplay() {
                            CubidLogger.c_print("cubid-cubex interstitial native type onDisplay")
                            _onShow()
                        }
                    })
                }
            }
        }

        /**
         * Does nothing if activity is null or no view is held, whether because it was never
         * loaded, was collected, or was already shown. Otherwise it registers the close listener
         * before starting the activity, and then drops _view, so a second show finds nothing to
         * display.
         */
        override fun show(activity: Activity?) {
            super.show(activity)
            if (activity == null) return
            _view?.get()?.run {
                CuBidInterstitialActivity.addCloseListener(object: ActivityCloseListener {
                    override fun onActivityClosed() {
                        // On close the reference is dropped and onClose reaches the CuBid
                        // listener.
                        _view?.clear()
                        _view = null

                        _onClose()
                    }
                })

                // The loaded view, the receiver of run, is passed to the activity together with
                // the interstitial type.
                CuBidInterstitialActivity.start(activity, this, type)


                _view = null
            }
        }
    }
}
