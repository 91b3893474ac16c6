package lib.weather.aichat.ui.fragment

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import lib.weather.talk.data.model.TalkUserInfo

/**
 * The profile form's state: birthday, gender and job as saved under TALK_USER_INFO.
 */
@HiltViewModel
class ProfileViewModel @Inject constructor() : ViewModel() {

    /** The ordinal is what SystemDataSource stores under USER_GENDER. */
    enum class Gender {
        male,
        female,
        unknown
    }

    /** Null until the stored profile is read (ProfileUserInfoEmitter). */
    val userInfoState: MutableStateFlow<TalkUserInfo?> = MutableStateFlow(null)
}
