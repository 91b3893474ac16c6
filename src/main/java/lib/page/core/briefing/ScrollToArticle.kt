package lib.page.core.briefing

import androidx.compose.foundation.lazy.LazyListState

/**
 * 기사 인덱스 → lazyList 아이템 인덱스 (매 5번째마다 광고 슬롯 1개 삽입).
 * - 기사 0~4   (글1~5)   → lazy 1~5
 * - 광고1                → lazy 6
 * - 기사 5~9   (글6~10)  → lazy 7~11
 * - 광고2                → lazy 12
 * - 기사 10~14 (글11~15) → lazy 13~17
 * - 광고3                → lazy 18
 * - 기사 15~17 (글16~18) → lazy 19~21
 */
internal suspend fun scrollToArticle(index: Int, animate: Boolean, listState: LazyListState) {
    // Lazy item 0 comes before the first article, so article 0 sits at lazy 1.
    var lazyIndex = index + 1
    if (animate) {
        // One ad slot per multiple of 5 up to index: index 7 gives 8 + 1 = 9.
        for (i in 1..index) {
            if (i % 5 == 0) lazyIndex++
        }
    }
    listState.animateScrollToItem(lazyIndex)
}
