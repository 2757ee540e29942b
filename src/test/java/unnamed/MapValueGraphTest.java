/*
 * Checks MapValueGraph, a graph seen from one centre node. putValue makes a node a successor that
 * holds a value, putNode makes it a predecessor, and a node may hold both roles. nodes() is the
 * union of both roles, each node counted once. incidentEdges yields one edge per role held, and
 * each remove drops a single role.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterators;
import com.google.common.graph.ElementOrder;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.Test;

public class MapValueGraphTest {

    /** Checks both the counted size and the iterated members of a set. */
    private static void assertSet(Set<String> actual, String... expected) {
        assertEquals(expected.length, actual.size());
        // Size is checked apart from the members because copying into a set would hide a node that
        // the iterator gives twice.
        assertEquals(ImmutableSet.copyOf(expected), ImmutableSet.copyOf(actual.iterator()));
    }

    private static EndpointPair<String> edge(String u, String v) {
        return EndpointPair.of(u, v);
    }

    @Test
    public void rolesAddAndRemoveUnorderedAndStable() {
        for (ElementOrder<String> order :
                ImmutableList.of(ElementOrder.<String>unordered(), ElementOrder.<String>stable())) {
            MapValueGraph<String, Integer> g = MapValueGraph.create(order);
            assertNull(g.putValue("s", 1));
            assertEquals(Integer.valueOf(1), g.putValue("s", 2));
            // Adding p as a predecessor twice is allowed and leaves one entry.
            g.putNode("p", null);
            g.putNode("p", null);
            g.putValue("b", 3);
            g.putNode("b", null);
            g.putNode("c", null);
            g.putValue("c", 4);
            // b and c hold both roles, yet nodes() counts them once, four nodes in all.
            assertSet(g.successors(), "s", "b", "c");
            assertSet(g.predecessors(), "p", "b", "c");
            assertSet(g.nodes(), "s", "p", "b", "c");
            assertEquals(Integer.valueOf(2), g.nodeValue("s"));
            assertEquals(Integer.valueOf(3), g.nodeValue("b"));
            assertNull(g.nodeValue("p"));
            assertNull(g.nodeValue("x"));

            assertNull(g.removeValue("p"));
            // removeValue drops only the successor role: p has none and gives null, and b keeps
            // its predecessor role.
            assertEquals(Integer.valueOf(3), g.removeValue("b"));
            assertEquals(Integer.valueOf(2), g.removeValue("s"));
            assertSet(g.successors(), "c");
            assertSet(g.predecessors(), "p", "b", "c");
            // removeNode drops only the predecessor role, so c stays a successor with its value 4,
            // while p, holding nothing else, leaves the graph.
            g.removeNode("c");
            g.removeNode("p");
            assertSet(g.predecessors(), "b");
            assertSet(g.successors(), "c");
            assertEquals(Integer.valueOf(4), g.nodeValue("c"));
            assertSet(g.nodes(), "b", "c");
        }
    }

    @Test
    public void stableKeepsInsertionOrder() {
        MapValueGraph<String, Integer> g = MapValueGraph.create(ElementOrder.stable());
        g.putValue("c", 1);
        g.putNode("a", null);
        g.putValue("b", 2);
        g.putValue("a", 3);
        g.putNode("c", null);
        // Stable order follows first insertion: successors by first putValue, predecessors by
        // first putNode, and nodes by the first role given, so c, then a, then b.
        assertEquals(ImmutableList.of("c", "b", "a"), ImmutableList.copyOf(g.successors()));
        assertEquals(ImmutableList.of("a", "c"), ImmutableList.copyOf(g.predecessors()));
        assertEquals(ImmutableList.of("c", "a", "b"), ImmutableList.copyOf(g.nodes()));
        // Edges come in the order the roles were added, one per call: putValue c gives n to c,
        // putNode a gives a to n, and so on down to putNode c.
        assertEquals(
                ImmutableList.of(edge("n", "c"), edge("a", "n"), edge("n", "b"), edge("n", "a"),
                        edge("c", "n")),
                ImmutableList.copyOf(g.incidentEdges("n")));
    }

    @Test
    public void wrapIterableFollowsTheEdges() {
        List<EndpointPair<String>> edges = new ArrayList<>(ImmutableList.of(
                edge("p", "n"), edge("n", "s"), edge("n", "n"), edge("s", "n")));
        // Successors are the far ends of edges leaving n and predecessors those entering it;
        // String::length gives each successor its value.
        MapValueGraph<String, Integer> g = MapValueGraph.wrapIterable("n", edges, String::length);
        assertSet(g.successors(), "s", "n");
        assertSet(g.predecessors(), "p", "n", "s");
        assertSet(g.nodes(), "p", "s", "n");
        // Nodes follow their first appearance in the edge list; n appears only through its
        // self-loop, after s.
        assertEquals(ImmutableList.of("p", "s", "n"), ImmutableList.copyOf(g.nodes()));
        assertEquals(Integer.valueOf(1), g.nodeValue("s"));
        assertEquals(Integer.valueOf(1), g.nodeValue("n"));
        assertNull(g.nodeValue("p"));

        // Every edge must touch n, and each edge may appear only once; either breach is rejected.
        edges.add(edge("a", "b"));
        assertThrows(IllegalArgumentException.class,
                () -> MapValueGraph.wrapIterable("n", edges, String::length));
        List<EndpointPair<String>> twice = ImmutableList.of(edge("n", "s"), edge("n", "s"));
        assertThrows(IllegalArgumentException.class,
                () -> MapValueGraph.wrapIterable("n", twice, String::length));
    }

    @Test
    public void incidentEdgesGivesEachEdgeOnce() {
        for (ElementOrder<String> order :
                ImmutableList.of(ElementOrder.<String>unordered(), ElementOrder.<String>stable())) {
            MapValueGraph<String, Integer> g = MapValueGraph.create(order);
            g.putValue("n", 1);
            g.putNode("n", null);
            g.putValue("x", 2);
            g.putNode("x", null);
            List<EndpointPair<String>> seen = new ArrayList<>();
            Iterators.addAll(seen, g.incidentEdges("n"));
            // The self-loop makes n both its own successor and predecessor, yet it is listed once,
            // so there are three edges, not four.
            assertEquals(3, seen.size());
            assertEquals(ImmutableSet.of(edge("n", "n"), edge("n", "x"), edge("x", "n")),
                    ImmutableSet.copyOf(seen));
        }
    }

    @Test
    public void createRejectsInsertionOrder() {
        assertThrows(AssertionError.class, () -> MapValueGraph.create(ElementOrder.insertion()));
    }
}
