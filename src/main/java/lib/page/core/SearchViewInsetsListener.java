/*
 * Adapts a SearchView to two window-insets listener interfaces, the AndroidX one and the Material
 * ViewUtils one. Each interface method forwards to its own static SearchView helper and returns
 * the insets that helper produces. The two entry points never call each other; which one runs
 * depends only on where the instance was registered.
 */
package lib.page.core;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.ViewUtils;
import com.google.android.material.search.SearchView;

public final class SearchViewInsetsListener implements OnApplyWindowInsetsListener, ViewUtils.OnApplyWindowInsetsListener {

    public final SearchView searchView;

    public SearchViewInsetsListener(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // The plain AndroidX variant, which has no padding snapshot to pass along.
        return SearchView.h(this.searchView, view, windowInsetsCompat);
    }

    @Override // com.google.android.material.internal.ViewUtils.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat, ViewUtils.RelativePadding relativePadding) {
        // The ViewUtils variant also passes the relative padding that ViewUtils recorded when the
        // listener was attached, so the helper can add insets to the original padding.
        return SearchView.g(this.searchView, view, windowInsetsCompat, relativePadding);
    }
}
