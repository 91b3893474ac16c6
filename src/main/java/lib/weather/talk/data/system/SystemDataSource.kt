/*
 * Stores app settings and a local user profile in one SharedPreferences instance, and exposes them
 * as suspend setters and cold Flows. Each setter switches to Dispatchers.IO and writes one or a
 * few keys with a synchronous commit. Each Flow emits the current value when it is collected, then
 * re-reads and emits again whenever a change listener reports one of its keys. That listener is
 * unregistered when collection stops. The key strings declared at the top are the contract between
 * writers and readers, so a setter and a Flow only see each other when they use the same key
 * field.
 */
package lib.weather.talk.data.system

import android.content.ClipData
import android.content.ClipboardManager
import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import lib.weather.aichat.ui.fragment.ProfileViewModel
import lib.weather.talk.data.model.UserInformation
import timber.log.Timber

/**
 * Deprecation warnings are suppressed for the whole class, which uses GoogleSignInAccount.
 */
@Suppress("DEPRECATION")
class SystemDataSource(
    internal val sharedPreferences: dagger.Lazy<SharedPreferences>,
    internal val clipboardManager: ClipboardManager?
) {
    /**
     * Preference keys. Renaming any of these strings makes stored values unreachable, because
     * reads fall back to their defaults when a key is absent.
     */
    internal val _selectedStyle = "AI_SELECTED_STYLE"
    internal val _showAiCounsel = "SHOW_AI_COUNSEL"
    internal val _showCommentaryButton = "SHOW_COMMENTARY_BUTTON"
    internal val _showPriorQuestion = "SHOW_PRIOR_QUESTION"
    /**
     * Gender is stored as the ordinal of ProfileViewModel.Gender, so the enum's order fixes the
     * meaning of each stored number.
     */
    val _userGender: String = "USER_GENDER"
    val _userAge : String = "USER_AGE"
    val _userJob : String = "USER_JOB"
    val _userNickname : String = "USER_NICKNAME"
    val _userAddress: String = "USER_ADDRESS"
    val _userName : String = "USER_NAME"
    val _userPhotoUrl : String = "USER_PHOTO_URL"
    /**
     * The share-question flag is stored under the key "USER_SHARE", not under a string matching
     * the field name.
     */
    val _isCheckedShareMyQuestion = "USER_SHARE"
    internal val _currentLottieIdx = "CURRENT_LOTTIE_IDX"
    internal val _receiveCustomResponse = "RECEIVE_CUSTOM_RESPONSE"

    /**
     * Copies text to the system clipboard as plain text. A null clipboardManager skips the copy
     * but still yields success, and any exception thrown while building or setting the clip
     * becomes a failed Result.
     */
    suspend fun addToClipboard(label: String, copiedText: String) : Result<Unit> = withContext(
        Dispatchers.IO){
        return@withContext runCatching {
            val clip = ClipData.newPlainText(label, copiedText)
            clipboardManager?.setPrimaryClip(clip)
            Unit
        }
    }

    // Returns whether the guide bubble was already shown, marking it as shown on first call
    suspend fun getCheckShowGuide() = withContext(Dispatchers.IO){
        val pref = sharedPreferences.get()
        // The flag defaults to false. On a fresh install the first call returns false and writes
        // true, and every later call returns true.
        val isShowGuide = pref.getBoolean("IS_SHOW_AI_GUIDE_BUBBLE", false)
        if (!isShowGuide){
            // commit = true writes synchronously before returning, so a call made right after this
            // one already sees the flag set.
            pref.edit(commit = true) {
                putBoolean("IS_SHOW_AI_GUIDE_BUBBLE", true)
            }
        }
        return@withContext isShowGuide
    }

    /**
     * Writes the share flag; collectors of getCheckedSharedQuestion receive the new value through
     * their change listener.
     */
    suspend fun setCheckedSharedQuestion(isShared: Boolean) = withContext(
        Dispatchers.IO){
        sharedPreferences.get().edit(commit = true){ putBoolean(_isCheckedShareMyQuestion, isShared)}
    }

    /**
     * Emits the share flag, with default false, once at collection time and again on each change
     * to its key.
     */
    fun getCheckedSharedQuestion() : Flow<Boolean> = callbackFlow{
        // The current value is sent before any change arrives, so a collector never starts empty.
        // trySend does not suspend, and a value it cannot buffer is not delivered.
        trySend(sharedPreferences.get().getBoolean(_isCheckedShareMyQuestion, false))
        val listener = SharedPreferences.OnSharedPreferenceChangeListener{ _, key ->
            if (key == _isCheckedShareMyQuestion){
                trySend(sharedPreferences.get().getBoolean(_isCheckedShareMyQuestion, false))
            }
        }
        // The listener is registered after the first read, so a change made between that read and
        // this registration produces no emission.
        sharedPreferences.get().registerOnSharedPreferenceChangeListener(listener)

        // The awaitClose block keeps the listener referenced while the flow is collected. It
        // unregisters the listener once the collector is cancelled, so listeners do not pile up
        // across collections.
        awaitClose{
            sharedPreferences.get().unregisterOnSharedPreferenceChangeListener(listener)
        }
    }
        .catch{
            // Any upstream error is logged through Timber and replaced by a SigninDeniedException,
            // so collectors see only that exception type.
            Timber.e("SigninDeniedException 에러 체크: $it")
            throw SigninDeniedException()
        }
        .flowOn(Dispatchers.IO)





    /**
     * Emits the selected style index, with default 0, and re-emits whenever setSelectedStyle or
     * any other writer changes the key. Errors are rethrown as SigninDeniedException.
     */
    fun getSelectedStyle() : Flow<Int> = callbackFlow{
        trySend(sharedPreferences.get().getInt(_selectedStyle, 0))
        val listener = SharedPreferences.OnSharedPreferenceChangeListener{ _, key ->
            if (key == _selectedStyle){
                trySend(sharedPreferences.get().getInt(_selectedStyle, 0))
            }
        }
        sharedPreferences.get().registerOnSharedPreferenceChangeListener(listener)

        awaitClose{
            sharedPreferences.get().unregisterOnSharedPreferenceChangeListener(listener)
        }
    }.catch {  throw SigninDeniedException()  }
        .flowOn(Dispatchers.IO)

    /**
     * Unlike setSelectedStyle, this wraps the commit in runCatching, so callers get a Result
     * instead of an exception.
     */
    suspend fun setShowAiCounsel(showAiCounsel : Boolean) = withContext(Dispatchers.IO){
        return@withContext runCatching {
            sharedPreferences.get().edit(commit = true){
                putBoolean(_showAiCounsel, showAiCounsel)
            }
        }
    }

    /**
     * The counsel flag defaults to true, so an unset key means shown.
     */
    fun getShowAiCounsel() : Flow<Boolean> = callbackFlow{
        trySend(sharedPreferences.get().getBoolean(_showAiCounsel, true))
        val listener = SharedPreferences.OnSharedPreferenceChangeListener{ _, key ->
            if (key == _showAiCounsel){
                trySend(sharedPreferences.get().getBoolean(_showAiCounsel, true))
            }
        }
        sharedPreferences.get().registerOnSharedPreferenceChangeListener(listener)

        awaitClose{
            sharedPreferences.get().unregisterOnSharedPreferenceChangeListener(listener)
        }
    }.catch {  throw SigninDeniedException()  }
        .flowOn(Dispatchers.IO)

    /**
     * Returns Unit and lets any exception from the commit propagate to the caller.
     */
    suspend fun setSelectedStyle(selectedStyle: Int) = withContext(Dispatchers.IO) {
        sharedPreferences.get().edit(commit = true) {
            putInt(_selectedStyle, selectedStyle)
        }
    }

    /**
     * Writes the flag that getShowCommentaryButton follows; failures come back as a failed Result.
     */
    suspend fun setShowCommentaryButton(showCommentaryButton : Boolean) = withContext(Dispatchers.IO){
        return@withContext runCatching {
            sharedPreferences.get().edit(commit = true){
                putBoolean(_showCommentaryButton, showCommentaryButton)
            }
        }
    }

    /**
     * Defaults to true like getShowAiCounsel, so the button counts as shown until something writes
     * false.
     */
    fun getShowCommentaryButton() : Flow<Boolean> = callbackFlow{
        trySend(sharedPreferences.get().getBoolean(_showCommentaryButton, true))
        val listener = SharedPreferences.OnSharedPreferenceChangeListener{ _, key ->
            if (key == _showCommentaryButton){
                trySend(sharedPreferences.get().getBoolean(_showCommentaryButton, true))
            }
        }
        sharedPreferences.get().registerOnSharedPreferenceChangeListener(listener)

        awaitClose{
            sharedPreferences.get().unregisterOnSharedPreferenceChangeListener(listener)
        }
    }.catch {  throw SigninDeniedException()  }
        .flowOn(Dispatchers.IO)


    /**
     * Defaults to false, so an absent key hides the prior question until a writer stores true.
     */
    fun getShowPriorQuestion() : Flow<Boolean> = callbackFlow{
        trySend(sharedPreferences.get().getBoolean(_showPriorQuestion, false))
        val listener = SharedPreferences.OnSharedPreferenceChangeListener{ _, key ->
            if (key == _showPriorQuestion){
                trySend(sharedPreferences.get().getBoolean(_showPriorQuestion, false))
            }
        }
        sharedPreferences.get().registerOnSharedPreferenceChangeListener(listener)

        awaitClose{
            sharedPreferences.get().unregisterOnSharedPreferenceChangeListener(listener)
        }
    }.catch {  throw SigninDeniedException()  }
        .flowOn(Dispatchers.IO)


    /**
     * Builds a profile snapshot from the given preferences. Each string field falls back to an
     * empty string both when its key is missing and when null was stored, and age falls back to 0.
     */
    internal fun buildUserInformation(sp: SharedPreferences) = UserInformation(
        // 성별
        gender = sp.getInt(_userGender, ProfileViewModel.Gender.unknown.ordinal),
        // 나이
        age = sp.getInt(_userAge, 0),
        // 직업
        job = sp.getString(_userJob, "") ?: "",
        // 닉네임
        nickname = sp.getString(_userNickname, "") ?: "",
        // 이메일 주소
        address = sp.getString(_userAddress, "") ?: "",
        // 이름
        name = sp.getString(_userName, "") ?: "",
        // 프로필 이미지 주소
        profilePhotoUrl = sp.getString(_userPhotoUrl, "") ?: ""
    )

    /**
     * Emits a full profile snapshot at start and a fresh one whenever a listener reports any of
     * its seven keys. Unlike the single-value flows it has no catch, so errors reach the collector
     * unchanged.
     */
    fun getUserInformationFlow() : Flow<UserInformation> = callbackFlow{
        trySend(buildUserInformation(sp = sharedPreferences.get()))
        // A change to any field read by buildUserInformation triggers a new emission.
        val listener = SharedPreferences.OnSharedPreferenceChangeListener{_, key->
            if (
                key == _userAge ||
                key == _userJob ||
                key == _userGender ||
                key == _userNickname ||
                key == _userAddress ||
                key == _userName ||
                key == _userPhotoUrl
            ){
                // The snapshot is rebuilt from all keys rather than patched, so it reflects every
                // field's value at the moment of the change.
                trySend(buildUserInformation(sp = sharedPreferences.get()))
            }
        }
        sharedPreferences.get().registerOnSharedPreferenceChangeListener(listener)
        awaitClose{
            sharedPreferences.get().unregisterOnSharedPreferenceChangeListener(listener)
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Reads the same keys with the same defaults as buildUserInformation, once and on
     * Dispatchers.IO. A change to those defaults has to be made in both places to keep this result
     * and getUserInformationFlow consistent.
     */
    suspend fun getUserInformation(): UserInformation{
        return withContext(Dispatchers.IO){
           return@withContext sharedPreferences.get().let {
               UserInformation(
                   // 성별
                   gender = it.getInt(_userGender, ProfileViewModel.Gender.unknown.ordinal),
                   // 나이
                   age = it.getInt(_userAge, 0),
                   // 직업
                   job = it.getString(_userJob, "") ?: "",
                   // 닉네임
                   nickname = it.getString(_userNickname, "") ?: "",
                   // 이메일 주소
                   address = it.getString(_userAddress, "") ?: "",
                   // 이름
                   name = it.getString(_userName, "") ?: "",
                   // 프로필 이미지 주소
                   profilePhotoUrl = it.getString(_userPhotoUrl, "") ?: ""
               )
           }
        }
    }


    /**
     * Stores the ordinal, which getUserInformationFlow reads back as gender.
     */
    suspend fun setGender(gender: ProfileViewModel.Gender) = withContext(Dispatchers.IO){
        sharedPreferences.get().edit(commit = true) { putInt(_userGender, gender.ordinal) }
    }

    /**
     * The nickname, job and age setters each commit a single key, and any exception propagates to
     * the caller.
     */
    suspend fun setNickName(nickname: String) = withContext(Dispatchers.IO){
        sharedPreferences.get().edit(commit = true) { putString(_userNickname, nickname) }
    }

    suspend fun setUserJob(job: String) = withContext(Dispatchers.IO){
        sharedPreferences.get().edit(commit = true) { putString(_userJob, job) }
    }

    suspend fun setUserAge(age: Int) = withContext(Dispatchers.IO){
        sharedPreferences.get().edit(commit = true) { putInt(_userAge, age) }
    }

    /** The stored job, read once. */
    suspend fun getJob(): String = withContext(Dispatchers.IO) {
        // Same read as the first value emitted by getUserJob, without listening for changes.
        sharedPreferences.get().getString(_userJob, "") ?: ""
    }

    /**
     * Emits the stored job, or an empty string when it is unset.
     */
    fun getUserJob() : Flow<String> = callbackFlow{
        trySend(sharedPreferences.get().getString(_userJob, "") ?: "")
        val listener = SharedPreferences.OnSharedPreferenceChangeListener{ _, key ->
            when(key){
                _userJob -> trySend(sharedPreferences.get().getString(_userJob, "") ?: "")
            }
        }
        sharedPreferences.get().registerOnSharedPreferenceChangeListener(listener)
        awaitClose{
            sharedPreferences.get().unregisterOnSharedPreferenceChangeListener(listener)
        }
    }.catch {
        // A SigninDeniedException is rethrown. Any other error is swallowed, which ends the flow
        // normally without a further value.
        if (it is SigninDeniedException){
            throw it
        }
    }.flowOn(Dispatchers.IO)


    /**
     * Follows the profile photo URL, which setGoogleUserData and removeGoogleUserData write.
     */
    fun getUserProfileUrl() : Flow<String> = callbackFlow{
        trySend(sharedPreferences.get().getString(_userPhotoUrl, "") ?: "")
        val listener = SharedPreferences.OnSharedPreferenceChangeListener{ _, key ->
            when(key){
                _userPhotoUrl -> trySend(sharedPreferences.get().getString(_userPhotoUrl, "") ?: "")
            }
        }
        sharedPreferences.get().registerOnSharedPreferenceChangeListener(listener)
        awaitClose{
            sharedPreferences.get().unregisterOnSharedPreferenceChangeListener(listener)
        }
    }.catch {
        if (it is SigninDeniedException){
            throw it
        }
    }.flowOn(Dispatchers.IO)


    /**
     * Copies the email, display name and photo URL from the Google account, storing an empty
     * string for any that is null. Each field is written by its own commit, so listeners run once
     * per changed key. getUserInformationFlow can therefore emit up to three snapshots, the
     * earlier ones mixing new and old values.
     */
    suspend fun setGoogleUserData(account: GoogleSignInAccount) = withContext(Dispatchers.IO){
        sharedPreferences.get().run {
            edit(commit = true) {
                putString(_userAddress, account.email ?: "")
            }
            edit(commit = true) {
                putString(_userName, account.displayName ?: "")
            }
            edit(commit = true) {
                putString(_userPhotoUrl, account.photoUrl?.toString() ?: "")
            }
        }
        return@withContext
    }

    /**
     * Clears the same three keys by writing empty strings rather than removing them, so readers
     * see the same empty values either way. Like setGoogleUserData, it commits the keys one at a
     * time.
     */
    suspend fun removeGoogleUserData() = withContext(Dispatchers.IO){
        sharedPreferences.get().run {

            edit(commit = true) {
                putString(_userAddress, "")
            }
            edit(commit = true) {
                putString(_userName, "")
            }
            edit(commit = true) {
                putString(_userPhotoUrl, "")
            }
        }


        return@withContext
    }

    /**
     * The index is stored as given, with no range check; failures return as a failed Result.
     */
    suspend fun setCurrentCoverLottieIdx(idx: Int) = withContext(Dispatchers.IO) {
        return@withContext runCatching {
            sharedPreferences.get().edit(commit = true){
                putInt(_currentLottieIdx, idx)
            }
        }
    }

    /**
     * Returns 0 when no index has been stored.
     */
    suspend fun getCurrentCoverLottieIdx() = withContext(Dispatchers.IO) {
        return@withContext sharedPreferences.get().getInt(_currentLottieIdx, 0)
    }

    /**
     * Emits the custom-response flag, with default false, and re-emits on changes. It has no
     * catch, so errors reach the collector as thrown.
     */
    fun getReceiveCustomResponse() = callbackFlow{
        trySend(sharedPreferences.get().getBoolean(_receiveCustomResponse, false))
        val listener = SharedPreferences.OnSharedPreferenceChangeListener{ _, key ->
            if (key == _receiveCustomResponse){
                trySend(sharedPreferences.get().getBoolean(_receiveCustomResponse, false))
            }
        }
        sharedPreferences.get().registerOnSharedPreferenceChangeListener(listener)
        awaitClose {
            sharedPreferences.get().unregisterOnSharedPreferenceChangeListener(listener)
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Reads the flag once on the caller's thread, without switching dispatcher and without
     * suspending.
     */
    fun getReceiveCustomBoolean() = sharedPreferences.get().getBoolean(_receiveCustomResponse, false)


    /**
     * Commits the flag; active getReceiveCustomResponse collectors then receive the new value.
     */
    suspend fun setReceiveCustomResponse(receiveCustomResponse: Boolean) = withContext(Dispatchers.IO) {
        sharedPreferences.get().edit(commit = true){
            putBoolean(_receiveCustomResponse, receiveCustomResponse)
        }
    }
}
