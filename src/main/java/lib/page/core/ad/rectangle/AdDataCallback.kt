/*
 * Receives the ad CMS response for RectAdIdHandler and keeps it. It also caches the response as
 * JSON in shared preferences, rebuilds the rolling list and announces the new data with
 * AdRefreshEvent.
 */
package lib.page.core.ad.rectangle

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import lib.page.core.SharedPreferenceManager
import lib.page.core.connection.AdData
import lib.page.core.events.AdRefreshEvent
import lib.page.core.util.CLog
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AdDataCallback(private val handler: RectAdIdHandler) : Callback<AdData?> {
    override fun onFailure(call: Call<AdData?>, t: Throwable) {
        // A failed request only prints the error; the handler keeps its earlier data and list.
        t.printStackTrace()
    }

    override fun onResponse(call: Call<AdData?>, response: Response<AdData?>) {
        try {
            // Responses with no body or an empty ad string are dropped, leaving the earlier data
            // in place.
            if (response.body() != null && !response.body()!!.ad.isNullOrEmpty()) {
                handler.adData = response.body()

                val builder = GsonBuilder()
                val gson: Gson = builder.create()
                val adJson = gson.toJson(handler.adData)

                CLog.d("ADTRACE_RECT_AD", "RECV AD!!")
                // This cached JSON is what getInstance restores on the next start, before any
                // fetch.
                SharedPreferenceManager.putString("KEY_RECT_AD_INFO", adJson)
                // 파싱한 후 이벤트 전달
                handler.parseList(handler.adData!!.ad)
                // Posted after parsing, so subscribers already see the updated rolling list.
                EventBus.getDefault().post(AdRefreshEvent(handler.adData!!))
            }
        } catch (t: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(t)
        }
    }
}
