package lib.weather.personalitytest.ui

import androidx.lifecycle.ViewModel
import dagger.Lazy
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import lib.page.core.util.EventLogger
import lib.weather.personalitytest.data.ChooseTestItem
import lib.weather.personalitytest.data.ChooseTestType
import lib.weather.personalitytest.data.PersonalityCategory
import lib.weather.personalitytest.data.TestRepository
import lib.weather.personalitytest.data.TestType
import lib.weather.personalitytest.data.TypedTest
import lib.weather.personalitytest.data.toTypedTest
import lib.weather.personalitytest.ui.adapter.ChooseTestItemAdapter
import lib.weather.personalitytest.ui.adapter.PersonalityTestCategoryAdapter
import lib.weather.personalitytest.ui.adapter.PersonalityTestCategoryChipAdapter
import lib.weather.personalitytest.utils.ChooseTestMarginDecoration
import lib.weather.personalitytest.utils.HorizontalChipItemSpacingDecoration
import lib.weather.talk.data.repositories.SystemRepository
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

/**
 * The test chooser: one list of the custom-setting card, then each category's header followed by
 * its tests; category chips above it and a category popup follow the list's scroll position.
 */
@HiltViewModel
class ChooseTestViewModel @Inject constructor(
    val testRepository: Lazy<TestRepository>,
    internal val systemRepository: SystemRepository,
) : ViewModel(), ContainerHost<ChooseTestViewModel.State, ChooseTestViewModel.SideEffect> {

    data class State(
        val isExpanded: Boolean = false,
        val showCategoryPopUpWindow: Boolean = false,
        val currentCategory: PersonalityCategory? = null,
        val categories: List<PersonalityCategory> = emptyList(),
        val chooseTestItems: List<ChooseTestItem> = emptyList(),
        val shouldShowCustomSetting: Boolean = true,
    )

    sealed class SideEffect {
        data class StartTest(val testType: TestType) : SideEffect()
        data class ToggleSelectCategoryPopUp(val shouldShow: Boolean) : SideEffect()
        object GoToCustomSetting : SideEffect()
        object StartMultipleChoiceTest : SideEffect()
        object StartOpenEndedTest : SideEffect()
        data class ScrollToCategory(val position: Int) : SideEffect()
    }

    val adapter = ChooseTestItemAdapter(::onClickChooseTestItem, ::onClickCustomSetting)

    val chipAdapter = PersonalityTestCategoryChipAdapter(::onClickPersonalityTestCategoryChip)

    val personalityTestCategoryAdapter = PersonalityTestCategoryAdapter(::onClickPersonalityTestCategory)

    val chooseTestDecoration = ChooseTestMarginDecoration()

    val chipDecoration = HorizontalChipItemSpacingDecoration()

    /**
     * Two-way bound to the list: the list writes the first fully visible row, and a write from
     * here scrolls the list to that row.
     */
    val firstVisiblePos = MutableStateFlow(0)

    override val container: Container<State, SideEffect> = container(State()) {
        loadChooseTestItems()
        intent { observeFirstVisiblePos() }
        intent { observeCustomSetting() }
    }

    private suspend fun org.orbitmvi.orbit.syntax.Syntax<State, SideEffect>.loadChooseTestItems() {
        val dao = testRepository.get().dao
        val (categories, items) = withContext(Dispatchers.IO) {
            val categories = dao.getAllCategories()
            val tests = dao.getAllTests()
            // A category with no tests still gets its header; tests of no stored category are
            // left out.
            val items = categories.flatMap { category ->
                listOf(ChooseTestItem(ChooseTestType.CATEGORY, null, null, category)) +
                    tests.filter { it.categoryCode == category.id }.map { test ->
                        ChooseTestItem(ChooseTestType.TEST, test, dao.countQuestionsByTestId(test.id), category)
                    }
            }
            categories to items
        }
        val custom = categories.firstOrNull()?.let { ChooseTestItem(ChooseTestType.CUSTOM, null, null, it) }
        val chooseTestItems = listOfNotNull(custom) + items
        reduce {
            state.copy(
                categories = categories,
                chooseTestItems = chooseTestItems,
                currentCategory = categories.firstOrNull(),
            )
        }
        withContext(Dispatchers.Main) {
            adapter.submitList(chooseTestItems)
            submitCategories(state.categories, state.currentCategory)
        }
    }

    /**
     * The chip row and the popup follow the category of the first visible row.
     */
    private suspend fun org.orbitmvi.orbit.syntax.Syntax<State, SideEffect>.observeFirstVisiblePos() {
        firstVisiblePos
            .map { position -> state.chooseTestItems.getOrNull(position)?.category }
            .distinctUntilChanged()
            .collectLatest { category ->
                if (category != null && category.id != state.currentCategory?.id) {
                    reduce { state.copy(currentCategory = category) }
                    withContext(Dispatchers.Main) { submitCategories(state.categories, category) }
                }
            }
    }

    private suspend fun org.orbitmvi.orbit.syntax.Syntax<State, SideEffect>.observeCustomSetting() {
        // The custom-setting card invites the user while custom responses are off.
        systemRepository.receiveCustomResponse
            .distinctUntilChanged()
            .collectLatest { receiveCustomResponse ->
                reduce { state.copy(shouldShowCustomSetting = !receiveCustomResponse) }
            }
    }

    private fun submitCategories(categories: List<PersonalityCategory>, current: PersonalityCategory?) {
        val marked = categories.map { PersonalityCategory(it.id, it.title, it.description, it.id == current?.id) }
        chipAdapter.submitList(marked)
        personalityTestCategoryAdapter.submitList(marked)
    }

    private suspend fun org.orbitmvi.orbit.syntax.Syntax<State, SideEffect>.selectCategory(category: PersonalityCategory) {
        val position = state.chooseTestItems.indexOfFirst {
            it.type == ChooseTestType.CATEGORY && it.category.id == category.id
        }
        reduce { state.copy(currentCategory = category) }
        withContext(Dispatchers.Main) { submitCategories(state.categories, category) }
        if (position >= 0) {
            firstVisiblePos.value = position
            postSideEffect(SideEffect.ScrollToCategory(position))
        }
    }

    fun onClickToggleButton() = intent {
        val show = !state.showCategoryPopUpWindow
        EventLogger.sendEventLog("ai_test_category_toggle_$show")
        reduce { state.copy(showCategoryPopUpWindow = show, isExpanded = show) }
        postSideEffect(SideEffect.ToggleSelectCategoryPopUp(show))
    }

    fun onDismissPopupWindow() = intent {
        EventLogger.sendEventLog("ai_test_category_toggle_false")
        reduce { state.copy(showCategoryPopUpWindow = false, isExpanded = false) }
    }

    /**
     * A category picked in the popup scrolls the list to it and closes the popup.
     */
    fun onClickPersonalityTestCategory(category: PersonalityCategory) = intent {
        selectCategory(category)
        reduce { state.copy(showCategoryPopUpWindow = false, isExpanded = false) }
        postSideEffect(SideEffect.ToggleSelectCategoryPopUp(false))
    }

    fun onClickPersonalityTestCategoryChip(category: PersonalityCategory) = intent {
        selectCategory(category)
    }

    fun onClickChooseTestItem(item: ChooseTestItem) = intent {
        val test = item.test ?: return@intent
        EventLogger.sendEventLog("ai_choose_test_${test.id}")
        val testType = when (test.toTypedTest()) {
            is TypedTest.MultipleChoice -> TestType.MultipleChoice(test.id, test.name, test.description ?: "")
            is TypedTest.OpenEnded -> TestType.OpenEnded(test.id, test.name, test.description ?: "")
        }
        postSideEffect(SideEffect.StartTest(testType))
    }

    fun onClickCustomSetting() = intent {
        EventLogger.sendEventLog("ai_choose_test_custom_setting")
        postSideEffect(SideEffect.GoToCustomSetting)
    }
}
