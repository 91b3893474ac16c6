/*
 * Copies labelled plain text to the system clipboard and returns the outcome as a Result, letting
 * cancellation escape instead.
 */
package lib.weather.talk.data.system

import android.content.ClipData
import android.content.ClipboardManager
import java.util.concurrent.CancellationException

/**
 * A null clipboardManager still yields success, copying nothing.
 */
internal fun SystemDataSource.addToClipboard(label: String, text: String) = runCatching {
    ClipData.newPlainText(label, text)
}.mapCatching { clip ->
    clipboardManager?.setPrimaryClip(clip)
}.also { result ->
    // キャンセルは Result に包まず呼び出し元へ伝える
    val error = result.exceptionOrNull()
    if (error is CancellationException) {
        throw error
    }
}
