/*
 * Adapts a HistoryFragment's static click handlers to a one-argument Kotlin function. A callback
 * that passes in the clicked View then reaches the fragment's edit, add or close handler,
 * according to kind.
 */
package lib.page.core;

import android.view.View;

import kotlin.jvm.functions.Function1;

import lib.weather.aichat.ui.fragment.HistoryFragment;

public final class HistoryFragmentViewFunction implements Function1 {
    public final int kind;
    public final HistoryFragment fragment;

    public HistoryFragmentViewFunction(HistoryFragment historyFragment, int kind) {
        this.kind = kind;
        this.fragment = historyFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Object result;
        // The argument is cast to View, so anything else fails. Kinds other than 0 and 1 reach the
        // close handler.
        switch (this.kind) {
            case 0:
                result = HistoryFragment.onEditClick(this.fragment, (View) obj);
                break;
            case 1:
                result = HistoryFragment.onAddClick(this.fragment, (View) obj);
                break;
            default:
                result = HistoryFragment.onCloseClick(this.fragment, (View) obj);
                break;
        }
        return result;
    }
}
