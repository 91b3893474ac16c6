/*
 * Fetches the module configuration from the server and turns it into a ModuleConfigEntry,
 * registering each mediation's ordered unit list in MediationRegistry.matchMap along the way.
 * callConfigData suspends its caller, launches the request on an IO scope owned by this
 * repository, and resumes the caller from inside that coroutine with either the built entry or an
 * exception. The job and scope fields are shared state: a call replaces them when the job is
 * active or cancelled, and clear cancels whichever job is current.
 */
package com.belnerex.sdk.cubid.model.repository

import com.belnerex.sdk.cubid.AesCrypto
import com.belnerex.sdk.cubid.AdNetwork
import com.belnerex.sdk.cubid.AdType
import com.belnerex.sdk.cubid.ApiService
import com.belnerex.sdk.cubid.CubidException
import com.belnerex.sdk.cubid.CubidRequestParam
import com.belnerex.sdk.cubid.MapTypeToken
import com.belnerex.sdk.cubid.MediationEntry
import com.belnerex.sdk.cubid.MediationRegistry
import com.belnerex.sdk.cubid.ModuleConfigEntry
import com.belnerex.sdk.cubid.ModuleInitData
import com.belnerex.sdk.cubid.model.CubidNetworkPoint
import com.belnerex.sdk.cubid.util.CubidError
import com.google.gson.Gson
import java.net.SocketException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class ConfigRepository(private val apiService: ApiService) {

    /**
     * Always reassigned together with scope, so scope's context always holds this job and
     * cancelling the field stops that scope's coroutines.
     */
    private var job: CompletableJob = Job()
    private var scope = CoroutineScope(Dispatchers.IO + job)

    /**
     * Each call cancels the job of an earlier call. That earlier coroutine is started atomically,
     * so it runs even when cancelled before it began, and its caller still gets its answer.
     */
    suspend fun callConfigData(param: CubidRequestParam): ModuleConfigEntry =
        suspendCoroutine { continuation ->
            val isResume = AtomicBoolean(false)

            // 기존 스코프 상태 확인 및 새 스코프 생성
            if (job.isActive) {
                job.cancel()
                job = Job()
                scope = CoroutineScope(Dispatchers.IO + job)
            } else if (job.isCancelled) {
                // Reached after clear(), so the new request is launched under a fresh job rather
                // than as a child of a cancelled one.
                job = Job()
                scope = CoroutineScope(Dispatchers.IO + job)
            }

            scope.launch(start = CoroutineStart.ATOMIC) {
                try {
                    val gson = Gson()
                    // Round-trips param through JSON to get a Map<String, Any> of its fields, the
                    // form passed to getData; the local name shadows the parameter.
                    val param = gson.fromJson(
                        gson.toJson(param),
                        MapTypeToken().type
                    ) as Map<String, Any>
                    // Coroutine을 사용하여 서버 호출
                    val data = apiService.getData(
                        // With the "cubid.base.url" system property set, the config path on that
                        // server replaces the stored one.
                        System.getProperty("cubid.base.url")?.let { it + "cubid/config" } ?: AesCrypto.decrypt(
                            "AQIDBAUGBwgJCgsM:xR8L4uXBc2rFdC4Es7Ei6rP4DU7FKYPdQSDjfgyj/Nk=",
                            AesCrypto.makeKey(CubidNetworkPoint.EndPoints::class.java.name)
                        ),
                        param
                    )
                    // A null response fails the check below, because null?.result != "0" is true;
                    // result "0" with a null adList also counts as a failure.
                    val response =
                        ApiCall(data).getBaseResponse()
                    // 응답 처리
                    if (response?.result != "0"
                        || response.data.adList == null
                    ) {
                        //response fail.
                        val error =
                            if (response?.result == "-103") {
                                // Only result "-103" maps here; any other failure, including a
                                // null response, maps to the required-value error.
                                CubidError.INITIALIZE_FAILED_TO_UNKNOWN_APP_ID
                            } else {
                                // apply changes the shared enum constant itself, and its
                                // setMessage override prefixes originMessage, giving
                                // "Initialization failed: Missing required value => Server Message
                                // Empty.."; a non-empty server message leaves the constant's text
                                // as it was.
                                CubidError.INITIALIZE_FAILED_TO_REQUIRED_VALUE.apply {
                                    if (response?.message.isNullOrEmpty()) {
                                        setMessage("Server Message Empty..")
                                    }
                                }
                            }
                        // isResume is only set in the catch block, so it limits that block to one
                        // resume.
                        continuation.resumeWithException(
                            //API Error Code
                            CubidException(error)
                        )
                    } else {
                        //Set Mediation Unit
                        val mediationList = response.data.adList
                        // Collects the networks of all units that map cleanly, across all
                        // mediations, and becomes controlledMediation.
                        val networkSet = mutableSetOf<AdNetwork>()
                        if (!mediationList.isNullOrEmpty()) {
                            mediationList.forEach { mediation ->
                                var index = 1
                                // Each call overwrites the entry for this mediationId; index
                                // restarts at 1 per mediation, so three kept units get orders 1, 2
                                // and 3.
                                MediationRegistry.matchMap[mediation.mediationId] =
                                    mediation.unitList.map { unit ->
                                        val type = when (unit.adType) {
                                            // Units are matched by the raw string from the server;
                                            // anything else becomes null.
                                            AdType.BANNER.rawValue -> AdType.BANNER
                                            AdType.INTERSTITIAL.rawValue -> AdType.INTERSTITIAL
                                            AdType.REWARD.rawValue -> AdType.REWARD
                                            AdType.NATIVE.rawValue -> AdType.NATIVE
                                            else -> null
                                        }
                                        val network = when (unit.networkName) {
                                            AdNetwork.CUBE_X.key -> AdNetwork.CUBE_X
                                            AdNetwork.ADMOB.key -> AdNetwork.ADMOB
                                            AdNetwork.PANGLE.key -> AdNetwork.PANGLE
                                            else -> null
                                        }
                                        // An unknown type or network skips the whole mediation entry
                                        if (network == null || type == null) {
                                            // Networks already added from earlier units of this
                                            // mediation stay in networkSet, and matchMap keeps any
                                            // earlier value for this mediationId.
                                            return@forEach
                                        }
                                        networkSet.add(network)
                                        MediationEntry(
                                            order = index++,
                                            name = network,
                                            type = type,
                                            code = unit.unitId,
                                            weight = unit.weight
                                        )
                                    }
                            }
                        }
                        // Also reached when adList is empty, giving an empty controlledMediation.
                        continuation.resume(
                            response.data.run {
                                ModuleConfigEntry(
                                    isDebug = isDebug,
                                    isUmp = isUmp,
                                    storeUrl = storeUrl,
                                    tracerList = tracer_list,
                                    moduleInitData = moduleKey?.let {
                                        // With no moduleKey, moduleInitData is null.
                                        ModuleInitData(
                                            admob = it.admobKey,
                                            cubeX = it.cubexKey,
                                            pangle = it.pangleKey
                                        )
                                    },
                                    controlledMediation = networkSet
                                )
                            }
                        )
                    }
                } catch (e: Exception) {
                    // A SocketException becomes the time-out error; any other exception reaches
                    // the caller unchanged.
                    if (isResume.compareAndSet(false, true)) {
                        when (e) {
                            is SocketException -> continuation.resumeWithException(CubidException(CubidError.INITIALIZE_FAILED_TO_TIME_OUT))
                            else -> continuation.resumeWithException(e)
                        }
                    }
                }
            }
        }

    /**
     * The next callConfigData finds this job cancelled and builds a new job and scope.
     */
    fun clear() {
        job.cancel()
    }
}
