/*
 * Passes focus changes to a Listener along with the source id given at construction; the listener
 * is stored as a ViewDataBinding and cast back to Listener on each event.
 */
package lib.weather.generated.callback;

import androidx.databinding.ViewDataBinding;

public final class OnFocusChangeListener implements android.view.View.OnFocusChangeListener {
    public final ViewDataBinding mListener;

    public final int mSourceId;

    public OnFocusChangeListener(Listener listener, int sourceId) {
        // The cast throws ClassCastException at construction unless the listener object is also a
        // ViewDataBinding.
        mListener = (ViewDataBinding) listener;
        mSourceId = sourceId;
    }

    @Override
    public final void onFocusChange(android.view.View view, boolean hasFocus) {
        ((Listener) mListener)._internalCallbackOnFocusChange(mSourceId, view, hasFocus);
    }

    public interface Listener {
        void _internalCallbackOnFocusChange(int sourceId, android.view.View view, boolean hasFocus);
    }
}
