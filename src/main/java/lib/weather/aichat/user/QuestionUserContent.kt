/*
 * Room entity for one stored question: its three answer texts, three related questions, a group
 * id, a type and optional personality-test fields, with one row per instance in the
 * QuestionUserContent table. Room fills the constructor properties from columns, and the two
 * @Ignore properties live only in memory. equals, hashCode and toString are written out by hand
 * over the constructor properties in declaration order, so the in-memory flags never affect
 * equality.
 */
package lib.weather.aichat.user

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import lib.weather.talk.data.database.user.entity.GroupState

/**
 * With no tableName the table takes the class name, which the DAO queries and the migrations spell
 * out; columns take the property names except the three relevant_question ones.
 */
@Entity
data class QuestionUserContent (
  @PrimaryKey(autoGenerate = true)
  var id: Int = 0,
  var date: Long = System.currentTimeMillis(),
  val question: String?,
  val content1: String?,
  val content2: String?,
  val content3: String?,
  @ColumnInfo(name = "relevant_question1")
  val relevantQuestion1: String?,
  @ColumnInfo(name = "relevant_question2")
  val relevantQuestion2: String?,
  @ColumnInfo(name = "relevant_question3")
  val relevantQuestion3: String?,
  val connectionId: Int? = null,
  val dataEnable: Boolean = true,
  var groupId: Int = 0,
  val counselorId: Int = 0,
  val type: Int = 0,
  val testId: Int? = null,
  val testTotalPoint: Int? = null,
  val personalityTestResultId: Int? = null,
  val personalityTestResultName: String? = null
)
{
  /** The row id under the name the history and test screens use. */
  val questionId: Int
    get() = id

  /**
   * Plain accessor for dataEnable, which migration 1→2 sets to 1 (true) in rows that existed
   * before the column.
   */
  fun isDataEnable(): Boolean = dataEnable

  /**
   * Neither a column nor a constructor parameter, so it is null after a load and is dropped by
   * copy(), as in UserAiQuestionDao.insert.
   */
  @Ignore
  var isBookmarked: Boolean? = null
  @Ignore
  var groupState: GroupState? = null

  /**
   * Folds each constructor property as result = 31 * result + h, with null counting as 0; for
   * example, id 2 starts at 2, then becomes 62 plus the date hash. Keep the field list the same as
   * in equals so that equal objects hash equal.
   */
  override fun hashCode (): Int {
    var result: Int = this.id.hashCode()
    result = 31 * result + this.date.hashCode()
    result = 31 * result + (this.question?.hashCode() ?: 0)
    result = 31 * result + (this.content1?.hashCode() ?: 0)
    result = 31 * result + (this.content2?.hashCode() ?: 0)
    result = 31 * result + (this.content3?.hashCode() ?: 0)
    result = 31 * result + (this.relevantQuestion1?.hashCode() ?: 0)
    result = 31 * result + (this.relevantQuestion2?.hashCode() ?: 0)
    result = 31 * result + (this.relevantQuestion3?.hashCode() ?: 0)
    result = 31 * result + (this.connectionId?.hashCode() ?: 0)
    result = 31 * result + this.dataEnable.hashCode()
    result = 31 * result + this.groupId.hashCode()
    result = 31 * result + this.counselorId.hashCode()
    result = 31 * result + this.type.hashCode()
    result = 31 * result + (this.testId?.hashCode() ?: 0)
    result = 31 * result + (this.testTotalPoint?.hashCode() ?: 0)
    result = 31 * result + (this.personalityTestResultId?.hashCode() ?: 0)
    result = 31 * result + (this.personalityTestResultName?.hashCode() ?: 0)
    return result
  }

  override fun toString (): String = "QuestionUserContent(" + "id=" + this.id + ", " + "date=" + this.date + ", " + "question=" + this.question + ", " + "content1=" + this.content1 + ", " + "content2=" + this.content2 + ", " + "content3=" + this.content3 + ", " + "relevantQuestion1=" + this.relevantQuestion1 + ", " + "relevantQuestion2=" + this.relevantQuestion2 + ", " + "relevantQuestion3=" + this.relevantQuestion3 + ", " + "connectionId=" + this.connectionId + ", " + "dataEnable=" + this.dataEnable + ", " + "groupId=" + this.groupId + ", " + "counselorId=" + this.counselorId + ", " + "type=" + this.type + ", " + "testId=" + this.testId + ", " + "testTotalPoint=" + this.testTotalPoint + ", " + "personalityTestResultId=" + this.personalityTestResultId + ", " + "personalityTestResultName=" + this.personalityTestResultName + ")"

  /**
   * Compares every constructor property and stops at the first difference; isBookmarked and
   * groupState are left out, so two loads of the same row stay equal whatever those flags hold.
   */
  override fun equals (other: Any?): Boolean {
    if (this === other) return true
    if (other !is QuestionUserContent) return false
    if (this.id != other.id) return false
    if (this.date != other.date) return false
    if (this.question != other.question) return false
    if (this.content1 != other.content1) return false
    if (this.content2 != other.content2) return false
    if (this.content3 != other.content3) return false
    if (this.relevantQuestion1 != other.relevantQuestion1) return false
    if (this.relevantQuestion2 != other.relevantQuestion2) return false
    if (this.relevantQuestion3 != other.relevantQuestion3) return false
    if (this.connectionId != other.connectionId) return false
    if (this.dataEnable != other.dataEnable) return false
    if (this.groupId != other.groupId) return false
    if (this.counselorId != other.counselorId) return false
    if (this.type != other.type) return false
    if (this.testId != other.testId) return false
    if (this.testTotalPoint != other.testTotalPoint) return false
    if (this.personalityTestResultId != other.personalityTestResultId) return false
    if (this.personalityTestResultName != other.personalityTestResultName) return false
    return true
  }
}
