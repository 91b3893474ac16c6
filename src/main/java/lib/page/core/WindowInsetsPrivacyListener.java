/*
 * Insets listener that passes the privacy view, its stored mode, the target view and the insets to
 * a static handler, then returns the insets.
 */
package lib.page.core;

import android.view.View;
import android.view.WindowInsets;

public final class WindowInsetsPrivacyListener implements View.OnApplyWindowInsetsListener {
    public final io.bidmachine.rendering.internal.view.privacy.b privacyView;
    public final int mode;

    public WindowInsetsPrivacyListener(io.bidmachine.rendering.internal.view.privacy.b privacyView, int i) {
        this.privacyView = privacyView;
        this.mode = i;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        io.bidmachine.rendering.internal.view.privacy.b.a(this.privacyView, this.mode, v, insets);
        // Returns the same object it received, not a consumed or replaced WindowInsets.
        return insets;
    }
}
