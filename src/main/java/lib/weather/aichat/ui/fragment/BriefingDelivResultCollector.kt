/*
 * Collects each emitted list of briefing strings and writes it into the views of
 * AnswerBriefingFragment. Item 0 is parsed as a score that picks a colour theme and a hamster
 * animation. Items 1 to 3 are typed into text views, and items 4 and 5 hold male and female
 * clothing text that two tabs switch between. The tab selected at first comes from a stored tab
 * choice, or else from the gender in the saved user info. Each binding ends by setting up the
 * calendar, the optional news, the image buttons and the profile.
 */
package lib.weather.aichat.ui.fragment

import kotlinx.coroutines.flow.FlowCollector
import lib.page.core.ClothingTabClickListener

/**
 * 브리핑 Delivery 결과를 TextView 들에 바인딩하는 FlowCollector.
 */
class BriefingDelivResultCollector(
    private val fragment: AnswerBriefingFragment,
) : FlowCollector<List<String>> {

    /**
     * Every emitted list goes straight to bindBriefingResult, so the next emission from the flow
     * is not handled until this binding call returns.
     */
    override suspend fun emit(value: List<String>) {
        bindBriefingResult(value)
    }

    /**
     * 브리핑 결과를 TextView에 바인딩.
     *
     * @param parts 점수, 설명, 요약, 시간대 흐름, 남/여 옷차림 순서의 항목 리스트
     */
    private suspend fun bindBriefingResult(parts: List<String>) {
        // list를 레이아웃(6개 항목)에 매핑
        if (parts.isEmpty() || fragment._binding == null) return

        // The loading view is hidden only after the empty-list and null-binding checks pass, so an
        // empty emission leaves the loading view showing.
        fragment.hideLoading()

        with(fragment.binding) {
            // 뷰 참조 변환
            val tvKoreaScore = briefingScore
            val tvKoreaEmoji = textScoreEmoji
            val tvKoreaDesc = briefingScoreDesc
            val tvKoreaSummary = briefingWeatherSummary
            val tvKoreaHourlyFlow = briefingHourlyFlow
            val tvClothingContent = briefingClothingContent
            val tabMale = tabMale
            val tabFemale = tabFemale

            // 옷차림 남/여 데이터 안전하게 추출
            val clothingMale = parts.getOrNull(4) ?: ""
            // Index 4 is the male text and index 5 the female text; a list shorter than six items
            // gives empty strings here instead of failing, so a four-item list shows blank
            // clothing text on both tabs.
            val clothingFemale = parts.getOrNull(5) ?: ""

            // 점수 파싱 및 배지/카드 뷰
            val score = parts.getOrNull(0)?.trim()?.toIntOrNull() ?: 0
            val tvKoreaScoreBadge = badgeScore
            val weatherCard = cardWeather

            // 날씨 스코어 테마 아이콘 및 배경 적용
            val theme = fragment.getScoreTheme(score)
            // The parsed score selects both the theme and the hamster animation; for example, " 82
            // " trims to 82, while "82점" or a missing item gives 0 because toIntOrNull rejects any
            // non-digit text.
            fragment.setupHamsterAnimation(score) // 점수에 따라 햄스터 애니메이션 세팅
            tvKoreaEmoji.setImageResource(theme.scoreIcon)
            tvKoreaScoreBadge.setBackgroundResource(theme.scoreBg)
            weatherCard.setBackgroundResource(theme.borderBg)

            // 점수 폰트 컬러 테마 적용
            tvKoreaScore.setTextColor(theme.scoreColor)

 // Both fonts are loaded once here and shared by the two tab listeners and the first tab styling
 // below, with bold marking the selected tab and medium marking the other one.
 val fontBold = androidx.core.content.res.ResourcesCompat.getFont(
                fragment.requireContext(),
                lib.weather.R.font.pretendard_bold
            )
            val fontMedium = androidx.core.content.res.ResourcesCompat.getFont(
                fragment.requireContext(),
                lib.weather.R.font.pretendard_medium
            )

            // 탭 Text Switch 설정 (남자옷 <-> 여자옷)
            tabMale.setOnClickListener(
                ClothingTabClickListener(
                    tvClothingContent, fragment,
                    clothingMale, tabMale, fontBold, tabFemale, fontMedium, 0
                )
            )

            // Each listener gets its own clothing text and its own tab first, then the other tab,
            // plus index 0 for male or 1 for female.
            tabFemale.setOnClickListener(
                ClothingTabClickListener(
                    tvClothingContent, fragment,
                    clothingFemale, tabFemale, fontBold, tabMale, fontMedium, 1
                )
            )

            // 저장된 SharedPreference 확인
            val lastTab = lib.page.core.SharedPreferenceManager.getString("BRIEFING_LAST_CLOTHING_TAB", "")!!
            // A stored tab choice takes priority: only the exact value "female" selects the female
            // tab, and any other non-empty value selects the male tab.
            val isFemale = if (lastTab.isNotEmpty()) {
                lastTab == "female"
            } else {
                // 저장된 성별 따라서 결정
                var gender: String? = null
                // Any failure while reading or parsing the user info leaves gender null, and a
                // null gender resolves to the male tab.
                try {
                    val userInfoStr = lib.page.core.SharedPreferenceManager.getString("TALK_USER_INFO", null)
                    if (userInfoStr != null) {
                        val info = com.google.gson.Gson().fromJson(
                            userInfoStr,
                            lib.weather.talk.data.model.TalkUserInfo::class.java
                        )
                        gender = info?.gender
                    }
                } catch (e: Exception) {}

                // The stored gender is compared with the localized female label, so a match needs
                // the saved value to equal that resource text exactly.
                val female = fragment.getString(lib.weather.R.string.txt_female)
                gender == female
            }

            // 기본 선택 탭을 여자 옷이든 남자 옷이든 디자인
            if (isFemale) {
                // The selected tab gets the selected background, black text and the bold font,
                // while the other tab loses its background and takes the normal tab colour and the
                // medium font.
                tabFemale.setBackgroundResource(lib.weather.R.drawable.bg_briefing_tab_selected)
                tabFemale.setTextColor(android.graphics.Color.BLACK)
                tabFemale.typeface = fontBold

                tabMale.background = null
                tabMale.setTextColor(fragment.resources.getColor(lib.weather.R.color.color_tab_normal, null))
                tabMale.typeface = fontMedium
            } else {
                tabMale.setBackgroundResource(lib.weather.R.drawable.bg_briefing_tab_selected)
                tabMale.setTextColor(android.graphics.Color.BLACK)
                tabMale.typeface = fontBold

                tabFemale.background = null
                tabFemale.setTextColor(fragment.resources.getColor(lib.weather.R.color.color_tab_normal, null))
                tabFemale.typeface = fontMedium
            }

            // 타이핑 애니메이션 적용 (한국 점수만 제외하고 적용!)
            fragment.typeText(tvKoreaScore, parts.getOrNull(0) ?: "", applyEffect = false)
            // Items 1 to 3 fill the description, the summary and the hourly flow in that order,
            // and any missing item is typed as an empty string.
            fragment.typeText(tvKoreaDesc, parts.getOrNull(1) ?: "")
            fragment.typeText(tvKoreaSummary, parts.getOrNull(2) ?: "")
            fragment.typeText(tvKoreaHourlyFlow, parts.getOrNull(3) ?: "")
            // The clothing text shown first matches the tab chosen above; later tab clicks are
            // handled by the listeners set earlier.
            fragment.typeText(tvClothingContent, if (isFemale) clothingFemale else clothingMale)

            // These setups run again on every emission that passes the first checks, and news is
            // set up only when showNewsBrief returns true.
            fragment.setupCalendar()
            val showNews = lib.page.core.util.AppConfigure.showNewsBrief()
            if (showNews) {
                fragment.setupNews()
            }
            fragment.setupImageButtons()
            fragment.setupProfile()
        }
    }
}
