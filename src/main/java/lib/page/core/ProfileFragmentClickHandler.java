/*
 * Turns a ProfileFragment and a selector into a Function1 taking a View, so one class can back
 * several click targets. Each invoke casts its argument to View and returns the result of one
 * static ProfileFragment method chosen by the selector. Values 0 to 5 each map to their own
 * method, and any other value maps to f.
 */
package lib.page.core;

import android.view.View;

import kotlin.jvm.functions.Function1;

import lib.weather.aichat.ui.fragment.ProfileFragment;

public final class ProfileFragmentClickHandler implements Function1 {
    public final ProfileFragment fragment;
    public final int selector;

    public ProfileFragmentClickHandler(ProfileFragment profileFragment, int selector) {
        this.selector = selector;
        this.fragment = profileFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object view) {
        switch (this.selector) {
            case 0:
                return ProfileFragment.b(this.fragment, (View) view);
            case 1:
                return ProfileFragment.l(this.fragment, (View) view);
            case 2:
                return ProfileFragment.i(this.fragment, (View) view);
            case 3:
                return ProfileFragment.d(this.fragment, (View) view);
            case 4:
                return ProfileFragment.k(this.fragment, (View) view);
            case 5:
                return ProfileFragment.j(this.fragment, (View) view);
            default:
                return ProfileFragment.f(this.fragment, (View) view);
        }
    }
}
