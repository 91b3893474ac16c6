package com.cyratra.android

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.annotation.ColorInt
import androidx.annotation.Keep
import com.cyratra.android.global_components.advertisingid.TBLAdvertisingIdInfo
import com.cyratra.android.global_components.configuration.TBLConfigManager
import com.cyratra.android.global_components.configuration.TBLPropertyResolver
import com.cyratra.android.global_components.monitor.TBLMonitorHelper
import com.cyratra.android.global_components.network.TBLNetworkManager
import com.cyratra.android.global_components.session.TBLSessionHolder
import com.cyratra.android.listeners.TBLClassicListener
import com.cyratra.android.listeners.TBLStoriesListener
import com.cyratra.android.stories.TBLStoriesUnit
import com.cyratra.android.stories.carousel.data.StoriesDataHandler
import com.cyratra.android.stories.carousel.view.StoriesView
import com.cyratra.android.utils.TBLExtraProperty
import com.cyratra.android.utils.TBLLogger
import java.lang.ref.SoftReference
import java.util.HashMap
import java.util.LinkedList

/**
 * A page on which multiple instances of {@link TBLClassicUnit} (a Taboola widget) can be added, and is able to control their behavior
 * Use {@link TBLClassicPage#build(Context, String, String, int, TBLClassicListener)} to create and add a classic unit to this page.
 */
@Keep
open class TBLClassicPage(
    tblNetworkManager: TBLNetworkManager?,
    tblConfigManager: TBLConfigManager?,
    tblPublisherInfo: TBLPublisherInfo?,
    tblAdvertisingIdInfo: TBLAdvertisingIdInfo?,
    tblMonitorHelper: TBLMonitorHelper?,
    tblSessionHolder: TBLSessionHolder?,
    itblDemand: ITBLDemand?
) : TBLPage(tblNetworkManager, tblConfigManager, tblMonitorHelper, tblAdvertisingIdInfo) {
    private var mUserId: String? = null
    private var mPageUrl: String? = null
    private var mPageType: String? = null
    private var mTag: String? = null
    private var mProgressBarEnabled: Boolean? = null
    private var mProgressColor: Int? = null
    private var mProgressBarDuration: Float? = null
    private var mTargetType: String? = "mix"
    private var mPublisher: String? = null
    private var mMediatedVia: String? = null
    private var mAutoResizeHeight: Boolean? = null
    private var mPageId: String? = "auto"
    private var mUnrecognizedExtraProperties: HashMap<String, String?>
    private var mShouldKeepViewId = true
    /**
     * Off by default, so units share the page view ID unless requireDistinctViewIdsOnUnits(true)
     * is called.
     */
    private var mRequireDistinctViewIdsOnUnits = false
    private var mTBLPublisherInfo: TBLPublisherInfo?
    private var mTBLClassicFetchManager: TBLClassicFetchManager
    private var mOptionalWidgetStyle: String? = null
    private var mTBLSessionHolder: TBLSessionHolder?
    private var mITBLDemand: ITBLDemand?

    /**
     * Sets the publisher name.
     * Once set, {@link TBLClassicUnit}s created on that page will use the given publisher name.
     * @param publisherName String
     * @return {@link TBLClassicPage}
     */
    fun setPublisher(publisherName: String?): TBLClassicPage {
        mPublisher = publisherName
        return this
    }

    /**
     *
     * @param context Context
     * @param listener TBLStoriesListener
     */
    fun addStoriesUnitToPage(
            context: Context,
            storiesUnit: TBLStoriesUnit?,
            placement: String?,
            mode: String?,
            listener: TBLStoriesListener?
    ) {
        // Without a stories unit nothing is built or added to the page.
        if (storiesUnit == null) {
            TBLLogger.error(
                    TAG,
                    "Error adding Stories Unit to Page, internal ClassicUnit is null."
            )
            return
        }
        // A null listener is only logged; the classic unit is still built and added with no
        // listener.
        if (listener == null) {
            TBLLogger.error(
                    TAG,
                    "Notice, tblStoriesListener is null.."
            )
        } else {
            storiesUnit.listener = listener
        }
        val tblClassicUnit = TBLClassicUnit(
                context,
                mTBLClassicFetchManager,
                listener,
                mTBLNetworkManager,
                mTBLConfigManager,
                mTBLPublisherInfo,
                mTBLAdvertisingIdInfo,
                mTBLMonitorHelper,
                mTBLSessionHolder,
                mITBLDemand
        )
        // Marks the internal classic unit with the keepDependencies extra property
        tblClassicUnit.setUnitExtraProperties(object : HashMap<String?, String?>() {

        }.apply {
            put(
                    "keepDependencies",
                    "true"
            )
        })
        // Stories units always use placement type 3, whatever was passed to buildStoriesUnit.
        addUnitToPage(
                tblClassicUnit,
                placement,
                mode,
                3,
                listener
        )
        // Runs after addUnitToPage, so the classic unit is already configured when the stories
        // unit receives it.
        storiesUnit.setupClassicUnit(tblClassicUnit)
    }

    /**
     * Sets a height flexibility mode for {@link TBLClassicUnit}s created on the
     * page.
     * @param autoResizeHeight enables height flexibility by resizing related widgets to fit content
     * @return {@link TBLClassicPage}
     */
    fun setAutoResizeHeight(autoResizeHeight: Boolean): TBLClassicPage {
        mAutoResizeHeight = autoResizeHeight
        return this
    }

    /**
     * Sets the ID of the referring content, given by the host application.
     * @param pageId the ID to be associated with the page
     * @return {@link TBLClassicPage}
     */
    fun setPageId(pageId: String?): TBLClassicPage {
        mPageId = pageId
        return this
    }

    /**
     * Sets a user ID to be associated with the page
     * @param userId User ID
     * @return {@link TBLClassicPage}
     */
    fun setUserId(userId: String?): TBLClassicPage {
        mUserId = userId
        return this
    }

    /**
     * Sets the URL of the referring content, given by the host application.
     * Once set, {@link TBLClassicUnit}s created on that page will use the given URL.
     * @param pageUrl the URL to be associated with the page
     * @return {@link TBLClassicPage}
     */
    fun setPageUrl(pageUrl: String?): TBLClassicPage {
        mPageUrl = pageUrl
        return this
    }

    /**
     * Sets a page type to be associated with the page
     * @param pageType the page type to be associated with the page
     * @return {@link TBLClassicPage}
     */
    fun setPageType(pageType: String?): TBLClassicPage {
        mPageType = pageType
        return this
    }

    /**
     * Add a placement to host the Classic Unit
     * @param context Context
     * @param placementName the placement this unit will fetch its content for
     * @param mode the mode used to fetch the content
     * @param type the placement type of the unit
     * @param listener TBLClassicListener (optional)
     * @return {@link TBLClassicUnit}
     */
    fun build(
            context: Context,
            placementName: String?,
            mode: String?,
            type: Int,
            listener: TBLClassicListener?
    ): TBLClassicUnit {
        TBLLogger.debug(
                "TaboolaSDK",
                "API:TBLClassicPagebuild() - placement: $placementName mode: $mode placementType: $type"
        )
        val tblClassicUnit = TBLClassicUnit(
                context,
                mTBLClassicFetchManager,
                listener,
                mTBLNetworkManager,
                mTBLConfigManager,
                mTBLPublisherInfo,
                mTBLAdvertisingIdInfo,
                mTBLMonitorHelper,
                mTBLSessionHolder,
                mITBLDemand
        )
        addUnitToPage(
                tblClassicUnit,
                placementName,
                mode,
                type,
                listener
        )
        return tblClassicUnit
    }

    fun addUnitToPage(
            tblClassicUnit: TBLClassicUnit,
            placementName: String?,
            mode: String?,
            type: Int,
            listener: TBLClassicListener?
    ) {
        TBLLogger.debug(
                "TaboolaSDK",
                "API:TBLClassicPageaddUnitToPage() - placement: $placementName mode: $mode placementType: $type"
        )
        // A null listener is only logged, and the unit keeps whatever listener it was constructed
        // with.
        if (listener == null) {
            TBLLogger.error(
                    TAG,
                    "Notice, tblClassicListener is null.."
            )
        } else {
            tblClassicUnit.setTBLClassicListener(listener)
        }
        configureUnit(
                tblClassicUnit,
                type,
                mPageUrl,
                mPageType,
                placementName,
                mode
        )
        // Units are held only softly, so one that nothing else references can be collected; every
        // loop over mCreatedWidgets skips cleared references.
        mCreatedWidgets.add(SoftReference(tblClassicUnit))
    }

    /**
     * Add a placement to host the Classic Compose Unit
     * @param context Context
     * @param placementName the placement this unit will fetch its content for
     * @param mode the mode used to fetch the content
     * @param type the placement type of the unit
     * @param listener TBLClassicListener (optional)
     * @return {@link TBLClassicComposeUnit}
     */
    fun buildComposeUnit(
            context: Context,
            placementName: String?,
            mode: String?,
            type: Int,
            listener: TBLClassicListener?
    ): TBLClassicComposeUnit {
        TBLLogger.debug(
                "TaboolaSDK",
                "API:TBLClassicPagebuildComposeUnit() - placement: $placementName mode: $mode placementType: $type"
        )
        val tblClassicComposeUnit = TBLClassicComposeUnit(
                context,
                mTBLClassicFetchManager,
                listener,
                mTBLNetworkManager,
                mTBLConfigManager,
                mTBLPublisherInfo!!,
                mTBLAdvertisingIdInfo,
                mTBLMonitorHelper,
                mTBLSessionHolder!!,
                mITBLDemand
        )
        addUnitToPage(
                tblClassicComposeUnit,
                placementName,
                mode,
                type,
                listener
        )
        return tblClassicComposeUnit
    }

    /**
     * Add a placement to host the Stories Unit
     * @param context Context
     * @param placementName the placement this unit will fetch its content for
     * @param mode the mode used to fetch the content
     * @param tblStoriesListener TBLStoriesListener (optional)
     * @return {@link TBLStoriesUnit}
     */
    fun buildStoriesUnit(
            context: Context,
            placementName: String?,
            mode: String?,
            tblStoriesListener: TBLStoriesListener?
    ): TBLStoriesUnit {
        val tblStoriesUnit = TBLStoriesUnit(context)
        tblStoriesUnit.listener = tblStoriesListener
        tblStoriesUnit.dataHandler = StoriesDataHandler()
        tblStoriesUnit.storiesView = StoriesView(
                context,
                tblStoriesUnit
        )
        // The view is attached before the page builds the internal classic unit, which
        // setupClassicUnit then hands to this stories unit.
        tblStoriesUnit.addView(tblStoriesUnit.storiesView)
        addStoriesUnitToPage(
                context,
                tblStoriesUnit,
                placementName,
                mode,
                tblStoriesListener
        )
        return tblStoriesUnit
    }

    /**
     * Sets an optional style for the widgets created on the page.
     * @param optionalWidgetStyle is a non required style for the widget
     * @return {@link TBLClassicPage}
     */
    fun setOptionalWidgetStyle(optionalWidgetStyle: String?): TBLClassicPage {
        mOptionalWidgetStyle = optionalWidgetStyle
        return this
    }

    /**
     * Sets the ID of the referring MediatedViaID, given by the host application.
     * @param mediatedVia is an identifier for the referring app
     * @return {@link TBLClassicPage} instance
     */
    fun setMediatedVia(mediatedVia: String?): TBLClassicPage {
        mMediatedVia = mediatedVia
        return this
    }

    /**
     * RequireDistinctViewIdsOnUnits sets a ViewID (impression ID) to each unit separately, rather than on the page.<br/>
     * So there will be a ViewID per unit.<br/>
     * This feature is disabled by default.
     * @param requireDistinct
     */
    fun requireDistinctViewIdsOnUnits(requireDistinct: Boolean) {
        mRequireDistinctViewIdsOnUnits = requireDistinct
    }

    /**
     * Set a custom key/value pairs to be associated with a page
     * Certain extra properties change SDK behavior
     *
     * Definitions: <br>
     *  | {@link com.cyratra.android.utils.TBLExtraProperty#KEEP_VIEW_ID}             | When fetchAllUnitsContent() is triggered twice, the widgets will be invoked with the existing view-id (default=true) |
     *  | fetching mode property | "1" switches to parallel fetching, "0" to serial fetching |
     *
     * @param extraProperties key value
     */
    fun setPageExtraProperties(extraProperties: HashMap<String, String>?): TBLClassicPage {
        TBLLogger.debug(
                "TaboolaSDK",
                "API:TBLClassicPagesetPageExtraProperties() - extraProperties = $extraProperties"
        )
        // A null or empty map leaves the page unchanged.
        if (extraProperties == null || extraProperties.isEmpty()) {
            return this
        }
        // Iterate through each key in the extra properties map
        for (key in extraProperties.keys) {
            val value = extraProperties[key]
            // Handle known extra properties, by their position in TBLExtraProperty
            when (TBLExtraProperty.fromKey(key).ordinal) {
                // Branches key off the enum's declaration order in TBLExtraProperty, so reordering
                // or inserting entries there changes which branch a key reaches.
                21 -> {
                    // Keep view id property
                    mShouldKeepViewId = mTBLConfigManager.getBooleanValue(
                            null,
                            key,
                            java.lang.Boolean.parseBoolean(value)
                    )
                    mTBLConfigManager.setValue(
                            null,
                            key,
                            mShouldKeepViewId.toString()
                    )

                }

                22 -> {
                    // Fetching mode property, "1" is parallel and "0" is serial
                    var fetchType = if (value!! == "0" || value == "1") {
                        // Reached only for "0" or "1", so the parse cannot fail here.
                        if (Integer.valueOf(value) == 1) "parallel" else "serial"
                    } else {
                        null
                    }
                    fetchType = fetchType ?: mTBLConfigManager.getStringValue(
                            null,
                            key,
                            value
                    )
                    mTBLConfigManager.setValue(
                            null,
                            key,
                            fetchType
                    )
                    // Takes the same lock as setSerialFetchTimeout, so fetch type and timeout
                    // changes on the shared manager are serialized.
                    synchronized(mTBLClassicFetchManager) { mTBLClassicFetchManager.fetchType = fetchType }
                }

                else       ->                 // All else
                    mUnrecognizedExtraProperties[key] = value
            }
        }
        return this
    }

    /**
     * Sets the ProgressBar color. If not set, the default color is applied.
     * @param progressColor color as Integer
     * @return  {@link TBLClassicPage}
     */
    fun setProgressBarColor(@ColorInt progressColor: Int): TBLClassicPage {
        mProgressColor = progressColor
        return this
    }

    /**
     * Enable ProgressBar visibility.
     * @param enabled true, to enable and false to disable
     * @return {@link TBLClassicPage}
     */
    fun setProgressBarEnabled(enabled: Boolean): TBLClassicPage {
        mProgressBarEnabled = enabled
        return this
    }

    /**
     * Sets the time for the Progress bar animation
     * @param progressBarAnimationDurationMillis Float that determines the ProgressBar surrounding animation duration
     * @return {@link TBLClassicPage}
     */
    fun setProgressBarDuration(progressBarAnimationDurationMillis: Float): TBLClassicPage {
        mProgressBarDuration = progressBarAnimationDurationMillis
        return this
    }

    /**
     * Sets a target type to be associated with the page
     * @param targetType the target type to be associated with the page
     * @return {@link TBLClassicPage}
     */
    fun setTargetType(targetType: String?): TBLClassicPage {
        mTargetType = targetType
        return this
    }

    /**
     * Sets a custom tag to be associated with the page
     * @param tag the custom tag to be associated with the page
     * @return {@link TBLClassicPage}
     */
    fun setTag(tag: String?): TBLClassicPage {
        mTag = tag
        return this
    }
    /**
     * Calls fetchContent() on all widgets that were added to this page.
     */
    fun fetchAllUnitsContent() {
        // if the keepViewId flag set to false, assign a new view Id to the page
        if (!mShouldKeepViewId) {
            assignNewViewId()
        }
        for (reference in mCreatedWidgets) {
            if (reference != null) {
                (reference.get() as TBLClassicUnit?)?.fetchContent()
            }
        }
    }

    /**
     * Calls refresh() (deprecated) on all widgets that were added to this page.
     * A new view id is assigned to the page first, unless the keepViewId flag is set.
     */
    @Deprecated("")
    fun refreshPage() {
        TBLLogger.debug("TaboolaSDK", "API:TBLClassicPagerefreshPage()")
        if (!mShouldKeepViewId) {
            assignNewViewId()
        }
        for (reference in mCreatedWidgets) {
            if (reference != null) {
                // The unit gets its view ID again before refreshing, so it picks up an ID assigned
                // just above.
                val tblClassicUnit = reference.get() as TBLClassicUnit?
                if (tblClassicUnit != null) {
                    setViewIdToUnit(tblClassicUnit)
                    tblClassicUnit.refresh(true)
                }
            }
        }
    }

    val fetchQueue: TBLClassicFetchManager
        get() = mTBLClassicFetchManager

    fun resetPage() {
        for (reference in mCreatedWidgets) {
            if (reference != null) {
                (reference.get() as TBLClassicUnit?)?.reset()
            }
        }
    }

    /**
     * Locks the manager so the timeout does not change while another thread sets the fetch type in
     * setPageExtraProperties.
     */
    fun setSerialFetchTimeout(timeout: Long) {
        synchronized(mTBLClassicFetchManager) { mTBLClassicFetchManager.timeout = timeout }
    }

    val pageViewId: String
        get() = mPageViewId

    /**
     * Replaces the page's manager only; units already built keep the one they were given.
     */
    fun setTaboolaClassicFetchManagerMock(mTaboolaClassicFetchManagerMock: TBLClassicFetchManager) {
        mTBLClassicFetchManager = mTaboolaClassicFetchManagerMock
    }

    val unrecognizedExtraProperties: HashMap<String, String?>
        get() = mUnrecognizedExtraProperties

    private fun configureUnit(
            tblClassicUnit: TBLClassicUnit,
            placementType: Int,
            pageUrl: String?,
            pageType: String?,
            placement: String?,
            mode: String?
    ) {
        // For any new widget we create now
        if (tblClassicUnit.getTBLClassicFetchManager() == null) {
            tblClassicUnit.setClassicFetchManager(mTBLClassicFetchManager)
        }
        tblClassicUnit.setPlacementType(placementType)
        tblClassicUnit.setPageUrl(pageUrl)
        tblClassicUnit.setPageType(pageType)
        tblClassicUnit.setPlacement(placement)
        tblClassicUnit.setMode(mode)
        tblClassicUnit.setAddedToPage()
        if (mProgressBarEnabled != null) {
            tblClassicUnit.setProgressBarEnabled(mProgressBarEnabled!!)
        }
        if (mProgressColor != null) {
            tblClassicUnit.setProgressBarColor(mProgressColor!!)
        }
        if (mProgressBarDuration != null) {
            tblClassicUnit.setProgressBarDuration(mProgressBarDuration!!)
        }
        // Empty strings count as unset, so the unit keeps its own value instead of receiving "".
        if (!TextUtils.isEmpty(mOptionalWidgetStyle)) {
            tblClassicUnit.setOptionalWidgetStyle(mOptionalWidgetStyle)
        }
        if (!TextUtils.isEmpty(mMediatedVia)) {
            tblClassicUnit.setMediatedVia(mMediatedVia)
        }
        if (!TextUtils.isEmpty(mUserId)) {
            tblClassicUnit.setUserId(mUserId!!)
        }
        // mTargetType starts as "mix" and mPageId as "auto"; setting either to null or "" means
        // the unit is not given one.
        if (!TextUtils.isEmpty(mTargetType)) {
            tblClassicUnit.setTargetType(mTargetType!!)
        }
        if (!TextUtils.isEmpty(mPageId)) {
            tblClassicUnit.setPageId(mPageId!!)
        }
        tblClassicUnit.setUnitExtraProperties(mUnrecognizedExtraProperties)
        if (!TextUtils.isEmpty(mPublisher)) {
            tblClassicUnit.setPublisherName(mPublisher)
        }
        if (!TextUtils.isEmpty(mTag)) {
            tblClassicUnit.setTag(mTag)
        }
        // Passed even when null, unlike the progress settings above, which are skipped until set.
        tblClassicUnit.setAutoResizeHeight(mAutoResizeHeight)
        // The unit receives the keep-view-id flag as it is now; later changes to the page flag do
        // not reach it.
        tblClassicUnit.setShouldKeepViewId(mShouldKeepViewId)
        setViewIdToUnit(tblClassicUnit)
        tblClassicUnit.adjustUnitToType(
                placementType,
                false
        )
    }

    private fun generateViewId(): String {
        // Adds a random offset in [0, 10000) to the current time. For example, a clock of
        // 1,000,000 and a random value of 0.5 give "1005000". Two calls can return the same value.
        val randomNum = (Math.random() * TIME_TO_USE_AS_FACTOR_IN_VIEW_ID_CREATION).toLong()
        return (System.currentTimeMillis() + randomNum).toString()
    }

    private fun setViewIdToUnit(tblClassicUnit: TBLClassicUnit) {
        val viewId =
                if (mRequireDistinctViewIdsOnUnits) generateViewId() else mPageViewId
        tblClassicUnit.setViewId(viewId)
    }

    companion object {
        private const val TAG = "TBLClassicPage"
        private const val TIME_TO_USE_AS_FACTOR_IN_VIEW_ID_CREATION = 10000
    }

    /**
     * Creates an instance of {@link TBLClassicPage}
     * This page will later be used to host multiple {@link TBLClassicUnit} instances
     */
    init {
        mTBLPublisherInfo = tblPublisherInfo
        mUnrecognizedExtraProperties = HashMap()
        // Read once at construction from the config manager, with true as the default;
        // setPageExtraProperties can change it later.
        mShouldKeepViewId = mTBLConfigManager.getBooleanValue(
                null,
                TBLPropertyResolver.getPropertyKey(TBLExtraProperty.KEEP_VIEW_ID),
                mShouldKeepViewId
        )
        mTBLClassicFetchManager = TBLClassicFetchManager().let { fetchManager ->
            fetchManager.fetchType = "serial"
            // Set first so it serves as the default for the "syncUnitsTimeout" lookup below. With
            // no config value the timeout stays 12000.
            fetchManager.timeout = 12000L
            fetchManager.queue = LinkedList()
            fetchManager.networkManager = mTBLNetworkManager
            fetchManager.isFetching = false
            // Bound to the main looper, so anything posted through this handler runs on the main
            // thread.
            fetchManager.handler = Handler(Looper.getMainLooper())
            // The configured string must parse as a Long, or toLong throws and page construction
            // fails.
            fetchManager.timeout = mTBLConfigManager.getStringValue(
                    null,
                    "syncUnitsTimeout",
                    fetchManager.timeout.toString() + ""
            ).toLong()

            fetchManager
        }
        mTBLSessionHolder = tblSessionHolder
        mITBLDemand = itblDemand
    }
}
