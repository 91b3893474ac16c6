/*
 * Adapts PixelCopy's completion callback to two handlers. The index picks one, and the untyped
 * first and second fields are cast to that handler's argument types before the copy result code is
 * passed on.
 */
package lib.page.core

import android.graphics.Bitmap
import android.view.PixelCopy
import com.inmobi.media.tg
import com.vungle.ads.internal.util.BlackScreenDetector
import kotlin.jvm.internal.Ref

/** Shared pixel-copy callback; [index] selects the target handler. */
class PixelCopyListener(
    @JvmField val index: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : PixelCopy.OnPixelCopyFinishedListener {

    /**
     * A cast to a function type cannot be checked at runtime because of erasure, so the compiler
     * warning is suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onPixelCopyFinished(copyResult: Int) {
        when (index) {
            0 -> BlackScreenDetector.a(first as (Bitmap) -> Unit, second as Bitmap, copyResult)
            else -> tg.a(first as Ref.BooleanRef, second as tg, copyResult)
        }
    }
}
