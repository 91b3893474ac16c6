/*
 * ViewPager2 callback that keeps the location title, bubble, paging indicator and weather
 * background in step with the selected page. previousPage is shared with the caller, and a value
 * of -1 means no page has been selected yet. In that case, the first selection updates the header
 * but skips the page-change work.
 */
package lib.weather.main

import androidx.viewpager2.widget.ViewPager2
import kotlin.jvm.internal.Ref
import lib.page.core.util.CLog

internal class MainActivityPageChangeCallback(
    private val activity: MainActivity,
    private val previousPage: Ref.IntRef
) : ViewPager2.OnPageChangeCallback() {
    /**
     * Redraws the dot indicator on every scroll frame: the nearer page is the current one.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        activity.binding.pagingDotIndicator.apply {
            setCurrentPage(if (positionOffset >= 0.5f) position + 1 else position)
        }
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // With previousPage at -1 or equal to position (a reselection), the refresh block below is
        // skipped. The new position is still recorded.
        val isPageChanged = previousPage.element != -1 && previousPage.element != position
        previousPage.element = position

        // With no adapter or no location at this position, the title falls back to the view
        // model's address. If that is also null, the title keeps its old text.
        val location = activity.weatherPagerAdapter?.getLocation(position)
        if (location != null) {
            activity.setCurrentSelectedLocationName(location.name)
            activity.binding.areaName.text = location.name
        } else {
            activity.setCurrentSelectedLocationName(null)
            activity.viewModel.addressName?.let { address ->
                activity.binding.areaName.text = address
            }
        }
        activity.updateBubbleForPage(position)
        activity.updatePagingIndicator(position)

        if (isPageChanged) {
            CLog.v("onPageSelected::isPageChanged")

            // Refresh talk card based on new current page
            activity.refreshWeatherTalkForCurrentPage()

            activity.viewModel.nextBriefingNews()
            activity.currentWeatherFragment?.apply {
                // The background is redrawn only when the fragment already has a current weather
                // icon.
                this.currentWeatherIcon?.let {
                    this@MainActivityPageChangeCallback.activity.setWeatherBG(it)
                }
                // Posted to the fragment's root view, so the reset runs after the work already
                // queued for it.
                _binding?.root?.post { resetFragmentScroll(this) }
            }
            activity.onWeatherPageExpanded()
        }
    }

    companion object {
        /**
         * Expands the app bar without animation and scrolls the content to the top. Does nothing
         * once the fragment's binding is gone.
         */
        fun resetFragmentScroll(fragment: WeatherFragment) {
            val binding = fragment._binding ?: return
            binding.appBarLayout.setExpanded(true, false)
            binding.nestScroll.scrollTo(0, 0)
        }
    }
}
