/*
 * Small top-level helpers that join strings, fill maps, add segments to a Compose PathBuilder and
 * write log lines through IronLog or ExoPlayer's Log. The file annotations expose them to Java as
 * static methods of one LogStringUtils class. Helpers that take a StringBuilder or PathBuilder add
 * to it and return its whole contents, so anything already in it stays in the result.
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
import java.nio.ByteBuffer
import org.json.JSONArray
import org.json.JSONObject

/*
 * Shared string-building, logging and path helpers.
 */

public fun concatTwo(first: String?, second: String?): String = first + second

/**
 * Null operands become the text "null": concatThree(null, "a", "b") gives "nullab".
 */
public fun concatThree(first: String?, second: String?, third: String?): String = first + second + third

/**
 * Integer division truncates toward zero: (17, 2, 4, 1) gives 15 / 4 + 1 = 4; a step of zero
 * throws ArithmeticException.
 */
public fun offsetQuotient(value: Int, start: Int, step: Int, base: Int): Int = (value - start) / step + base

public fun appendWithChar(suffix: Char, text: String?, builder: StringBuilder): String {
  builder.append(text)
  builder.append(suffix)
  return builder.toString()
}

public fun concatWithInt(value: Int, first: String, second: String?, third: String?): String =
  StringBuilder(first).append(second).append(third).append(value).toString()

public fun describeTableInfos(prefix: String, first: TableInfo?, separator: String?, second: TableInfo?): String =
  StringBuilder(prefix).append(first).append(separator).append(second).toString()

public fun buildTwo(first: String, second: String?): String = StringBuilder(first).append(second).toString()

public fun buildThree(first: String, second: String?, third: String?): String =
  StringBuilder(first).append(second).append(third).toString()

public fun appendInterned(text: String, builder: StringBuilder): String {
  builder.append(text.intern())
  return builder.toString()
}

/**
 * The float goes in before the text: builder "w=", text "px", value 1.5f gives "w=1.5px".
 */
public fun appendFloatAndText(builder: StringBuilder, text: String?, value: Float): String {
  builder.append(value)
  builder.append(text)
  return builder.toString()
}

/**
 * Returns the builder, not a String, with the int placed between third and fourth: (5, "a", "b",
 * "c", "d") builds "abc5d".
 */
public fun buildWithInt(value: Int, first: String, second: String?, third: String?, fourth: String?): StringBuilder =
  StringBuilder(first).append(second).append(third).append(value).append(fourth)

/**
 * Equal keys leave one entry holding secondValue.
 */
public fun mapOfTwo(firstKey: String?, firstValue: String?, secondKey: String?, secondValue: String?): HashMap<String?, String?> {
  val map = HashMap<String?, String?>()
  map.put(firstKey, firstValue)
  map.put(secondKey, secondValue)
  return map
}

/**
 * Steps alternate absolute and relative moves: to absolute x, by dy, by dx, to absolute y, then
 * close; the returned list includes nodes added before this call.
 */
public fun closedRectNodes(builder: PathBuilder, x: Float, dy: Float, dx: Float, y: Float): List<PathNode> {
  builder.horizontalLineTo(x)
  builder.verticalLineToRelative(dy)
  builder.horizontalLineToRelative(dx)
  builder.verticalLineTo(y)
  builder.close()
  return builder.nodes
}

public fun getJsonArrayOrEmpty(key: String?, json: JSONObject?): JSONArray? = JsonUtils.getJSONArray(json, key, JSONArray())

public fun putRgb(red: Int, green: Int, blue: Int, map: HashMap<String?, Int>, key: String?) {
  map.put(key, Color.rgb(red, green, blue))
}

/**
 * Closing first ends the current subpath, so the lines that follow start a new one at (x, y).
 */
public fun closeAndStartCorner(builder: PathBuilder, x: Float, y: Float, toX: Float, toY: Float) {
  builder.close()
  builder.moveTo(x, y)
  builder.horizontalLineTo(toX)
  builder.verticalLineTo(toY)
}

public fun logIronVerbose(prefix: String, suffix: String?, log: IronLog) {
  log.verbose(StringBuilder(prefix).append(suffix).toString())
}

public fun logExoWarning(prefix: String, suffix: String?, tag: String) {
  Log.w(tag, StringBuilder(prefix).append(suffix).toString())
}

public fun logIronVerboseParts(first: String, second: String?, third: String?, fourth: String?, log: IronLog) {
  log.verbose(StringBuilder(first).append(second).append(third).append(fourth).toString())
}

/**
 * Encodes [text] with the named charset and reads the bytes back as UTF-16 chars into [dest].
 */
public fun copyEncodedChars(text: String, charsetName: String, dest: CharArray, offset: Int, length: Int) {
  // The bytes are read in pairs as big-endian chars, the ByteBuffer default order; fewer than
  // length chars available throws BufferUnderflowException.
  @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
  ByteBuffer.wrap((text as java.lang.String).getBytes(charsetName)).asCharBuffer().get(dest, offset, length)
}
