/*
 * Collects stateless string, regex, preference and view-map helpers. Many append to a
 * caller-supplied StringBuilder, in an order that does not always follow the parameters. The regex
 * helpers need a matcher that has already matched, since end() and group() otherwise throw
 * IllegalStateException. getViewValue and putViewList both key the map by a view's z value.
 */
package lib.page.core


import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedHashMap

import kotlin.jvm.internal.Ref

object StringHelpers {
    fun appendMatchSubstring(matcher: java.util.regex.Matcher, trim: Int, text: String, start: Int, builder: StringBuilder) {
        // Start 0, a match ending at 5 and trim 1 append text[0, 4). If end minus trim falls below
        // start, substring throws.
        builder.append(text.substring(start, matcher.end() - trim))
    }

    fun appendGroupAndRemainder(matcher: java.util.regex.Matcher, group: Int, builder: StringBuilder, separator: String, text: String) {
        builder.append(matcher.group(group))
        builder.append(separator)
        builder.append(text.substring(matcher.end()))
    }

    /**
     * Text "abcd", start 0, a match ending at 2 and insert "X" append "abXcd".
     */
    fun appendPrefixGroupRemainder(matcher: java.util.regex.Matcher, text: String, start: Int, builder: StringBuilder, insert: String) {
        builder.append(text.substring(start, matcher.end()))
        builder.append(insert)
        builder.append(text.substring(matcher.end()))
    }

    /**
     * Long.hashCode xors the high and low 32 bits, so small non-negative values hash to
     * themselves. Seed 1, multiplier 31 and value 2 give 93.
     */
    fun hashCombineLong(seed: Int, multiplier: Int, value: Long): Int =
        (seed + value.hashCode()) * multiplier

    /**
     * !! throws when the group did not take part in the match, and a non-numeric group throws
     * NumberFormatException. "ff" with radix 16 gives 255.
     */
    fun parseGroupInt(matcher: java.util.regex.Matcher, group: Int, radix: Int): Int =
        Integer.parseInt(matcher.group(group)!!, radix)

    /**
     * Views with equal z elevation share one map entry.
     */
    fun getViewValue(view: android.view.View, map: java.util.HashMap<Any?, Any?>): Any? =
        map[view.getZ()]

    fun appendLongAndString(value: Long, text: String, builder: StringBuilder): String {
        builder.append(value)
        builder.append(text)
        return builder.toString()
    }

    fun randomUuidChecked(): String = java.util.UUID.randomUUID().toString()

    fun concatFour(a: String, b: String, c: String, d: String): String =
        a + b + c + d

    fun concatFive(a: String, b: String, c: String, d: String, e: String): String =
        StringBuilder(a).append(b).append(c).append(d).append(e).toString()

    fun appendInternedAndSuffix(text: String, builder: StringBuilder, suffix: String): String {
        builder.append(text.intern())
        builder.append(suffix)
        return builder.toString()
    }

    fun appendBoolean(text: String, flag: Boolean): String {
        return StringBuilder(text).append(flag).toString()
    }

    fun appendIntAndText(builder: StringBuilder, value: Int, text: String): String {
        builder.append(value)
        builder.append(text)
        return builder.toString()
    }

    fun appendTwoStrings(builder: StringBuilder, a: String, b: String): String {
        builder.append(a)
        builder.append(b)
        return builder.toString()
    }

    fun formatCurrentDate(format: SimpleDateFormat): String {
        return format.format(Date())
    }

    /**
     * The text comes before the number despite the parameter order: 5, "n=", ";" build "n=5;".
     */
    fun newBuilderLongSuffix(value: Long, text: String, suffix: String): StringBuilder {
        return StringBuilder(text).append(value).append(suffix)
    }

    fun newBuilderFourStrings(a: String, b: String, c: String, d: String, e: String): StringBuilder {
        return StringBuilder(a).append(b).append(c).append(d).append(e)
    }

    /**
     * The list sits between c and d and is rendered by toString, for example as [1, 2].
     */
    fun newBuilderWithList(a: String, b: String, c: String, d: String, list: List<*>): StringBuilder {
        return StringBuilder(a).append(b).append(c).append(list).append(d)
    }

    fun newObjectRef(result: Any?): Ref.ObjectRef<Int> {
        val objectRef = Ref.ObjectRef<Int>()
        objectRef.element = 0
        return objectRef
    }

    /**
     * 3, 4, "x", ")" append "3x4)".
     */
    fun appendIntsAndStrings(first: Int, second: Int, separator: String, suffix: String, builder: StringBuilder) {
        builder.append(first)
        builder.append(separator)
        builder.append(second)
        builder.append(suffix)
    }

    fun appendIntThreeStrings(value: Int, first: String, second: String, third: String, builder: StringBuilder) {
        builder.append(value)
        builder.append(first)
        builder.append(second)
        builder.append(third)
    }

    fun removePreference(preferences: android.content.SharedPreferences, key: String) {
        // apply() changes the in-memory values at once, writes to disk asynchronously and reports
        // no failure.
        preferences.edit().remove(key).apply()
    }

    fun putViewList(view: android.view.View, map: java.util.HashMap<Any?, Any?>, list: java.util.ArrayList<*>) {
        // Overwrites any list stored earlier for a view at the same z.
        map[view.getZ()] = list
    }

    fun appendStringLong(builder: StringBuilder, prefix: String, value: Long, suffix: String) {
        builder.append(prefix)
        builder.append(value)
        builder.append(suffix)
    }

}
