/*
 * Adapts data binding's text-change callback to a Listener, passing the constructor's source id
 * together with the text, start, before and count values unchanged.
 */
package lib.weather.generated.callback;

public final class OnTextChanged implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged {
    final Listener mListener;

    final int mSourceId;

    public OnTextChanged(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onTextChanged(java.lang.CharSequence text, int start, int before, int count) {
        mListener._internalCallbackOnTextChanged(mSourceId, text, start, before, count);
    }

    public interface Listener {
        void _internalCallbackOnTextChanged(int sourceId, java.lang.CharSequence text, int start, int before, int count);
    }
}
