/*
 * Maps every HttpResponse to the ByteReadChannel given at construction and ignores the response;
 * kind does not change the returned value.
 */
package lib.page.core

import io.ktor.client.plugins.a
import io.ktor.client.statement.HttpResponse
import io.ktor.utils.io.ByteReadChannel

class ByteChannelResponseMapper(
    val channel: ByteReadChannel,
    val kind: Int
) : Function1<HttpResponse, Any> {

    override fun invoke(httpResponse: HttpResponse): Any {
        if (kind == 0) {
            val attributeKey = a
        }
        return channel
    }
}
