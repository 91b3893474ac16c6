/*
 * Gemini request body carrying the conversation contents, an optional system instruction, and
 * generation settings that fall back to GenerationConfig's defaults when not supplied.
 */
package lib.weather.talk.data.network.model

import com.google.gson.annotations.SerializedName

data class GeminiRequestModel(
    @SerializedName("contents") val contents: List<GeminiContent> = emptyList(),
    @SerializedName("systemInstruction") val systemInstruction: GeminiContent? = null,
    @SerializedName("generationConfig") val generationConfig: GenerationConfig = GenerationConfig()
)
