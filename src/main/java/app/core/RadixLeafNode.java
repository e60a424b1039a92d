/*
 * Terminal node of a radix tree: it holds the label of the edge leading into it and a stored
 * value, and it has no children. A lookup ends here, because getOutgoingEdge returns null and
 * getOutgoingEdges returns an empty list. Any attempt to replace a child throws
 * IllegalStateException, since a leaf has no edge to update.
 */
package app.core;

import java.util.Collections;
import java.util.List;

/**
 * 叶子节点，用于存储需要查找的值
 */
public class RadixLeafNode implements RadixNode {

    /** 边的标签 */
    public final char[] incomingEdgeCharArray;
    /** 此节点的值 */
    public final Object value;

    /**
     * 键值对
     * @param incomingEdge 边的标签
     * @param value1 此节点的值
     */
    public RadixLeafNode(CharSequence incomingEdge, Object value1) {
        // The edge is kept through CharArrays.toCharArray, and getIncomingEdge and toString both
        // read from this array rather than from the passed CharSequence.
        this.incomingEdgeCharArray = CharArrays.toCharArray(incomingEdge);
        this.value = value1;
    }

    /**
     * 返回边的标签
     * @return 边的标签
     */
    @Override
    public CharSequence getIncomingEdge() {
        return CharArrays.wrap(incomingEdgeCharArray);
    }

    /**
     * 返回edge元素的值的第一个字符
     * @return edge元素的值的第一个字符
     */
    @Override
    public Character getIncomingEdgeFirstCharacter() {
        // Requires a non-empty edge, because an empty one makes this index throw
        // ArrayIndexOutOfBoundsException; the char is autoboxed to Character.
        return incomingEdgeCharArray[0];
    }

    /**
     * 叶子节点没有outgoing edge，始终返回空列表
     * @return 空列表
     */
    @Override
    public List<RadixNode> getOutgoingEdges() {
        return Collections.emptyList();
    }

    /**
     * 返回与此节点关联的自定义值
     * @return 此节点的值
     */
    @Override
    public Object getValue() {
        return value;
    }

    /**
     * 返回包含边的标签和值的字符串
     * @return 节点的字符串表示
     */
    @Override
    public String toString() {
        return MessageBuilder.begin("Node{", "edge=").append(incomingEdgeCharArray)
                .append(", value=").append(value).append(", edges=[]").append("}")
                .toString();
    }

    /**
     * 叶子节点没有子节点，无法更新
     * @param newChildNode 一个新的节点
     * @throws IllegalStateException 始终抛出
     */
    @Override
    public void updateOutgoingEdge(RadixNode newChildNode) {
        // The message names the rejected child's first edge character and the child itself, so a
        // null child would fail before this exception is thrown.
        throw new IllegalStateException(MessageBuilder.of("Cannot update the reference to the following child node for the edge" +
                " starting with '").append(newChildNode.getIncomingEdgeFirstCharacter()).
                append("', no such edge already exists: ").append(newChildNode).toString());
    }

    /**
     * 叶子节点没有子节点，始终返回null
     * @param elem 字符的引用
     * @return null
     */
    @Override
    public RadixNode getOutgoingEdge(Character elem) {
        return null;
    }

}
