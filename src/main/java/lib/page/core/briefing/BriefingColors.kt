package lib.page.core.briefing

import androidx.compose.ui.graphics.Color

/**
 * Grouping the eight colors lets a screen swap its whole palette at once; a new slot needs a value
 * in each palette below.
 */
data class BriefingColors(
    val topBarBg: Color,          // 상단 바 배경색
    val bg: Color,                // 화면 전체 배경색
    val card: Color,              // 카드 배경색
    val noneImage: Color,         // 이미지 없을 때 배경색
    val textPrimary: Color,       // 기본 텍스트 색
    val textSecondary: Color,     // 보조 텍스트 색
    val tagBg: Color,             // 태그 배경색
    val tagText: Color,           // 태그 텍스트 색
) {
    /**
     * These shared palettes are immutable, so screens can reuse them.
     */
    companion object {
        val defaultColors = BriefingColors(
            topBarBg = primaryBlue, bg = black,
            card = darkSlate, noneImage = charcoal,
            textPrimary = paperWhite, textSecondary = softGray,
            tagBg = deepGreen, tagText = softGray,
        )
        val alternateColors = BriefingColors(
            topBarBg = snowWhite, bg = mutedRed,
            card = ivoryWhite, noneImage = paleRose,
            textPrimary = tealGreen, textSecondary = forestGreen,
            tagBg = lightBeige, tagText = steelBlue,
        )
    }
}
