/*
 * Applies each emitted user profile to the profile form. It selects and bolds the matching gender
 * button, then fills the birthday field and the job label. Once gender, job and birthday are all
 * non-empty, it marks input as complete in preferences.
 */
package lib.weather.aichat.ui.fragment

import android.graphics.Typeface
import kotlinx.coroutines.flow.FlowCollector
import lib.page.core.SharedPreferenceManager
import lib.page.core.util.CLog
import lib.weather.R
import lib.weather.talk.data.model.TalkUserInfo

internal class ProfileFragmentUserProfileCollector(
    private val fragment: ProfileFragment
) : FlowCollector<TalkUserInfo> {

    override suspend fun emit(value: TalkUserInfo) {
        val userInfo = value
        CLog.v("userInfo : $userInfo")
        // Gender is compared with localized strings. A value that matches neither leaves both
        // buttons as they were, and nothing here clears a button that is already selected.
        if (userInfo.gender == fragment.getString(R.string.txt_male)) {
            fragment.binding.btnMale.isSelected = true
            fragment.binding.btnMale.setTypeface(fragment.binding.btnMale.typeface, Typeface.BOLD)
        } else if (userInfo.gender == fragment.getString(R.string.txt_female)) {
            fragment.binding.btnFemale.isSelected = true
            fragment.binding.btnFemale.setTypeface(fragment.binding.btnFemale.typeface, Typeface.BOLD)
        }

        fragment.binding.editBirthday.setText(userInfo.birthDay)

        if(userInfo.job.isEmpty()) {
            fragment.binding.btnJob.text = fragment.resources.getString(R.string.job_not_choice)
        } else {
            fragment.binding.btnJob.text = userInfo.job
        }

        // The completion flag is only ever set to true here; it is not reset when a field is
        // empty.
        if (userInfo.gender.isNotEmpty() && userInfo.job.isNotEmpty() && userInfo.birthDay.isNotEmpty()) {
            SharedPreferenceManager.putBoolean("USER_INPUT_COMPLETE", true)
        }
    }
}
