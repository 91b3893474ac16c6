/*
 * Small stateless helpers grouped as JvmStatic functions. They append several values to a
 * caller-owned StringBuilder, fold a value's hashCode into a running hash, and build strings,
 * drawables, animations, lists and maps. The StringBuilder helpers mutate the builder passed in
 * and keep no state of their own, so call order on a shared builder decides the text produced.
 */
package lib.page.core

import android.graphics.drawable.GradientDrawable
import android.view.animation.AlphaAnimation
import android.widget.LinearLayout
import android.widget.Space
import org.json.JSONException
import java.util.ArrayList
import java.util.Collections

object MiscUtils {
    // ── StringBuilder.append(a).append(b).append(c) — void ────────────────
    @JvmStatic
    fun appendThree(sbA: StringBuilder, sbB: String, sbC: String, sbD: String) {
        // Appends in argument order, so sbB ends up before sbC and sbD.
        sbA.append(sbB)
        sbA.append(sbC)
        sbA.append(sbD)
    }

    @JvmStatic
    fun appendFour(sbA: StringBuilder, sbB: String, sbC: String, sbD: String, sbE: String) {
        sbA.append(sbB)
        sbA.append(sbC)
        sbA.append(sbD)
        sbA.append(sbE)
    }

    // ── sb.append(boolean).append(str).append(boolean).append(str2) — void
    @JvmStatic
    fun appendBooleans(sb: StringBuilder, a: Boolean, b: String, c: Boolean, d: String) {
        // Booleans are written as the text "true" or "false", so a=true, b="/", c=false, d=""
        // gives "true/false".
        sb.append(a)
        sb.append(b)
        sb.append(c)
        sb.append(d)
    }

    // ── hashCode chain: (a.hashCode() + seed) * mult ──────────────────────
    @JvmStatic
    fun hashFloat(f: Float, h: Int, m: Int): Int = (f.hashCode() + h) * m
    /**
     * Same fold as hashFloat with the hash and multiplier first. Int arithmetic wraps silently on
     * overflow, so large seeds or multipliers give negative results without an error.
     */
    @JvmStatic
    fun hashDouble(h: Int, m: Int, d: Double): Int = (d.hashCode() + h) * m
    /**
     * Kotlin % keeps the sign of the dividend, so i=1, extra=0, offset=3, modulus=5 gives -2
     * rather than 3. A modulus of 0 throws ArithmeticException.
     */
    @JvmStatic
    fun wrapIndex(i: Int, extra: Int, offset: Int, modulus: Int): Int =
        (i + extra - offset) % modulus

    // ── hashCode chain: (a.hashCode() + seed) * mult ──────────────────────
    @JvmStatic
    fun hashString(h: Int, m: Int, s: String): Int =
        (s.hashCode() + h) * m

    /**
     * Uses the list's content-based hashCode, so equal lists in the same order give the same
     * result.
     */
    @JvmStatic
    fun hashList(h: Int, m: Int, lst: List<*>): Int =
        (lst.hashCode() + h) * m

    /**
     * Map hashCode is the sum of its entry hashes, so it does not depend on iteration order.
     */
    @JvmStatic
    fun hashMap(map: Map<*, *>, h: Int, m: Int): Int =
        (map.hashCode() + h) * m

    // ── GradientDrawable with a single shape type ─────────────────────────
    @JvmStatic
    fun createShapeDrawable(type: Int): GradientDrawable =
        GradientDrawable().apply { shape = type }

    // ── AlphaAnimation with duration ──────────────────────────────────────
    @JvmStatic
    fun createFadeAnimation(from: Float, to: Float, durationMs: Long): AlphaAnimation =
        AlphaAnimation(from, to).apply { duration = durationMs }

    // ── StringBuilder(a).append(int).toString() ────────────────────────────
    @JvmStatic
    fun concatInt(b: Int, a: String): String =
        StringBuilder(a).append(b).toString()

    /**
     * For example value=7, prefix="a", suffix="b" gives "a7b".
     */
    @JvmStatic
    fun concatIntWith(value: Int, prefix: String, suffix: String): String =
        StringBuilder(prefix).append(value).append(suffix).toString()

    // ── Class name of the number followed by the given text ───────────────
    @JvmStatic
    fun concatClassName(obj: Number, a: String): String =
        obj.javaClass.name + a

    // ── sb.append(str).append(int) then toString ──────────────────────────
    @JvmStatic
    fun appendTextAndInt(sb: StringBuilder, value: Int, text: String): String {
        // Returns the builder's whole contents, including anything it held before this call.
        sb.append(text)
        sb.append(value)
        return sb.toString()
    }

    // ── sb.append(boolean).append(str) then toString ──────────────────────
    @JvmStatic
    fun appendBooleanAndText(sb: StringBuilder, flag: Boolean, text: String): String {
        // Like appendTextAndInt, the returned string includes earlier contents of sb.
        sb.append(flag)
        sb.append(text)
        return sb.toString()
    }

    // ── sb.append(str).append(str).append(int).append(str) — void ─────────
    @JvmStatic
    fun appendParts(a: Int, b: String, c: String, d: String, sb: StringBuilder) {
        // The int goes third, after both strings, so a=5, b="x", c="y", d="z" appends "xy5z".
        sb.append(b)
        sb.append(c)
        sb.append(a)
        sb.append(d)
    }

    // ── sb.append(list).append(str) then toString ──────────────────────────
    @JvmStatic
    fun appendListThen(str: String, lst: List<*>, sb: StringBuilder): String {
        // The list is written through its toString, for example [1, 2], before str.
        sb.append(lst)
        sb.append(str)
        return sb.toString()
    }

    // ── buildString pattern: StringBuilder(a).append(b).append(sep).append(c)
    @JvmStatic
    fun buildInterleaved(a: Int, b: Int, v1: String, sep: String, v2: String): StringBuilder =
        StringBuilder(v1).append(a).append(sep).append(b).append(v2)

    /**
     * Returns the builder itself, not a String, so callers can keep appending. a=1, s1="n",
     * s2="-", s3="a", s4="b" gives "n1-ab".
     */
    @JvmStatic
    fun buildFour(a: Int, s1: String, s2: String, s3: String, s4: String): StringBuilder =
        StringBuilder(s1).append(a).append(s2).append(s3).append(s4)

    // ── Synchronized list ─────────────────────────────────────────────────
    @JvmStatic
    fun newSyncList(): List<Any?> =
        Collections.synchronizedList(ArrayList<Any?>())

    // ── Pair list helpers ─────────────────────────────────────────────────
    @JvmStatic
    fun addPair(key: String, v: String, list: ArrayList<android.util.Pair<String, String>>) {
        // Uses android.util.Pair, unlike singletonMap, which uses Kotlin's Pair.
        list.add(android.util.Pair(key, v))
    }

    // ── Singleton map creation ─────────────────────────────────────────────
    @JvmStatic
    fun singletonMap(key: String, v: String): Map<String, String> =
        mapOf(Pair(key, v))

    // ── JSONException message appended to the builder ─────────────────────
    @JvmStatic
    fun appendJsonError(e: JSONException, sb: StringBuilder): String {
        // A null message is appended as the text "null" by StringBuilder.append.
        sb.append(e.message)
        return sb.toString()
    }
}
