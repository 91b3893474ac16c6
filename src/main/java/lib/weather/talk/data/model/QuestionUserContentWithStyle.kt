/*
 * Models one item that is either question user content paired with its TypedStyle or a separator
 * carrying edit-mode and dashed-line flags.
 */
package lib.weather.talk.data.model

import lib.weather.aichat.user.QuestionUserContent

sealed class QuestionUserContentWithStyle {

    data class Content(
        val questionUserContent: QuestionUserContent,
        val typedStyle: TypedStyle
    ): QuestionUserContentWithStyle()

    data class Separator(
        val isEditMode: Boolean, val showDashedLine: Boolean
    ): QuestionUserContentWithStyle()

}
