/*
 * Base fragment that registers its view with the pager page counter when the view is created and
 * unregisters it when the view is destroyed. On each resume it logs itself and increases a page
 * count keyed by its class's simple name.
 */
package lib.page.core

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import lib.page.core.util.CLog
import lib.page.core.util.ViewExtensions

abstract class BaseFragment : Fragment() {
    override fun onDestroyView() {
        ViewExtensions.unregisterPagerPageCounter(view)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        CLog.d("BaseFragment::onResume::$this")
        ViewExtensions.increasePageCount(javaClass.simpleName)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        ViewExtensions.registerPagerPageCounter(view)
    }
}
