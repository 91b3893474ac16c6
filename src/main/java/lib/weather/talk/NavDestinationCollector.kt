/*
 * Adapts a collector of destinations so that it accepts back stack entries, forwarding each
 * emitted entry downstream as its destination alone, one for one.
 */
package lib.weather.talk

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination

import kotlinx.coroutines.flow.FlowCollector

class NavDestinationCollector(collector: FlowCollector<NavDestination>) : FlowCollector<NavBackStackEntry> {
    private val collector: FlowCollector<NavDestination>

    init {
        this.collector = collector
    }

    override suspend fun emit(value: NavBackStackEntry) {
        collector.emit(value.destination)
    }
}
