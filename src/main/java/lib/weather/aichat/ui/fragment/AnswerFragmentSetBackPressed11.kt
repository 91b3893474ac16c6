/*
 * Installs the view model's back handler. With the personality test database present, it uses
 * navigation. Otherwise it uses the activity's fragment back stack.
 */
package lib.weather.aichat.ui.fragment

import androidx.navigation.fragment.findNavController

import lib.weather.aichat.AiChatNavigator
import lib.weather.aichat.data.AnswerMode
import lib.weather.personalitytest.utils.hasPersonalityTestDatabase

private fun AnswerFragment.setBackPressed(){
    // 백버튼 핸들링 설정
    viewModel.backPressed = {
        if (requireContext().hasPersonalityTestDatabase()) {
            // A thrown error counts as false, so the activity finishes.
            if (!runCatching { findNavController().popBackStack() }.getOrDefault(false))
                requireActivity().finish()
        } else {
            // History mode pops, then reopens history if the activity is an AiChatNavigator.
            if (viewModel.currentAnserMode == AnswerMode.HISTORY) {
                requireActivity().supportFragmentManager.popBackStack()
                (requireActivity() as? AiChatNavigator)?.callHistoryFragment(null)
            } else if (requireActivity().supportFragmentManager.backStackEntryCount > 1) {
                // Popping needs more than one entry; otherwise the activity finishes.
                requireActivity().supportFragmentManager.popBackStack()
            } else {
                requireActivity().finish()
            }
        }
    }
}
