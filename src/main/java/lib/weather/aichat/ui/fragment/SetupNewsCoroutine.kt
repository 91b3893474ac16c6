/*
 * Fetches news articles on the IO dispatcher; if any come back, it stores them, resets to page 0,
 * shows the section and wires header, previous and next clicks, otherwise it hides the section.
 * Paging clicks change newsCurrentPage and then call renderNewsPage.
 */
package lib.weather.aichat.ui.fragment

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lib.page.core.briefing.BriefingActivity

internal suspend fun AnswerBriefingFragment.setupNewsCoroutine(newsSectionLayout: LinearLayout) {
    // Only the fetch leaves the caller's context; the view work below needs the main thread.
    val newsArticles = withContext(Dispatchers.IO) { fetchNewsArticles() }

    if (!newsArticles.isNullOrEmpty()) {
        this.newsArticles = newsArticles
        newsCurrentPage = 0

        // 뉴스 섹션 표시
        newsSectionLayout.visibility = View.VISIBLE
        binding.briefingNewsFromAi.post { setupNewsTitleMarquee() }

        // 클릭 리스너 설정
        binding.briefingNewsHeader.setOnClickListener {
            startActivity(Intent(requireContext(), BriefingActivity::class.java))
        }
        binding.briefingPagePrev.setOnClickListener {
            if (newsCurrentPage > 0) {
                newsCurrentPage--
                renderNewsPage()
            }
        }
        binding.briefingPageNext.setOnClickListener {
            // Ceiling division: 12 articles at page size 5 give (12+4)/5 = 3 pages, indices 0–2.
            val totalPages = (newsArticles.size + AnswerBriefingFragment.NEWS_PAGE_SIZE - 1) / AnswerBriefingFragment.NEWS_PAGE_SIZE
            if (newsCurrentPage < totalPages - 1) {
                newsCurrentPage++
                renderNewsPage()
            }
        }

        renderNewsPage()
    } else {
        // 뉴스가 없으면 뉴스 섹션 숨김
        newsSectionLayout.visibility = View.GONE
    }

}
