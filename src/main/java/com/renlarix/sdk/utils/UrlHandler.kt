/*
 * Opens a URL in an external app: openBrowser parses it with parseUri, wraps it in an ACTION_VIEW
 * intent from createIntent, and starts the intent only when some activity resolves it. A started
 * intent calls onComplete, while a missing handler or any thrown exception calls onError, with the
 * exception logged through StabilityHelper.
 */
package com.renlarix.sdk.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.annotation.VisibleForTesting
import com.renlarix.sdk.StabilityHelper
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

object UrlHandler {
    @JvmStatic
    @JvmOverloads
    fun openBrowser(
        url: String,
        context: Context,
        onComplete: (() -> Unit)? = null,
        onError: (() -> Unit)? = null,
    ) {
        runCatching {
            parseUri(url)?.also { uri ->
                val intent: Intent = createIntent(uri)
                // When no installed app can handle the URI, onError is called instead of
                // attempting the start.
                if (null != intent.resolveActivity(context.packageManager)) {
                    context.startActivity(intent)
                    onComplete?.invoke()
                } else {
                    onError?.invoke()
                }
            }
        }.onFailure {
            StabilityHelper.logException(this, it)
            onError?.invoke()
        }

    }

    @VisibleForTesting
    fun parseUri(url: String): Uri? = Uri.parse(url)

    @VisibleForTesting
    fun createIntent(uri: Uri): Intent {
        return Intent(Intent.ACTION_VIEW, uri).apply {
            // NEW_TASK lets startActivity succeed when the given context is not an Activity.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }
}
