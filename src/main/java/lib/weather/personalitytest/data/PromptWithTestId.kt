/*
 * Pairs a prompt string with a test id, using Gson field names.
 */
package lib.weather.personalitytest.data

import com.google.gson.annotations.SerializedName

data class PromptWithTestId(
    @field:SerializedName("prompt") val prompt: String,
    @field:SerializedName("testId") val testId: Int
)
