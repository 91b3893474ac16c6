/*
 * Passes a compound button's checked-state change on to a FragmentTestResultBindingImpl, handing
 * over the button and its new state through _internalCallbackOnCheckedChanged.
 */
package lib.weather.generated.callback;

import android.widget.CompoundButton;

import lib.weather.databinding.FragmentTestResultBindingImpl;

public final class OnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final FragmentTestResultBindingImpl mListener;

    /**
     * The binding is not checked for null here; a null binding only fails when the first check
     * change arrives.
     */
    public OnCheckedChangeListener(FragmentTestResultBindingImpl listener) {
        mListener = listener;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Fixed source id of this callback in the binding
        mListener._internalCallbackOnCheckedChanged(10, buttonView, isChecked);
    }

    /**
     * The field is typed as the binding class, not as this interface, so the binding's method is
     * called directly.
     */
    public interface Listener {
        void _internalCallbackOnCheckedChanged(int sourceId, CompoundButton buttonView, boolean isChecked);
    }
}
