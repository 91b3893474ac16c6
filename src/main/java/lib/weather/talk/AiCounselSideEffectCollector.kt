/*
 * Carries out the view model's side effects for the activity. A ChangeTab effect navigates the
 * navigation host to the graph of the chosen tab, using navigateSingleTopWithState.
 */
package lib.weather.talk

import androidx.navigation.findNavController

import kotlinx.coroutines.flow.FlowCollector

import lib.weather.R
import lib.weather.talk.util.navigateSingleTopWithState

class AiCounselSideEffectCollector(
    private val activity: AiCounselActivity,
) : FlowCollector<AiCounselViewModel.SideEffect> {
    override suspend fun emit(effect: AiCounselViewModel.SideEffect) {
        when (effect) {
            is AiCounselViewModel.SideEffect.ChangeTab -> activity.findNavController(activity.binding.navHostContainer.id).navigateSingleTopWithState(
                when (effect.tab) {
                    AiCounselViewModel.Tab.PersonalityTest -> R.id.personality_test_nav_graph
                    AiCounselViewModel.Tab.Counsel -> R.id.counsel_nav_graph
                }
            )
            // The intro's side effects are handled by AiCounselActivity itself.
            is AiCounselIntroSideEffect -> Unit
        }
    }
}
