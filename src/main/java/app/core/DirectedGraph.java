/*
 * Stores a directed graph as a map from each node to its list of outgoing targets and produces a
 * dependency-first ordering. Nodes must be added before any edge refers to them. getSortedNodes
 * runs a depth-first walk from each key and reuses two scratch collections held as fields, so one
 * instance must not be sorted from two threads at once. clear returns edge lists to a small pool
 * that addEdge draws from again.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.SimpleArrayMap;
import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

@Restricted(Restricted.Scope.LIBRARY)
public final class DirectedGraph<T> {

    /**
     * A null value means the node has no outgoing edges yet; a list is created only on the first
     * addEdge.
     */
    public final SimpleArrayMap<T, ArrayList<T>> adjacency = new SimpleArrayMap<>();
    /**
     * Keeps at most 10 cleared lists for reuse; lists released beyond that are dropped.
     */
    public final Pools.Pool<ArrayList<T>> listPool = new Pools.SimplePool<>(10);
    /**
     * The same list object is returned by every getSortedNodes call and is overwritten on the next
     * call.
     */
    public final ArrayList<T> sortedNodes = new ArrayList<>();
    public final HashSet<T> visited = new HashSet<>();

    public boolean containsNode(@NonNull T node) {
        return this.adjacency.containsKey(node);
    }

    public void addNode(@NonNull T node) {
        if (!this.adjacency.containsKey(node)) {
            this.adjacency.put(node, null);
        }
    }

    /**
     * Adds a direction from node to edge; adding the same pair twice stores the target twice.
     */
    public void addEdge(@NonNull T node, @NonNull T edge) {
        if (!this.adjacency.containsKey(node) || !this.adjacency.containsKey(edge)) {
            throw new IllegalArgumentException("All nodes must be present in the graph before being added as an edge");
        }
        ArrayList<T> outgoingEdges = this.adjacency.get(node);
        if (outgoingEdges == null) {
            outgoingEdges = obtainList();
            this.adjacency.put(node, outgoingEdges);
        }
        outgoingEdges.add(edge);
    }

    /**
     * Scans every edge list, so the cost grows with the total number of edges.
     */
    public boolean hasIncomingEdges(@NonNull T node) {
        int size = this.adjacency.size();
        for (int i = 0; i < size; i++) {
            ArrayList<T> edges = this.adjacency.valueAt(i);
            if (edges != null && edges.contains(node)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns null, not an empty list, when no node points to the given node.
     */
    @Nullable
    public List<T> getIncomingNodes(@NonNull T node) {
        ArrayList<T> result = null;
        int size = this.adjacency.size();
        for (int i = 0; i < size; i++) {
            ArrayList<T> edges = this.adjacency.valueAt(i);
            if (edges != null && edges.contains(node)) {
                if (result == null) {
                    result = new ArrayList<>();
                }
                result.add(this.adjacency.keyAt(i));
            }
        }
        return result;
    }

    @Nullable
    public List getEdges(@NonNull T node) {
        return this.adjacency.get(node);
    }

    public int size() {
        return this.adjacency.size();
    }

    @NonNull
    private ArrayList<T> obtainList() {
        ArrayList<T> list = this.listPool.acquire();
        return list == null ? new ArrayList<>() : list;
    }

    public void clear() {
        int size = this.adjacency.size();
        for (int i = 0; i < size; i++) {
            ArrayList<T> edgeList = this.adjacency.valueAt(i);
            if (edgeList != null) {
                recycleList(edgeList);
            }
        }
        this.adjacency.clear();
    }

    /**
     * For example, with edges A→B and B→C the result is [C, B, A]: each node follows every node it
     * points to.
     */
    @NonNull
    public ArrayList<T> getSortedNodes() {
        this.sortedNodes.clear();
        this.visited.clear();
        int size = this.adjacency.size();
        for (int i = 0; i < size; i++) {
            visit(this.adjacency.keyAt(i), this.sortedNodes, this.visited);
        }
        return this.sortedNodes;
    }

    // Depth-first visit: a node is appended only after all nodes it points to.
    private void visit(T node, ArrayList<T> sortedNodes, HashSet<T> visited) {
        if (sortedNodes.contains(node)) {
            return;
        }
        // A node that is already on the current path but not yet placed is reached again only
        // through a cycle.
        if (visited.contains(node)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        visited.add(node);
        ArrayList<T> outgoingEdges = this.adjacency.get(node);
        if (outgoingEdges != null) {
            int size = outgoingEdges.size();
            for (int i = 0; i < size; i++) {
                visit(outgoingEdges.get(i), sortedNodes, visited);
            }
        }
        // Removed so that a later path can reach this node again without raising a false cycle
        // error; sortedNodes then stops it at the first check.
        visited.remove(node);
        sortedNodes.add(node);
    }

    private void recycleList(@NonNull ArrayList<T> list) {
        list.clear();
        this.listPool.release(list);
    }
}
