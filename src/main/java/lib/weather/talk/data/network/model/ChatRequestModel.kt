/*
 * Builds the chat-completion request bodies for the app's weather assistant, briefing, clothing,
 * life-status, news and personality features. Almost every builder first reads a prompt set from
 * Firebase Remote Config, then adds cached weather, air-quality and user data read through
 * SharedPreferenceManager, either by substituting placeholders such as (hourly) and (user) into a
 * template or by assembling an ordered message list. The forecast-based builders share one
 * routine: parse the cached hourly JSON, compute a one-day window in the selected location's time
 * zone, keep entries whose dt falls inside it, and re-serialize the result. The conversation
 * builders always add history first, then an optional profile message, then the user turn, and put
 * the system prompt last. Many fetch and parse failures fall back to default models or unfilled
 * templates instead of throwing.
 */
package lib.weather.talk.data.network.model

import android.annotation.SuppressLint
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.google.gson.JsonParser
import java.text.Format
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lib.page.core.BaseApplication2
import lib.page.core.SharedPreferenceManager
import lib.page.core.util.CLog
import lib.page.core.weather.AirKoreaAirModel
import lib.page.core.weather.AirKoreaGson
import lib.page.core.weather.AirModel
import lib.page.core.weather.HourlyForecastModel
import lib.page.core.weather.LocationUtils
import lib.page.core.weather.WeatherModel
import lib.weather.R
import lib.weather.aichat.AiChatActivity
import lib.weather.personalitytest.data.FirebasePersonalityTestPromptModel
import lib.weather.talk.data.model.TalkUserInfo
import lib.weather.talk.data.model.UserInformation

data class ChatRequestModel(
    val model: String =  "gpt-4.1-mini",
    var messages: List<MessageModel>,
    var temperature: Double = 1.0,
    var max_tokens: Int = 5000,
    var top_p: Int = 1,
    var frequency_penalty: Int = 0,
    var presence_penalty: Int = 0,
    var stream: Boolean = true,
    @Transient var reasoningEffort: String = ""
) {
    companion object {
        /**
         * Returns a one-line particulate summary such as "PM10:35µg/m³,PM2.5:18µg/m³", or "" when
         * nothing usable is cached. The package name picks the source: Korean air data parsed with
         * AirKoreaGson, or the generic AirModel parsed with plain Gson.
         */
        private fun getAirQualityInfo(): String {
            val context = BaseApplication2.getAppContext()
            // Any package name containing the substring "kr" anywhere selects the Korean air
            // source.
            val isKorea = context.packageName.contains("kr")
            val airQualityInfo = if (isKorea) {
                val koreanAirInfoStr =
                    SharedPreferenceManager.getString("CURRENT_KOR_AIR_INFO", null)
                // runCatching turns malformed cached JSON into "" so callers can still build a
                // prompt.
                runCatching {
                    val koreanAirData = koreanAirInfoStr?.let {
                        AirKoreaGson.getInstance().fromJson(
                            koreanAirInfoStr,
                            AirKoreaAirModel::class.java
                        )
                    }
                    // Both readings must be present; if either is null the whole summary is
                    // dropped rather than printed half-filled.
                    if (koreanAirData?.pm10Value != null && koreanAirData.pm25Value != null) {
                        "PM10:${koreanAirData.pm10Value}µg/m³,PM2.5:${koreanAirData.pm25Value}µg/m³"
                    } else {
                        ""
                    }
                }.getOrDefault("")
            } else {
                val airInfoStr = SharedPreferenceManager.getString("CURRENT_AIR_INFO", null)
                runCatching {
                    val airModel = airInfoStr?.let {
                        Gson().fromJson(airInfoStr, AirModel::class.java)
                    }
                    // Only the first entry of the list is read; a missing or empty list yields "".
                    val components = airModel?.list?.firstOrNull()?.components
                    if (components != null) {
                        "PM10:${components.pm10 }µg/m³,PM2.5:${components.pm2_5 }µg/m³"
                    } else {
                        ""
                    }
                }.getOrDefault("")
            }
            return airQualityInfo
        }

        /**
         * The stored value is an offset in seconds, and Int.MIN_VALUE is the "not set" sentinel
         * that falls back to the device zone. Integer division keeps whole hours only: 32400
         * becomes "GMT+9", -10800 becomes "GMT-3", and 19800 becomes "GMT+5" with its half hour
         * dropped. Negative numbers print their own minus sign, so only "+" is added.
         */
        private fun getLocationTimeZone(): TimeZone {
            val storedOffset = SharedPreferenceManager.getInt(Int.MIN_VALUE, "SELECTED_TIMEZONE_OFFSET")
            return if (storedOffset != Int.MIN_VALUE) {
                TimeZone.getTimeZone("GMT" + (if (storedOffset >= 0) "+" else "") + storedOffset / 3600)
            } else TimeZone.getDefault()
        }

        /**
         * Returns the cached hourly forecast re-serialized with only today's entries, or "" when
         * nothing is cached. Unlike the briefing builder, there is no fallback when the day has no
         * entries: a non-empty list with no match produces an empty list. Only an empty cached
         * list is sent unchanged.
         */
        private suspend fun getHourlyPrompt():String{
            val hourlyPrompt = SharedPreferenceManager.getString("CURRENT_H_FORECAST_INFO", null)
            // Nothing cached yet parses to null: the question then goes without the forecast.
            val hourlyModel = Gson().fromJson(hourlyPrompt, HourlyForecastModel::class.java) ?: return ""
            // The window starts at midnight of the current day in the location's zone. It must be
            // computed in that zone because the forecast's dt values are absolute epoch seconds.
            val calendar = Calendar.getInstance(getLocationTimeZone())
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            val startTime = calendar.timeInMillis
            // The end is the next midnight. The range check below is inclusive at both ends, so an
            // entry stamped exactly at the next midnight is also kept: with a start of T ms, dt =
            // T/1000 + 86400 passes.
            calendar.add(Calendar.DATE, 1)
            val endTime = calendar.timeInMillis
            var filteredList: MutableList<HourlyForecastModel.WeatherModel>?= null
            if (hourlyModel.list.isNotEmpty()) run {
                filteredList= hourlyModel.list.filter {
                    // dt is in epoch seconds; multiplying by 1000L converts it to milliseconds in
                    // Long arithmetic before the comparison.
                    val time = it.dt * 1000L
                    time in startTime..endTime
                }.toMutableList()
            }
            // cod, message and cnt are copied unchanged, so cnt can differ from the size of the
            // filtered list.
            val requestStr = Gson().toJson(
                HourlyForecastModel(
                    hourlyModel.cod,
                    hourlyModel.message,
                    hourlyModel.cnt,
                    ArrayList(filteredList?:hourlyModel.list)
                )
            )
            CLog.e("hourlyPrompt", "$requestStr" )
            return requestStr
        }

        /**
         * Reads the personality-test prompt set whose key ends with the last package segment, so a
         * package "a.b.c" reads "personality_test_prompt_c". fetchAndActivate returns a Task that
         * is not awaited here, so getString reads whatever values are active at that moment. Any
         * exception, including a JSON parse error, falls back to a default-constructed model.
         */
        private suspend fun getRcPersonalityPrompt(): FirebasePersonalityTestPromptModel {
            val result = runCatching {
                val firebaseRemoteConfig = withContext(Dispatchers.IO) {
                    val remoteConfig = FirebaseRemoteConfig.getInstance()
                    val configSettings = FirebaseRemoteConfigSettings.Builder()
                        .build()
                    remoteConfig.setConfigSettingsAsync(configSettings)
                    remoteConfig.fetchAndActivate()
                    remoteConfig
                }
                val promptJson = firebaseRemoteConfig.getString("personality_test_prompt_${BaseApplication2.getAppContext().packageName.split(".").let { it[it.lastIndex] }}")
                Gson().fromJson(promptJson, FirebasePersonalityTestPromptModel::class.java)
            }
            return result.getOrDefault(FirebasePersonalityTestPromptModel())
        }

        /**
         * Builds a user-role message such as "Gender:F,Job:Teacher" from the stored profile and
         * nickname. It returns null when the user turned profile use off (the setting defaults to
         * on), when every field is empty, or when anything throws. Callers insert this message
         * only when it is non-null.
         */
        private suspend fun getUserProfilePrompt(): MessageModel? {
            return try {
                if (SharedPreferenceManager.getBoolean(AiChatActivity.USER_SET_USE_PROFILE, true)) {
                    val sb = StringBuilder("")
                    val userInfoJson = SharedPreferenceManager.getString("TALK_USER_INFO", null)
                    // A missing or unparsable profile becomes an all-empty TalkUserInfo, so none
                    // of the fields below are appended.
                    val userInfo = userInfoJson?.let {
                        runCatching {
                            Gson().fromJson(userInfoJson, TalkUserInfo::class.java)
                        }.getOrDefault(TalkUserInfo("", "", ""))
                    } ?: TalkUserInfo("", "", "")

                    // 각 정보를 개별적으로 검증하여 비어 있지 않은 경우에만 추가
                    if (userInfo.gender.isNotEmpty() == true) {
                        sb.append("Gender:${userInfo.gender},")
                    }
                    // A job that equals the R.string.job_not_choice text is skipped, as if no job
                    // had been chosen.
                    if (userInfo.job.isNotEmpty() == true && BaseApplication2.getAppContext().getString(R.string.job_not_choice) != userInfo.job) {
                        sb.append("Job:${userInfo.job},")
                    }
                    if (userInfo.birthDay.isNotEmpty() == true) {
                        sb.append("BirthDay:${userInfo.birthDay},")
                    }

                    // 사용자 닉네임 추가
                    val userNickname = SharedPreferenceManager.getString(AiChatActivity.USER_NICKNAME, "")!!
                    // Name is appended last and without a comma. The trailing-comma trim below
                    // therefore only matters when there is no nickname: "Gender:F,Job:Teacher,"
                    // becomes "Gender:F,Job:Teacher".
                    if (userNickname.isNotEmpty()) {
                        sb.append("Name:$userNickname")
                    }

                    // 문자열 끝의 쉼표 제거
                    if (sb.isNotEmpty() && sb.last() == ',') {
                        sb.deleteCharAt(sb.length - 1)
                    }

                    // The finished profile string is logged before it is returned.
                    CLog.d("JDOE","getUserProfilePrompt = $sb")

                    // StringBuilder가 비어있지 않은 경우에만 MessageModel 반환
                    if (sb.isNotEmpty()) {
                        MessageModel("user", sb.toString())
                    } else {
                        null
                    }
                } else {
                    null
                }
            } catch (e: Exception) {
                // 예외 발생 시 null 반환
                null
            }
        }

        /**
         * Loads the main prompt set that every public builder except the personality ones starts
         * from. The key is "gpt_prompt_" plus the last package segment. An empty value throws on
         * purpose so that runCatching yields a default FirebasePromptModel instead of a parsed
         * null. As above, fetchAndActivate is not awaited, so only values already activated are
         * read.
         */
        suspend fun getRcPromptModel():FirebasePromptModel{
            val promptConfig = kotlin.runCatching {
                val rc = FirebaseRemoteConfig.getInstance()
                val configSettings = FirebaseRemoteConfigSettings.Builder()
                    .build()
                rc.setConfigSettingsAsync(configSettings)
                rc.fetchAndActivate()
                val promptKey = "gpt_prompt_${BaseApplication2.getAppContext().packageName.split(".").let { it[it.lastIndex] }}"
                val promptResponse = rc.getString(promptKey)
                if (promptResponse.isNullOrEmpty()) {
                    throw IllegalArgumentException("Firebase Remote Config returned an empty or null string for $promptKey")
                }
                Gson().fromJson(promptResponse, FirebasePromptModel::class.java)
            }
            CLog.e("GETE", "promptConfig = $promptConfig")
            return promptConfig.getOrDefault(FirebasePromptModel())
        }

        /**
         * Builds the daily briefing request. dayOffset shifts the one-day window: 0 gives today,
         * and 1 gives the span from the next midnight to the one after. The remote template's
         * placeholders are filled and an extra-input section is always appended. The result holds
         * that system message plus a user message that repeats the context and carries the weather
         * JSON. If anything inside runCatching throws, the system message keeps the template as it
         * was.
         */
        suspend fun getBriefingDelivPrompt(userInfo: TalkUserInfo?, dayOffset: Int = 0): ChatRequestModel {
            val requestObj = getRcPromptModel()
            // Declared var because it is replaced below by the trimmed JSON, which the user
            // message then reuses.
            var hourlyPrompt = SharedPreferenceManager.getString("CURRENT_H_FORECAST_INFO", null)
            val originalHourlyModel = Gson().fromJson(hourlyPrompt, HourlyForecastModel::class.java)
            val calendar = Calendar.getInstance(getLocationTimeZone())
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            // The offset is applied after the reset to midnight, so the window always starts on a
            // day boundary.
            calendar.add(Calendar.DATE, dayOffset)

            val startTime = calendar.timeInMillis
            calendar.add(Calendar.DATE, 1)
            val endTime = calendar.timeInMillis

            // A missing briefing template becomes "", leaving the system message with only the
            // appended section.
            var requestStr = requestObj.briefingDelivPrompt ?: ""
            // Any nonzero dayOffset receives the second label, not only 1.
            val dayText = if (dayOffset == 0) "오늘" else "내일"

            runCatching {
                // 통합 디버그 로그
                CLog.d("BRIEFING_PROMPT", "dayOffset=$dayOffset($dayText), startTime=$startTime, endTime=$endTime, totalHourly=${originalHourlyModel.list.size}")

                var filteredList: MutableList<HourlyForecastModel.WeatherModel>? = null
                if (originalHourlyModel.list.isNotEmpty()) {
                    filteredList = originalHourlyModel.list.filter {
                        val time = it.dt * 1000L
                        time in startTime..endTime
                    }.toMutableList()
                }

                CLog.d("BRIEFING_PROMPT", "filteredCount=${filteredList?.size ?: 0}, fallbackToAll=${filteredList.isNullOrEmpty()}")
                
                // Unlike the other builders, an empty match falls back to the whole list. If the
                // cache only holds entries for earlier days, every entry is sent instead of an
                // empty list.
                val finalList =
                    filteredList?.takeIf { it.isNotEmpty() } ?: originalHourlyModel.list
                val hourlyJson = Gson().toJson(
                    HourlyForecastModel(
                        originalHourlyModel.cod,
                        originalHourlyModel.message,
                        originalHourlyModel.cnt,
                        ArrayList(finalList)
                    )
                )
                // Overwriting hourlyPrompt here means the user message built below carries the
                // trimmed JSON. If the block fails before this line, the user message carries the
                // raw cached string instead.
                hourlyPrompt = hourlyJson

                // A stored value of 0 (also the default) means Celsius; any other value selects
                // Fahrenheit.
                val tempUnit = if (SharedPreferenceManager.getInt(0, "WEATHER_USER_SETTING_IS_CELSIUS") == 0) "°C" else "°F"
                val location = SharedPreferenceManager.getString("CRR_ADDRESS", "") ?: ""
                val airQualityInfo = getAirQualityInfo()

                // 추가 입력 데이터 섹션 (조건과 무관하게 항상 포함)
                val extraInputsSection = buildString {
                    appendLine("\n\n#추가 입력 데이터")
                    appendLine("위치: $location")
                    appendLine("기온 단위: $tempUnit")
                    appendLine("대상 날짜: $dayText")
                    if (airQualityInfo.isNotEmpty()) {
                        appendLine("미세먼지 실측: $airQualityInfo")
                    }
                }

                if (userInfo == null) {
                    val user = "" // 사용자 정보 없음
                    // With no user info, the (user) placeholder is replaced by an empty string.
                    // The other five placeholders are filled the same way in both branches.
                    requestStr = requestStr.replace("(hourly)", hourlyPrompt ?: "")
                        .replace("(user)", user)
                        .replace("(temp_unit)", tempUnit)
                        .replace("(location)", location)
                        .replace("(air)", airQualityInfo)
                        .replace("(day)", dayText)

                    // 추가 섹션(플레이스홀더 유무와 무관하게 항상 덧붙임)
                    requestStr += extraInputsSection

                } else {
                    // JSON 객체로 변환
                    val userJson = JsonParser.parseString(Gson().toJson(userInfo)).asJsonObject
                    // The nickname is added as a "name" property on the JSON copy only; the
                    // TalkUserInfo object itself is left unchanged.
                    val userNickname = SharedPreferenceManager.getString(AiChatActivity.USER_NICKNAME, "")
                    if (userNickname != "") {
                        userJson.addProperty("name", userNickname)
                    }
                    // Here (user) receives the JSON object text, and the same JSON is appended
                    // again after the extra section.
                    requestStr =  requestStr.replace("(hourly)", hourlyPrompt ?: "")
                        .replace("(user)", userJson.toString())
                        .replace("(temp_unit)", tempUnit)
                        .replace("(location)", location)
                        .replace("(air)", airQualityInfo)
                        .replace("(day)", dayText)

                    // 추가 섹션(플레이스홀더 유무와 무관하게 항상 덧붙임)
                    requestStr += extraInputsSection + "사용자 정보: $userJson\n"
                }
            }.onFailure { throwable -> throwable.printStackTrace() }

            // 사용자용 프롬프트 조합
            val debugPrompt = buildString {
                // These values are re-read outside runCatching, so the user message is built even
                // when filling the system template failed. The user info here is serialized
                // without the nickname.
                val tempUnitDbg = if (SharedPreferenceManager.getInt(0, "WEATHER_USER_SETTING_IS_CELSIUS") == 0) "°C" else "°F"
                val locationDbg = SharedPreferenceManager.getString("CRR_ADDRESS", "") ?: ""
                val dayText = if (dayOffset == 0) "오늘" else "내일"
                val airQualityInfoDbg = getAirQualityInfo()
                appendLine("위치: $locationDbg")
                appendLine("기온 단위: $tempUnitDbg")
                appendLine("대상 날짜: $dayText")
                if (airQualityInfoDbg.isNotEmpty()) {
                    appendLine("미세먼지 실측: $airQualityInfoDbg")
                }
                if (userInfo != null) {
                    appendLine("사용자 정보: ${Gson().toJson(userInfo)}")
                }
                // The weather JSON is placed last in the user message.
                append("날씨 JSON:\n" + hourlyPrompt)
                // 콘솔 길이 확인(커스텀 디버그)
                CLog.d("JDOE_DELIV", "hourlyPrompt length=${hourlyPrompt?.length}, first100=${hourlyPrompt?.take(100)}")
            }

            // System message first, user message second; the model and reasoning effort both come
            // from remote config.
            return ChatRequestModel(
                model = requestObj.briefingDelivModel,
                messages = listOf(
                    MessageModel(role = "system", content = requestStr),
                    MessageModel(role = "user", content = debugPrompt.toString())
                ),
                reasoningEffort = requestObj.reasoningEffort
            )
        }

        /**
         * Builds the clothing-advice request as a single system message. The selected location's
         * forecast is preferred over the current one. The window is today in the location's zone,
         * and only the (hourly) and (user) placeholders are filled. If no entries fall in the
         * window, an empty list is sent; only an empty cached list is sent whole.
         */
        suspend fun getClothPrompt(userInfo: TalkUserInfo?): ChatRequestModel {
            val requestObj = getRcPromptModel()
            var hourlyPrompt = SharedPreferenceManager.getString("SELECTED_H_FORECAST_INFO", null)
                ?: SharedPreferenceManager.getString("CURRENT_H_FORECAST_INFO", null)
            val originalHourlyModel = Gson().fromJson(hourlyPrompt, HourlyForecastModel::class.java)
            val calendar = Calendar.getInstance(getLocationTimeZone())
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)

            val startTime = calendar.timeInMillis
            calendar.add(Calendar.DATE, 1)
            val endTime = calendar.timeInMillis

            var defaultPrompt = requestObj.clothPrompt
            CLog.w("defaultPrompt : $defaultPrompt")
            runCatching {

                // isNullOrEmpty also covers a list Gson left null, in which case the whole list is
                // used.
                val filteredList = if (originalHourlyModel.list.isNullOrEmpty()) null else {
                    originalHourlyModel.list.filter {
                        val time = it.dt * 1000L
                        time in startTime..endTime
                    }.toMutableList()
                }
                CLog.v("inTimeModels : ${filteredList?.size}, ${originalHourlyModel.list.size}")

                CLog.v("houlySize : ${hourlyPrompt?.length}")
                val requestStr = Gson().toJson(
                    HourlyForecastModel(
                        originalHourlyModel.cod,
                        originalHourlyModel.message,
                        originalHourlyModel.cnt,
                        ArrayList(filteredList ?: originalHourlyModel.list)
                    )
                )
                CLog.e("houlySize : ${requestStr.length}")
                hourlyPrompt = requestStr
                // user is either "" or a JsonObject; the "$user" template below renders the object
                // as its JSON text.
                val user = if (userInfo == null) {
                    ""
                } else {
                    // JSON 객체로 변환
                    val userJson = JsonParser.parseString(Gson().toJson(userInfo)).asJsonObject
                    val userNickname = SharedPreferenceManager.getString(AiChatActivity.USER_NICKNAME, "")
                    if (userNickname != "") {
                        userJson.addProperty("name", userNickname)
                    }
                    CLog.w("userInfo3 : $userInfo")

                    userJson
                }
                // If an earlier step threw, this replacement never runs and the system message is
                // the raw template with its placeholders still in it.
                defaultPrompt =  defaultPrompt.replace("(hourly)", hourlyPrompt ?: "")
                    .replace("(user)", "$user")
            }.onFailure { throwable -> throwable.printStackTrace() }
            CLog.v("requestStr : $defaultPrompt")
            return ChatRequestModel(
                model = requestObj.clothModel,
                messages = listOf(
                    MessageModel(role = "system", content = defaultPrompt)
                ),
                reasoningEffort = requestObj.reasoningEffort
            )
        }

        /**
         * Builds a content-interpretation request. Messages go in this order: prior history, the
         * optional profile, the question followed by a newline and today's forecast JSON, and then
         * the remote system prompt. When no forecast is cached, the question is followed by a bare
         * newline.
         */
        suspend fun getContentInterpretationPrompt(
            question: String,
            lastDatas: List<MessageModel>
        ): ChatRequestModel {
            val requestObj = getRcPromptModel()

            val dataPrompt = requestObj?.contentInterpretationPrompt

            val interpretationPrompt = MessageModel(
                role = "system",
                content = dataPrompt.toString()
            )

            val userProfilePrompt = getUserProfilePrompt()

            val hourlyPrompt = getHourlyPrompt()
            CLog.d("JDOE_0621","gptPrompt1Model = ${requestObj.questionModel}")

            val concatList = mutableListOf<MessageModel>()

            lastDatas.forEach {
                concatList.add(it)
            }

            // 사용자 프로필 추가
            if (userProfilePrompt != null) {
                concatList.add(userProfilePrompt)
            }

            // The forecast is attached to the user turn rather than to the system prompt.
            concatList.add(MessageModel(role = "user", content = "$question\n$hourlyPrompt"))
            concatList.add(interpretationPrompt)

            return ChatRequestModel(
                model = requestObj.interpretationModel,
                messages = concatList,
                reasoningEffort = requestObj.reasoningEffort
            )
        }

        // Step 1용 프롬프트 생성
        suspend fun getStepOnePrompt(
            question: String,
            lastDatas: List<MessageModel>
        ): ChatRequestModel {
            // Step one sends only the raw question, with no weather data, using questionModel. The
            // order is history, optional profile, question, then the step-one system prompt.
            val requestObj = getRcPromptModel()

            val stepOnePrompt = requestObj?.stepOnePrompt

            val stepOnePromptModel = MessageModel(
                role = "system",
                content = stepOnePrompt.toString()
            )

            val userProfilePrompt = getUserProfilePrompt()

            val concatList = mutableListOf<MessageModel>()

            lastDatas.forEach {
                concatList.add(it)
            }

            // 사용자 프로필 추가
            if (userProfilePrompt != null) {
                concatList.add(userProfilePrompt)
            }

            // 날씨 데이터 없이 원본 질문만 전달
            concatList.add(MessageModel(role = "user", content = question))
            concatList.add(stepOnePromptModel)

            return ChatRequestModel(
                model = requestObj.questionModel,
                messages = concatList,
                reasoningEffort = requestObj.reasoningEffort
            )
        }

        // Step 2용 프롬프트 생성
        suspend fun getStepTwoPrompt(
            question: String,
            stepOneResponse: String,
            lastDatas: List<MessageModel>
        ): ChatRequestModel {
            // Step two uses the same order and model as step one. Its system prompt is the remote
            // text with the step-one answer appended directly, with no separator: a prompt ending
            // "Answer:" and a response "rain" give "Answer:rain".
            val requestObj = getRcPromptModel()

            val stepTwoPrompt = requestObj?.stepTwoPrompt

            // Step 1 응답을 프롬프트 뒤에 덧붙임
            val processedStepTwoPrompt = StringBuilder(stepTwoPrompt + stepOneResponse)

            val stepTwoPromptModel = MessageModel(
                role = "system",
                content = processedStepTwoPrompt.toString()
            )

            val concatList = mutableListOf<MessageModel>()

            // The profile is fetched after the list is created, but it is still added after the
            // history, just as in step one.
            val userProfilePrompt = getUserProfilePrompt()

            lastDatas.forEach {
                concatList.add(it)
            }

            // 사용자 프로필 추가
            if (userProfilePrompt != null) {
                concatList.add(userProfilePrompt)
            }

            concatList.add(MessageModel(role = "user", content = question))
            concatList.add(stepTwoPromptModel)

            return ChatRequestModel(
                model = requestObj.questionModel,
                messages = concatList,
                reasoningEffort = requestObj.reasoningEffort
            )
        }

        /**
         * Mirrors getClothPrompt with the life-status template and model: it prefers the selected
         * forecast, windows it to today, fills (hourly) and (user), and keeps the raw template if
         * any step fails.
         */
        suspend fun getLifeStatusPrompt(userInfo: TalkUserInfo?): ChatRequestModel {
            val requestObj = getRcPromptModel()
            var hourlyPrompt = SharedPreferenceManager.getString("SELECTED_H_FORECAST_INFO", null)
                ?: SharedPreferenceManager.getString("CURRENT_H_FORECAST_INFO", null)
            val originalHourlyModel = Gson().fromJson(hourlyPrompt, HourlyForecastModel::class.java)
            val calendar = Calendar.getInstance(getLocationTimeZone())
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)

            val startTime = calendar.timeInMillis
            calendar.add(Calendar.DATE, 1)
            val endTime = calendar.timeInMillis

            var defaultPrompt = requestObj.lifeStatusPrompt
            CLog.v("requestSTr : ${defaultPrompt}")
            runCatching {

                val filteredList = if (originalHourlyModel.list.isNullOrEmpty()) null else {
                    originalHourlyModel.list.filter {
                        val time = it.dt * 1000L
                        time in startTime..endTime
                    }.toMutableList()
                }
                CLog.v("inTimeModels : ${filteredList?.size}, ${originalHourlyModel.list.size}")

                CLog.v("houlySize : ${hourlyPrompt?.length}")
                val requestStr = Gson().toJson(
                    HourlyForecastModel(
                        originalHourlyModel.cod,
                        originalHourlyModel.message,
                        originalHourlyModel.cnt,
                        ArrayList(filteredList ?: originalHourlyModel.list)
                    )
                )
                CLog.e("houlySize : ${requestStr.length}")
                hourlyPrompt = requestStr
                val user = if (userInfo == null) {
                    ""
                } else {
                    // JSON 객체로 변환
                    val userJson = JsonParser.parseString(Gson().toJson(userInfo)).asJsonObject
                    val userNickname = SharedPreferenceManager.getString(AiChatActivity.USER_NICKNAME, "")
                    if (userNickname != "") {
                        userJson.addProperty("name", userNickname)
                    }
                    userJson
                }
                defaultPrompt = defaultPrompt.replace("(hourly)", hourlyPrompt ?: "")
                    .replace("(user)", "$user")
            }.onFailure { it.printStackTrace() }

            return ChatRequestModel(
                model = requestObj.lifeStatusModel,
                messages = listOf(
                    MessageModel(role = "system", content = defaultPrompt)
                ),
                reasoningEffort = requestObj.reasoningEffort
            )
        }

        /**
         * Returns null when the remote personality question template is missing or empty.
         * Otherwise (query) is replaced first and (user) second, with "" when there is no user
         * prompt. Because of that order, a query that itself contains "(user)" also gets that text
         * replaced.
         */
        suspend fun getPersonalityQuestionPrompt(userPrompt: String?, query: String): ChatRequestModel? {
            val model = getRcPromptModel()
            var questionModelPrompt = model?.personalityQuestionPrompt
            if (questionModelPrompt?.isNotEmpty() == true) {
                val queryPrompt = questionModelPrompt.replace("(query)", query)
                if (userPrompt != null) {
                    questionModelPrompt = queryPrompt.replace("(user)", userPrompt)
                } else {
                    questionModelPrompt = queryPrompt.replace("(user)", "")
                }
            } else {
                return null
            }

            val personalityTestModel = model.personalityTestModel

            return ChatRequestModel(
                model = if (personalityTestModel.isEmpty()) "gpt-4.1-mini" else personalityTestModel,
                messages = listOf(
                    MessageModel(role = "system", content = questionModelPrompt)
                ),
                reasoningEffort = ""
            )
        }

        @SuppressLint
        suspend fun getTalkPrompt(userInfo: TalkUserInfo?): ChatRequestModel {
            // Only talkPrompt from the remote set reaches the result. The returned request keeps
            // the constructor defaults for model, temperature, max_tokens and stream, and its
            // reasoningEffort stays empty.
            val requestObj = getRcPromptModel()
            val weatherInfo = SharedPreferenceManager.getString("CURRENT_WEATHER_INFO", null)

            runCatching {
                // Nothing cached parses to null, which !! turns into a failure that skips onSuccess.
                Gson().fromJson(weatherInfo, WeatherModel::class.java)!!
            }.onSuccess { requestModel ->
                val context = BaseApplication2.getAppContext()
                val currentDate: Format = SimpleDateFormat("yyyy-MM-dd HH:mm")
                val location = SharedPreferenceManager.getString("CRR_ADDRESS", null)
                val startTime = System.currentTimeMillis()
                val currentTime = currentDate.format(startTime)

                val desc = requestModel.weather.getOrNull(0)?.run {
                    return@run if (context.packageName.contains("kr")) {
                        val descResId =
                            context.resources.getIdentifier("weather_${this.id}_desc", "string", context.packageName)
                        if (descResId != 0) return@run context.getString(descResId)
                        else return@run this.description
                    } else {
                        return@run this.description
                    }
                }
                val temp = LocationUtils.getTemp(requestModel.main.temp)
                val feels_like = LocationUtils.getTemp(requestModel.main.feels_like)
                val speed = requestModel.wind.speed
                val deg = requestModel.wind.deg
                val humidity = requestModel.main.humidity
                val visibility = requestModel.visibility
                val pressure = requestModel.main.pressure
                val sunriseTitle = context.getString(lib.page.core.R.string.sunrise)
                val sunrise = currentDate.format(requestModel.sys.sunrise)

                val sunsetTitle = context.getString(lib.page.core.R.string.sunset)
                val sunset = currentDate.format(requestModel.sys.sunset)
            }
            val calendar: Calendar =
                Calendar.getInstance(getLocationTimeZone())
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)

            val startTime: Long = calendar.getTimeInMillis()
            calendar.add(Calendar.DATE, 1)
            val endTime: Long = calendar.getTimeInMillis()
            val defaultPrompt = requestObj.talkPrompt
            // The request holds a single system message containing the remote talk prompt as it
            // stands, with no placeholder substitution.
            return ChatRequestModel(
                messages = listOf(
                    MessageModel(role = "system", content = defaultPrompt)
                )
            )
        }

        /**
         * Same message order as step one: history, optional profile, question, then the
         * news-interpretation system prompt. No weather data is added.
         */
        suspend fun getNewsInterpretationPrompt(
            question: String,
            lastDatas: List<MessageModel>
        ): ChatRequestModel {
            val requestObj = getRcPromptModel()
            val dataPrompt = requestObj.newsInterpretationPrompt

            val interpretationPrompt = MessageModel(
                role = "system",
                content = dataPrompt
            )

            val userProfilePrompt = getUserProfilePrompt()
            val concatList = mutableListOf<MessageModel>()

            lastDatas.forEach {
                concatList.add(it)
            }

            if (userProfilePrompt != null) {
                concatList.add(userProfilePrompt)
            }
            concatList.add(MessageModel(role = "user", content = question))
            concatList.add(interpretationPrompt)

            return ChatRequestModel(
                model = requestObj.newsInterpretationModel,
                messages = concatList,
                reasoningEffort = requestObj.reasoningEffort
            )
        }

        /**
         * Looks up the prompt whose testId matches in the remote personality set and returns null
         * when none matches, including when that set fell back to its default. Messages are the
         * answer, the optional profile, then the system prompt. The model and a max_tokens of 4700
         * are fixed here rather than read from remote config.
         */
        suspend fun getPersonalityPrompt(
            testId: Int,
            userInformation: UserInformation?,
            answer: String,
        ): ChatRequestModel? {
            val userProfilePrompt = getUserProfilePrompt()
            val resultModel = getRcPersonalityPrompt().promptList.find { it.testId == testId }
            return resultModel?.let {
                ChatRequestModel(
                    model = "gpt-4.1-mini",
                    messages = if (userProfilePrompt != null) listOf(
                        MessageModel(role = "user", content = answer),
                        userProfilePrompt,
                        MessageModel(role = "system", content = it.prompt)
                    ) else listOf(
                        MessageModel(role = "user", content = answer),
                        MessageModel(role = "system", content = it.prompt)
                    ),
                    temperature = 1.0,
                    max_tokens = 4700,
                    top_p = 1,
                    frequency_penalty = 0,
                    presence_penalty = 0,
                    stream = true,
                    reasoningEffort = ""
                )
            }
        }


        /**
         * Always returns a request, even when the remote text is empty or missing. It uses the
         * same answer, profile and system order as getPersonalityPrompt, but with a fixed
         * "gpt-4o-mini" model.
         */
        suspend fun getPersonalityPopularQuestionRelevantQuestionPrompt(
            userInformation: String?,
            answer : String,
        ): ChatRequestModel {
            val userProfilePrompt = getUserProfilePrompt()
            val popularQuestionRelevantQuestionPrompt = getRcPersonalityPrompt().popularQuestionRelevantQuestion
            return ChatRequestModel(
                model = "gpt-4o-mini",
                messages = if (userProfilePrompt != null) listOf(
                    MessageModel(role = "user", content = answer),
                    userProfilePrompt,
                    MessageModel(role = "system", content = popularQuestionRelevantQuestionPrompt)
                ) else listOf(
                    MessageModel(role = "user", content = answer),
                    MessageModel(role = "system", content = popularQuestionRelevantQuestionPrompt)
                ),
                temperature = 1.0,
                max_tokens = 4700,
                top_p = 1,
                frequency_penalty = 0,
                presence_penalty = 0,
                stream = true,
                reasoningEffort = ""
            )
        }
    }
}
