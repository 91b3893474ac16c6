/*
 * Runs one of five branches chosen by mode against the MraidAdView held in target.u. Mode 1 sets
 * the view's t flag to false and mode 3 sets it to true, each then calling into the web view
 * controller or, when there is none, the view's e(). Mode 2 hands a new mode-4 instance to
 * UiUtils.b, and any other mode cancels the job held by the redirect handler and sets target.u to
 * null.
 */
package lib.page.core

import io.bidmachine.iab.mraid.MraidAdRedirectHandler
import io.bidmachine.iab.mraid.MraidAdView
import io.bidmachine.iab.mraid.MraidWebViewController
import io.bidmachine.rendering.internal.adform.html.a_2
import io.bidmachine.rendering.utils.UiUtils
import kotlinx.coroutines.Job

/**
 * Runs one of several MRAID view actions on [target], selected by [mode].
 */
public class MraidRunnable(public val target: a_2, public val mode: Int) : io.bidmachine.rendering.internal.m {
  override fun onRun(): Unit {
    when (mode) {
      0 -> {
        target.u?.c()
      }
      1 -> {
        val mraidAdView: MraidAdView? = target.u
        if (mraidAdView != null) {
          mraidAdView.t = false
          val mraidWebViewController: MraidWebViewController? = mraidAdView.q
          if (mraidWebViewController != null) {
            mraidWebViewController.c.a()
            if (mraidWebViewController.d.get()) {
              mraidWebViewController.e(false)
            }
          } else {
            mraidAdView.e()
          }
        }
      }
      2 -> {
        // Mode 4 reaches the else branch, so the instance handed over here runs that branch when
        // it runs.
        UiUtils.b(MraidRunnable(target, 4))
      }
      3 -> {
        val mraidAdView: MraidAdView? = target.u
        if (mraidAdView != null) {
          // Only the first run of this branch on a view can send the ready script, since g is
          // claimed then even when e is still false.
          if (mraidAdView.g.compareAndSet(false, true) && mraidAdView.e.get() && mraidAdView.f.compareAndSet(false, true)) {
            mraidAdView.n.h("mraid.fireReadyEvent();")
          }
          mraidAdView.t = true
          val mraidWebViewController: MraidWebViewController? = mraidAdView.q
          if (mraidWebViewController != null) {
            mraidWebViewController.c.b()
            if (mraidWebViewController.d.get()) {
              mraidWebViewController.e(true)
            }
          } else {
            mraidAdView.e()
          }
          target.p()
        }
      }
      else -> {
        val adHtml = target
        val view: MraidAdView? = adHtml.u
        if (view != null) {
          val delegateAdRedirect: MraidAdRedirectHandler = view.s
          val vastConfig: Job? = delegateAdRedirect.i
          if (vastConfig != null) {
            vastConfig.cancel(null)
          }
          delegateAdRedirect.i = null
          view.n.g()
          val controller: MraidWebViewController? = view.q
          if (controller != null) {
            controller.g()
          }
        }
        // Cleared even when u was already null, so later runs of modes 0, 1 and 3 skip the view.
        adHtml.u = null
      }
    }
  }
}
