/*
 * Picks a talk category and one random content row for it, reading categories, weather groups and
 * content from weatherTalkDB and per-user enable settings from weatherTalkUserDB. Both getters
 * first copy the category list into the user database and then read the enabled ids back from it.
 * getWeatherTalk weights enabled categories by Remote Config percentages. getWeatherTalkForNoti
 * alternates the question category with a random one. The update methods pass user settings
 * straight to the user DAO.
 */
package lib.weather.talk.data.repositories

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import javax.inject.Inject
import java.util.Calendar
import kotlin.NoSuchElementException
import lib.page.core.BaseApplication2
import lib.page.core.util.CLog
import lib.weather.talk.data.database.WeatherTalkDB
import lib.weather.talk.data.database.WeatherTalkUserDB
import lib.weather.talk.data.database.WeatherTalkUserDao
import lib.weather.talk.data.model.TalkCategory
import lib.weather.talk.data.model.UserWeatherTalkSetting
import lib.weather.talk.data.model.WeatherTalk
import org.json.JSONObject

class WeatherTalkRepository @Inject constructor(
    val weatherTalkDB: WeatherTalkDB,
    val weatherTalkUserDB: WeatherTalkUserDB,
) {

    suspend fun getWeatherTalk(weatherId: Int? = null): WeatherTalk? {
        val categories = weatherTalkDB.talkDao.getCategories()
        // Runs before getEnabledCategoryIds so that the enabled ids are read only after the
        // current categories have been written into the user database.
        weatherTalkUserDB.talkUserDao.insertAll(categories)
        val mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val enabledIds = weatherTalkUserDB.talkUserDao.getEnabledCategoryIds()
        val enabledIdSet = mutableSetOf<Int>()
        enabledIdSet.addAll(enabledIds)

        val allCategories = weatherTalkDB.talkDao.getCategories().distinctBy { it.id }
        val enabledTalkCategories = allCategories.filter {
            enabledIdSet.contains(it.id)
        }

        val packageName = BaseApplication2.getAppContext().packageName
        val appName = packageName.split(".").last()
        // Only the last package segment is used, so a package "x.y.app" gives the key
        // "app_app_ad_config".
        val remoteConfigKey = "${appName}_app_ad_config"
        val categoryPercentMap = try {
            val adJson = mFirebaseRemoteConfig.getString(remoteConfigKey)
            if (adJson.isNotEmpty()) {
                val jsonObj = JSONObject(adJson)
                val percentObj = jsonObj.optJSONObject("talk_category_percent")
                enabledTalkCategories.associate { category ->
                    val percent = percentObj?.optInt(category.id.toString(), 0) ?: 0
                    category.id to percent
                }
            } else {
                emptyMap()
            }
        } catch (e: Exception) {
            CLog.e("talk_category_percent parse error: $e")
            emptyMap()
        }

        // 확률 분배
        val weightedCategories = enabledTalkCategories.filter {
            (categoryPercentMap[it.id] ?: 0) > 0
        }
        // Draws a number in [0, 100) and walks the cumulative weights. With weights 30 for A and
        // 50 for B, a draw of 20 picks A, 55 picks B, and 90 picks nothing and goes to the
        // fallback. If the weights sum past 100, the later categories get less than their share.
        val random = Math.random() * 100
        var accumulated = 0.0
        var selected: TalkCategory? = null
        for (cat in weightedCategories) {
            accumulated += (categoryPercentMap[cat.id] ?: 0)
            if (random < accumulated) {
                selected = cat
                break
            }
        }
        // 가중치로 선택되지 않으면 사용자 설정 또는 무작위 카테고리 사용
        val category = selected ?: run {
            // If the user DAO gives no category, an enabled category with weight 0 is chosen, or
            // else any enabled one. random() throws NoSuchElementException when no category is
            // enabled. If the user DAO gives an id that neither lookup finds, the throw below is
            // reached.
            val randomCategory = weatherTalkUserDB.talkUserDao.getRandomTalkCategory()
            val pointCategoryId = randomCategory?.categoryId
            if (pointCategoryId == null) {
                enabledTalkCategories.filter {
                    (categoryPercentMap[it.id] ?: 0) == 0
                }.randomOrNull() ?: enabledTalkCategories.random()
            } else {
                weatherTalkDB.talkDao.getCategory(pointCategoryId) ?: enabledTalkCategories.firstOrNull {
                    it.id == pointCategoryId
                }
            }
        } ?: throw NoSuchElementException("캐릭터 없음")
        CLog.e("category : $category")

        // The calendar category returns with no content row.
        if (category.id == WeatherTalkUserDao.CALENDAR_CATEGORY_ID) {
            return WeatherTalk(null, category)
        }

        // A null weatherId uses group 0. A weatherId with no group throws on the next check.
        val weatherGroupId = if (weatherId != null) weatherTalkDB.talkDao.getWeatherGroupId(weatherId) else 0

        if (weatherId != null && weatherGroupId == null) {
            throw NoSuchElementException("날씨가 없음")
        }

        val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        // Hours 6 through 17 count as day and pass 1 to the content query; other hours pass null.
        val isDay = hour in 6..17

        val textModel = weatherTalkDB.talkDao.getRandomContent(category.id, weatherGroupId, if (isDay) 1 else null)

        // Null when no content matches the category, group and day flag.
        return if (textModel != null) {
            WeatherTalk(textModel, category)
        } else {
            null
        }
    }

    companion object {
        const val QUESTION_CATEGORY_ID = 22
    }

    suspend fun getWeatherTalkForNoti(weatherId: Int?, lastNotiCategoryId: Int?): WeatherTalk? {
        // 지난번이 질문 카테고리가 아니면 질문 카테고리로 지정, 질문이었으면 random으로 선택
        val targetCategoryId =
            if(lastNotiCategoryId == null)
                QUESTION_CATEGORY_ID
            else if(lastNotiCategoryId != QUESTION_CATEGORY_ID)
                QUESTION_CATEGORY_ID
            else null
        CLog.d("NOTI_TALK", "targetCategoryId=$targetCategoryId lastNotiCategoryId=$lastNotiCategoryId weatherId=$weatherId")

        val categories = weatherTalkDB.talkDao.getCategories()
        weatherTalkUserDB.talkUserDao.insertAll(categories)
        val enabledIds = weatherTalkUserDB.talkUserDao.getEnabledCategoryIds()
        val enabledIdSet = mutableSetOf<Int>()
        enabledIdSet.addAll(enabledIds)
        CLog.d("NOTI_TALK", "enabledIds=$enabledIdSet")

        val category : TalkCategory? = if (targetCategoryId == null)  {
            val allCategories = weatherTalkDB.talkDao.getCategories().distinctBy { it.id }
            // Leaves out the question and calendar categories. If nothing remains, the question
            // category is used instead.
            val nonSqliteGeneralTalkCategories = allCategories.filter {
                enabledIdSet.contains(it.id) && (it.id != QUESTION_CATEGORY_ID) && (it.id != WeatherTalkUserDao.CALENDAR_CATEGORY_ID)
            }
            CLog.d("NOTI_TALK", "non-question categories=${nonSqliteGeneralTalkCategories.map { it.id }}")

            nonSqliteGeneralTalkCategories.randomOrNull()
                ?: weatherTalkDB.talkDao.getCategory(QUESTION_CATEGORY_ID)
        } else {
            weatherTalkDB.talkDao.getCategory(targetCategoryId)
        }
        if(category == null) {
            CLog.d("NOTI_TALK", "category is null")
            return null
        }
        CLog.d("NOTI_TALK", "selected category=${category.id} ${category.name}")

        // Unlike getWeatherTalk, the calendar category gives null here.
        if (category.id == WeatherTalkUserDao.CALENDAR_CATEGORY_ID) {
            return null
        }

        val weatherGroupId = if (weatherId != null) weatherTalkDB.talkDao.getWeatherGroupId(weatherId) else 0
        CLog.d("NOTI_TALK", "weatherGroup=$weatherGroupId")

        // An unknown weatherId falls back to group 0 here instead of throwing.
        val groupId = if (weatherId != null && weatherGroupId == null) 0 else weatherGroupId

        val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        val isDay = hour in 6..17

        val textModel = weatherTalkDB.talkDao.getRandomContent(category.id, groupId, if (isDay) 1 else null)
        CLog.d("NOTI_TALK", "content=${textModel?.itemId} ${textModel?.content}")

        return if (textModel != null) {
            WeatherTalk(textModel, category)
        } else {
            null
        }
    }

    suspend fun updateCategryEnable(categoryId: Int, enable: Boolean) {
        weatherTalkUserDB.talkUserDao.updateUserSetting(categoryId, enable)
    }

    suspend fun updateTalkUserSetting(item: UserWeatherTalkSetting) {
        weatherTalkUserDB.talkUserDao.updateTalkUserSetting(item)
    }

    suspend fun updateTalkUserSettings(items: List<UserWeatherTalkSetting>) {
        weatherTalkUserDB.talkUserDao.updateTalkUserSettings(items)
    }
}
