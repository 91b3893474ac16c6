package lib.weather.talk.data.network

import lib.weather.talk.data.network.model.ChatRequestModel
import lib.weather.talk.data.network.model.GeminiRequestModel
import lib.weather.talk.data.network.model.GptRequestModel
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * The AI endpoints. Every call takes its full URL from [GptEndpointConfig] and answers a
 * server-sent event stream, read line by line by [RemoteDataSource].
 */
interface GptApi {
    /** Chat Completions (`data:` chunks ending with `data: [DONE]`). */
    @Streaming
    @POST
    fun requestChat(@Url url: String, @Body body: ChatRequestModel): Call<ResponseBody>

    /** Responses API (`event: response.output_text.delta` ... `event: response.completed`). */
    @Streaming
    @POST
    fun createResponse(@Url url: String, @Body body: GptRequestModel): Call<ResponseBody>

    /** Gemini streamGenerateContent with `alt=sse`. */
    @Streaming
    @POST
    fun streamGemini(@Url url: String, @Body body: GeminiRequestModel): Call<ResponseBody>
}
