/*
 * Guava Function bound to a graph Network that maps its argument to a lookup on that network,
 * chosen by mode.
 */
package lib.page.core;

import com.google.common.base.Function;
import com.google.common.graph.ImmutableNetwork;
import com.google.common.graph.Network;

public final class NetworkNodeFunction implements Function {

    public final int mode;

    public final Network network;

    public NetworkNodeFunction(Network network, int i) {
        this.mode = i;
        this.network = network;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        Object result;
        // Mode 0 asks the network for the incident nodes of obj, which must be an edge of the
        // network or Guava throws IllegalArgumentException. Mode 1 and every other value delegate
        // to ImmutableNetwork's static h and g.
        switch (mode) {
            case 0:
                result = network.incidentNodes(obj);
                return result;
            case 1:
                result = ImmutableNetwork.h(network, obj);
                return result;
            default:
                result = ImmutableNetwork.g(network, obj);
                return result;
        }
    }
}
