/*
 * Keeps one Room row per pair of questionId and testId, each holding a type, an optional
 * tempAnswer and a list tempChoiceIds. equals and hashCode cover all five properties, starting
 * with the two key columns, and toString prints them in the same order.
 */
package lib.weather.room.userModel

import androidx.room.Entity

// 성향테스트를 위한 데이터를 저장하는 곳이다.
@Entity(primaryKeys = ["questionId", "testId"])
class PersonalityTest(
    val type: String,
    val tempAnswer: String?,
    val tempChoiceIds: List<*>,
    val questionId: Int,
    val testId: Int
){

    override fun hashCode(): Int {
        var result = questionId.hashCode()
        result = 31 * result + testId.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + (tempAnswer?.hashCode() ?: 0)
        result = 31 * result + tempChoiceIds.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append("PersonalityTest(questionId=").append(questionId)
            .append(", testId=").append(testId)
            .append(", type=").append(type)
            .append(", tempAnswer=").append(tempAnswer)
            .append(", tempChoiceIds=").append(tempChoiceIds)
            .append(")")
        return builder.toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PersonalityTest) return false

        if (this.questionId != other.questionId)
            return false
        if (this.testId != other.testId)
            return false
        if (this.type != other.type)
            return false
        if (this.tempAnswer != other.tempAnswer)
            return false
        // List equality compares elements in order, so [1, 2] and [2, 1] count as different
        // choices.
        if (this.tempChoiceIds != other.tempChoiceIds)
            return false
        return true
    }

}
