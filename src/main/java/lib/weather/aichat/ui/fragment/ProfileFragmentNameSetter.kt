/*
 * Logs each name it receives, saves it as a string under the nickname preference key, and then
 * asks the fragment to re-check all inputs, in that order.
 */
package lib.weather.aichat.ui.fragment

import lib.page.core.SharedPreferenceManager
import lib.page.core.util.CLog
import lib.weather.aichat.AiChatActivity

internal class ProfileFragmentNameSetter(
    private val fragment: ProfileFragment
) : suspend (CharSequence) -> Unit {

    override suspend fun invoke(t: CharSequence) {
        CLog.d("DEVTAG", "user name set $t")
        SharedPreferenceManager.putString(AiChatActivity.USER_NICKNAME, t.toString())
        fragment.checkAllInput()
    }
}
