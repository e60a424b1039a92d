package app.core;

import java.util.List;

/**
 * A node of a radix tree: the edge that leads into it, its value, and the edges out of it,
 * one for each first character.
 */
public interface RadixNode {
    CharSequence getIncomingEdge();

    Character getIncomingEdgeFirstCharacter();

    List<RadixNode> getOutgoingEdges();

    Object getValue();

    RadixNode getOutgoingEdge(Character edgeFirstCharacter);

    void updateOutgoingEdge(RadixNode childNode);
}
