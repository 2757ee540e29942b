/*
 * Describes one node's adjacency as seen from that node: successors carry edge values,
 * predecessors are a separate role, and a node can be both. Each put or remove changes only one
 * role, nodes() merges the two, and incidentEdges yields ordered EndpointPairs, so direction is
 * kept.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

/** The directed, valued connections of one node. */
public interface ValueGraph<N, V> {

    Set<N> successors();

    Set<N> predecessors();

    /** Every adjacent node, predecessor or successor, once. */
    Set<N> nodes();

    /** The edge value to a successor, or null. */
    V nodeValue(N node);

    /** Drops the successor role of {@code node}; returns its old value or null. */
    V removeValue(Object node);

    /** Drops the predecessor role of {@code node}. */
    void removeNode(N node);

    Iterator<EndpointPair<N>> incidentEdges(N node);

    /** Makes {@code node} a successor with {@code value}; returns the old value or null. */
    V putValue(N node, V value);

    /** Makes {@code node} a predecessor. */
    void putNode(N node, V value);
}
