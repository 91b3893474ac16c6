/*
 * Loads a native ad whose requested fields depend on the view parts registered with setViewParts,
 * and binds the result into a host view. load builds a NativeBaseEntry containing only the item
 * entries for parts that exist, checks ReloadGate, and launches loadNativeAd with the registered
 * part set. Binding runs on the main thread: setAdContent fills each requested part from the
 * render data, attaches NativeClickListener to clickable parts, and returns the parts it could not
 * fill. The impression part installs a GlobalLayoutWatcher whose callback either reports display
 * or hands off to NativeBindCoroutine, depending on failedBindViewTypeSet. The handler lambdas log
 * events, send tracking URLs to trackIn, and forward to the user listener.
 */
package com.belnerex.sdk.cubex.ad

import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.belnerex.sdk.cubex.ActionDataPart
import com.belnerex.sdk.cubex.ActionPart
import com.belnerex.sdk.cubex.AdConfigure
import com.belnerex.sdk.cubex.AdErrorCode
import com.belnerex.sdk.cubex.AdLoadTracker
import com.belnerex.sdk.cubex.CubeXServiceHolder
import com.belnerex.sdk.cubex.CubeXSettings
import com.belnerex.sdk.cubex.GlobalLayoutWatcher
import com.belnerex.sdk.cubex.ImpressionPart
import com.belnerex.sdk.cubex.IconPart
import com.belnerex.sdk.cubex.LogLevel
import com.belnerex.sdk.cubex.MainImageItemEntry
import com.belnerex.sdk.cubex.MediaPart
import com.belnerex.sdk.cubex.bindNativeAd
import com.belnerex.sdk.cubex.NativeAdEntry
import com.belnerex.sdk.cubex.loadNativeAd
import com.belnerex.sdk.cubex.NativeAdResult
import com.belnerex.sdk.cubex.NativeBaseEntry
import com.belnerex.sdk.cubex.NativeBindCoroutine
import com.belnerex.sdk.cubex.NativeClickListener
import com.belnerex.sdk.cubex.NativeDataRepository
import com.belnerex.sdk.cubex.PriceItemEntry
import com.belnerex.sdk.cubex.NativeViewType
import com.belnerex.sdk.cubex.PricePart
import com.belnerex.sdk.cubex.ReloadGate
import com.belnerex.sdk.cubex.SubImageItemEntry
import com.belnerex.sdk.cubex.SubTextItemEntry
import com.belnerex.sdk.cubex.SubTitlePart
import com.belnerex.sdk.cubex.TitleItemEntry
import com.belnerex.sdk.cubex.TitlePart
import com.belnerex.sdk.cubex.cx_print
import com.bumptech.glide.Glide
import java.security.NoSuchAlgorithmException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CubeXNative @JvmOverloads constructor(
    val context: Context,
    internal val zoneId: Int,
    internal val adConfigure: AdConfigure? = null
) : AdLoadTracker() {
    internal val TAG = "CubeXNative"
    internal val nativeRepository = NativeDataRepository(CubeXServiceHolder.service)
    private lateinit var containerLayout: LinearLayout

    /**
     * Lateinit, so the layout callback in setViewContainer throws if it fires before this has been
     * assigned.
     */
    internal lateinit var responseResultData: NativeAdResult
    private var userCubeXNativeListener: CubeXNativeListener? = null // 고객이 설정하는 부분

    /**
     * load checks isInitialized before using this, but setAdContent reads it without a check, so
     * setViewParts must come first.
     */
    internal lateinit var nativeViewParts: CubeXNativeParts
    /**
     * While this is null, the impression layout callback does nothing. The set built inside
     * setAdContent is a separate local; in this class this field is only read.
     */
    var failedBindViewTypeSet: Set<NativeViewType>? = null // 렌더링에 실패한 viewType

    private val listener: CubeXNativeListener?
        get() = userCubeXNativeListener

    internal suspend fun rendingNative(
        resultData: NativeAdResult,
        bindViewTypes: Set<NativeViewType>
    ) {
        // bindNativeAd touches views, so it is always called on the main dispatcher.
        withContext(Dispatchers.Main) {
            bindNativeAd(
                resultData = resultData,
                bindViewTypes = bindViewTypes
            )
        }
    }

    /**
     * Each handler reads the listener through the getter when it runs, so a listener set after
     * load still receives the callback; with no listener the handler only logs.
     */
    val onLoadedHandler: (View) -> Unit = { view ->
        cx_print("native ad load", LogLevel.INFO)
        listener?.onLoaded(view)
    }

    val onLoadFailedHandler: (String) -> Unit = { errorMessage ->
        cx_print("native ad load failed : $errorMessage", LogLevel.INFO)
        listener?.onLoadFailed(errorMessage)
    }

    val onDisplayHandler: (List<String>) -> Unit = { impTrackUrls ->
        // track data in
        cx_print("native ad display", LogLevel.INFO)
        if (impTrackUrls.isNotEmpty()) {
            // Impression URLs are tracked only when the list is non-empty; onDisplay is called in
            // either case.
            trackIn(impTrackUrls)
        }
        listener?.onDisplay()
    }

    val onClicked: (List<String>?) -> Unit = {clickUrl ->
        // track data in
        cx_print("native ad click!", LogLevel.INFO)
        if (!clickUrl.isNullOrEmpty()) {
            // A null or empty click list skips tracking but still calls onClick.
            trackIn(clickUrl)
        }
        listener?.onClick()
    }

    /**
     * Bind view에 광고 데이터를 설정하고, 렌더링에 실패한 view type을 반환한다.
     */
    internal suspend fun setAdContent(
        nativeView : View,
        resultData: NativeAdResult,
        bindViewTypes: Set<NativeViewType>, // bind할 view type
    ): Set<NativeViewType> {
        // A part counts as failed when its data field is null or its view id is not found in
        // nativeView. For example, binding {TitlePart, PricePart} with a null price returns
        // {PricePart}.
        val nativeRenderData = resultData.nativeRenderData
        val trackingData = resultData.trackData
        val clickableViewId = nativeViewParts.clickableSet

        val failedBindViewTypeSet = mutableSetOf<NativeViewType>()
        // 표현할값은 nativeRenderData 가 있는 지에 따라 달라진다.
        // render data 가 있을 때만 view parts를 표현한다.

        for(bindType in bindViewTypes) {
            // Each branch yields the bound view, or null when binding failed.
            val view : View? = when (bindType) {
                is MediaPart -> {
                    cx_print("CubeXNativeParts Media url : " + nativeRenderData.mediaUrl)
                    // Glide loads the image asynchronously, so success here means only that the
                    // ImageView was found, not that the image has loaded.
                    nativeRenderData.mediaUrl?.let {
                        setViewImage(
                            parentView = nativeView,
                            imageViewId = bindType.id,
                            _url = it
                        )
                    }
                }
                is IconPart -> {
                    nativeRenderData.iconUrl?.let { url ->
                        setViewImage(
                            parentView = nativeView,
                            imageViewId = bindType.id,
                            _url = url,
                        )
                    }
                }
                is TitlePart -> {
                    nativeRenderData.mainTitle?.let { title ->
                        setViewText(
                            parentView = nativeView,
                            viewId = bindType.id,
                            _text = title,
                        )
                    }
                }
                is PricePart -> {
                    nativeRenderData.price?.let { price ->
                        setViewText(
                            parentView = nativeView,
                            viewId = bindType.id,
                            _text = price,
                        )
                    }
                }
                is SubTitlePart -> {
                    nativeRenderData.subTitle?.let { subTitle ->
                        setViewText(
                            parentView = nativeView,
                            viewId = bindType.id,
                            _text = subTitle,
                        )
                    }
                }
                is ActionPart -> {
                    nativeRenderData.actionText?.let { action ->
                        setViewText(
                            parentView = nativeView,
                            viewId = bindType.id,
                            _text = action,
                        )
                    }
                }
                is ImpressionPart -> {
                    // track data 에 imp url 이 존재해야 한다.
                    trackingData?.imp?.let { impTrackUrls ->
                        setViewContainer(
                            nativeView,
                            impTrackUrls,
                        )
                        // The impression part succeeds whenever the imp list is non-null, even if
                        // it is empty. Its view is the whole native view, so a clickable
                        // impression id puts the click listener on that container.
                        return@let nativeView
                    }
                }
                else -> {
                    // Any other part type always ends up in the failed set.
                    null
                }
            }

            when {
                view != null -> {
                    // view 렌더링 성공
                    // set click listener
                    if (clickableViewId.contains(bindType.id)) {
                        val listener = NativeClickListener(
                            cubeXNative = this,
                            trackData = trackingData,
                            renderData = nativeRenderData,
                            anchorView = view,
                        )
                        view.setOnClickListener(listener)
                    }
                }
                else -> {
                    // render 에 성공하지 않은 view 를 보관한다.
                    failedBindViewTypeSet.add(bindType)
                }
            }
        }
        // 정상적으로 렌딩하지 못한 항목을 전달한다.
        cx_print("failed View Types : $failedBindViewTypeSet")
        return failedBindViewTypeSet
    }

    /**
     * Defers the display decision until layout. The watcher is given its callback before setUp is
     * called on the view.
     */
    private fun setViewContainer(
        nativeView: View,
        impUrls: List<String>
    ) {
        val t = GlobalLayoutWatcher()
        t.setObserverScope {
            cx_print("view 크기 : rending data - ${responseResultData.nativeRenderData} / track data - ${responseResultData.trackData}")
            failedBindViewTypeSet?.let {
                if (it.isEmpty()) {
                    // On the no-failure path, the watcher is cleaned up on this view before
                    // display is reported.
                    t.cleanUp(nativeView)
                    // 콜백 전달
                    onDisplayHandler(impUrls)
                } else {
                    // When some parts failed, the watcher is handed to NativeBindCoroutine on the
                    // main thread without cleanUp, along with the impression URLs.
                    CoroutineScope(Dispatchers.Main).launch {
                        NativeBindCoroutine(
                            globalLayoutWatcher = t,
                            nativeView = nativeView,
                            cubeXNative = this@CubeXNative,
                            impUrl = impUrls,
                        ).bind()
                    }
                }
            }
        }
        t.setUp(nativeView)
    }

    // 이미지 렌딩
    private fun setViewImage(
        parentView: View,
        imageViewId: Int,
        _url: String
    ): ImageView? {
        val imageUrl = Uri.parse(_url)
        // Returns null when the id is not in this view, which marks the part as failed.
        val imageView: ImageView? = parentView.findViewById(imageViewId)

        imageView?.let {
            Glide.with(it.context)
                .load(imageUrl).into(it)
        }

        return imageView
    }

    // 택스트 렌딩
    private fun setViewText(
        parentView: View,
        viewId: Int,
        _text: String
    ): TextView? {
        // A missing id gives null, and the part is counted as failed.
        val textView: TextView? = parentView.findViewById(viewId)

        textView?.let {
            it.text = _text
        }
        return textView
    }

    @Throws(NoSuchAlgorithmException::class)
    fun load() {
        cx_print("[$TAG] load start")

        if (!CubeXSettings.isInitialized()) {
            cx_print("[$TAG] load failed : Not initialized")
            onLoadFailedHandler(AdErrorCode.AD_NOT_INITIALIZED.message)
            return
        }

        // Returns without calling onLoadFailedHandler, unlike the not-initialized case, so the
        // listener hears nothing.
        if (!::nativeViewParts.isInitialized) {
            cx_print("[$TAG] load failed : Empty Resource ids")
            return
        }

        // Only fields with a registered part are requested. For example, parts {TitlePart,
        // IconPart} give an entry with titleItem and subImage set and every other field null.
        val existTypeSet = nativeViewParts.existSet
        val titleItemEntry = if (existTypeSet.any { it is TitlePart })
            TitleItemEntry() else null
        val mainImageItemEntry = if (existTypeSet.any { it is MediaPart })
            MainImageItemEntry() else null
        val iconImageItemEntry = if (existTypeSet.any { it is IconPart })
            SubImageItemEntry() else null
        val subTitleItemEntry = if (existTypeSet.any { it is SubTitlePart })
            SubTextItemEntry() else null
        val callToActionDataPart = if (existTypeSet.any { it is ActionPart })
            ActionDataPart() else null
        val priceTextItem = if (existTypeSet.any { it is PricePart })
            PriceItemEntry() else null

        val entry = NativeBaseEntry(
            titleItem = titleItemEntry,
            mainImage = mainImageItemEntry,
            subImage = iconImageItemEntry,
            subText = subTitleItemEntry,
            priceText = priceTextItem,
            actionText = callToActionDataPart
        )

        // Built from the entry, so the same set of parts yields the same tag id and shares the
        // reload gate.
        val tagId = getUniqueId(entry)

        // Unlike CubeXBanner, a blocked reload is reported to the listener.
        if (!ReloadGate.canReload(tagId)) {
            val failedMessage = "[$TAG] load failed : Reload blocked for 3 seconds"
            cx_print(failedMessage)
            onLoadFailedHandler("[$TAG] load failed : Reload blocked for 3 seconds")
            return
        }

        // Job 실행 여부 확인
        checkRestartLoadJob()

        // load parameter build
        val requestEntry = NativeAdEntry(
            _id = adEntryId,
            _tagId = tagId,
            nativeEntry = entry,
        )

        // Copied into a local so the coroutine uses this call's request id.
        val requestId = requestId

        // post a coroutine
        loadScope.launch {
            // The registered part set is passed along with the request.
            loadNativeAd(
                requestId = requestId,
                nativeAdEntry = requestEntry,
                existSet = existTypeSet,
            )
        }
    }

    // set listener
    fun setNativeListener(listener: CubeXNativeListener) {
        this.userCubeXNativeListener = listener
    }

    /**
     * 뷰 파트를 초기화 한다.
     */
    fun setViewParts(ids: CubeXNativeParts) {
        // Replacing the parts affects the next load and every later binding, because both read
        // this field.
        this.nativeViewParts = ids
    }
}
