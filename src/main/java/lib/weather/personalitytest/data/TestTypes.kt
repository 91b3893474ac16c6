/*
 * Converts a stored test row into its typed variant, either open-ended or multiple-choice.
 */
package lib.weather.personalitytest.data

fun Test.toTypedTest(): TypedTest {
    // Only the id is read, never the name or other fields, and any id outside 1 to 11 throws
    // IllegalStateException.
    return when (this.id) {
        1 -> TypedTest.OpenEnded.Onomastics()
        2 -> TypedTest.OpenEnded.Saju()
        3 -> TypedTest.OpenEnded.TraditionalDreamAnalysis()
        4 -> TypedTest.OpenEnded.FreudianDreamAnalysis()
        5 -> TypedTest.OpenEnded.JungianDreamAnalysis()
        6 -> TypedTest.MultipleChoice.Sensitivity()
        7 -> TypedTest.MultipleChoice.AngerManagement()
        8 -> TypedTest.MultipleChoice.Depression()
        9 -> TypedTest.MultipleChoice.PanicDisorder()
        10 -> TypedTest.MultipleChoice.Burnout()
        11 -> TypedTest.OpenEnded.Horoscope()
        else -> throw IllegalStateException()

    }
}
