/*
 * Binds a UserWeatherTalkSetting to an UPDATE OR REPLACE statement. Placeholders 1 to 5 carry the
 * new column values, and placeholder 6 is the categoryId used to find the row. Null fields are
 * bound as SQL NULL, and enable is converted to 1 or 0.
 */
package lib.weather.talk.data.database

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import lib.weather.talk.data.model.UserWeatherTalkSetting

@Suppress("CAST_NEVER_SUCCEEDS")
class WeatherTalkUserUpdateAdapter() : EntityDeleteOrUpdateAdapter<UserWeatherTalkSetting>() {
   /**
    * Both the SET value and the WHERE value of category_code come from the same entity, so the key
    * itself is never changed. An entity with a null categoryId matches no row, because = NULL is
    * never true.
    */
   protected override fun createQuery(): String = "UPDATE OR REPLACE `user_weather_talk` SET `category_code` = ?,`category_index` = ?,`category_name` = ?,`category_desc` = ?,`enable` = ? WHERE `category_code` = ?"

   protected override fun bind(statement: SQLiteStatement, entity: UserWeatherTalkSetting) {
      val _tmpCategoryId: Int? = entity.categoryId
      if (_tmpCategoryId == null) {
         statement.bindNull(1)
      } else {
         statement.bindLong(1, _tmpCategoryId.toLong())
      }
      val _tmpIndex: Int? = entity.index
      if (_tmpIndex == null) {
         statement.bindNull(2)
      } else {
         statement.bindLong(2, _tmpIndex.toLong())
      }
      val _tmpCategoryName: String? = entity.categoryName
      if (_tmpCategoryName == null) {
         statement.bindNull(3)
      } else {
         statement.bindText(3, _tmpCategoryName)
      }
      val _tmpCategoryDescription: String? = entity.categoryDescription
      if (_tmpCategoryDescription == null) {
         statement.bindNull(4)
      } else {
         statement.bindText(4, _tmpCategoryDescription)
      }
      val _tmp: Int? = entity.enable?.let { it.compareTo(false) }
      if (_tmp == null) {
         statement.bindNull(5)
      } else {
         statement.bindLong(5, _tmp.toLong())
      }
      // The sixth placeholder re-reads categoryId for the WHERE clause that selects which row to
      // update.
      val _tmpCategoryId_1: Int? = entity.categoryId
      if (_tmpCategoryId_1 == null) {
         statement.bindNull(6)
      } else {
         statement.bindLong(6, _tmpCategoryId_1.toLong())
      }
   }
}
