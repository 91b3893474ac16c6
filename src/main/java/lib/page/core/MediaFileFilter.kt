/*
 * Accepts files by variant: 0 runs FilesKt then StringsKt helpers; others defer to q6 with the
 * held object.
 */
package lib.page.core

import com.chartboost.sdk.impl.q6
import java.io.File
import java.io.FileFilter
import kotlin.io.FilesKt
import kotlin.text.StringsKt

class MediaFileFilter(val any: Any?, val variant: Int) : FileFilter {

    override fun accept(pathname: File?): Boolean {
        return when (variant) {
            // A null pathname throws here.
            0 -> StringsKt.L(FilesKt.e(pathname!!))

            else -> q6.g.a(any as q6, pathname)
        }
    }
}
