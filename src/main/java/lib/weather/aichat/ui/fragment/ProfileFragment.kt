package lib.weather.aichat.ui.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import lib.page.core.SharedPreferenceManager
import lib.page.core.util.EventLogger
import lib.page.core.util.ViewExtensions.onThrottleClick
import lib.weather.R
import lib.weather.aichat.AiChatActivity
import lib.weather.aichat.ui.dialog.AiJobBottomFragment
import lib.weather.databinding.FragmentAiProfileBinding
import lib.weather.talk.data.model.TalkUserInfo
import lib.weather.utils.textChangesToFlow

/**
 * The profile the AI answers are personalised with: name (USER_NICKNAME), birthday, gender and job
 * (TALK_USER_INFO; gender, age and job also through ProfileViewModel.setUserInformation), and the
 * Google account shown at the top (USER_NAME, USER_ADDRESS, USER_PHOTO_URL, written by
 * SystemRepository.setGoogleUserData). The name is stored as soon as it is typed, the rest once the
 * whole form is complete; a birthday is complete with all eight digits of the date.
 */
@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment() {

    private var _binding: FragmentAiProfileBinding? = null

    /** Valid between onCreateView and onDestroyView. */
    val binding: FragmentAiProfileBinding get() = _binding!!

    private val viewModel: ProfileViewModel by viewModels()

    /** Set while ProfileFragmentBirthdateWatcher rewrites the birthday field. */
    var isFormatting: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAiProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.editName.setText(SharedPreferenceManager.getString(AiChatActivity.USER_NICKNAME, ""))
        viewLifecycleOwner.lifecycleScope.launch {
            val setName = ProfileFragmentNameSetter(this@ProfileFragment)
            ProfileFragmentNameFilterFlow(binding.editName.textChangesToFlow().filterNotNull()).collect { setName(it) }
        }
        binding.editBirthday.addTextChangedListener(ProfileFragmentBirthdateWatcher(this))

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.userInfoState.filterNotNull().collect(ProfileFragmentUserProfileCollector(this@ProfileFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            emitUserInfo(SharedPreferenceManager.getString("TALK_USER_INFO", null), viewModel)
        }

        binding.btnMale.onThrottleClick { selectGender(male = true) }
        binding.btnFemale.onThrottleClick { selectGender(male = false) }
        binding.fieldJob.onThrottleClick { showJobSheet() }
        binding.btnJob.onThrottleClick { showJobSheet() }
        binding.textReset.onThrottleClick { resetProfile() }
        binding.buttonDone.onThrottleClick { done() }
        binding.btnClose.onThrottleClick { close() }
        binding.fieldClose.onThrottleClick { close() }
        binding.btnGoogleLogin.onThrottleClick { signIn() }
        binding.btnLogout.onThrottleClick { signOut() }
        showAccount()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /** The job picked in AiJobBottomFragment. */
    fun selectJob(job: String) {
        binding.btnJob.text = job
        checkAllInput()
    }

    /**
     * Stores the form once name, birthday, gender and job are all complete; an incomplete form
     * (as while the stored profile is put back field by field) leaves the stored one as it is.
     */
    fun checkAllInput() {
        val binding = _binding ?: return
        if (binding.editName.text.isEmpty() || !isBirthdayComplete() || selectedGender().isEmpty() || selectedJob().isEmpty()) return
        val info = TalkUserInfo(birthDay = binding.editBirthday.text.toString(), gender = selectedGender(), job = selectedJob())
        SharedPreferenceManager.putString("TALK_USER_INFO", Gson().toJson(info))
        SharedPreferenceManager.putBoolean("USER_INPUT_COMPLETE", true)
        val gender = if (binding.btnMale.isSelected) ProfileViewModel.Gender.male else ProfileViewModel.Gender.female
        viewModel.setUserInformation(gender, age(), selectedJob())
    }

    /** Whole years since the birthday, which ProfileFragmentBirthdateWatcher shows as MM.dd.yyyy or yyyy.MM.dd. */
    private fun age(): Int {
        val parts = binding.editBirthday.text.split('.')
        val (year, month, day) = (if (parts[0].length == 4) parts else listOf(parts[2], parts[0], parts[1])).map { it.toInt() }
        val today = LocalDate.now()
        return today.year - year - if (today.monthValue * 100 + today.dayOfMonth < month * 100 + day) 1 else 0
    }

    private fun isBirthdayComplete(): Boolean =
        binding.editBirthday.text.count { it.isDigit() } == 8

    private fun selectedGender(): String = when {
        binding.btnMale.isSelected -> getString(R.string.txt_male)
        binding.btnFemale.isSelected -> getString(R.string.txt_female)
        else -> ""
    }

    private fun selectedJob(): String =
        binding.btnJob.text.toString().takeIf { it != getString(R.string.job_not_choice) }.orEmpty()

    private fun selectGender(male: Boolean) {
        EventLogger.sendEventLog(if (male) "click_button_male" else "click_button_female")
        binding.btnMale.isSelected = male
        binding.btnFemale.isSelected = !male
        binding.btnMale.setTypeface(null, if (male) Typeface.BOLD else Typeface.NORMAL)
        binding.btnFemale.setTypeface(null, if (male) Typeface.NORMAL else Typeface.BOLD)
        checkAllInput()
    }

    private fun showJobSheet() {
        val jobSelector = ProfileFragmentJobSelector(1, this, ProfileFragment::class.java, "selectJob", "selectJob(Ljava/lang/String;)V", 0)
        AiJobBottomFragment.newInstance { job -> job?.let { jobSelector(it) } }
            .show(childFragmentManager, "JobSelectDialog")
    }

    private fun resetProfile() {
        binding.editName.setText("")
        binding.editBirthday.setText("")
        binding.btnJob.text = getString(R.string.job_not_choice)
        binding.btnMale.isSelected = false
        binding.btnFemale.isSelected = false
        SharedPreferenceManager.putBoolean("USER_INPUT_COMPLETE", false)
        viewModel.setUserInformation(ProfileViewModel.Gender.unknown, 0, "")
        checkAllInput()
        Toast.makeText(requireContext(), R.string.txt_reset_msg, Toast.LENGTH_SHORT).show()
    }

    /** Refuses an incomplete profile, naming the first missing field. */
    private fun done() {
        val missing = when {
            binding.editName.text.isEmpty() -> R.string.txt_name_empty
            !isBirthdayComplete() -> R.string.txt_birthday_empty
            selectedGender().isEmpty() -> R.string.txt_gender_empty
            selectedJob().isEmpty() -> R.string.txt_job_empty
            else -> null
        }
        if (missing != null) {
            Toast.makeText(requireContext(), missing, Toast.LENGTH_SHORT).show()
            return
        }
        checkAllInput()
        Toast.makeText(requireContext(), R.string.txt_save_msg, Toast.LENGTH_SHORT).show()
        close()
    }

    private fun close() {
        val popped = runCatching { findNavController().navigateUp() }.getOrDefault(false)
        if (!popped) {
            val manager = activity?.supportFragmentManager
            if (manager != null && manager.backStackEntryCount > 0) manager.popBackStack() else activity?.finish()
        }
    }

    /**
     * The Google sign-in client (GoogleSignIn) is not in the served play-services-auth, so no
     * account can be added here; an account stored earlier is still shown and can be removed.
     */
    private fun signIn() {
        EventLogger.sendEventLog("click_ai_profile_google_login")
    }

    private fun signOut() {
        SharedPreferenceManager.putString(AiChatActivity.USER_ADDRESS, "")
        SharedPreferenceManager.putString(AiChatActivity.USER_NAME, "")
        SharedPreferenceManager.putString(AiChatActivity.USER_PHOTO_URL, "")
        showAccount()
    }

    /** Signed in: name and address with the logout button; otherwise the login button. */
    private fun showAccount() {
        val binding = _binding ?: return
        val email = SharedPreferenceManager.getString(AiChatActivity.USER_ADDRESS, "").orEmpty()
        val signedIn = email.isNotEmpty()
        binding.textName.text = SharedPreferenceManager.getString(AiChatActivity.USER_NAME, "").orEmpty()
        binding.textAdress.text = email
        binding.fieldProfile.visibility = if (signedIn) View.VISIBLE else View.GONE
        binding.btnLogout.visibility = if (signedIn) View.VISIBLE else View.GONE
        binding.fieldLogin.visibility = if (signedIn) View.GONE else View.VISIBLE
    }
}
