/*
 * Pipes state from the container into the tests adapter. Each state is mapped to its current
 * category, and nulls and repeats are dropped. Each new category then switches to the DAO's tests
 * for that category id, wrapped as PersonalityTestModel objects. The three classes are the mapper,
 * switch and collector steps that loadTests chains. Upstream work runs on Dispatchers.IO, while
 * the submitList call runs in the collecting coroutine's context.
 */
package lib.weather.personalitytest.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest

import lib.weather.personalitytest.data.PersonalityCategory
import lib.weather.personalitytest.ui.ChooseTestViewModel.SideEffect
import lib.weather.personalitytest.ui.ChooseTestViewModel.State

import org.orbitmvi.orbit.syntax.Syntax

/**
 * Reads the currently selected category from the state.
 */
internal class ChooseTestViewModelLoadTestsStateMapper : suspend (State) -> PersonalityCategory? {
    override suspend fun invoke(state: State): PersonalityCategory? = state.currentCategory
}

internal class ChooseTestViewModelLoadTestsFlatMapLatest(
    private val testViewModel: ChooseTestViewModel
) : suspend (PersonalityCategory) -> Flow<List<PersonalityTestModel>> {
    /**
     * Every DAO emission is rebuilt into a fresh list pairing each test with the category that
     * selected it, so a category with no tests yields an empty list.
     */
    override suspend fun invoke(category: PersonalityCategory): Flow<List<PersonalityTestModel>> {
        return testViewModel.testRepository.get().dao.getTests(category.id)
            .map { tests ->
                tests.map {
                    PersonalityTestModel(
                        category = category,
                        test = it
                    )
                }
            }
    }
}

internal class ChooseTestViewModelLoadTestsCollector(
    private val testViewModel: ChooseTestViewModel
) : suspend (List<PersonalityTestModel>) -> Unit {
    override suspend fun invoke(models: List<PersonalityTestModel>) {
        testViewModel.adapter.submitList(models)
    }
}

/**
 * Keeps the test list in sync with the selected category.
 */
context(ChooseTestViewModel)
/**
 * flatMapLatest cancels the previous category's DAO flow, so switching from category A to B stops
 * A's lists before B's arrive. The second distinctUntilChanged skips equal lists re-emitted by the
 * DAO. This call suspends for as long as the source flow stays active.
 */
suspend fun Syntax<State, SideEffect>.loadTests() {
    container.a()
        .mapLatest(ChooseTestViewModelLoadTestsStateMapper())
        .filterNotNull()
        .distinctUntilChanged()
        .flatMapLatest(ChooseTestViewModelLoadTestsFlatMapLatest(testViewModel = this@ChooseTestViewModel))
        .distinctUntilChanged()
        .flowOn(Dispatchers.IO)
        .collectLatest(ChooseTestViewModelLoadTestsCollector(testViewModel = this@ChooseTestViewModel))
}
