/*
 * Adapts an AnswerFragment into a string callback that forwards to continueGetData.
 */
package lib.weather.aichat.ui.fragment

private class AnswerFragmentBottomRef(private val receiver: AnswerFragment) : (String) -> Unit {
    override fun invoke(p1: String) {
        receiver.continueGetData(p1)
    }
}
