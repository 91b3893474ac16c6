/*
 * Runs one of three actions on an AdView, chosen by kind. Kind 1 records the view's parent, layout
 * params and child index in view.c, then starts ExpandActivity after storing a weak reference to
 * the view. Kind 0 reads that record back to re-add the view, then resets it. Any other kind
 * removes all children from view.d and from the view. If starting the activity fails, kind 1 calls
 * view.f() and hands a new kind-0 instance to UiUtils.a, so the record written just before it is
 * read back.
 */
package lib.page.core

import android.view.ViewGroup

import io.bidmachine.rendering.ad.view.AdView
import io.bidmachine.rendering.ad.view.ExpandActivity
import io.bidmachine.rendering.ad.view.a
import io.bidmachine.util.UiUtils
import io.bidmachine.util.e

import java.lang.ref.WeakReference

/**
 * kind selects the branch in onRun. Every value other than 0 and 1 takes the else branch.
 */
class AdViewActionRunnable(private val view: AdView, private val kind: Int) :
    io.bidmachine.rendering.internal.m {

    override fun onRun() {
        when (kind) {
            0 -> {
                // Put the ad view back into the parent it had before expanding
                val showState = view.c
                val parentRef = showState.a
                if (parentRef != null) {
                    val parent = parentRef.get() as ViewGroup?
                    if (parent != null) {
                        // The index came from indexOfChild, so it can be -1. ViewGroup.addView
                        // treats -1 as append at the end.
                        val index = showState.c
                        val params = showState.b
                        try {
                            e(view)
                            if (params != null) {
                                parent.addView(view, index, params)
                            } else {
                                parent.addView(view, index)
                            }
                        } catch (t: Throwable) {
                        }
                    }
                }
                // The record is reset whether or not the view was re-added, including when the
                // parent was garbage collected or addView threw. A second kind-0 run then finds a
                // null reference and re-adds nothing.
                showState.a?.clear()
                showState.a = null
                showState.b = null
                showState.c = -1
                val controller = view.g_3
                io.bidmachine.rendering.internal.n.a(controller.a_5, false, "onCollapsed")
                controller.m?.d()
            }
            1 -> {
                // Remember the current parent, then show the ad view in the expand activity
                val showState = view.c
                val parent = view.parent as? ViewGroup
                // With no ViewGroup parent nothing is written, so any earlier record in view.c
                // stays as it was.
                if (parent != null) {
                    showState.a = WeakReference(parent)
                    showState.b = view.layoutParams
                    showState.c = parent.indexOfChild(view)
                }
                try {
                    a = WeakReference(view)
                    val context = view.context
                    context.startActivity(
                        io.bidmachine.rendering.internal.b.a(view.context, ExpandActivity::class.java)
                    )
                } catch (t: Throwable) {
                    view.f()
                    UiUtils.a(AdViewActionRunnable(view, 0))
                }
            }
            else -> {
                view.d.removeAllViews()
                view.removeAllViews()
            }
        }
    }
}
