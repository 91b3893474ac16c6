/*
 * Fetches one native ad for a zone and turns the first bid in the response into render data plus
 * tracking URLs. callNativeData suspends its caller while the work runs in an IO-dispatcher scope
 * that the repository owns. Each call first cancels that scope's job and replaces it, which
 * cancels coroutines left over from an earlier call. CubeXConsents decides the query, the path and
 * the body. The ad's markup is parsed with Gson into NativeViewData, and its assets fill a
 * NativeRenderData by item id.
 */
package com.belnerex.sdk.cubex

import com.belnerex.sdk.cubex.model.axion.CubeXConsents
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

internal class NativeDataRepository(
    private val apiService: ApiService
) {

    private var job: CompletableJob = Job()
    private var scope = CoroutineScope(Dispatchers.IO + job)

    /**
     * Cancels the job if it is still active, then builds a fresh job and scope when the old job is
     * active or cancelled; launching into a cancelled scope would give a coroutine that is already
     * cancelled.
     */
    private fun checkJob() {
        if (job.isActive) {
            job.cancel()
            job = Job()
            scope = CoroutineScope(Dispatchers.IO + job)
        } else if (job.isCancelled) {
            job = Job()
            scope = CoroutineScope(Dispatchers.IO + job)
        }
    }

    /**
     * Suspends until the launched coroutine resumes the continuation once: with the parsed ad,
     * with ApiException(AD_NO_FILL) when no ad is found, or with the exception that was thrown.
     */
    suspend fun callNativeData(zoneID: Int, request: BannerRequest): NativeAdResult = suspendCoroutine { continuation ->
        this.checkJob()

        // ATOMIC start keeps the block from being cancelled before it begins, so it runs and
        // reaches a resume path.
        scope.launch(start = CoroutineStart.ATOMIC) {
        try{
        val consents = CubeXConsents.Builder.build()
        // toInt throws NumberFormatException for a non-numeric affiliateId, and the catch passes
        // it on to the caller.
        val nativeAffiateId = consents.affiliateId.toInt()
        cx_print("nativeAffiateId : $nativeAffiateId")
        // Used as testMode only in dev mode: 1 when debugMode is on, otherwise 0.
        val nativeAffiateIdDebug = if (consents.debugMode) 1 else 0


        // Sample request body sent instead of the real one in dev mode
        val nativedummy = "{\n" +
                "  \"id\": \"3e88f05a7fa73278b41fcef1c34b9b5f\",\n" +
                "  \"imp\": [\n" +
                "    {\n" +
                "      \"id\": \"1\",\n" +
                "      \"tagid\": \"ADPIE_APP_ID\",\n" +
                "      \"bidfloor\": 0.01,\n" +
                "      \"bidfloorcur\": \"USD\",\n" +
                "      \"secure\": 1,\n" +
                "      \"displaymanager\": \"adpiessdk\",\n" +
                "      \"displaymanagerver\": \"010905\",\n" +
                "      \"native\": {\n" +
                "        \"request\": \"{\\\"ver\\\":\\\"1.1\\\",\\\"assets\\\":[{\\\"id\\\":1,\\\"required\\\":1,\\\"title\\\":{\\\"len\\\":25}},{\\\"id\\\":2,\\\"required\\\":1,\\\"img\\\":{\\\"type\\\":1,\\\"w\\\":80,\\\"h\\\":80}},{\\\"id\\\":3,\\\"required\\\":1,\\\"img\\\":{\\\"type\\\":3,\\\"w\\\":1200,\\\"h\\\":627}},{\\\"id\\\":4,\\\"required\\\":1,\\\"data\\\":{\\\"type\\\":2,\\\"len\\\":140}},{\\\"id\\\":6,\\\"required\\\":1,\\\"data\\\":{\\\"type\\\":12,\\\"len\\\":15}}]}\"\n" +
                "      }\n" +
                "    }\n" +
                "  ],\n" +
                "  \"app\": {\n" +
                "    \"id\": \"ADPIE_APP_ID\",\n" +
                "    \"name\": \"adpies\",\n" +
                "    \"domain\": \"com.adpies\",\n" +
                "    \"bundle\": \"com.adpies\"\n" +
                "  },\n" +
                "  \"device\": {\n" +
                "    \"ua\": \"Mozilla/5.0 (Linux; U; Android 8.0.0; ko_KR; LG-F800L Build/LGF800L8540c36f) AppleWebKit/535.30 (KHTML, like Gecko) Chrome/18.0.1025.133 Mobile Safari/535.19\",\n" +
                "    \"ip\": \"203.0.113.10\",\n" +
                "    \"os\": \"android\",\n" +
                "    \"ifa\": \"00000000-0000-0000-0000-000000000000\",\n" +
                "    \"language\": \"ko\",\n" +
                "    \"dnt\": 0,\n" +
                "    \"devicetype\": 1,\n" +
                "    \"connectiontype\": 0,\n" +
                "    \"geo\": {\n" +
                "      \"country\": \"KOR\"\n" +
                "    }\n" +
                "  },\n" +
                "  \"badv\": []\n" +
                "}"





            // Dev mode sends affiliateId 1 with the test fields and no zone, to the dev path with
            // the fixed body; otherwise the real affiliate id, zoneID and the caller's request go
            // to the other path.
            val nativeRequestParam = if (consents.isDevMode) AdRequestParam(affiliateId = 1, testId = "cubex", testMode = nativeAffiateIdDebug, testType = 0) else AdRequestParam(affiliateId = nativeAffiateId, zoneId = zoneID)
            cx_print("nativeAffiateId : ${nativeRequestParam}")

            val nativeService = if (consents.isDevMode)  "/serving/cux" else "/media/cubid"


            // The fixed JSON above is parsed on every call, even when it is not sent.
            val originalDummy : BannerRequest = Gson().fromJson(nativedummy, BannerRequest::class.java)


            // The query map comes from a Gson round trip, from the param object to JSON to
            // Map<String, Any>.
            val nativionReq = apiService.getNative(
                path = nativeService,
                query = Gson().fromJson(Gson().toJson(nativeRequestParam), object : TypeToken<Map<String, Any>>() {}.type),
                body = if (consents.isDevMode) originalDummy else request
            )



            val paramMap: Map<String, Any> = Gson().fromJson(Gson().toJson(nativeRequestParam), object : TypeToken<Map<String, Any>>() {}.type)
            cx_print("nativeAffiateId : ${paramMap}")
            // A null response, or an empty bidder or ad list, ends in the no-fill exception below.
            val nativeAdResponse = ApiRequester(nativionReq).getBaseResponse()

            // Only the first ad of the first bidder is used.
            nativeAdResponse?.entryBidderList?.firstOrNull()?.adList?.firstOrNull()?.let {
                cx_print("CubeXNativeRepository : $it")

                // adFormat holds the native markup as a JSON string. A missing nativeViewData or
                // link makes the reads below throw, and the catch forwards that exception.
                val nativeAdMarkup =
                    Gson().fromJson(it.adFormat, NativeAdMarkup::class.java)

                val nativeAdData = NativeRenderData()
                nativeAdData.actionUrl = nativeAdMarkup.nativeViewData.actionItem.url
                // Each tracking URL is passed through SdkUtils.formatString with this map of bid
                // price and currency.
                var param = mapOf(
                    TrackKey.PRICE.value to it.price,
                    TrackKey.CURRENCY.value to "USD"
                )

                // A null tracker list leaves its list empty rather than null.
                val imp = mutableListOf<String>()
                nativeAdMarkup.nativeViewData.impTrackUrls?.forEach { track ->
                    imp.add(SdkUtils.formatString(track, param))
                }
                val click = mutableListOf<String>()
                nativeAdMarkup.nativeViewData.clickTrackUrls?.forEach { track ->
                    click.add(SdkUtils.formatString(track, param))
                }


                val nativeTrackData = NativeTrackingData(imp, click)


                cx_print("CubeXNativeRepository nativeTrackData : ${nativeTrackData}")

                cx_print("CubeXNativeRepository actionUrl : ${nativeAdData.actionUrl}")

                // Assets are matched by itemId. Ids with no branch are skipped, and a repeated id
                // overwrites the earlier value.
                nativeAdMarkup.nativeViewData.adItems.forEach { item ->
                    when (item.itemId) {
                        AdItemType.TITLE.number -> {
                            nativeAdData.mainTitle = item.title?.text
                        }

                        AdItemType.MAIN_IMAGE.number -> {
                            nativeAdData.mediaUrl = item.image?.imageUrl
                        }

                        AdItemType.SUB_IMAGE.number -> {
                            nativeAdData.iconUrl = item.image?.imageUrl
                        }

                        AdItemType.SUB_TEXT.number -> {
                            nativeAdData.subTitle = item.data?.value
                        }


                        AdItemType.ACTION_TEXT.number -> {
                            nativeAdData.actionText = item.data?.value
                        }

                        AdItemType.PRICE.number -> {
                            nativeAdData.price = item.data?.value
                        }
                    }
                }

                continuation.resume(NativeAdResult(nativeAdData, nativeTrackData))
            } ?: continuation.resumeWithException(ApiException(AdErrorCode.AD_NO_FILL))
        }catch (e:Exception){
            if(CubeXSettings.tracerMode)
            e.printStackTrace()
            continuation.resumeWithException(e)
        }
        }
    }
}
