/*
 * Reports the network as available on every check, without any lookup.
 */
package lib.page.core;

import coil3.network.ConnectivityChecker;

public final class AlwaysConnectedChecker implements ConnectivityChecker {
    @Override
    public final boolean a() {
        return true;
    }
}
