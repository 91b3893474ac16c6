package lib.weather.aichat.ui.fragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.weather.talk.data.model.TalkUserInfo
import lib.weather.talk.data.repositories.SystemRepository

/**
 * The profile form's state: birthday, gender and job as saved under TALK_USER_INFO; gender, age
 * and job are also stored where the personality tests read them (SystemRepository).
 */
@HiltViewModel
class ProfileViewModel @Inject constructor(private val systemRepository: SystemRepository) : ViewModel() {

    /** The ordinal is what SystemDataSource stores under USER_GENDER. */
    enum class Gender {
        male,
        female,
        unknown
    }

    /** Null until the stored profile is read (ProfileUserInfoEmitter). */
    val userInfoState: MutableStateFlow<TalkUserInfo?> = MutableStateFlow(null)

    /**
     * Stores what the personality tests' custom setting and custom responses read, to the end even when the profile
     * closes meanwhile (its done button saves and closes at once).
     */
    fun setUserInformation(gender: Gender, age: Int, job: String) {
        viewModelScope.launch {
            withContext(NonCancellable) {
                systemRepository.setGender(gender)
                systemRepository.setUserAge(age)
                systemRepository.setUserJob(job)
            }
        }
    }
}
