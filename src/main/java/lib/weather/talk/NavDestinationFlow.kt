/*
 * Maps a flow of back stack entries to a flow of their destinations, starting a fresh upstream
 * collection on every collect.
 */
package lib.weather.talk

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NavDestinationFlow(val upstream: Flow<NavBackStackEntry>) : Flow<NavDestination> {
    override suspend fun collect(collector: FlowCollector<NavDestination>) {
        upstream.collect(NavDestinationCollector(collector))
    }
}
