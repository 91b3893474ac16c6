package lib.page.core

import io.ktor.client.network.sockets.ConnectTimeoutException
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.plugins.HttpRetryShouldRetryContext
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.utils.unwrapCancellationException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException

class RetryOnTimeoutPredicate(val retryCancelled: Boolean): Function3<HttpRetryShouldRetryContext, HttpRequestBuilder, Throwable, Boolean> {
    override fun invoke(context: HttpRetryShouldRetryContext, request: HttpRequestBuilder, cause: Throwable): Boolean {
        // Timeouts, including ones wrapped in a cancellation, are retried only when retryCancelled
        // is true. Other errors are retried unless cause itself, not the unwrapped cause, is a
        // CancellationException.
        return when (cause.unwrapCancellationException()) {
            is HttpRequestTimeoutException,
            is ConnectTimeoutException,
            is SocketTimeoutException -> retryCancelled
            else -> cause !is CancellationException
        }
    }
}
