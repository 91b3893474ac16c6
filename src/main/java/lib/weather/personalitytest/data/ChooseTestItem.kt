/*
 * Pairs a ChooseTestType and PersonalityCategory with an optional test and an optional count.
 */
package lib.weather.personalitytest.data

data class ChooseTestItem(
    val type: ChooseTestType,
    val test: Test?,
    val testItemCount: Int?,
    val category: PersonalityCategory
)
