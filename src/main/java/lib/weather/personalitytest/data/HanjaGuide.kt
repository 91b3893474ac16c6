package lib.weather.personalitytest.data

/**
 * 한자 가이드의 단계별 이미지와 문구
 *
 */
data class HanjaGuide(
    /**
     * 설명하는 단계
     */
    val step: Int,

    val drawableId : Int,

    val stringId: Int,
)
