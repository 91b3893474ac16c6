/*
 * Routes a click to one of three static SearchView methods, passing the captured SearchView and
 * the clicked view. An $arity of 0 calls j, 1 calls f, and every other value calls a, so indexes
 * such as 2 and 7 behave alike.
 */
package lib.page.core;

import android.view.View;

import com.google.android.material.search.SearchView;

public final class SearchViewClickListener implements View.OnClickListener {
    // Index of the call this instance makes.
    public final int $arity;
    public final SearchView searchView;

    public SearchViewClickListener(SearchView searchView, int i) {
        this.$arity = i;
        this.searchView = searchView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.$arity) {
            case 0:
                SearchView.j(this.searchView, view);
                return;
            case 1:
                SearchView.f(this.searchView, view);
                return;
            default:
                SearchView.a(this.searchView, view);
                return;
        }
    }
}
