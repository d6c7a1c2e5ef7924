/*
 * Text node that reports the name "#text", writes its K() text through p_2.c, and returns B() from
 * toString. asTextNode, o_4 and clone share one path that casts the result of r_2.o_4. p builds a
 * fresh empty TextNode and copies only the field i into it.
 */
package xml.nodes;

import xml.nodes.h_2;
import xml.nodes.p_2;
import xml.nodes.r_2;
import xml.nodes.s_2;

public class TextNode extends r_2 {
    /**
     * Always 0; assigned once in the static block.
     */
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }

    @Override
    public String y() {
        return "#text";
    }

    public TextNode(String data) {
        super(data);
    }

    @Override
    public void C(o9.a_2 writer, h_2 out) {
        char[] chars = p_2.a;
        p_2.c(writer, K(), out, 1);
    }

    public TextNode asTextNode() {
        // Calls r_2's o_4 directly, because calling o_4 here would recurse: o_4 is overridden to
        // call this method.
        return (TextNode) super.o_4();
    }

    @Override
    public s_2 o_4() {
        return asTextNode();
    }

    @Override
    public Object clone() {
        return asTextNode();
    }

    @Override
    public final s_2 p() {
        // The copy starts with empty text; i is the only field carried over from this node.
        r_2 copy = new TextNode("");
        copy.i = i;
        return copy;
    }

    @Override
    public final String toString() {
        return B();
    }
}
