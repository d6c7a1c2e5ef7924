/*
 * m_2 subclass whose S and C overrides are both empty, so neither one writes anything to the
 * appendable for this node.
 */
package xml.nodes;

import xml.nodes.c_2;
import xml.nodes.h_2;
import xml.nodes.m_2;

import q9.g0_2;

public final class CommentNode extends m_2 {
    public CommentNode(g0_2 attributes, String baseUri, c_2 location) {
        super(attributes, baseUri, location);
    }

    @Override
    public final void S(o9.a_2 appendable, h_2 out) {
    }

    @Override
    public final void C(o9.a_2 appendable, h_2 out) {
    }
}
