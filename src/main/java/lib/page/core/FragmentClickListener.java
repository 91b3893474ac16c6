/*
 * Click listener that serves many buttons of one AiJobBottomFragment. Each instance captures the
 * fragment and a mode, and routes every click with the clicked view to the fragment's static
 * handler for that mode. This lets one class stand in for eleven separate listener objects.
 */
package lib.page.core;

import android.view.View;

import lib.weather.aichat.ui.dialog.AiJobBottomFragment;

public final class FragmentClickListener implements View.OnClickListener {
    /**
     * Mode selects the target handler and never changes after construction, so each button needs
     * its own instance with the right number.
     */
    public final int mode;
    public final AiJobBottomFragment fragment;

    public FragmentClickListener(AiJobBottomFragment aiJobBottomFragment, int mode) {
        this.mode = mode;
        this.fragment = aiJobBottomFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Modes 0 through 9 each map to their own handler: 0 f, 1 e, 2 n, 3 p, 4 m, 5 k, 6 i, 7 d,
        // 8 l, 9 o. Any other value, such as 10 or -1, goes to h, so a mistyped mode silently
        // triggers that action.
        switch (this.mode) {
            case 0:
                AiJobBottomFragment.f(this.fragment, view);
                return;
            case 1:
                AiJobBottomFragment.e(this.fragment, view);
                return;
            case 2:
                AiJobBottomFragment.n(this.fragment, view);
                return;
            case 3:
                AiJobBottomFragment.p(this.fragment, view);
                return;
            case 4:
                AiJobBottomFragment.m(this.fragment, view);
                return;
            case 5:
                AiJobBottomFragment.k(this.fragment, view);
                return;
            case 6:
                AiJobBottomFragment.i(this.fragment, view);
                return;
            case 7:
                AiJobBottomFragment.d(this.fragment, view);
                return;
            case 8:
                AiJobBottomFragment.l(this.fragment, view);
                return;
            case 9:
                AiJobBottomFragment.o(this.fragment, view);
                return;
            default:
                AiJobBottomFragment.h(this.fragment, view);
                return;
        }
    }
}
