/*
 * Packs several ad view actions into one runnable, chosen by kind. Target and payload are cast to
 * the types each action needs only when onRun executes, so a mismatched object fails at run time,
 * not at construction. Kinds 0 to 5 are matched exactly, and any other kind runs the HTML form
 * branch. The two view-group branches only act when both of their inner objects are present.
 */
package lib.page.core

import io.bidmachine.rendering.ad.view.AdView
import io.bidmachine.rendering.model.BrokenCreativeEvent
import io.bidmachine.rendering.model.PrivacySheetParams
import io.bidmachine.rendering.view.WatermarkView
import io.bidmachine.util.Executable

class DispatchRunnable9(private val kind: Int, private val target: Any?, private val payload: Any?) : io.bidmachine.rendering.internal.m {
    override fun onRun() {
        when (kind) {
            0 -> {
                io.bidmachine.rendering.ad.view.AdView.o.let {
                    (target as io.bidmachine.rendering.internal.controller.e).a(payload as AdView, payload.d)
                    payload.m = true; payload.e(); payload.j()
                }
            }
            1 -> {
                val ad = target as io.bidmachine.rendering.ad.fullscreen.FullScreenAd
                val params = payload as PrivacySheetParams
                // When c is null, the ?. call skips the notification, so the params or event are
                // dropped without any error.
                ad.c?.e(ad, params)
            }
            2 -> {
                val ad = target as io.bidmachine.rendering.ad.fullscreen.FullScreenAd
                val event = payload as BrokenCreativeEvent
                ad.c?.f(ad, event)
            }
            3 -> io.bidmachine.rendering.utils.UiUtils.a.let {
                (target as Executable).execute(payload)
            }
            4 -> io.bidmachine.rendering.view.WatermarkView.b.let {
                (target as WatermarkView).setBackground(payload as android.graphics.drawable.Drawable)
            }
            5 -> {
                val videoForm = target as io.bidmachine.rendering.internal.adform.video.a_2
                val group = payload as android.view.ViewGroup
                val player = videoForm.t
                val measurer = videoForm.s
                // Both the measurer and the player must be non-null. If either is missing, the
                // call is skipped and the group is left untouched.
                if (measurer != null && player != null) measurer.J(player.l(), group)
            }
            else -> {
                val htmlForm = target as io.bidmachine.rendering.internal.adform.html.a_2
                val group = payload as android.view.ViewGroup
                val mraidView = htmlForm.u
                val measurer = htmlForm.s
                if (measurer != null && mraidView != null) measurer.J(mraidView.getWebView(), group)
            }
        }
    }
}
