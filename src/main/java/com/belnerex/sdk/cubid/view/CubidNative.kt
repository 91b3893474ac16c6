/*
 * Builds a native ad request for one placement and runs it through a mediation loader. The Builder
 * collects the context, the placement id and the view ids of the ad layout, and build() creates
 * the instance, whose init looks up the placement's mediation list in MediationRegistry. loadAd()
 * checks readiness, replaces any earlier NativeMediationLoader, wires that loader's callbacks to
 * the listener from setNativeListener, hands over the layout ids and starts loading. destroy()
 * drops both the listener and the loader, and loadAd() can be called again afterwards to start a
 * fresh loader.
 */
package com.belnerex.sdk.cubid.view

import android.content.Context
import com.belnerex.sdk.cubid.CubeXSdk
import com.belnerex.sdk.cubid.CuBidSettings
import com.belnerex.sdk.cubid.CubidLogger
import com.belnerex.sdk.cubid.LogLevel
import com.belnerex.sdk.cubid.MediationEntry
import com.belnerex.sdk.cubid.MediationRegistry
import com.belnerex.sdk.cubid.ad.NativeAdBase2
import com.belnerex.sdk.cubid.ad.NativeMediationLoader
import com.belnerex.sdk.cubid.util.CubidError

/**
 * The constructor is private, so instances come only from Builder.build(); the whole builder is
 * kept so that loadAd() can read its context and layout ids at load time.
 */
class CubidNative private constructor(build: Builder) {

    /**
     * Stays uninitialized when the placement id is not a key of MediationRegistry.matchMap;
     * loadAd() tests this with isInitialized, because reading it unset would throw.
     */
    private lateinit var mediationList: List<MediationEntry>

    private val build: Builder = build

    private var listener: CubidNativeAdListener? = null
    /**
     * At most one loader is held at a time; loadAd() destroys the previous one before it creates
     * the next.
     */
    private var nativeMediationManager:NativeMediationLoader? = null

    init {
        try {
            // For an unknown placement the safe call skips the block, so mediationList is left
            // unset.
            MediationRegistry.matchMap[build.placementId]?.let {
                mediationList = it
                CubidLogger.c_print("create cubid native instance for placement id ${build.placementId}, hashcode:${mediationList.hashCode()}")
            }
        } catch (e: Exception) {
            // Any exception here is swallowed; its stack trace is printed only in tracer mode.
            if (CubeXSdk.tracerMode) {
                e.printStackTrace()
            }
        }
    }

    fun destroy() {
        // The listener is cleared first, so callbacks that the loader still delivers reach no one.
        listener = null
        nativeMediationManager?.destroy()
        nativeMediationManager = null
    }

    fun loadAd() {

        var error: CubidError? = null

        // The checks run in this order and only the first failure is reported; for example, an
        // uninitialized SDK with an unknown placement reports
        // AD_FAILED_TO_NOT_READY_INITIALIZATION.
        if (!CuBidSettings.isInitialized()) {
            error = CubidError.AD_FAILED_TO_NOT_READY_INITIALIZATION
        } else if (!::mediationList.isInitialized) {
            error = CubidError.AD_FAILED_TO_INVALID_PLACEMENT_ID
        } else if(mediationList.isEmpty()) {
            error = CubidError.AD_FAILED_TO_MEDIATION_EMPTY
        }

        // A failure is delivered only to a listener that is already set; with no listener the call
        // just returns, so setNativeListener must come before loadAd for the failure to be seen.
        if (error != null) {
            listener?.let {
                error.domain = CubidError.callerClassName
                it.onLoadFailed(error)
            }
            return
        }

        nativeMediationManager?.destroy()
        nativeMediationManager = NativeMediationLoader(build.context, mediationList).apply {
            // Each callback reads the listener field when it fires, so a listener set or cleared
            // after loadAd still takes effect; onDisplay is forwarded as onImpression.
            setNativeMediationListener(object : NativeAdBase2.NativeAdListener2 {
                override fun onLoaded(view:CubidNativeView) {
                    CubidLogger.logHashCode(mediationList, StringBuilder("hashcode:"), "cubid native ad loaded", LogLevel.INFO)
                    listener?.onLoaded(view)
                }

                override fun onLoadFailed(error: CubidError) {
                    CubidLogger.logHashCode(mediationList, StringBuilder("hashcode:"), "cubid native ad load failed", LogLevel.INFO)
                    listener?.onLoadFailed(error)
                }

                override fun onClick() {
                    CubidLogger.logHashCode(mediationList, StringBuilder("hashcode:"), "cubid native ad click", LogLevel.INFO)
                    listener?.onClick()
                }

                override fun onDisplay() {
                    CubidLogger.logHashCode(mediationList, StringBuilder("hashcode:"), "cubid native ad display", LogLevel.INFO)
                    listener?.onImpression()
                }
            })
        }

        // An id whose builder setter was never called arrives here as -1 and is wrapped unchanged.
        val containerResourceId = NativeAdBase2.ResourceId.ContainerResourceId(build.nativeTopLayout)
        val mediaResourceId = NativeAdBase2.ResourceId.MediaResourceId(build.adMediaID)
        val iconResourceId = NativeAdBase2.ResourceId.IconResourceId(build.adAppIconID)
        val headlineResourceId = NativeAdBase2.ResourceId.HeadlineResourceId(build.adHeadLine)
        val bodyResourceId = NativeAdBase2.ResourceId.BodyResourceId(build.adBodyID)
        val actionResourceId = NativeAdBase2.ResourceId.ActionResourceId(build.adCallToActionID)

        val nativeResourceIds = NativeAdBase2.NativeResourceIds(
            container = containerResourceId,
            media = mediaResourceId,
            icon = iconResourceId,
            headLine = headlineResourceId,
            body = bodyResourceId,
            action = actionResourceId
        )

        // The ids are given to the new loader before its load() is called.
        nativeMediationManager?.setResourceIds(nativeResourceIds)
        nativeMediationManager?.load()
    }

    fun setNativeListener(listener: CubidNativeAdListener) {
        this.listener = listener
    }

    /**
     * Every setter returns the same builder for chaining, and every view id starts at -1 until it
     * is set.
     */
    class Builder(internal var context: Context, internal val placementId: String) {
        private var _nativeTopLayoutID = -1
        private var _adMediaID = -1

        private var _adBodyID = -1
        private var _adHeadLineID = -1
        private var _adAppIconID = -1
        private var _adCallToActionID = -1
        private var _nativeAdViewID = -1

        internal val nativeTopLayout: Int
            get() = _nativeTopLayoutID

        internal val adMediaID: Int
            get() = _adMediaID

        internal val adBodyID: Int
            get() = _adBodyID

        internal val adHeadLine: Int
            get() = _adHeadLineID

        internal val adAppIconID: Int
            get() = _adAppIconID

        internal val adCallToActionID: Int
            get() = _adCallToActionID

        fun setNativeLayoutID(nativeLayoutID : Int) : Builder {
            _nativeTopLayoutID = nativeLayoutID
            return this
        }

        fun setAdBodyID(adBodyID : Int): Builder {
            _adBodyID = adBodyID
            return this
        }

        fun setAdCallToActionID(adCallToActionID : Int) : Builder {
            this._adCallToActionID = adCallToActionID
            return this
        }

        fun setAdHeadLineID(adHeadLineID : Int) : Builder {
            _adHeadLineID = adHeadLineID
            return this
        }
        fun setAdIconID(adIconID : Int) : Builder {
            _adAppIconID = adIconID
            return this
        }

        fun setAdMediaID(adMediaID : Int) : Builder {
            _adMediaID = adMediaID
            return this
        }

        /**
         * Each call makes a new instance, which looks up the placement in MediationRegistry at
         * that moment.
         */
        fun build() : CubidNative {
            return CubidNative(this)
        }

    }

}
