/*
 * Back-stack listener that, on each change, hands its stored target to one of two static handlers.
 * Mode 0 expects a PreferenceHeaderFragmentCompat and any other mode expects a z9.
 */
package lib.page.core;

import androidx.fragment.app.FragmentManager;
import androidx.preference.PreferenceHeaderFragmentCompat;

public final class BackStackListener implements FragmentManager.OnBackStackChangedListener {
    public final Object target;
    public final int mode;

    /**
     * The target is untyped, so a mismatch between target type and mode only shows up as a
     * ClassCastException when the back stack changes.
     */
    public BackStackListener(Object target, int i) {
        this.mode = i;
        this.target = target;
    }

    @Override
    public final void onBackStackChanged() {
        switch (mode) {
            case 0:
                PreferenceHeaderFragmentCompat.b((PreferenceHeaderFragmentCompat) target);
                return;
            default:
                com.ogury.ad.internal.z9.a((com.ogury.ad.internal.z9) target);
                return;
        }
    }
}
