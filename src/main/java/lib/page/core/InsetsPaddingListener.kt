/*
 * Sets the view's padding to the insets of the type mask given at construction, replacing any
 * earlier padding, and returns the insets unconsumed to the rest of the hierarchy.
 */
package lib.page.core

import android.view.View
import android.view.WindowInsets

class InsetsPaddingListener(val insetsType: Int) :
    View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(selfView: View, windowInsets: WindowInsets): WindowInsets {
        val insets = windowInsets.getInsets(insetsType)
        selfView.setPadding(
            insets.left,
            insets.top,
            insets.right,
            insets.bottom
        )
        return windowInsets
    }
}
