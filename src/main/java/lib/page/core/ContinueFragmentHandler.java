/*
 * Wraps a ContinueBottomFragment as a Kotlin one-argument function so it can act as a view click
 * callback. The clicked View is forwarded to the fragment's primary or secondary handler.
 */
package lib.page.core;

import android.view.View;

import kotlin.jvm.functions.Function1;

import lib.weather.aichat.ui.dialog.ContinueBottomFragment;

public final class ContinueFragmentHandler implements Function1 {
    public final int type;
    public final ContinueBottomFragment fragment;

    public ContinueFragmentHandler(ContinueBottomFragment continueBottomFragment, int i) {
        this.type = i;
        this.fragment = continueBottomFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                return ContinueBottomFragment.onPrimaryViewClick(this.fragment, (View) obj);
            // Any type other than 0 reaches the secondary handler. The argument must be a View or
            // the cast throws.
            default:
                return ContinueBottomFragment.onSecondaryViewClick(this.fragment, (View) obj);
        }
    }
}
