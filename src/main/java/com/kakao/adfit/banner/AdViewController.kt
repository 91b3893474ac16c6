/*
 * Holds a banner view's ad settings and exposes each one through an override of KHHvhvDJ, mostly
 * by returning a backing field. The setters keep values in range: refreshDelay, timeout and
 * content each filter what is assigned. The load callback reports the view as viewable only when
 * all four checks on the wrapped xlwCmay view pass.
 */
package com.kakao.adfit.banner

import android.content.Context

import com.kakao.adfit.KHHvhvDJ.PA
import com.kakao.adfit.KHHvhvDJ.xlwCmay
import com.kakao.adfit.ZaKEH.KHHvhvDJ
import com.kakao.adfit.ads.AdListener

internal class AdViewController(private val view: xlwCmay) : KHHvhvDJ {

    companion object {
        /**
         * Evaluated again on every call, and && stops at the first failing check, so later checks
         * on the view are skipped.
         */
        private val AdViewController.isViewable : Boolean
            get() {
                return view.dZzTA() &&
                    view.isVisible() &&
                    view.xlwCmay() &&
                    view.ZaKEH()
            }
    }

    /**
     * Declared as a read-only Map, so callers of KHHvhvDJ() see an empty map they cannot add to
     * without casting.
     */
    private val headers: Map<String, String> = mutableMapOf<String, String>()

    override fun KHHvhvDJ(): Map<String, String> = headers

    private val params: Map<String, String> = emptyMap()

    override fun xlwCmay(): Map<String, String> = params

    /**
     * Keeps the application context rather than the view's own context, read once at construction.
     */
    private val context: Context = view.context.applicationContext

    override fun getContext(): Context = context

    /**
     * The lambda reads isViewable each time it runs instead of caching the first result.
     */
    private val loadCallback: () -> Boolean = { isViewable }

    override fun ngshz(): () -> Boolean = loadCallback

    private val slotId: String? = null

    override fun hrI(): String? = slotId

    private var packageName = view.context.packageName

    override fun bHCYJdnq(): String = packageName

    var isEnabled : Boolean = false

    override fun cmcIBd(): Boolean = isEnabled

    // Clamped to 30s..120s unless isEnabled is set
    var refreshDelay : Long = 60000L
        set(value) {
            // isEnabled is read at assignment time, and the initial 60000 never passes through
            // this setter. Examples with isEnabled false: -5 gives 0, 15000 gives 30000, 90000
            // stays 90000, and 200000 gives 120000. With isEnabled true, -5 gives 0 and 200000
            // stays 200000.
            field = when {
                isEnabled -> maxOf(value, 0L)
                value <= 0L -> 0L
                value <= 30000L -> 30000L
                value < 120000L -> value
                else -> 120000L
            }
        }

    override fun pahquGO(): Long = refreshDelay

    var timeout = 3000
        set(value) {
            // Values below 1000 are raised to 1000, so 500 becomes 1000.
            field = maxOf(value, 1000)
        }

    var adListener: AdListener? = null

    override fun yYezn(): AdListener? = adListener

    var retryCount: Int = 0

    override fun ZaKEH(): Int = retryCount

    var content: String? = null
        set(value) {
            // Null or blank input leaves the previous content in place, so once content is set it
            // cannot be cleared back to null.
            if (value.isNullOrBlank()) {
                // do nothing
            } else {
                field = value
            }
        }

    override fun dZzTA(): String? = content

    val baseUrl: String? = null

    override fun ydaSSIx(): String? = content

    override fun PA(): String = PA.ZaKEH(baseUrl)
}
