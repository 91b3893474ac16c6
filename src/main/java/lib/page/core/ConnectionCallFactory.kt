package lib.page.core

import kotlin.Lazy
import lib.page.core.connection.ConnectionUtil

import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * 공용 OkHttpClient로 Call을 생성하는 Call.Factory.
 *
 * @constructor Create empty Connection call factory
 */
class ConnectionCallFactory : Call.Factory {

    /**
     * @param request 데이터 전송에 사용할 request
     *
     * @return 공용 OkHttpClient가 생성한 Call
     */
    override fun newCall(request: Request): Call {
        // Every call uses one shared, lazily created OkHttpClient, so all requests share its
        // settings and connection pool.
        return ConnectionUtil.adServiceLazy.value.newCall(request)
    }
}
