/*
 * Node filter built on v_2. e0 rejects null, the node held in g, and every node when k is set.
 * With k clear it also rejects text nodes whose K() text passes o9.c_2.e and text nodes where both
 * F() and x() are null, and passes all other nodes. d0 accepts any non-null node.
 */
package xml.nodes;

import xml.nodes.h_2;
import xml.nodes.r_2;
import xml.nodes.s_2;
import xml.nodes.v_2;

public final class ChildFilter extends v_2 {
    @Override
    public final boolean e0(s_2 node) {
        if (node != null) {
            if (node == (s_2) this.g) {
                return false;
            }
            // When k is set, control skips these checks and falls through to false.
            if (!this.k) {
                boolean isText = node instanceof TextNode;
                if (isText) {
                    r_2 textNode = (TextNode) node;
                    String[] strings = o9.c_2.a;
                    if (o9.c_2.e(textNode.K())) {
                        return false;
                    }
                }
                // A text node that survived the first check is still dropped when both F() and x()
                // are null.
                if (isText) {
                    s_2 textNode2 = (TextNode) node;
                    if (textNode2.F() == null && textNode2.x() == null) {
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean d0(s_2 node) {
        return node != null;
    }

    public ChildFilter(s_2 node, o9.a_2 writer, h_2 out) {
        super(node, writer, out);
    }
}
