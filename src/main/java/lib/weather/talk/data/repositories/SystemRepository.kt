/*
 * Exposes app settings and user profile data from a SystemDataSource, forwarding nearly every call
 * unchanged. The only added logic is threading: selectedStyle, getuserProfileUrl and userJob apply
 * flowOn(Dispatchers.IO), which moves upstream work to IO while collection stays in the caller's
 * context. setSelectedStyle switches to IO and captures failures as a Result. Other members run
 * wherever the data source runs them. Flow properties are getters, so each access builds a new
 * flow.
 */
package lib.weather.talk.data.repositories

import com.google.android.gms.auth.api.signin.GoogleSignInAccount

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

import lib.weather.aichat.ui.fragment.ProfileViewModel
import lib.weather.talk.data.model.UserInformation
import lib.weather.talk.data.system.SystemDataSource

class SystemRepository(private val systemDataSource: SystemDataSource) {
    suspend fun getCheckShowGuide(): Boolean {
        return systemDataSource.getCheckShowGuide()
    }

    suspend fun getUserInformation(): UserInformation {
        return systemDataSource.getUserInformation()
    }

    suspend fun setCheckedSharedQuestion(isShared: Boolean) {
        systemDataSource.setCheckedSharedQuestion(isShared)
    }

    suspend fun setShowAiCounsel(showAiCounsel: Boolean): Result<Unit> {
        return systemDataSource.setShowAiCounsel(showAiCounsel)
    }

    suspend fun setShowCommentaryButton(showCommentaryButton: Boolean): Result<Unit> {
        return systemDataSource.setShowCommentaryButton(showCommentaryButton)
    }

    /**
     * This is built anew on each access; collectors receive values in their own context while the
     * source is read on IO.
     */
    val selectedStyle: Flow<Int>
        get() = systemDataSource.getSelectedStyle().flowOn(Dispatchers.IO)


    suspend fun setSelectedStyle(selectedStyle: Int): Result<Unit> {
        // Runs the write on IO, and runCatching turns any thrown exception into Result.failure, so
        // a failed write returns rather than throws.
        return withContext(Dispatchers.IO) {
            runCatching {
                systemDataSource.setSelectedStyle(selectedStyle)
            }.onFailure {
                // cancellation must propagate instead of being wrapped in the result
                if (it is CancellationException) throw it
            }
        }
    }

    fun getuserProfileUrl(): Flow<String> {
        return systemDataSource.getUserProfileUrl().flowOn(Dispatchers.IO)
    }


    /**
     * No flowOn is applied here, so the upstream of this flow runs in whatever context the
     * collector uses.
     */
    val userInformationFlow: Flow<UserInformation>
        get() = systemDataSource.getUserInformationFlow()


    val userJob: Flow<String>
        get() = systemDataSource.getUserJob().flowOn(Dispatchers.IO)


    /**
     * Single suspend read of the job, for callers that need one value instead of collecting
     * userJob.
     */
    suspend fun getUserJobOneTime(): String {
        return systemDataSource.getJob()
    }


    suspend fun setUserAge(age: Int) {
        systemDataSource.setUserAge(age)
    }

    suspend fun setNickName(name: String) {
        systemDataSource.setNickName(name)
    }

    suspend fun setUserJob(job: String) {
        systemDataSource.setUserJob(job)
    }

    suspend fun setGender(gender: ProfileViewModel.Gender) {
        systemDataSource.setGender(gender)
    }

    suspend fun removeGoogleUserData() {
        systemDataSource.removeGoogleUserData()
    }

    suspend fun setGoogleUserData(account: GoogleSignInAccount) {
        systemDataSource.setGoogleUserData(account)
    }

    suspend fun getCurrentCoverLottieIdx(): Int {
        return systemDataSource.getCurrentCoverLottieIdx()
    }

    /**
     * Failures come back inside the Result from the data source; nothing here catches or rethrows
     * them.
     */
    suspend fun setCurrentCoverLottieIdx(idx: Int): Result<Unit> {
        return systemDataSource.setCurrentCoverLottieIdx(idx)
    }



    val checkedSharedQuestion: Flow<Boolean>
        get() = systemDataSource.getCheckedSharedQuestion()

    val receiveCustomResponse: Flow<Boolean>
        get() = systemDataSource.getReceiveCustomResponse()

    suspend fun setReceiveCustomResponse(receiveCustomResponse: Boolean) {
        systemDataSource.setReceiveCustomResponse(receiveCustomResponse)
    }

    val showCommentaryButton: Flow<Boolean>
        get() = systemDataSource.getShowCommentaryButton()

    val showPriorQuestion: Flow<Boolean>
        get() = systemDataSource.getShowPriorQuestion()

    /**
     * Plain non-suspending getter, so the data source is called on the calling thread at each
     * access.
     */
    val receiveCustomBoolean: Boolean
        get() = systemDataSource.getReceiveCustomBoolean()

    val showAiCounsel: Flow<Boolean>
        get() = systemDataSource.getShowAiCounsel()

    suspend fun addToClipboard(label: String, desc: String): Result<Unit> {
        return systemDataSource.addToClipboard(label, desc)
    }
}
