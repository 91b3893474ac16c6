/*
 * A window visibility listener that sends each visibility code, together with the producer scope
 * it holds, to Jo.a.
 */
package lib.page.core;

import android.view.ViewTreeObserver;

import com.inmobi.media.Jo;

import kotlinx.coroutines.channels.ProducerScope;

public final class WindowVisibilityListener implements ViewTreeObserver.OnWindowVisibilityChangeListener {
    public final ProducerScope scope;

    public WindowVisibilityListener(ProducerScope producerScope) {
        this.scope = producerScope;
    }

    @Override
    public final void onWindowVisibilityChanged(int i) {
        // Passes the visibility code the framework reports (View.VISIBLE, INVISIBLE or GONE)
        // unchanged.
        Jo.a(this.scope, i);
    }
}
