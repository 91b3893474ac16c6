/*
 * Binds the five fields of a UserWeatherTalkSetting to the placeholders of an INSERT OR IGNORE
 * statement, in the order of its column list. Null fields are bound as SQL NULL, and the Boolean
 * enable is converted to 1 or 0.
 */
package lib.weather.talk.data.database

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import lib.weather.talk.data.model.UserWeatherTalkSetting

@Suppress("CAST_NEVER_SUCCEEDS")
class WeatherTalkUserInsertAdapter() : EntityInsertAdapter<UserWeatherTalkSetting>() {
   protected override fun createQuery(): String = "INSERT OR IGNORE INTO `user_weather_talk` (`category_code`,`category_index`,`category_name`,`category_desc`,`enable`) VALUES (?,?,?,?,?)"

   /**
    * Placeholder positions 1 to 5 must follow the column order given in createQuery.
    */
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
      // compareTo(false) gives 1 for true and 0 for false, which matches the integer form that the
      // read methods treat as non-zero or zero.
      val _tmp: Int? = entity.enable?.let { it.compareTo(false) }
      if (_tmp == null) {
         statement.bindNull(5)
      } else {
         statement.bindLong(5, _tmp.toLong())
      }
   }
}
