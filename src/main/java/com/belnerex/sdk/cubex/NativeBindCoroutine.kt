/*
 * Runs the display step for a bound native view: it removes the view's layout watcher, reports
 * impressions, then fills the view and keeps the failed view types for the next bind.
 */
package com.belnerex.sdk.cubex

import android.view.View
import com.belnerex.sdk.cubex.ad.CubeXNative

internal class NativeBindCoroutine(
    private val globalLayoutWatcher: GlobalLayoutWatcher,
    private val nativeView: View,
    private val cubeXNative: CubeXNative,
    private val impUrl: List<String>
) {
    suspend fun bind() {
        globalLayoutWatcher.cleanUp(nativeView)
        cubeXNative.onDisplayHandler(impUrl)
        cubeXNative.failedBindViewTypeSet = cubeXNative.setAdContent(
            nativeView,
            cubeXNative.responseResultData,
            cubeXNative.failedBindViewTypeSet ?: emptySet()
        )
    }
}
