/*
 * Collects the answer fields a chat request passed in as worker input, adds device, app and
 * user-profile details, and writes them as one Firestore document under AI_Logs, in a
 * subcollection named by today's date. doWork builds a string map step by step. It calls
 * getUserProfilePrompt for a compact profile line and getSimIso for the country, then names the
 * document from the advertising ID and the stored question count. The write is started without
 * waiting for it to finish, and any exception thrown before that is reported to Crashlytics and
 * ends the work as a failure.
 */
package lib.weather.aichat

import android.content.Context
import android.content.pm.PackageInfo
import android.telephony.TelephonyManager
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import lib.page.core.SharedPreferenceManager
import lib.page.core.util.CLog
import lib.weather.R
import lib.weather.aichat.user.UserAiQuestionRepository
import lib.weather.talk.data.model.TalkUserInfo
import lib.weather.utils.getPackageInfoCompat

class GptWorker(val appContext: Context, workerParams: WorkerParameters) : CoroutineWorker(appContext, workerParams) {
    /**
     * Builds a comma-separated profile such as "Job:teacher,Name:..." from the stored talk user
     * info and the nickname, or returns null when no part is present. Parse errors are swallowed
     * by runCatching, so a corrupt JSON entry just drops gender, job and birthday.
     */
    private fun getUserProfilePrompt(): StringBuilder? {
        val userProfilePrompt = StringBuilder()
        userProfilePrompt.append("")

        val userInfoJson = SharedPreferenceManager.getString("TALK_USER_INFO", null)
        if (userInfoJson != null) {
            runCatching {
                if (userInfoJson.isNotEmpty()) {
                    val userInfo = Gson().fromJson(userInfoJson, TalkUserInfo::class.java)
                    userInfo.let {
                        // Gender is compared with the localized resource strings, so a value saved
                        // under another locale matches neither branch and is left out.
                        when(userInfo.gender) {
                            appContext.getString(R.string.txt_male) -> {
                                userProfilePrompt.append("Gender:남자,");
                            }
                            appContext.getString(R.string.txt_female) -> {
                                userProfilePrompt.append("Gender:여자,");
                            }
                        }

                        if (userInfo.job.isNotEmpty()) {
                            userProfilePrompt.append("Job:" + userInfo.job + ",");
                        }

                        if (userInfo.birthDay.isNotEmpty()) {
                            userProfilePrompt.append("birthDay:" + userInfo.birthDay + ",");
                        }
                    }
                }
            }
        }

        // The nickname is appended without a trailing comma, so it always comes last when present.
        SharedPreferenceManager.getString(AiChatActivity.USER_NICKNAME, "")!!.let {
            if (it.isNotEmpty()) {
                userProfilePrompt.append("Name:${it}");
            }
        }

        // Drops the comma left by the last field when no nickname followed, so "Job:teacher,"
        // becomes "Job:teacher".
        if (userProfilePrompt.isNotEmpty()&&userProfilePrompt.last() == ',')
            userProfilePrompt.deleteCharAt(userProfilePrompt.lastIndex)

        if (userProfilePrompt.isEmpty()) return null
        return userProfilePrompt
    }

    /**
     * Strips at most one leading whitespace character, so "  a" becomes " a".
     */
    private fun removeFirstLeadingWhitespace(str: String): String {
        return if (str.isNotEmpty() && str[0].isWhitespace()) {
            str.substring(1)
        } else {
            str
        }
    }

    /**
     * The advertising ID lookup, the package queries and the repository count can all throw, and
     * any such exception ends the work as a failure with no retry.
     */
    override suspend fun doWork(): Result {

        return try {
            CLog.d("GHLEE"," doWork")

            val time = System.currentTimeMillis()
            val dayTime = Date(time)
            // This day string names the per-day subcollection and uses the default locale, unlike
            // the timestamp set further down.
            val strSdfDate: String = SimpleDateFormat("yyyy-MM-dd").format(dayTime)
            val firestore = FirebaseFirestore.getInstance().collection("AI_Logs")
            val logCollection = firestore
                .document(ChatViewmodel.FIRESTORE_COLLECTION_NAME)
                .collection(strSdfDate)

            val dataMap = hashMapOf<String, String?>()
            // The input "date" is overwritten below with the current time, so this value never
            // reaches the document.
            dataMap["date"] = inputData.getString("date") ?: ""
            dataMap["advice"] = removeFirstLeadingWhitespace(inputData.getString("advice") ?: "")
            dataMap["bible_verse"] = removeFirstLeadingWhitespace(inputData.getString("bible_verse") ?: "")
            dataMap["prayer"] = removeFirstLeadingWhitespace(inputData.getString("prayer") ?: "")
            dataMap["relevant_question1"] = removeFirstLeadingWhitespace(inputData.getString("relevant_question1") ?: "")
            dataMap["relevant_question2"] = removeFirstLeadingWhitespace(inputData.getString("relevant_question2") ?: "")
            dataMap["relevant_question3"] = removeFirstLeadingWhitespace(inputData.getString("relevant_question3") ?: "")
            // The recommendation and question fields are copied as they arrive, without trimming.
            dataMap["recommended_questions"] = inputData.getString("recommended_questions") ?: ""
            dataMap["recommended_question"] = inputData.getString("recommended_question") ?: ""
            dataMap["question"] = inputData.getString("question") ?: ""
            dataMap["verse_question"] = inputData.getString("verse_question") ?: ""

            //현재 날짜 추가
            val today = Date()
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
            dataMap["date"] = sdf.format(today)

            val adId = AdvertisingIdClient.getAdvertisingIdInfo(appContext).id.toString()
            dataMap["ad_id"] = adId
            dataMap["package_name"] = appContext.packageName
            //버전 체크
            val pInfo: PackageInfo = appContext.packageManager.getPackageInfo(appContext.packageName, 0)
            val version = pInfo.versionName
            // versionName may be null, in which case "0" is stored.
            dataMap["version"] = version ?: "0"

            //최초 설치 시간을 저장
            val packageInfo = appContext.getPackageManager().getPackageInfoCompat(appContext.packageName)
            val installTimeObj = Date(packageInfo.firstInstallTime)
            // Install time is kept only to the hour and formatted with the default locale.
            dataMap["install_date"] = SimpleDateFormat("yyyy-MM-dd HH").format(installTimeObj);

            //사용자 언어는?
            var strLang = ""
            try {
                // Gives a locale string such as "ko_KR". If the lookup fails, the field is left
                // empty.
                strLang = appContext.getResources().getConfiguration().getLocales().get(0).toString()
            } catch (e: Exception) {
            }
            dataMap["user_display_language"] = strLang

            val country = getSimIso()
            dataMap["user_country"] =  country

            val usercase = UserAiQuestionRepository.getInstance()
            // The count is both a field and the document key suffix, so two runs with the same
            // count write to the same document.
            val cnt = usercase.countItems()
            dataMap["question_item_count"] = cnt.toString()
            //enable
            dataMap["enable"] =
                if (SharedPreferenceManager.getBoolean(AiChatActivity.USER_SET_MYQUESTION_SHARE, AiChatActivity.DEFAULT_USER_MYQUESTION_SHARE))
                    "1"
                else
                    "0"

            //  사용자 이름
            val userEmail = SharedPreferenceManager.getString(AiChatActivity.USER_ADDRESS, "")!!
            // Email and user name keys are added only when the stored values are non-empty.
            if (userEmail.isNotEmpty()) {
                dataMap["email"] = userEmail
            }

            val userName = SharedPreferenceManager.getString(AiChatActivity.USER_NAME, "")!!
            if (userName.isNotEmpty()) {
                dataMap["user_name"] = userName
            }

            getUserProfilePrompt()?.let {
                dataMap["personal_information"] = it.toString()
            }
            dataMap["ai_question_id"] = inputData.getString("ai_question_id") ?: ""
            // The document ID is the advertising ID and the count joined by an underscore, and set
            // replaces any existing document with that ID.
            logCollection.document(adId + "_" + cnt.toString())
                .set(dataMap)
                .addOnSuccessListener {
                     CLog.d("GHLEE", "Success")
                }.addOnFailureListener {
                     CLog.d("GHLEE", "fail")
                }
            // Success is returned before the Firestore task completes, and its outcome reaches
            // only the debug log.
            Result.success()
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
            Result.failure()
        }
    }

    /**
     * Prefers the SIM country code. It falls back to the default locale's country when that code
     * is empty or the telephony lookup throws, and the result can still be empty.
     */
    fun getSimIso(): String {
        var result = ""
        try {
            val telephonyManager =
                appContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            result = telephonyManager.simCountryIso
            if (result.length == 0) {
                result = Locale.getDefault().country
            }
        } catch (e: Exception) {
            result = Locale.getDefault().country
        }
        return result
    }

}
