package lib.weather.talk.util

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptions

/**
 * Navigate to destination with SingleTop and state restoration
 */
fun NavController.navigateSingleTopWithState(@IdRes destId: Int, args: Bundle? = null) {
    // Find the start destination
    val startDestinationId = graph.findStartDestination().id
    
    // Popping to the graph's start destination with saveState, then restoring on navigate, keeps
    // each top-level destination's back stack across switches.
    val navOptions = NavOptions.Builder()
        .setLaunchSingleTop(true)
        .setRestoreState(true)
        .setPopUpTo(startDestinationId, inclusive = false, saveState = true)
        .build()
    
    // Check if we're already on this destination
    if (currentDestination?.id == destId) {
        // Pop back stack to this destination
        popBackStack(destId, inclusive = false)
    } else {
        navigate(destId, args, navOptions)
    }
}
