/*
 * Wraps single calls for Compose selection and layout-node state, a no-such-element throw,
 * reporting-event building and copying, an external log call, and running composable content
 * before closing its node. Being object members, these are reached from Java through
 * PathBuilderUtilsSdk.INSTANCE.
 */
package lib.page.core

import android.os.Bundle
import androidx.compose.foundation.text.selection.BaseTextPreparedSelection
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.util.throwNoSuchElementException
import androidx.savedstate.SavedStateWriter
import lib.page.core.util.CLog
import net.pubnative.lite.sdk.analytics.ReportingEvent
import net.pubnative.lite.sdk.models.Ad

// Members of PathBuilderUtils that call internals of Compose (internal types, isTraceInProgress, throwNoSuchElementException) or unserved SDKs (HyBid analytics, Mintegral); kept out of the build.
object PathBuilderUtilsSdk {
    fun getSelectionTextLength(baseSelection: BaseTextPreparedSelection<*>): Int {
        // Resets the state's cached x before returning the length, so this read also changes the
        // selection state.
        baseSelection.state.resetCachedX()
        return baseSelection.text.length
    }

    /**
     * Reads the aggregate only from the head node of the layout node's chain.
     */
    fun getAggregateChildKindSet(layoutNode: LayoutNode): Int =
        layoutNode.nodes.head.aggregateChildKindSet

    fun throwMissingElement(message: String): Nothing {
        throwNoSuchElementException(message)
    }

    fun createReportingEvent(eventType: String): ReportingEvent {
        // Each call returns a new event with only eventType set.
        val event = ReportingEvent()
        event.eventType = eventType
        return event
    }

    fun logErrorWithException(prefix: String, tag: String, e: Throwable) {
        // StringBuilder.append(Object) uses e's toString, so the text holds the class name and
        // message but no stack trace, for example "Load failed: java.io.IOException: timeout".
        com.mbridge.msdk.foundation.tools.q0.b(tag, StringBuilder(prefix).append(e).toString())
    }

    fun copyAdIdsToEvent(src: Ad, dest: ReportingEvent) {
        // The impression id is filled from the ad's session id. All three values overwrite
        // whatever dest held.
        dest.setImpId(src.sessionId)
        dest.setCampaignId(src.campaignId)
        dest.setConfigId(src.configId)
    }

    fun invokeComposableBlock(composer: Composer, i: Int, content: Function2<Composer, Int, Unit>): Boolean {
        // content runs first, endNode then closes the node, and the trace flag is read last.
        content.invoke(composer, i)
        composer.endNode()
        return isTraceInProgress()
    }
}
