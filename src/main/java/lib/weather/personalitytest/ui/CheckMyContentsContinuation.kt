package lib.weather.personalitytest.ui

import org.orbitmvi.orbit.syntax.Syntax

// Holds the suspended state of checkMyContents and re-enters it on resume.
class CheckMyContentsContinuation(private val viewModel: TestResultViewModel) {
    var syntax: Syntax<TestResultViewModel.State, TestResultViewModel.SideEffect>? = null
    var result: Any? = null
    var labelBits = 0

    suspend fun resume(value: Any?): Any? {
        this.result = value
        this.labelBits = this.labelBits or Integer.MIN_VALUE
        // Passes null, not the stored syntax field; result and labelBits are written before this
        // call.
        return viewModel.checkMyContents(null)
    }
}
