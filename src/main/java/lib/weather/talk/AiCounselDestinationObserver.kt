/*
 * Ties the visibility of constraintLayout2 to the current destination of the activity's navigation
 * host. The layout is visible on the five listed destinations and gone everywhere else, for as
 * long as the calling coroutine runs.
 */
package lib.weather.talk

import android.os.Bundle
import android.view.View

import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController

import kotlinx.coroutines.awaitCancellation

import lib.weather.R

object AiCounselDestinationObserver{
    suspend fun AiCounselActivity.observeDestinations() {
        val destinations = listOf(
            R.id.chooseTestFragment,
            R.id.dummyChooseTestFragment,
            R.id.questionFragment,
            R.id.answerFragment,
            R.id.profileFragment
        )

        val navController = findNavController(binding.navHostContainer.id)

        val listener =
            NavController.OnDestinationChangedListener { controller, destination, arguments ->
                onDestinationChanged(destinations, this, controller, destination, arguments)
            }

        navController.addOnDestinationChangedListener(listener)
        try {
            // Suspends until the calling coroutine is cancelled, so the listener stays attached
            // exactly that long and the function never returns normally.
            awaitCancellation()
        } finally {
            // Runs on cancellation so the controller stops calling back into this activity.
            navController.removeOnDestinationChangedListener(listener)
        }
    }

    private fun onDestinationChanged(
        destinations: List<Int>,
        activity: AiCounselActivity,
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // Only the destination's own id is compared, not its parent graphs.
        activity.binding.constraintLayout2.visibility = if (destination.id in destinations) View.VISIBLE else View.GONE
    }
}
