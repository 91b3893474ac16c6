/*
 * Gson-mapped review settings: six on/off flags and five time strings, compared and hashed by
 * value over all eleven fields. Gson fills the private fields by reflection from the keys named in
 * @SerializedName. Nothing here exposes them, so equals, hashCode and toString are the only
 * readers shown. The flags default to false when their keys are absent. The time strings are
 * lateinit and stay unset, so each of the three overrides throws
 * UninitializedPropertyAccessException unless all five time keys were present.
 */
package lib.page.core.config

import com.google.gson.annotations.SerializedName

public class DefaultReviewConfig {
    @SerializedName("today_review")
    private var today_review: Boolean = false

    @SerializedName("yesterday_review")
    private var yesterday_review: Boolean = false

    @SerializedName("week_review")
    private var week_review: Boolean = false

    @SerializedName("month_review")
    private var month_review = false

    @SerializedName("mylist_review")
    private var mylist_review: Boolean = false

    @SerializedName("interval_review")
    private var interval_review: Boolean = false

    /**
     * Left unset when today_review_time is missing from the JSON; the same holds for the four time
     * fields below.
     */
    @SerializedName("today_review_time")
    private lateinit var today_review_time: String

    @SerializedName("yesterday_review_time")
    private lateinit var yesterday_review_time: String

    @SerializedName("week_review_time")
    private lateinit var week_review_time: String

    @SerializedName("month_review_time")
    private lateinit var month_review_time: String

    @SerializedName("mylist_review_time")
    private lateinit var mylist_review_time: String

    /**
     * Folds each field in declaration order with the 31 multiplier. A true today_review starts the
     * result at 1231 and a false one at 1237, so flipping any flag changes the hash.
     */
    override fun hashCode(): Int {
        var result = today_review.hashCode()
        result = 31 * result + yesterday_review.hashCode()
        result = 31 * result + week_review.hashCode()
        result = 31 * result + month_review.hashCode()
        result = 31 * result + mylist_review.hashCode()
        result = 31 * result + interval_review.hashCode()
        result = 31 * result + today_review_time.hashCode()
        result = 31 * result + yesterday_review_time.hashCode()
        result = 31 * result + week_review_time.hashCode()
        result = 31 * result + month_review_time.hashCode()
        result = 31 * result + mylist_review_time.hashCode()
        return result
    }

    override fun toString(): String {
        return "DefaultReviewConfig(today_review=$today_review, yesterday_review=$yesterday_review, week_review=$week_review, month_review=$month_review, mylist_review=$mylist_review, interval_review=$interval_review, today_review_time=$today_review_time, yesterday_review_time=$yesterday_review_time, week_review_time=$week_review_time, month_review_time=$month_review_time, mylist_review_time=$mylist_review_time)"
    }

    /**
     * Checks the same eleven fields that hashCode uses, so equal configs always hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DefaultReviewConfig) {
            return false
        }
        if (today_review != other.today_review) {
            return false
        }
        if (yesterday_review != other.yesterday_review) {
            return false
        }
        if (week_review != other.week_review) {
            return false
        }
        if (month_review != other.month_review) {
            return false
        }
        if (mylist_review != other.mylist_review) {
            return false
        }
        if (interval_review != other.interval_review) {
            return false
        }
        if (today_review_time != other.today_review_time) {
            return false
        }
        if (yesterday_review_time != other.yesterday_review_time) {
            return false
        }
        if (week_review_time != other.week_review_time) {
            return false
        }
        if (month_review_time != other.month_review_time) {
            return false
        }
        if (mylist_review_time != other.mylist_review_time) {
            return false
        }
        return true
    }
}
