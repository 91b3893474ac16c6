/*
 * Click listener tied to one adapter position captured at construction, which forwards the clicked
 * view to a static dispatcher on LocationRecyclerAdapter. Selector 0 calls dispatchItemClickAt and
 * any other value calls dispatchItemClick. Both receive the same adapter, position and view.
 */
package lib.page.core;

import android.view.View;

import lib.weather.main.dialog.LocationRecyclerAdapter;

public final class LocationClickListener implements View.OnClickListener {
    public final int selector;
    public final LocationRecyclerAdapter adapter;
    /**
     * The position is fixed when the listener is built, so a listener must be recreated if the
     * item it belongs to moves.
     */
    public final int position;

    public LocationClickListener(LocationRecyclerAdapter adapter, int position, int selector) {
        this.selector = selector;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            case 0:
                LocationRecyclerAdapter.dispatchItemClickAt(this.adapter, this.position, view);
                return;
            default:
                LocationRecyclerAdapter.dispatchItemClick(this.adapter, this.position, view);
                return;
        }
    }
}
