package lib.weather.personalitytest.ui

import androidx.lifecycle.ViewModel
import dagger.Lazy
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.transformLatest
import lib.weather.personalitytest.data.ChooseTestItem
import lib.weather.personalitytest.data.PersonalityCategory
import lib.weather.personalitytest.data.TestRepository
import lib.weather.personalitytest.data.TestType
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
 * The container starts the chooser's pieces; each member hands its event to its piece.
 */
@HiltViewModel
class ChooseTestViewModel @Inject constructor(
    val testRepository: Lazy<TestRepository>,
    internal val systemRepository: SystemRepository,
) : ViewModel(), ContainerHost<ChooseTestViewModel.State, ChooseTestViewModel.SideEffect> {

    data class State(
        val showCategoryPopUpWindow: Boolean = false,
        val currentCategory: PersonalityCategory? = null,
        val chooseTestItems: List<ChooseTestItem> = emptyList(),
        val shouldShowCustomSetting: Boolean = true,
    ) {
        /** The popup toggle's arrow is selected while the popup is shown. */
        val isExpanded: Boolean get() = showCategoryPopUpWindow
    }

    sealed class SideEffect {
        data class StartTest(val testType: TestType) : SideEffect()
        data class ToggleSelectCategoryPopUp(val shouldShow: Boolean) : SideEffect()
        object GoToCustomSetting : SideEffect()
        object StartMultipleChoiceTest : SideEffect()
        object StartOpenEndedTest : SideEffect()
        data class ScrollToCategory(val position: Int) : SideEffect()
    }

    val adapter = ChooseTestItemAdapter(ChooseTestViewModelOnItemClick(this), ChooseTestViewModelOnCustomSettingClick(this))

    val chipAdapter = PersonalityTestCategoryChipAdapter(ChooseTestViewModelOnChipClick(this))

    val personalityTestCategoryAdapter =
        PersonalityTestCategoryAdapter(lib.weather.personalitytest.ui.PersonalityTestCategoryAdapter(this))

    val chooseTestDecoration = ChooseTestMarginDecoration()

    val chipDecoration = HorizontalChipItemSpacingDecoration()

    /**
     * Two-way bound to the list: the list writes the first fully visible row, and a write from
     * here scrolls the list to that row.
     */
    val firstVisiblePos = MutableStateFlow(0)

    override val container: Container<State, SideEffect> = container(State()) {
        intent { loadChooseTestItems(this@ChooseTestViewModel) }
        intent { ChooseTestItemsSyntax(this@ChooseTestViewModel)(this) }
        intent { observeUserInformation(this) }
        intent { ChooseTestViewModelObserveCategories(this@ChooseTestViewModel)(this) }
        // The popup's categories, marked by the current one.
        intent {
            container.stateFlow.mapNotNull { it.currentCategory }.distinctUntilChanged()
                .transformLatest { ChooseTestCategoryFlatMapper(this@ChooseTestViewModel)(this, it) }
                .collect(ChooseTestCategoriesCollector(this@ChooseTestViewModel))
        }
        // The current category follows the first visible row, once the list holds that row.
        intent {
            firstVisiblePos
                .flatMapLatest { pos ->
                    IndexedTestItemFlow(container.stateFlow, pos).filterNotNull().distinctUntilChanged().map { pos }
                }
                .collect { setCurrentCategory(it) }
        }
    }

    fun onClickToggleButton() = intent { toggleButton() }

    fun onDismissPopupWindow() = intent { dismissPopupWindow() }

    fun onClickPersonalityTestCategory(category: PersonalityCategory) = intent {
        clickPersonalityTestCategory(this@ChooseTestViewModel, category)
    }

    fun onClickPersonalityTestCategoryChip(category: PersonalityCategory) = intent {
        clickPersonalityTestCategoryChip(category, this@ChooseTestViewModel)
    }

    fun onClickChooseTestItem(item: ChooseTestItem) = intent { clickChooseTestItem(item) }

    fun onClickCustomSetting() = intent { clickCustomSetting() }
}
