/*
 * Keeps the selected tab in step with navigation by checking which tab graph holds each emitted
 * destination. For a match, it reports the tab to the view model. It then animates the indicator
 * to that tab's label, passing the tab container, the indicator and the label's id. Destinations
 * in neither graph change nothing.
 */
package lib.weather.talk

import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy

import kotlinx.coroutines.flow.FlowCollector

import lib.weather.R
import lib.weather.talk.util.ensureLayoutFinished

class AiCounselNavigationCollector(
    private val activity: AiCounselActivity,
) : FlowCollector<NavDestination> {
    override suspend fun emit(value: NavDestination) {
        // The hierarchy goes from the destination up through its parent graphs, so a destination
        // nested inside a tab's graph still matches. The personality test graph is checked first.
        if (value.hierarchy.any { it.id == R.id.personality_test_nav_graph }) {
            activity._viewModel.onChangeTab(AiCounselViewModel.Tab.PersonalityTest)
            activity.animateIndicatorToTab(
                activity.binding.tabContainer.ensureLayoutFinished(),
                activity.binding.indicator.ensureLayoutFinished(),
                activity.binding.textView18.ensureLayoutFinished().id
            )
        } else if (value.hierarchy.any { it.id == R.id.counsel_nav_graph }) {
            activity._viewModel.onChangeTab(AiCounselViewModel.Tab.Counsel)
            activity.animateIndicatorToTab(
                activity.binding.tabContainer.ensureLayoutFinished(),
                activity.binding.indicator.ensureLayoutFinished(),
                activity.binding.textView19.ensureLayoutFinished().id
            )
        }
    }
}
