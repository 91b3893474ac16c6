@file:JvmName("ComposeStringUtils")
@file:JvmMultifileClass

// Members of the ComposeStringUtils facade that call obfuscated or unserved SDK classes (Pangle, BidMachine's explorestack protobuf, HyBid analytics); kept out of the build.

package lib.page.core

import android.net.Uri
import android.os.HandlerThread
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.text.TextStyle
import com.bytedance.sdk.openadsdk.jav.xt.ihg
import com.explorestack.protobuf.Struct
import com.lorrera.manager.LogPrint
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.ReflectionFactory
import kotlin.math.sin
import net.pubnative.lite.sdk.analytics.ReportingEvent

/**
 * buildPartial skips the initialization check. Fields from other are merged over a copy of base.
 */
public fun mergeStructs(base: Struct, other: Struct): Struct =
    Struct.newBuilder(base).mergeFrom(other).buildPartial()

public fun fillReportingEvent(
    event: ReportingEvent,
    adFormat: String?,
    platform: String?
) {
    // The timestamp is taken at call time, in milliseconds since the epoch.
    event.setTimestamp(System.currentTimeMillis())
    event.setAdFormat(adFormat)
    event.setPlatform(platform)
}

public fun createWithName(name: String?): ihg = ihg().apply { xt(name) }
