/*
 * Routes one of two button clicks on a DeliverySoundFragment to its static handlers, passing the
 * fragment and the clicked view.
 */
package lib.page.core;

import android.view.View;

import lib.weather.delivery.delivery.view.DeliverySoundFragment;

public final class FragmentClickListener2 implements View.OnClickListener {
    public final int kind;
    public final DeliverySoundFragment fragment;

    public FragmentClickListener2(DeliverySoundFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 handles download and every other kind handles share, so any value other than 0
        // acts as a share click.
        switch (this.kind) {
            case 0:
                DeliverySoundFragment.onDownloadClick(this.fragment, view);
                return;
            default:
                DeliverySoundFragment.onShareClick(this.fragment, view);
                return;
        }
    }
}
