package lib.page.core

import android.graphics.drawable.GradientDrawable
import android.view.animation.AlphaAnimation
import android.widget.LinearLayout
import android.widget.Space
import java.util.ArrayList
import java.util.Collections
import org.json.JSONException

// Members of MiscUtils that call obfuscated internals of SDKs no served version has (IGAW AdPopcorn, Mintegral, InMobi, Bigo); kept out of the build.
object MiscUtilsSdk {
    // ── Joins tag and suffix and hands the text with the thread to the igaworks helper
    @JvmStatic
    fun logError(tag: String, thread: Thread, suffix: String) {
        // The tag comes first, so tag "Ad" with suffix ":fail" yields "Ad:fail".
        com.igaworks.ssp.b.c(thread, StringBuilder(tag).append(suffix).toString())
    }

    // ── Exception.getMessage + StringBuilder.append + toString → call ─────
    @JvmStatic
    fun logException(e: Exception, sb: StringBuilder, tag: String) {
        // A null message appends the text "null", and the caller's builder is changed before it is
        // passed on.
        sb.append(e.message)
        com.mbridge.msdk.foundation.tools.q0.b(tag, sb.toString())
    }

    // ── name must be non-null; then StringBuilder(prefix).append(instance) ─
    @JvmStatic
    fun concatChecked(name: String, tag: String, prefix: String, instance: com.inmobi.media.e2): String =
        StringBuilder(prefix).append(instance).toString()

    /**
     * The instance is appended through its toString after the prefix.
     */
    @JvmStatic
    fun concatCheckedGi(name: String, tag: String, prefix: String, instance: com.inmobi.media.gi): String =
        StringBuilder(prefix).append(instance).toString()

    // ── name must be non-null; then StringBuilder(prefix).append(instance).append(suffix)
    @JvmStatic
    fun buildWithGi(name: String, tag: String, prefix: String, instance: com.inmobi.media.gi, suffix: String): StringBuilder =
        StringBuilder(prefix).append(instance).append(suffix)

    // ── LinearLayout.addView(space, params) with fixed layout size ────────
    @JvmStatic
    fun addSpacer(w: Int, h: Int, weight: Float, layout: sg.bigo.ads.ad.interstitial.e.b.a_2, space: Space) =
        layout.addView(space, LinearLayout.LayoutParams(w, h, weight))
}
