/*
 * Lets one click-listener class carry a Function1 action to any of twelve static handlers, split
 * between Xg and ViewExtensions. Xg receives the action first, while ViewExtensions receives the
 * clicked view first.
 */
package lib.page.core;

import android.view.View;

import com.inmobi.media.Xg;

import kotlin.jvm.functions.Function1;

import lib.page.core.util.ViewExtensions;

/** Forwards a click and its action to one of several handlers, chosen by {@link #actionId}. */
public final class ViewActionClickListener implements View.OnClickListener {

    /**
     * 0 to 3 go to ViewExtensions (throttled, scale, child alpha, plain); 4 to 10 go to Xg.a
     * through Xg.g in order; any other value goes to Xg.h.
     */
    public final int actionId;

    public final Function1 action;

    public ViewActionClickListener(final Function1 function1, final int actionId) {
        this.actionId = actionId;
        this.action = function1;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.actionId) {
            default: {
                Xg.h(this.action, view);
                break;
            }
            case 10: {
                Xg.g(this.action, view);
                break;
            }
            case 9: {
                Xg.f(this.action, view);
                break;
            }
            case 8: {
                Xg.e(this.action, view);
                break;
            }
            case 7: {
                Xg.d(this.action, view);
                break;
            }
            case 6: {
                Xg.c(this.action, view);
                break;
            }
            case 5: {
                Xg.b(this.action, view);
                break;
            }
            case 4: {
                Xg.a(this.action, view);
                break;
            }
            case 3: {
                ViewExtensions.runClickAction(view, this.action);
                break;
            }
            case 2: {
                ViewExtensions.runChildAlphaClickAction(view, this.action);
                break;
            }
            case 1: {
                ViewExtensions.runScaleClickAction(view, this.action);
                // This case returns while the others break; since nothing follows the switch, both
                // end the method the same way.
                return;
            }
            case 0: {
                ViewExtensions.runThrottledClickAction(view, this.action);
            }
        }
    }
}
