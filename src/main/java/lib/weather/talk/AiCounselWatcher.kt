/*
 * Keeps the activity's header in step with navigation. watch registers a destination listener on
 * the nav host's controller and keeps it attached until the calling coroutine is cancelled. On
 * each destination change, onDestinationChanged shows the header only on the three top-level
 * destinations. When the question screen arrives with SHOULD_PLAY_ANIMATION set to true, it also
 * stores false under that key in the default shared preferences.
 */
package lib.weather.talk

import android.annotation.SuppressLint
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View

import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch

import lib.page.core.SharedPreferenceManager
import lib.weather.R

class AiCounselWatcher(activity: AiCounselActivity, ) {
    private val activity : AiCounselActivity = activity

    suspend fun watch() {
        val topLevelDestinations = listOf(R.id.questionFragment, R.id.chooseTestFragment, R.id.dummyChooseTestFragment)
        val navController = activity.findNavController(activity.binding.navHostContainer.id)

        val listener = NavController.OnDestinationChangedListener { controller, destination, arguments ->
            onDestinationChanged(activity, topLevelDestinations, controller, destination, arguments)
        }
        navController.addOnDestinationChangedListener(listener)
        try {
            // Suspends forever, so watch ends only by cancellation, and cancellation still runs
            // the finally block.
            awaitCancellation()
        } finally {
            // Detaching here stops callbacks into the activity once the coroutine that owns the
            // watch has ended.
            navController.removeOnDestinationChangedListener(listener)
        }
    }

    companion object {
        @SuppressLint("ApplySharedPref")
        fun onDestinationChanged(
            activity: AiCounselActivity,
            topLevelDestinations: List<Int>,
            controller: NavController,
            destination: NavDestination,
            arguments: Bundle?
        ) {
            if (destination.id == R.id.questionFragment) {
                // A missing bundle, or a bundle without the key (getBoolean then returns false),
                // leaves the stored preference unchanged.
                if (arguments != null) {
                    val shouldPlayAnimation = arguments.getBoolean("SHOULD_PLAY_ANIMATION")
                    if (shouldPlayAnimation) {
                        activity.lifecycleScope.launch(Dispatchers.IO) {
                            PreferenceManager.getDefaultSharedPreferences(SharedPreferenceManager.appContext)
                                .also {
                                    // commit writes to disk synchronously, which is why this runs
                                    // on the IO dispatcher and why the lint warning that prefers
                                    // apply is suppressed.
                                    it.edit().putBoolean("SHOULD_PLAY_ANIMATION", false).commit()
                                }
                        }
                    }
                }
            }

            // The header stays visible only on the top-level destinations
            activity.binding.constraintLayout2.visibility = if (topLevelDestinations.contains(destination.id)) View.VISIBLE else View.GONE

            activity.lifecycleScope.launch {
            }
        }
    }
}
