/*
 * Builds log or description strings with StringBuilder and passes them to SDK loggers or
 * reporters; the functions share no state and can be called in any order. The builder variants
 * append to the caller's StringBuilder, so that builder keeps the added text afterwards. The file
 * annotations expose every function as a static method of a Java class named LogStringUtils, a
 * facade that several files may share.
 */
@file:JvmName("LogStringUtils")
@file:JvmMultifileClass

package lib.page.core

import android.graphics.Color
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.room.util.TableInfo
import com.applovin.impl.sdk.utils.JsonUtils
import com.google.android.exoplayer2.util.Log
import com.ironsource.mediationsdk.logger.IronLog
import io.bidmachine.media3.common.Format
import io.bidmachine.media3.extractor.TrackOutput
import java.nio.ByteBuffer
import kotlin.jvm.internal.Intrinsics
import org.json.JSONArray
import org.json.JSONObject

// The members of LogStringUtils that call obfuscated internals of ad SDKs (AppLovin, Mintegral, InMobi,
// Bigo, BidMachine, Google Next-Gen Ads) that no served version has. Kept out of the build.

public fun appendAndLogAppLovin(
  builder: StringBuilder,
  text: String?,
  logger: com.applovin.impl.sdk.o,
  tag: String?
) {
  // Appending a null text adds the characters "null", so a builder holding "id=" becomes "id=null"
  // before it is logged.
  builder.append(text)
  logger.a(tag, builder.toString())
}

public fun logMbridge(prefix: String, suffix: String?, tag: String?) {
  com.mbridge.msdk.foundation.tools.q0.a(tag, StringBuilder(prefix).append(suffix).toString())
}

public fun mbridgeImageLoader(): com.mbridge.msdk.foundation.same.image.b =
  com.mbridge.msdk.foundation.same.image.b.a(com.mbridge.msdk.foundation.controller.c.n().d())

public fun checkAndDescribe(value: String?, expression: String?, prefix: String, item: com.inmobi.media.a2?): String {
  // Throws NullPointerException mentioning expression when value is null; otherwise value takes no
  // part in the result.
  Intrinsics.checkNotNullExpressionValue(value, expression)
  // The item is appended through its toString after the prefix, and a null item appends "null".
  return StringBuilder(prefix).append(item).toString()
}

public fun reportErrorAndStart(
  error: Throwable,
  reporter: com.mbridge.msdk.video.bt.component.a_2,
  target: Any?,
  prefix: String
): StringBuilder {
  // The error message, which may be null, is reported before the new builder is returned.
  reporter.a(target, error.message)
  return StringBuilder(prefix)
}

public fun appendAndLogBigo(first: Int, second: Int, text: String?, tag: String?, builder: StringBuilder) {
  builder.append(text)
  sg.bigo.ads.common.t.a_2.a(first, second, tag, builder.toString())
}

public fun outputFormat(builder: Format.Builder, output: TrackOutput) {
  // A new Format is built from the builder on each call.
  output.f(Format(builder))
}

public fun logAppLovin(prefix: String, suffix: String?, logger: com.applovin.impl.sdk.o, tag: String?) {
  logger.a(tag, StringBuilder(prefix).append(suffix).toString())
}

public fun logAdsMobileSdk(first: String, second: String?, third: String?, fourth: String?, fifth: String?) {
  // The five parts are joined with no separator, and each null part becomes "null".
  ads_mobile_sdk.gq0.b(StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString())
}

public fun appendErrorAndLogMbridge(tag: String?, builder: StringBuilder, error: Throwable) {
  builder.append(error.message)
  com.mbridge.msdk.foundation.tools.q0.a(tag, builder.toString())
}
