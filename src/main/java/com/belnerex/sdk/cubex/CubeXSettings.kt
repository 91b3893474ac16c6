/*
 * Holds the SDK's global state and starts it up. initialize checks its arguments, resets the
 * coroutine scope, and fills primalConsents with app and user data. It then launches the ad-id and
 * device-profile initializers separately on the IO scope. fetchLocation also runs on that scope,
 * so a later initialize call cancels a lookup still in flight. initialize must succeed before
 * anything reads primalConsents.
 */
package com.belnerex.sdk.cubex

import android.content.Context
import com.belnerex.sdk.cubex.model.axion.CubeXConsents
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object CubeXSettings {
    private var job: CompletableJob = Job()
    internal var scope = CoroutineScope(Dispatchers.IO + job)
    internal var cubexListener : CubeXInitializeListener? = null

    private var isTracer = false
    internal var deviceProfile = DeviceProfile()

    internal var isCheckAdid = false
    internal var isCheckDeviceProfile = false
    internal var isInitialize = false

    /**
     * This is lateinit, so reading it before a valid initialize call throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var primalConsents : CubeXConsents

    internal val tracerMode: Boolean
        get() = isTracer

    /**
     * The tracer flag comes from app-private shared preferences and is false when the key is
     * unset.
     */
    private fun checkTracer(context: Context) : Boolean {
        val sharedPreferences = context.applicationContext.getSharedPreferences("com.belnerex.sdk.cubid", Context.MODE_PRIVATE)
        return sharedPreferences?.getBoolean("cubid_tracer", false) ?: false
    }

    fun initialize(
        context: Context,
        affiliateId: String,
        storeUrl: String,
        userId: String,
        userConsents : CubeXConsents? = null,
        listener: CubeXInitializeListener
    ) {
        isTracer = checkTracer(context)
        // initial 시작 -> 출력 로그
        cx_print("hello, cubex")
        cx_print("cubex tracer mode : $isTracer")

        /*
            initialize() 함수 매개변수 주요 키값 중 하나라도 미설정된 경우의 처리
            일단 error code 넘기고 콥백 종료
        */
        if (affiliateId.isEmpty()|| storeUrl.isEmpty() || userId.isEmpty())  {
            // The check runs before the scope reset, so a rejected call leaves an earlier
            // initialization's jobs and listener untouched.
            listener.onFailed(AdErrorCode.INIT_FAILED_INVALID_PARAMETER.message)
            return
        }

        if (job.isActive) { // 코루틴이 활성화 되어 있다면 cancel
            job.cancel()
            scope.cancel()
            // New launches need a fresh Job and scope, because a coroutine launched into a
            // cancelled scope never runs its body.
            job = Job()
            scope = CoroutineScope(Dispatchers.IO + job)
        }
        else if(job.isCancelled) {
            job = Job()
            scope = CoroutineScope(Dispatchers.IO + job)
        }

        cubexListener = listener
        isCheckAdid = false
        isCheckDeviceProfile = false

        // A consents object from the caller is used as it is, not copied, so the setters below
        // change the caller's instance.
        val builder = userConsents ?: CubeXConsents.Builder.build()
        primalConsents = builder

        primalConsents.setAffiliateId(affiliateId)

        val sdkPreferences = SdkPreferences(context = context)
        // The app id is created once and stored, so later launches reuse the same value.
        val appUniqueString = sdkPreferences.prefs.getString("cubex_app_unique", null)
            ?: SdkUtils.createShortedUUID().apply {
                sdkPreferences.prefs.edit().putString("cubex_app_unique", this).apply()
            }

        val appMetaData = AppMetadata(
            id = appUniqueString,
            name = context.packageName,
            bundle = context.packageName,
            storeUrl = storeUrl,
            publisher = AppPublisher(id = SdkEntry.publisherId, name = SdkEntry.publisherName)
        )

        val userProfile = UserProfile(id = userId, buyerUid = null, extConsent = null)

        primalConsents.setAppMetaData(appMetaData)
        primalConsents.setUserProfile(userProfile)
        primalConsents.setRequestRules(RequestRules())

        scope.launch {
            // The initializer reports to _innerCubeXListener itself.
            AdIdInitializer(context).initialize()
        }
        // Ad-id and device-profile initialization are launched as separate coroutines on the IO
        // scope and may run at the same time; neither waits for the other.
        createConsents(context)
    }

    private fun createConsents(context: Context) {
        scope.launch {
            DeviceProfileInitializer(context).initialize()
        }
    }

    // Resolves the location on the SDK scope and resumes the caller with the result
    internal suspend fun fetchLocation(context: Context) : GeoProfile? = suspendCoroutine { continuation ->
        scope.launch {
            // The caller stays suspended until LocationResolver resumes this continuation with a
            // profile or null.
            LocationResolver(context, continuation).fetchData()
        }
    }

    /**
     * Told by AdIdInitializer and DeviceProfileInitializer; the one finishing second marks the SDK
     * initialized and reports success, which is passed on to cubexListener.
     */
    internal var _innerCubeXListener: CubeXInitializeListener = NoOpInitializeListener()

    /**
     * This method only reads the flag; initialize does not set it directly.
     */
    fun isInitialized() : Boolean = isInitialize
}
