package lib.page.core

import androidx.media3.common.util.Log
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name

// Members of GeneralHelpers that call Kotlin compiler/stdlib internals not exposed by the served version; kept out of the build.
object GeneralHelpersSdk {
    fun childFqName(text: String, parent: FqName): FqName =
        parent.child(Name.identifier(text))
}
