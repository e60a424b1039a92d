/*
 * Serializable factory contract that builds a RadixNode from a prefix, data, children and a
 * real-prefix flag.
 */
package app.core;

import java.io.Serializable;
import java.util.List;

public interface NodeFactory extends Serializable {
    // 创建新节点
    RadixNode createNode(CharSequence prefix, Object data, List<RadixNode> children, boolean isRealPrefix);
}
