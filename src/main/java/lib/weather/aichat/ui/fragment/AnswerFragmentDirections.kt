/*
 * Declares no actions; the empty companion only gives the class a static scope.
 */
package lib.weather.aichat.ui.fragment

class AnswerFragmentDirections private constructor() {
    companion object
}
