/*
 * Stores the neighbours of one node of a directed graph and the values on its outgoing edges in a
 * single map, where the stored object gives the neighbour's role: absentMarker for a predecessor
 * only, a plain value for a successor only, and a ValueWrapper for both. The put and remove
 * methods keep that map, the two counts and, when stable ordering was asked for, the adjacency
 * list in step, so set sizes come from the counts rather than a scan. The set views and
 * incidentEdges read this shared state live, walking the map when unordered and the list when
 * ordered. A graph from create starts empty and grows through putValue and putNode, while
 * wrapIterable builds one in a single pass over an edge list.
 */
package unnamed;

import static unnamed.Checks.checkArgument;
import static unnamed.Checks.checkNotNull;
import static unnamed.Checks.checkState;

import com.google.common.base.Function;
import com.google.common.collect.AbstractIterator;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterators;
import com.google.common.collect.UnmodifiableIterator;
import com.google.common.graph.ElementOrder;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MapValueGraph<N, V> implements ValueGraph<N, V> {

  /** Stored for a node that is only a predecessor and so has no edge value. */
  private static final Object absentMarker = new Object();

  /**
   * Keys are the adjacent nodes, and a node with no key is not adjacent. Each key maps to
   * absentMarker, a ValueWrapper or a bare edge value. Example: a predecessor p that later also
   * becomes a successor with value 7 moves from absentMarker to ValueWrapper(7).
   */
  private final Map<N, Object> nodeValues;
  /** Predecessors and successors in insertion order, or {@code null} when unordered. */
  private final List<Adjacency<N>> adjacencyList;
  /**
   * Returned as the size of predecessors() without scanning the map, so every mutator has to
   * adjust it together with nodeValues; successorCount plays the same part for successors().
   */
  private int predecessorCount;
  private int successorCount;

  private MapValueGraph(
      Map<N, Object> nodeValues,
      List<Adjacency<N>> adjacencyList,
      int predecessorCount,
      int successorCount) {
    this.nodeValues = checkNotNull(nodeValues);
    this.adjacencyList = adjacencyList;
    this.predecessorCount = Checks.checkNonNegative(predecessorCount);
    this.successorCount = Checks.checkNonNegative(successorCount);
    // checkState gets the condition that neither count exceeds the number of adjacent nodes, since
    // a node can fill each role at most once.
    checkState(
        predecessorCount <= nodeValues.size() && successorCount <= nodeValues.size());
  }

  /** Returns an empty {@code MapValueGraph} whose ordering follows {@code order}. */
  public static <N, V> MapValueGraph<N, V> create(ElementOrder<N> order) {
    List<Adjacency<N>> adjacencyList;
    // Only UNORDERED and STABLE are handled; Guava's INSERTION and SORTED types reach the default
    // branch and raise AssertionError. A null list marks the unordered mode that every view tests
    // for.
    switch (order.type()) {
      case UNORDERED:
        adjacencyList = null;
        break;
      case STABLE:
        adjacencyList = new ArrayList<>();
        break;
      default:
        throw new AssertionError(order.type());
    }
    // HashMap resizes only once its size exceeds capacity times load factor, so four neighbours
    // fit before the first resize.
    return new MapValueGraph<>(new HashMap<N, Object>(4, 1.0F), adjacencyList, 0, 0);
  }

  /**
   * Builds the connections of {@code node} from the given edges, each of which must start or end
   * at {@code node}; edge values are taken from {@code valueFunction}.
   */
  public static <N, V> MapValueGraph<N, V> wrapIterable(
      N node, Iterable<EndpointPair<N>> edges, Function<N, V> valueFunction) {
    checkNotNull(node);
    checkNotNull(valueFunction);
    Map<N, Object> nodeValues = new HashMap<>();
    ImmutableList.Builder<Adjacency<N>> adjacencies = ImmutableList.builder();
    int predecessorCount = 0;
    int successorCount = 0;
    // Each edge adds one adjacency entry per role it gives a neighbour. Incoming edges skip the
    // shared successorCount increment through continue, while self-loops and outgoing edges both
    // reach it. Example: edges a->n, n->b, n->n give predecessorCount 2, successorCount 2 and
    // three keys.
    for (EndpointPair<N> edge : edges) {
      if (edge.nodeU().equals(node) && edge.nodeV().equals(node)) { // self-loop
        // A self-loop makes node both its own predecessor and successor, so its value is wrapped
        // and both kinds of entry are added.
        nodeValues.put(node, new ValueWrapper(valueFunction.apply(node)));
        adjacencies.add(new Adjacency.Predecessor<>(node));
        adjacencies.add(new Adjacency.Successor<>(node));
        predecessorCount++;
      } else {
        if (edge.nodeV().equals(node)) { // incoming edge
          N predecessor = edge.nodeU();
          // If the predecessor was already stored as a successor, put returns its edge value,
          // which is rewrapped so the value survives next to the predecessor role.
          Object previous = nodeValues.put(predecessor, absentMarker);
          if (previous != null) {
            nodeValues.put(predecessor, new ValueWrapper(previous));
          }
          adjacencies.add(new Adjacency.Predecessor<>(predecessor));
          predecessorCount++;
          continue;
        }
        // Any edge that gets this far must leave node; for an edge touching node at neither end,
        // checkArgument receives false.
        checkArgument(edge.nodeU().equals(node));
        N successor = edge.nodeV();
        V value = valueFunction.apply(successor);
        Object previous = nodeValues.put(successor, value);
        // A plain value found here would mean a second outgoing edge to the same successor;
        // checkArgument receives whether the earlier role was predecessor only, the one case where
        // wrapping fits.
        if (previous != null) {
          checkArgument(previous == absentMarker);
          nodeValues.put(successor, new ValueWrapper(value));
        }
        adjacencies.add(new Adjacency.Successor<>(successor));
      }
      successorCount++;
    }
    // adjacencies.build() gives a Guava ImmutableList, whose add and remove throw
    // UnsupportedOperationException, so on a graph made here the mutators throw once they reach
    // the list.
    return new MapValueGraph<>(nodeValues, adjacencies.build(), predecessorCount, successorCount);
  }

  /**
   * True for the two encodings that include the predecessor role.
   */
  private static boolean isAbsentOrWrapped(Object val) {
    return val == absentMarker || val instanceof ValueWrapper;
  }

  /**
   * True for the two encodings that include the successor role; a missing key reads as null and is
   * excluded.
   */
  private static boolean isPresentValue(Object val) {
    return val != absentMarker && val != null;
  }

  /** Holds the edge value of a node that is both a predecessor and a successor. */
  public static final class ValueWrapper {
    /**
     * Edge value read back by nodeValue, removeValue and removeNode when they unwrap.
     */
    private final Object value;

    public ValueWrapper(Object value) {
      this.value = value;
    }
  }

  /** Entry of the ordered adjacency list: a predecessor or a successor of this node. */
  public abstract static class Adjacency<N> {
    /**
     * Neighbour this entry refers to; equality between entries compares this node and the entry's
     * subclass.
     */
    public final N node;

    public Adjacency(N node) {
      this.node = checkNotNull(node);
    }

    /** A successor of this node. */
    public static final class Successor<N> extends Adjacency<N> {
      public Successor(N node) {
        super(node);
      }

      /**
       * Equals only another Successor with an equal node, so adjacencyList.remove(new
       * Successor(x)) drops the first successor entry for x and never x's Predecessor entry.
       */
      @Override
      public boolean equals(Object o) {
        if (o instanceof MapValueGraph.Adjacency.Successor) {
          return node.equals(((MapValueGraph.Adjacency.Successor<?>) o).node);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // Adding the class hash makes Successor(x) and Predecessor(x) usually hash apart, while
        // equal entries still hash alike.
        return Successor.class.hashCode() + node.hashCode();
      }
    }

    /** A predecessor of this node. */
    public static final class Predecessor<N> extends Adjacency<N> {
      public Predecessor(N node) {
        super(node);
      }

      @Override
      public boolean equals(Object o) {
        // Mirror of Successor.equals: a Predecessor equals only another Predecessor for the same
        // node.
        if (o instanceof MapValueGraph.Adjacency.Predecessor) {
          return node.equals(((MapValueGraph.Adjacency.Predecessor<?>) o).node);
        }
        return false;
      }

      @Override
      public int hashCode() {
        return Predecessor.class.hashCode() + node.hashCode();
      }
    }
  }

  /** Returns the successors of this node. */
  @Override
  public Set<N> successors() {
    // A live view: contains reads nodeValues directly and size returns successorCount, so later
    // mutations show without copying.
    return new AbstractSet<N>() {
      @Override
      public boolean contains(Object node) {
        return isPresentValue(nodeValues.get(node));
      }

      @Override
      public UnmodifiableIterator<N> iterator() {
        if (adjacencyList == null) {
          // Unordered mode walks the map entries in HashMap order and skips neighbours that are
          // predecessors only.
          final Iterator<Map.Entry<N, Object>> entries = nodeValues.entrySet().iterator();
          return new AbstractIterator<N>() {
            @Override
            public N computeNext() {
              while (entries.hasNext()) {
                Map.Entry<N, Object> entry = entries.next();
                if (isPresentValue(entry.getValue())) {
                  return entry.getKey();
                }
              }
              return endOfData();
            }
          };
        } else {
          // Stable mode keeps the order in which successors were added by filtering the list for
          // Successor entries.
          final Iterator<Adjacency<N>> adjacencies = adjacencyList.iterator();
          return new AbstractIterator<N>() {
            @Override
            public N computeNext() {
              while (adjacencies.hasNext()) {
                Adjacency<N> adjacency = adjacencies.next();
                if (adjacency instanceof MapValueGraph.Adjacency.Successor) {
                  return adjacency.node;
                }
              }
              return endOfData();
            }
          };
        }
      }

      @Override
      public int size() {
        return successorCount;
      }
    };
  }

  /** Returns the predecessors of this node. */
  @Override
  public Set<N> predecessors() {
    return new AbstractSet<N>() {
      @Override
      public boolean contains(Object node) {
        // Matches absentMarker or a wrapper; a neighbour that is only a successor holds a plain
        // value and is excluded.
        return isAbsentOrWrapped(nodeValues.get(node));
      }

      @Override
      public UnmodifiableIterator<N> iterator() {
        if (adjacencyList == null) {
          final Iterator<Map.Entry<N, Object>> entries = nodeValues.entrySet().iterator();
          return new AbstractIterator<N>() {
            @Override
            public N computeNext() {
              while (entries.hasNext()) {
                Map.Entry<N, Object> entry = entries.next();
                if (isAbsentOrWrapped(entry.getValue())) {
                  return entry.getKey();
                }
              }
              return endOfData();
            }
          };
        } else {
          final Iterator<Adjacency<N>> adjacencies = adjacencyList.iterator();
          return new AbstractIterator<N>() {
            @Override
            public N computeNext() {
              while (adjacencies.hasNext()) {
                Adjacency<N> adjacency = adjacencies.next();
                if (adjacency instanceof MapValueGraph.Adjacency.Predecessor) {
                  return adjacency.node;
                }
              }
              return endOfData();
            }
          };
        }
      }

      @Override
      public int size() {
        return predecessorCount;
      }
    };
  }

  /** Returns every node adjacent to this one, in adjacency-list order when ordered. */
  @Override
  public Set<N> nodes() {
    // In unordered mode the map's key set is exactly the neighbour set, so it is exposed
    // read-only.
    if (adjacencyList == null) {
      return Collections.unmodifiableSet(nodeValues.keySet());
    }
    return new AbstractSet<N>() {
      @Override
      public boolean contains(Object node) {
        return nodeValues.containsKey(node);
      }

      @Override
      public UnmodifiableIterator<N> iterator() {
        final Iterator<Adjacency<N>> adjacencies = adjacencyList.iterator();
        // A neighbour in both roles has two list entries; the seen set reports it once, at its
        // earlier entry. Example: list [Pred(a), Succ(b), Succ(a)] yields a, then b.
        final Set<N> seen = new HashSet<>();
        return new AbstractIterator<N>() {
          @Override
          public N computeNext() {
            while (adjacencies.hasNext()) {
              Adjacency<N> adjacency = adjacencies.next();
              if (seen.add(adjacency.node)) {
                return adjacency.node;
              }
            }
            return endOfData();
          }
        };
      }

      @Override
      public int size() {
        // Each neighbour is one key, so the key count equals the deduplicated count the iterator
        // yields.
        return nodeValues.size();
      }
    };
  }

  /**
   * Returns the edge value to node, or null when node is a predecessor only or not adjacent; a
   * ValueWrapper is unwrapped first.
   */
  @Override
  public V nodeValue(N node) {
    checkNotNull(node);
    Object value = nodeValues.get(node);
    if (value == absentMarker) {
      return null;
    }

    if (value instanceof ValueWrapper) {
      return (V) ((ValueWrapper) value).value;
    }

    return (V) value;
  }

  @Override
  public V removeValue(Object node) {
    checkNotNull(node);
    Object value = nodeValues.get(node);

    V prevValue = null;

    // Only a node with the successor role has a value to remove; nodes that are predecessors only
    // or missing leave all state unchanged and get null back.
    if (value != null && value != absentMarker) { // there's something to remove
      if (value instanceof ValueWrapper) { // the node stays a predecessor
        prevValue = (V) ((ValueWrapper) value).value;
        // The node keeps its predecessor role, so it drops back to absentMarker instead of leaving
        // the map.
        nodeValues.put((N) node, absentMarker);
      } else { // this is a full remove
        prevValue = (V) value;
        nodeValues.remove(node);
      }
    }

    // The count and the list change only when a non-null value was found, which keeps them in step
    // with the map.
    if (prevValue != null) {
      successorCount = Checks.checkNonNegative(successorCount - 1);

      if (adjacencyList != null) {
        adjacencyList.remove(new Adjacency.Successor(node));
      }
    }

    return prevValue;
  }

  @Override
  public void removeNode(N node) {
    checkNotNull(node);
    Object value = nodeValues.get(node);
    boolean shouldUpdatePredecessorCount = false;

    // Removes only the predecessor role: a key that was a predecessor only leaves the map, and a
    // wrapped entry is unwrapped so the successor value stays. A node that is a successor only, or
    // missing, is left alone.
    if (value == absentMarker) {
      nodeValues.remove(node);
      shouldUpdatePredecessorCount = true;
    } else if (value instanceof ValueWrapper) {
      nodeValues.put(node, ((ValueWrapper) value).value);
      shouldUpdatePredecessorCount = true;
    }

    if (shouldUpdatePredecessorCount) {
      predecessorCount = Checks.checkNonNegative(predecessorCount - 1);

      if (adjacencyList != null) {
        // Removes the first Predecessor entry for node; Successor entries never equal it and stay.
        adjacencyList.remove(new Adjacency.Predecessor(node));
      }
    }

  }

  /**
   * Returns an iterator over all edges (including self-loops) which touch {@code node}. An edge is
   * considered to touch {@code node} if it originates or terminates at it.
   */
  @Override
  public Iterator<EndpointPair<N>> incidentEdges(N node) {
    checkNotNull(node);
    // Unordered mode yields predecessor edges first, then successor edges; stable mode turns each
    // list entry into its edge in list order, so a neighbour in both roles gives two edges.
    Iterator<EndpointPair<N>> incidentEdges =
        adjacencyList == null
            ? Iterators.concat(
                Iterators.transform(
                    predecessors().iterator(),
                    new Function<N, EndpointPair<N>>() {
                      @Override
                      public EndpointPair<N> apply(N predecessor) {
                        return EndpointPair.of(predecessor, node);
                      }
                    }),
                Iterators.transform(
                    successors().iterator(),
                    new Function<N, EndpointPair<N>>() {
                      @Override
                      public EndpointPair<N> apply(N successor) {
                        return EndpointPair.of(node, successor);
                      }
                    }))
            : Iterators.transform(
                this.adjacencyList.iterator(),
                new Function<Adjacency<N>, EndpointPair<N>>() {
                  @Override
                  public EndpointPair<N> apply(Adjacency<N> adjacency) {
                    if (adjacency instanceof MapValueGraph.Adjacency.Successor) {
                      return EndpointPair.of(node, adjacency.node);
                    } else {
                      return EndpointPair.of(adjacency.node, node);
                    }
                  }
                });
    // Locals captured by the anonymous iterator must be effectively final, so the flag sits in a
    // mutable holder. A self-loop is stored as both a Predecessor and a Successor of node and
    // would appear twice; the flag keeps the first. Example: for node n with a self-loop, one (n,
    // n) is returned and the other dropped.
    final AtomicBoolean selfLoopSeen = new AtomicBoolean(false); // only allow selfLoop once

    return new AbstractIterator<EndpointPair<N>>() {
      @Override
      public EndpointPair<N> computeNext() {
        while (incidentEdges.hasNext()) {
          EndpointPair<N> edge = incidentEdges.next();
          if (edge.nodeU().equals(edge.nodeV())) { // check for a self-loop
            // Add a self-loop if we haven't added one yet.
            if (!selfLoopSeen.getAndSet(true)) {
              return edge;
            }
          } else {
            return edge;
          }
        }
        return endOfData();
      }
    };
  }

  @Override
  public V putValue(N node, V value) {

    // The value is stored first, and the old entry then decides the fix-up. Example: a
    // predecessor-only p given value 5 becomes ValueWrapper(5), returns null and counts as a new
    // successor.
    Object oldValue = nodeValues.put(node, value);
    V prevValue = null;

    if (oldValue != null) { // changing value
      if (oldValue instanceof ValueWrapper) {
        // The node already had both roles; rewrapping keeps its predecessor role, and the old edge
        // value is reported.
        nodeValues.put(node, new ValueWrapper(value));
        prevValue = (V) ((ValueWrapper) oldValue).value;
      } else if (oldValue == absentMarker) {
        nodeValues.put(node, new ValueWrapper(value));
      } else {
        prevValue = (V) oldValue;
      }
    }

    // A null result means the node just gained the successor role, so successorCount and the
    // Successor entry grow together.
    if (prevValue == null) { // actually adding this node
      successorCount = Checks.checkPositive(successorCount + 1);

      if (adjacencyList != null) {

        adjacencyList.add(new Adjacency.Successor(node));
      }
    }

    return prevValue;
  }

  @Override
  public void putNode(N node, V value) {
    boolean shouldUpdatePredecessorCount = false;
    // absentMarker is written first, and the old entry then decides whether the predecessor role
    // is new. An existing wrapper is put back, a plain successor value is wrapped, an earlier
    // absentMarker already holds, and a missing key needs no fix-up.
    Object oldValue = nodeValues.put(node, absentMarker);

    if (oldValue != null) {
      if (oldValue instanceof ValueWrapper) {
        nodeValues.put(node, oldValue);
      } else if (oldValue != absentMarker) {
        nodeValues.put(node, new ValueWrapper(oldValue));
        shouldUpdatePredecessorCount = true;
      }
    } else {
      shouldUpdatePredecessorCount = true;
    }

    // Only a node that was not yet a predecessor (new, or a successor only) raises the count and
    // appends a Predecessor entry.
    if (shouldUpdatePredecessorCount) {
      predecessorCount = Checks.checkPositive(predecessorCount + 1);

      if (adjacencyList != null) {
        adjacencyList.add(new Adjacency.Predecessor(node));
      }
    }
  }

}
