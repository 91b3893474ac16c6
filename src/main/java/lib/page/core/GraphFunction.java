/*
 * A Guava Function that closes over a graph and a node. Each apply passes the graph, the node and
 * the input to a static helper of ImmutableNetwork or ImmutableValueGraph and returns that result.
 */
package lib.page.core;

import com.google.common.base.Function;
import com.google.common.graph.ImmutableNetwork;
import com.google.common.graph.ImmutableValueGraph;
import com.google.common.graph.Network;
import com.google.common.graph.ValueGraph;

/** Maps the input through a network or value graph, chosen by {@link #actionId}. */
public final class GraphFunction implements Function {

    /**
     * 0 requires graph to be a Network and calls ImmutableNetwork.i; any other value requires a
     * ValueGraph and calls ImmutableValueGraph.f.
     */
    public final int actionId;

    public final Object graph;

    public final Object node;

    public GraphFunction(final int actionId, final Object graph, final Object node) {
        this.actionId = actionId;
        this.graph = graph;
        this.node = node;
    }

    @Override
    public final Object apply(final Object input) {
        switch (this.actionId) {
            case 0: {
                return ImmutableNetwork.i((Network) this.graph, this.node, input);
            }
            default: {
                return ImmutableValueGraph.f((ValueGraph) this.graph, this.node, input);
            }
        }
    }
}
