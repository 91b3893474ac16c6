/*
 * Handles a click on a native ad by reporting it, with the click tracking data when present, then
 * opening the action url in a browser.
 */
package com.belnerex.sdk.cubex

import android.net.Uri
import android.view.View
import com.belnerex.sdk.cubex.ad.CubeXNative

internal class NativeClickListener(
    private val cubeXNative: CubeXNative,
    private val trackData: NativeTrackingData?,
    private val renderData: NativeRenderData,
    private val anchorView: View
) : View.OnClickListener {

    override fun onClick(v: View) {
        cubeXNative.onClicked(trackData?.click)
        SdkUtils.popUpBrowser(anchorView.context, Uri.parse(renderData.actionUrl))
    }
}
