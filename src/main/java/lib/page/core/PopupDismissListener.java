/*
 * Runs when a category popup window closes. It tells the fragment's view model through
 * onDismissPopupWindow and then clears the fragment's categoryPopupWindow reference. Mode 0 treats
 * the stored fragment as a ChooseTestFragment and any other mode treats it as a
 * DummyChooseTestFragment. A fragment of the wrong type fails with a ClassCastException on
 * dismiss.
 */
package lib.page.core;

import android.widget.PopupWindow;

import lib.weather.personalitytest.ui.ChooseTestFragment;
import lib.weather.personalitytest.ui.DummyChooseTestFragment;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final BaseFragment fragment;
    public final int mode;

    public PopupDismissListener(BaseFragment baseFragment, int mode) {
        this.mode = mode;
        this.fragment = baseFragment;
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        switch (this.mode) {
            case 0:
                ChooseTestFragment chooseTestFragment = (ChooseTestFragment) this.fragment;
                chooseTestFragment.get_viewModel().onDismissPopupWindow();
                chooseTestFragment.categoryPopupWindow = null;
                break;
            default:
                DummyChooseTestFragment dummyChooseTestFragment = (DummyChooseTestFragment) this.fragment;
                dummyChooseTestFragment.get_viewModel().onDismissPopupWindow();
                dummyChooseTestFragment.categoryPopupWindow = null;
                break;
        }
    }
}
