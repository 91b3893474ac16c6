/*
 * Holds prompts, model names and settings that Gson maps from snake_case keys onto Kotlin
 * properties. Every model field falls back to gpt-4.1-mini and every prompt to an empty string,
 * except talkPrompt, which takes its default from AppManager's constants.
 */
package lib.weather.talk.data.network.model

import com.google.gson.annotations.SerializedName
import lib.weather.utils.AppManager

class FirebasePromptModel {

    /**
     * Stays empty unless a parsed source supplies it, since nothing here sets it.
     */
    @SerializedName("api_key")
    var apiKey: String = ""

    @SerializedName("cloth_model")
    var clothModel: String = "gpt-4.1-mini"

    @SerializedName("cloth_prompt")
    var clothPrompt: String = ""

    @SerializedName("lifestatus_model")
    var lifeStatusModel: String = "gpt-4.1-mini"

    @SerializedName("lifestatus_prompt")
    var lifeStatusPrompt: String = ""

    /**
     * This default is read from AppManager each time an instance is constructed, so AppManager
     * must be ready before anything builds this model.
     */
    @SerializedName("talk_prompt")
    var talkPrompt: String = AppManager.getConstants().defaultTalkPrompt

    @SerializedName("question_model")
    var questionModel: String = "gpt-4.1-mini"

    /**
     * Empty by default and kept as plain text, with no check of its value here.
     */
    @SerializedName("reasoning_effort")
    var reasoningEffort: String = ""

    /**
     * Step one and step two are separate strings, and this class does not enforce any order
     * between them.
     */
    @SerializedName("step_one_prompt")
    var stepOnePrompt: String = ""

    @SerializedName("step_two_prompt")
    var stepTwoPrompt: String = ""

    @SerializedName("content_interpretation")
    var contentInterpretationPrompt: String = ""

    @SerializedName("interpretation_model")
    var interpretationModel: String = "gpt-4.1-mini"

    // News interpretation
    @SerializedName("news_interpretation")
    var newsInterpretationPrompt: String = ""

    @SerializedName("news_interpretation_model")
    var newsInterpretationModel: String = "gpt-4.1-mini"

    // Briefing delivery
    @SerializedName("briefing_deliv")
    var briefingDelivPrompt: String = ""

    @SerializedName("briefing_deliv_model")
    var briefingDelivModel: String = "gpt-4.1-mini"

    // Personality AI test
    @SerializedName("personality_test_model")
    var personalityTestModel: String = "gpt-4.1-mini"

    @SerializedName("personality_test_prompt")
    var personalityTestPrompt: String = ""

    @SerializedName("personality_popular_question_relevant_question_prompt")
    var personalityPopularQuestionRelevantQuestionPrompt: String = ""

    @SerializedName("personality_question_prompt")
    var personalityQuestionPrompt: String = ""
}
