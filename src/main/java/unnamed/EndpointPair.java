/*
 * Holds a directed edge as an immutable ordered pair of nodes, built through of. Null nodes are
 * accepted, because Objects.equals and Objects.hash both handle null.
 */
package unnamed;

import java.util.Objects;

/** An ordered pair of nodes: an edge from {@code nodeU} to {@code nodeV}. */
public final class EndpointPair<N> {

    private final N nodeU;
    private final N nodeV;

    private EndpointPair(N nodeU, N nodeV) {
        this.nodeU = nodeU;
        this.nodeV = nodeV;
    }

    public static <N> EndpointPair<N> of(N nodeU, N nodeV) {
        return new EndpointPair<>(nodeU, nodeV);
    }

    public N nodeU() {
        return nodeU;
    }

    public N nodeV() {
        return nodeV;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof EndpointPair)) {
            return false;
        }
        EndpointPair<?> other = (EndpointPair<?>) o;
        // Positions are compared pairwise, so of(a, b) equals of(b, a) only when a equals b. The
        // type argument is not compared.
        return Objects.equals(nodeU, other.nodeU) && Objects.equals(nodeV, other.nodeV);
    }

    @Override
    public int hashCode() {
        return Objects.hash(nodeU, nodeV);
    }
}
