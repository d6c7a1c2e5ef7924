/*
 * Text node that reports the name "#cdata" and writes its K() text wrapped between CDATA start and
 * end markers. asTextNode, clone and o_4 all go through asCDataNode, which casts the TextNode
 * result back to CDataNode.
 */
package xml.nodes;

import xml.nodes.h_2;
import xml.nodes.s_2;

public final class CDataNode extends TextNode {
    @Override
    public final String y() {
        return "#cdata";
    }

    public CDataNode(String text) {
        super(text);
    }

    /**
     * super.asTextNode calls r_2's o_4 directly rather than the overridden one, so the chain
     * asTextNode, asCDataNode, TextNode.asTextNode does not loop.
     */
    public CDataNode asCDataNode() {
        return (CDataNode) super.asTextNode();
    }

    @Override
    public final TextNode asTextNode() {
        return asCDataNode();
    }

    @Override
    public final Object clone() {
        return asCDataNode();
    }

    @Override
    public final void C(o9.a_2 writer, h_2 out) {
        // The out argument is not used; the text goes out between the two markers.
        writer.b("<![CDATA[");
        writer.b(K());
        writer.b("]]>");
    }

    @Override
    public final s_2 o_4() {
        return asCDataNode();
    }
}
