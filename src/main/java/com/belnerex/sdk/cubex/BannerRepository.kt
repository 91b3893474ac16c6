/*
 * Fetches one banner ad for a zone by sending a bid request through ApiService and turning the
 * first ad of the reply into a WebBannerData. callBannerData suspends its caller and runs the
 * request in a coroutine launched in a shared IO scope. That coroutine resumes the caller with the
 * banner, with null when the reply holds no ad, or with the thrown exception. The Job and scope
 * are shared state: each call replaces them, cancelling the old Job first if it is still active,
 * so a newer call cancels an older request still in flight. CubeXConsents settings choose between
 * a dev-mode endpoint, parameters and sample body and the normal ones.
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

/**
 * Holds the ApiService used for every request, plus the Job and scope that carry the current
 * request's coroutine.
 */
internal class BannerRepository(private val apiService: ApiService) {
    /**
     * Parent of the coroutine launched by the latest call. A Job made with Job() stays active
     * until cancelled, and nothing here completes it, so it is only ever active or cancelled; the
     * checks in callBannerData rely on that.
     */
    private var job : CompletableJob = Job()
    /**
     * Rebuilt whenever job is replaced, so each launch runs on Dispatchers.IO under the current
     * Job, and cancelling job cancels that launch.
     */
    private var scope = CoroutineScope(Dispatchers.IO + job)
    /**
     * Prefix for the error log line written in the catch block.
     */
    private val TAG = "I"

    /**
     * Suspends until the launched coroutine calls resume or resumeWithException on this
     * continuation. zoneId is used only outside dev mode, and req is sent as the body only outside
     * dev mode. Returns null when the reply is null or its first bidder has no first ad.
     */
    suspend fun callBannerData(zoneId : Int, req : BannerRequest): WebBannerData? = suspendCoroutine { continuation ->
        if(job.isActive){
            job.cancel()
            job = Job()
            scope = CoroutineScope(Dispatchers.IO + job)
        } else if(job.isCancelled){
            job = Job()
            scope = CoroutineScope(Dispatchers.IO + job)
        }

        // ATOMIC makes the block start running even if the Job is cancelled before it is
        // dispatched. Cancellation then takes effect only at a suspension point, where it arrives
        // as a CancellationException that the catch below passes on to the caller.
        scope.launch(start = CoroutineStart.ATOMIC) {
            try {
                // Built on every call; its affiliateId, debugMode and isDevMode decide the
                // endpoint, parameters and body below.
                val consents = CubeXConsents.Builder.build()
                val affiliateId = consents.affiliateId.toInt()
                // The boolean is sent as 1 or 0, and it is used only in the dev-mode parameters.
                val debugMode = if(consents.debugMode) 1 else 0

                // Fixed sample bid request in JSON, parsed into testRequest just below. It is
                // built and parsed on every call, but it is sent only in dev mode.
                val testJsonStr = "{\n" +
                        "  \"id\": \"20240626070123611a8c2495f8f154e9fb67c837\",\n" +
                        "  \"imp\": [\n" +
                        "    {\n" +
                        "      \"id\": \"1\",\n" +
                        "      \"banner\": {\n" +
                        "        \"format\": [\n" +
                        "          {\n" +
                        "            \"w\": 300,\n" +
                        "            \"h\": 250\n" +
                        "          }\n" +
                        "        ],\n" +
                        "        \"w\": 300,\n" +
                        "        \"h\": 250,\n" +
                        "        \"pos\": 0,\n" +
                        "        \"mimes\": [\n" +
                        "          \"image/jpeg\",\n" +
                        "          \"image/gif\"\n" +
                        "        ],\n" +
                        "        \"topframe\": 0\n" +
                        "      },\n" +
                        "      \"displaymanager\": \"Adpopcorn SSP\",\n" +
                        "      \"displaymanagerver\": \"3.3.5a\",\n" +
                        "      \"instl\": 0,\n" +
                        "      \"tagid\": \"APP_ID_PLACEHOLDER\",\n" +
                        "      \"bidfloor\": 0.01,\n" +
                        "      \"bidfloorcur\": \"USD\",\n" +
                        "      \"clickbrowser\": 0,\n" +
                        "      \"secure\": 1\n" +
                        "    }\n" +
                        "  ],\n" +
                        "  \"app\": {\n" +
                        "    \"id\": \"APP_ID_PLACEHOLDER\",\n" +
                        "    \"name\": \"com.example.app\",\n" +
                        "    \"bundle\": \"com.example.app\",\n" +
                        "    \"storeurl\": \"https://play.google.com/store/apps/details?id=com.example.app\",\n" +
                        "    \"publisher\": {\n" +
                        "      \"id\": \"277\",\n" +
                        "      \"name\": \"ap_ssp_kr\"\n" +
                        "    }\n" +
                        "  },\n" +
                        "  \"device\": {\n" +
                        "    \"ua\": \"Dalvik/2.1.0 (Linux; U; Android 12; SM-N971N Build/SP1A.210812.016)\",\n" +
                        "    \"geo\": {\n" +
                        "      \"lat\": 37.2872,\n" +
                        "      \"lon\": 127.0116,\n" +
                        "      \"type\": 2,\n" +
                        "      \"country\": \"KOR\",\n" +
                        "      \"region\": \"Suwon\",\n" +
                        "      \"city\": \"Suwon\",\n" +
                        "      \"zip\": \"166\"\n" +
                        "    },\n" +
                        "    \"dnt\": 0,\n" +
                        "    \"lmt\": 0,\n" +
                        "    \"ip\": \"203.0.113.10\",\n" +
                        "    \"devicetype\": 1,\n" +
                        "    \"make\": \"samsung\",\n" +
                        "    \"model\": \"sm-n971n\",\n" +
                        "    \"os\": \"android\",\n" +
                        "    \"osv\": \"12\",\n" +
                        "    \"hwv\": \"sm-n971n\",\n" +
                        "    \"language\": \"ko\",\n" +
                        "    \"carrier\": \"KT\",\n" +
                        "    \"connectiontype\": 2,\n" +
                        "    \"ifa\": \"00000000-0000-0000-0000-000000000001\"\n" +
                        "  },\n" +
                        "  \"user\": {\n" +
                        "    \"id\": \"00000000-0000-0000-0000-000000000001\",\n" +
                        "    \"buyeruid\": \"\",\n" +
                        "    \"ext\": {\n" +
                        "      \"consent\": \"\"\n" +
                        "    }\n" +
                        "  },\n" +
                        "  \"test\": 0,\n" +
                        "  \"at\": 1,\n" +
                        "  \"tmax\": 160,\n" +
                        "  \"allimps\": 0,\n" +
                        "  \"cur\": [\n" +
                        "    \"USD\"\n" +
                        "  ],\n" +
                        "  \"bcat\": [\n" +
                        "    \"IAB7-31\",\n" +
                        "    \"IAB25-7\",\n" +
                        "    \"IAB7-29\",\n" +
                        "    \"IAB23-9\",\n" +
                        "    \"IAB8-7\",\n" +
                        "    \"IAB7-39\",\n" +
                        "    \"IAB8-18\",\n" +
                        "    \"IAB24\",\n" +
                        "    \"IAB9-9\",\n" +
                        "    \"IAB7-2\",\n" +
                        "    \"IAB23-8\",\n" +
                        "    \"IAB23-2\",\n" +
                        "    \"IAB26-3\",\n" +
                        "    \"IAB14-3\",\n" +
                        "    \"IAB26\",\n" +
                        "    \"IAB14-8\",\n" +
                        "    \"IAB23-10\",\n" +
                        "    \"IAB23-4\",\n" +
                        "    \"IAB23\",\n" +
                        "    \"IAB7-30\",\n" +
                        "    \"IAB7-34\",\n" +
                        "    \"IAB2-5\",\n" +
                        "    \"IAB17-4\",\n" +
                        "    \"IAB8-4\",\n" +
                        "    \"IAB7-45\",\n" +
                        "    \"IAB9-11\",\n" +
                        "    \"IAB26-4\",\n" +
                        "    \"IAB25-4\",\n" +
                        "    \"IAB17-25\",\n" +
                        "    \"IAB25-3\",\n" +
                        "    \"IAB23-3\",\n" +
                        "    \"IAB14-5\",\n" +
                        "    \"IAB20-24\",\n" +
                        "    \"IAB2-15\",\n" +
                        "    \"IAB14-2\",\n" +
                        "    \"IAB7-9\",\n" +
                        "    \"IAB25-1\",\n" +
                        "    \"IAB8-5\",\n" +
                        "    \"IAB26-2\",\n" +
                        "    \"IAB7-28\",\n" +
                        "    \"IAB23-7\",\n" +
                        "    \"IAB17-7\",\n" +
                        "    \"IAB8-10\",\n" +
                        "    \"IAB14-6\",\n" +
                        "    \"IAB9-8\",\n" +
                        "    \"IAB23-5\",\n" +
                        "    \"IAB7-42\",\n" +
                        "    \"IAB9-7\",\n" +
                        "    \"IAB1-2\",\n" +
                        "    \"IAB23-1\",\n" +
                        "    \"IAB25-6\",\n" +
                        "    \"IAB20-26\",\n" +
                        "    \"IAB14-4\",\n" +
                        "    \"IAB25-2\",\n" +
                        "    \"IAB25\",\n" +
                        "    \"IAB17-16\",\n" +
                        "    \"IAB14-7\",\n" +
                        "    \"IAB25-5\",\n" +
                        "    \"IAB20-17\",\n" +
                        "    \"IAB7-3\",\n" +
                        "    \"IAB23-6\",\n" +
                        "    \"IAB16-6\",\n" +
                        "    \"IAB14-1\",\n" +
                        "    \"IAB5-2\",\n" +
                        "    \"IAB26-1\",\n" +
                        "    \"IAB18-2\"\n" +
                        "  ],\n" +
                        "  \"badv\": [\n" +
                        "    \"abigames.com\",\n" +
                        "    \"abigames.com.vn\",\n" +
                        "    \"boucheron.com\",\n" +
                        "    \"day-r.com\",\n" +
                        "    \"www.homagames.com\",\n" +
                        "    \"homagames.com/\",\n" +
                        "    \"homagames.com\",\n" +
                        "    \"zegostudio\",\n" +
                        "    \"zegostudio.com\",\n" +
                        "    \"vpn.com\",\n" +
                        "    \"example.com\",\n" +
                        "    \"amazon.com\",\n" +
                        "    \"algovid.com\",\n" +
                        "    \"spindotcircle.com\",\n" +
                        "    \"watabou.ru\",\n" +
                        "    \"triton.com\",\n" +
                        "    \"redhip.co.kr\",\n" +
                        "    \"www.redhip.co.kr\",\n" +
                        "    \"thebinaryfamily.com\",\n" +
                        "    \"fun-buy.com\",\n" +
                        "    \"ztvyln.com\",\n" +
                        "    \"billyandy-market.com\",\n" +
                        "    \"charm00.com\",\n" +
                        "    \"dfsgre.com\",\n" +
                        "    \"timebuymall.com\",\n" +
                        "    \"goodthingskrmall.com\",\n" +
                        "    \"5icrown.com\",\n" +
                        "    \"oiuet.com\",\n" +
                        "    \"dhit0j.com\",\n" +
                        "    \"hmmua.com\",\n" +
                        "    \"bc12sb.com\",\n" +
                        "    \"hkllik.com\",\n" +
                        "    \"a.baiigoo.com\",\n" +
                        "    \"uiifss.com\",\n" +
                        "    \"qweqjm.com\",\n" +
                        "    \"addxh.com\",\n" +
                        "    \"ntqfrh.com\",\n" +
                        "    \"moonlight7-store.com\",\n" +
                        "    \"ghjlgkh.com\",\n" +
                        "    \"yhnbji.com\",\n" +
                        "    \"inspirereview.com\",\n" +
                        "    \"gosrv-id.com\",\n" +
                        "    \"uylfer.com\",\n" +
                        "    \"ijjvuy.com\",\n" +
                        "    \"5iiwown.com\",\n" +
                        "    \"rowling3.com\",\n" +
                        "    \"osityh.com\",\n" +
                        "    \"hr3loz.com\",\n" +
                        "    \"5iartmu.com\",\n" +
                        "    \"kr-zh365.com\",\n" +
                        "    \"hhijb.com\",\n" +
                        "    \"qauo-shop.com\",\n" +
                        "    \"bcc-ja.com\",\n" +
                        "    \"jooauu.com\",\n" +
                        "    \"whispersmall.com\",\n" +
                        "    \"raoiebuy.com\",\n" +
                        "    \"kr-tutushop.com\",\n" +
                        "    \"jawxkf.com\",\n" +
                        "    \"aexianl.com\",\n" +
                        "    \"vw55qf.com\",\n" +
                        "    \"dttz-mall.com\",\n" +
                        "    \"dolwismall.com\",\n" +
                        "    \"hiki-mall.com\",\n" +
                        "    \"lhan-mall.com\",\n" +
                        "    \"caroroshop.com\",\n" +
                        "    \"yiobuee.com\",\n" +
                        "    \"xot-trip.com\",\n" +
                        "    \"lalosyy.com\",\n" +
                        "    \"rbfk6j.com\",\n" +
                        "    \"faseshmall.com\",\n" +
                        "    \"xosla.com\",\n" +
                        "    \"vertruth.com\",\n" +
                        "    \"uyfssa.com\",\n" +
                        "    \"uxxcci.com\",\n" +
                        "    \"ugtk7a.com\",\n" +
                        "    \"tyugas.com\",\n" +
                        "    \"ttyupo.com\",\n" +
                        "    \"ssaiwen.com\",\n" +
                        "    \"sgo.ahsgdu.com\",\n" +
                        "    \"rzql4w.com\",\n" +
                        "    \"pqamvn.com\",\n" +
                        "    \"pilipi1.com\",\n" +
                        "    \"peachfsa.com\",\n" +
                        "    \"oejsns.com\",\n" +
                        "    \"mall-jp.com\",\n" +
                        "    \"ksopc.com\",\n" +
                        "    \"hykkm.com\",\n" +
                        "    \"giheyk.com\",\n" +
                        "    \"gghjk.com\",\n" +
                        "    \"emmbty.com\",\n" +
                        "    \"ddfgvs.com\",\n" +
                        "    \"cjaks.com\",\n" +
                        "    \"bluiuld.com\",\n" +
                        "    \"ahsgdu.com\",\n" +
                        "    \"aduiaa.com\",\n" +
                        "    \"adlkal.com\",\n" +
                        "    \"21gafa.com\",\n" +
                        "    \"gfgfsss.com\",\n" +
                        "    \"cugsd.com\",\n" +
                        "    \"oioofds.com\",\n" +
                        "    \"dwnoum.com\",\n" +
                        "    \"uu365-mall.com\",\n" +
                        "    \"ownerclan.com\",\n" +
                        "    \"creamy-bubbles.com\",\n" +
                        "    \"kr-88upmall.com\",\n" +
                        "    \"halomiamia.com\",\n" +
                        "    \"austincosomomall.com\",\n" +
                        "    \"ytzs3u.com\",\n" +
                        "    \"lucky-kr.com\",\n" +
                        "    \"k-gold.shop\",\n" +
                        "    \"top-sale-korea.com\",\n" +
                        "    \"malldan.com\",\n" +
                        "    \"a7seven-market.com\",\n" +
                        "    \"5idexi.com\",\n" +
                        "    \"happytodaymall.com\",\n" +
                        "    \"shoppingntmall.com\",\n" +
                        "    \"best-lucky-cat.xyz\",\n" +
                        "    \"happy.luckyfellow.xyz\",\n" +
                        "    \"hapakristin.co.kr\",\n" +
                        "    \"aos.roa.gravity.com\",\n" +
                        "    \"keek-line.com\",\n" +
                        "    \"m.place.naver.com\",\n" +
                        "    \"marpple.com\",\n" +
                        "    \"store.steampowered.com\",\n" +
                        "    \"profilestuff.com\",\n" +
                        "    \"novelpia.com\",\n" +
                        "    \"j-plus.net\",\n" +
                        "    \"camsea.online\",\n" +
                        "    \"tonic.com\",\n" +
                        "    \"glam.am\",\n" +
                        "    \"toptoon.com\",\n" +
                        "    \"hippink.com\",\n" +
                        "    \"toomics.com\",\n" +
                        "    \"noondate.com\",\n" +
                        "    \"lezhin.com\",\n" +
                        "    \"bybit.com\",\n" +
                        "    \"download1xbet.com\",\n" +
                        "    \"bitbunny.heybit.io\",\n" +
                        "    \"uprise.financial\",\n" +
                        "    \"okx.com\"\n" +
                        "  ],\n" +
                        "  \"source\": {\n" +
                        "    \"ext\": []\n" +
                        "  },\n" +
                        "  \"regs\": {\n" +
                        "    \"coppa\": 0,\n" +
                        "    \"ext\": {\n" +
                        "      \"gdpr\": 0,\n" +
                        "      \"us_privacy\": \"1---\"\n" +
                        "    }\n" +
                        "  }\n" +
                        "}"

                // Gson fills BannerRequest from the sample by field name and skips keys that have
                // no matching field. The declared type is nullable, and a null here would make the
                // !! below throw in dev mode.
                val testRequest : BannerRequest? = Gson().fromJson(testJsonStr, BannerRequest::class.java)
                // Dev mode passes affiliateId, null as the second argument, a fixed source name,
                // the debug flag and 0. Outside dev mode the second argument is zoneId, and the
                // remaining values are left to AdRequestParam.
                val param = if(consents.isDevMode) AdRequestParam(affiliateId, null, "tpmn", debugMode, 0) else AdRequestParam(affiliateId, zoneId)
                // Relative path passed to getBanner; dev mode and normal mode call different
                // endpoints.
                val url = if(consents.isDevMode) "/serving/tar" else "/media/cubid"
                val gson = Gson()
                // Round-trips param through JSON to get a flat key-to-value map for getBanner. By
                // default Gson writes no null fields, so the dev-mode null is dropped. Numbers
                // come back as Double: an affiliateId of 7 becomes 7.0 in the map.
                val params : Map<String, Any> = gson.fromJson(gson.toJson(param), object : TypeToken<Map<String, Any>>() {}.type)
                // dev mode sends the bundled sample request instead of the caller's one
                val reqBody = if(consents.isDevMode) testRequest else req
                // The chosen body is forced non-null. If it is null, the NullPointerException
                // lands in the catch block and reaches the caller. The unwrapped result may itself
                // be null, which the checks below handle.
                val result =  ApiRequester(
                    apiService.getBanner(url, params, reqBody!!)
                ).getBaseResponse()

                // Passes the parsed reply to cx_print on every successful round trip, whether or
                // not it holds an ad.
                cx_print("result : $result")

                // Only the first bidder and its first ad are read, and any further bidders or ads
                // are ignored. A null or empty list at either level gives null.
                val bidData = result?.entryBidderList?.firstOrNull()
                val adData = bidData?.adList?.firstOrNull()

                // Both the reply and an ad must be present to build a banner. A reply whose adList
                // is empty, for example, resolves the call to null rather than to an error.
                if(result != null && adData != null){
                    // Maps the reply's responseId to sessionId. The ad's adFormat, adDomain, width
                    // and height go to adHtmlStr, allowDomain, width and height, in that order.
                    continuation.resume(WebBannerData(result.responseId, adData.adFormat, adData.adDomain, adData.width, adData.height))
                } else {
                    // no ad in the response; this lambda is only created, never invoked
                    continuation.resume(null)
                }
            }catch (e : Exception){
                // Any Exception from the steps above is logged with the tag prefix and its
                // message, and that message may print as null.
                cx_print("[${TAG}] request error : ${e.message}")
                // The stack trace is printed only when tracerMode is on.
                if(CubeXSettings.tracerMode){
                    e.printStackTrace()
                }
                // Makes callBannerData throw e in the suspended caller, so the caller sees the
                // same exception, cancellation included.
                continuation.resumeWithException(e)
            }
        }
    }

    /**
     * Cancels the current Job and any request still running under it. The Job is not replaced
     * here; the next callBannerData builds a new one.
     */
    fun clear(){
        job.cancel()
    }
}
