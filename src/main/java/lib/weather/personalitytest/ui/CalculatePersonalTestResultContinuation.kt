package lib.weather.personalitytest.ui

// Holds the suspended state of calculatePersonalTestResult and re-enters it on resume.
class CalculatePersonalTestResultContinuation(private val viewModel: TestResultViewModel) {
    var result: Any? = null
    var label = 0
    var labelBits = 0

    suspend fun resume(value: Any?): Any? {
        this.result = value
        // Only the sign bit is added; the lower bits of labelBits are kept, and result is stored
        // before re-entry.
        this.labelBits = this.labelBits or Integer.MIN_VALUE
        return viewModel.calculatePersonalTestResult(0, 0)
    }
}
