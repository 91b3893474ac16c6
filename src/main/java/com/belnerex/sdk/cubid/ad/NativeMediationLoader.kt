package com.belnerex.sdk.cubid.ad

import android.content.Context
import com.belnerex.sdk.cubid.AdNetwork
import com.belnerex.sdk.cubid.AdType
import com.belnerex.sdk.cubid.ChanceRoller
import com.belnerex.sdk.cubid.CubidLogger
import com.belnerex.sdk.cubid.LogLevel
import com.belnerex.sdk.cubid.MediationEntry
import com.belnerex.sdk.cubid.ad.NativeAdBase2.NativeAdListener2
import com.belnerex.sdk.cubid.ad.NativeAdBase2.NativeResourceIds
import com.belnerex.sdk.cubid.util.CubidError
import com.belnerex.sdk.cubid.view.CubidNativeView

/**
 * Picks at most one NATIVE entry per load() call and falls through to later entries when the
 * picked network fails.
 */
internal class NativeMediationLoader(
    context: Context,
    mediationList: List<MediationEntry>
) {
    // public native load 호출 후 mediation target을 결정해야하는 변수
    private lateinit var targetModuleNative: NativeAdBase2
    private lateinit var resourceIds: NativeResourceIds

    private var _context: Context? = null
    private var userListener: NativeAdListener2? = null

    private var hitOrder = -1

    private val _listener = object : NativeAdListener2 {
        override fun onClick() {
            getListener()?.onClick()
        }

        override fun onDisplay() {
            getListener()?.onDisplay()
        }

        override fun onLoadFailed(error: CubidError) {
            // Resetting hitOrder makes the next load() start again from the top of the list.
            hitOrder = -1 // reset
            getListener()?.onLoadFailed(error)
        }

        override fun onLoaded(view: CubidNativeView) {
            hitOrder = -1 // reset
            getListener()?.onLoaded(view)
        }

    }

    private lateinit var _mediationList: List<MediationEntry>

    init {
        _context = context
        hitOrder = -1

        // 입력 받은 mediation 리스트를 정제.
        var m = mediationList.toMutableList()

        // Entries for networks whose SDK is not initialized are removed here, so load() never
        // picks them.
        if (!CubeXDispatcher.isInitialized()) m.removeAll { it.name == AdNetwork.CUBE_X }
        if (!UAdDispatcher.isInitialized()) m.removeAll { it.name == AdNetwork.ADMOB }
        if (!UPanDispatcher.isInitialized()) m.removeAll { it.name == AdNetwork.PANGLE }

        this._mediationList = m.toList()
    }

    internal fun setNativeMediationListener(listener: NativeAdListener2) {
        this.userListener = listener
    }

    internal fun setResourceIds(resourceIds: NativeResourceIds) {
        this.resourceIds = resourceIds
    }


    private fun getListener(): NativeAdBase2.NativeAdListener2? {
        return this.userListener
    }

    private fun checkMissingIds(): String {
        // An ID of -1 means that view was not supplied. For example, missing media and action give
        // "Media, Action".
        val layout = if (resourceIds.container.id == -1) "NativeLayout" else ""
        val media = if (resourceIds.media.id == -1) "Media" else ""
        val head = if (resourceIds.headLine.id == -1) "HeadLine" else ""
        val action = if (resourceIds.action.id == -1) "Action" else ""

        return listOf<String>(layout, media, head, action).filter {
            it.isNotEmpty()
        }.joinToString(", ")
    }

    internal fun load() {
        var resourceError = ""

        // If setResourceIds was never called, every ID counts as missing.
        resourceError = if (::resourceIds.isInitialized) checkMissingIds() else "All Missing"

        if (resourceError.isNotEmpty()) {
            _listener.onLoadFailed(CubidError.AD_FAILED_TO_NATIVE_MISSING_RESOURCE_IDS.also {
                it.domain = CubidError.getCallerClassName()
                it.message = resourceError
            })
            return
        }

        // The list resumes after the entry whose order matches the last hit. For example, if the
        // hit is the second entry, the first two entries are skipped.
        var _m = if (hitOrder != -1) {
            // hitOrder가 존재할 경우 다음 mediation 순서로 넘어감.
            _mediationList.drop(_mediationList.indexOfFirst { it.order == hitOrder } + 1)
        } else {
            _mediationList
        }

        // Mediation에서 load대상을 결정.
        _m.forEach {
            // 타입과 확률을 체크
            if (it.type == AdType.NATIVE && ChanceRoller.chance(it.weight)) {
                // 대상이 성공할 경우 mediation load 시작.
                hitOrder = it.order
                // hitOrder is set before loading so that a failure reported during loadTarget
                // resumes after this entry.
                loadTarget(it, resourceIds)

                // This checks that this entry is still the hit and that a module has ever been
                // assigned. It fires when no module was created, for example an unknown network
                // or a null context.
                if (hitOrder == it.order && !::targetModuleNative.isInitialized) {
                    // 대상 모듈 생성에 실패했을 경우 리스너를 통해 에러를 전송.
                    _listener.onLoadFailed(CubidError.AD_FAILED_TO_MEDIATION_ERROR.also {
                        it.domain = CubidError.getCallerClassName()
                    })
                }

                // Only the first entry that passes both the type check and the chance roll is
                // loaded.
                return
            }
        }

        // 중재 대상이 발견되지 않았을 경우
        _listener.onLoadFailed(CubidError.AD_FAILED_TO_MEDIATION_NO_HIT.also {
            _mediationList.lastOrNull()?.let { test ->
                CubidLogger.c_print("Last call mediation : ${test.order}/${test.name}/${test.type}/${test.code}/${test.weight}")
            }

            it.domain = CubidError.getCallerClassName()
        })
    }


    //실제 광고 load request.
    private fun loadTarget(
        mediation: MediationEntry,
        resourceIds: NativeResourceIds,
    ) {
        // After destroy() the context is null, so no module is created.
        val ctx = _context ?: return
        val moduleNative = when (mediation.name) {
            AdNetwork.CUBE_X -> {
                val code = mediation.code.toIntOrNull() ?: -1
                // 큐비엑스 광고 코드 유효성 체크
                if (code == -1) {
                    // 유효하지 않은 코드.
                    onMediationAdFailed(mediation, CubidError.AD_FAILED_TO_INVALID_PLACEMENT_ID)
                    return
                }
                CubeXDispatcher.NativeAd(ctx, code)
            }

            AdNetwork.ADMOB -> UAdDispatcher.NativeAdImpl(ctx, mediation.code)

            AdNetwork.PANGLE -> UPanDispatcher.NativeAd2(ctx, mediation.code)

            else -> {
                return
            }
        }.also {
            targetModuleNative = it
        }


        moduleNative.setNativeListener(object : NativeAdListener2 {
            override fun onClick() {
                _listener.onClick()
            }

            override fun onDisplay() {
                _listener.onDisplay()
            }

            override fun onLoadFailed(error: CubidError) {
                onMediationAdFailed(mediation, error)
            }

            override fun onLoaded(view: CubidNativeView) {
                _listener.onLoaded(view)
            }
        })

        moduleNative.setLayoutIds(resourceIds)
        moduleNative.load()
    }

    internal fun destroy() {
        userListener = null
        if (::targetModuleNative.isInitialized) this.targetModuleNative.release()
        this._context = null
    }


    /**
     * While entries remain after the hit entry, a failure retries load() from the next entries.
     * Otherwise the last error goes to the user listener, which resets hitOrder.
     */
    private val onMediationAdFailed = { entry: MediationEntry,
                                        cubidError: CubidError ->
        if (_mediationList.indexOfFirst { it.order == hitOrder } < _mediationList.size - 1) {
            // 아직 mediation이 남음
            // 다음 mediation을 포함하여 호출.
            CubidLogger.c_print(
                "native mediation failed",
                LogLevel.CHECKED,
                "order ${entry.order} / code ${entry.code} / reason ${cubidError.code}, ${cubidError.message}"
            )

            load()

        } else {
            // failed to load
            _listener.onLoadFailed(error = cubidError)
        }
    }
}
