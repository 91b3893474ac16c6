/*
 * Gson model for snake_case JSON keys, where apiKey and questionPrompt stay private, so outside
 * code reads only the other two fields.
 */
package lib.weather.personalitytest.data

import com.google.gson.annotations.SerializedName

data class FirebasePersonalityTestPromptModel(
    @SerializedName("api_key")
    private val apiKey: String,

    @SerializedName("prompt_list")
    val promptList: List<PromptWithTestId>,

    @SerializedName("question_prompt")
    private val questionPrompt: String,

    @SerializedName("popular_question_relevant_question")
    val popularQuestionRelevantQuestion: String
) {
    /**
     * The no-argument constructor fills empty strings and an empty list.
     */
    constructor() : this("", emptyList(), "", "")
}
