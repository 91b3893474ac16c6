/*
 * Exercises SampledEventRepository's batching. observeReachedNames(n) lists the names with at
 * least n stored events, and flushOneBatchRepresentative removes one batch of n for a name and
 * returns one event of it. The test stores three S_req_ad_x events and one S_other, then flushes
 * one batch of two.
 */
package lib.page.core.util

import android.app.Application
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SampledEventRepositoryTest {

    @Test
    fun fullBatchIsFlushedAsItsOldestEventAndARemainderWaits() = runBlocking {
        val repository = SampledEventRepository(RuntimeEnvironment.getApplication())
        // join waits for each insert to finish, so the counts read below see all four events.
        repository.insertSampledEvent(SampledEvent(eventName = "S_req_ad_x", timestamp = 1L)).join()
        repository.insertSampledEvent(SampledEvent(eventName = "S_req_ad_x", timestamp = 2L)).join()
        repository.insertSampledEvent(SampledEvent(eventName = "S_req_ad_x", timestamp = 3L)).join()
        repository.insertSampledEvent(SampledEvent(eventName = "S_other", timestamp = 4L)).join()

        assertEquals(listOf("S_req_ad_x"), repository.observeReachedNames(2).first())

        // The batch of two holds timestamps 1 and 2 and returns timestamp 1. The event left is one
        // short of a second batch, so the next flush returns null. From then on, only a threshold
        // of 1 still lists S_req_ad_x.
        val representative = repository.flushOneBatchRepresentative("S_req_ad_x", 2)
        assertEquals(1L, representative?.timestamp)
        assertNull(repository.flushOneBatchRepresentative("S_req_ad_x", 2))
        assertTrue(repository.observeReachedNames(2).first().isEmpty())
        assertEquals(listOf("S_req_ad_x", "S_other").sorted(), repository.observeReachedNames(1).first().sorted())
    }
}
