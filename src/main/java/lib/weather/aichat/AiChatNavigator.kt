/*
 * Navigation and native-ad contract that AiChatActivity implements for its chat fragments;
 * callAnswerFragment has defaults, so callers may omit both arguments.
 */
package lib.weather.aichat

import androidx.fragment.app.Fragment

interface AiChatNavigator {
    fun callHistoryFragment(from: Fragment?)
    fun callProfileFragment(from: Fragment?)
    fun callQuestionFragment(from: Fragment?)

    fun callAnswerFragment(
        from: Fragment? = null,
        isPopularQuestionFromQuestionFragment: Boolean = false
    )

    /** Opens the answer screen with the default arguments. */
    fun callAnswerFragmentDefault() {
        callAnswerFragment()
    }

    fun showChatNativeAd(action: String, isMultiAd: Boolean, onComplete: () -> Unit)
    fun preloadChatMultiAd(action: String)
    val chatAdAction: String
}
