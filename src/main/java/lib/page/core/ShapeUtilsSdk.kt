/*
 * Top-level helpers, exposed to Java as static methods of ShapeUtils. They size and write protobuf
 * strings taken from a lazy string list, report DivKit field flags before building an exception or
 * failing an assertion, and log joined text.
 */
@file:JvmName("ShapeUtils")
@file:JvmMultifileClass

// Members of the ShapeUtils facade that call obfuscated or internal classes of SDKs no served version has (BidMachine's explorestack protobuf, Mintegral, Yandex DivKit internals); kept out of the build.

package lib.page.core

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import com.explorestack.protobuf.CodedOutputStream
import com.explorestack.protobuf.GeneratedMessageV3
import com.explorestack.protobuf.LazyStringList
import com.mbridge.msdk.foundation.tools.q0
import com.yandex.div.internal.Assert
import com.yandex.div.internal.template.Field

fun stringFieldSize(source: LazyStringList, index: Int, base: Int): Int {
    // getRaw returns the element as stored, String or ByteString, and computeStringSizeNoTag
    // accepts either form.
    val str = source.getRaw(index)
    return GeneratedMessageV3.computeStringSizeNoTag(str) + base
}

fun writeStringField(source: LazyStringList, index: Int, stream: CodedOutputStream, fieldNumber: Int, offset: Int, base: Int): Int {
    val str = source.getRaw(index)
    GeneratedMessageV3.writeString(stream, fieldNumber, str)
    // Returns offset + base regardless of what was written; for example, offset 4 and base 10 give
    // 14.
    return offset + base
}

fun failUnsupportedNullFields(format: Field.Companion, d: Boolean, d2: Boolean, d3: Boolean, msg: String): UnsupportedOperationException {
    // Reports d, d2 and d3 in that order, then returns the exception for the caller to throw.
    format.nullField(d)
    format.nullField(d2)
    format.nullField(d3)
    return UnsupportedOperationException(msg)
}

fun failWithMessage(value: Long, prefix: String, suffix: String) {
    // For example, (42, "Index ", " is out of range") passes "Index 42 is out of range" to
    // Assert.fail.
    val msg = StringBuilder(prefix)
    msg.append(value)
    msg.append(suffix)
    Assert.fail(msg.toString())
}

fun requireNonNullFields(format: Field.Companion, display: Boolean, impression: Boolean, create: Boolean, click: Boolean) {
    format.nullField(display)
    format.nullField(impression)
    format.nullField(create)
    format.nullField(click)
}

fun logMessage(prefix: String, suffix: String, msg: String) {
    val sb = StringBuilder(prefix)
    sb.append(suffix)
    // msg goes in the first position and the joined prefix and suffix in the second. For example,
    // ("a", "b", "T") calls q0.b("T", "ab").
    q0.b(msg, sb.toString())
}
