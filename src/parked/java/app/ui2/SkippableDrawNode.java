/*
 * Draw modifier node that runs drawAction with the draw scope unless skipDraw is set. It reports
 * draw skipping as true unconditionally.
 */
package app.ui2;

import app.jobs.LazyDispatchLambda;

import app.semantics.ConfigWriter;

import app.modifier.BaseModifierNode;

import app.node.DrawModifierNode;
import app.node.LayoutAwareNode;

public final class SkippableDrawNode extends BaseModifierNode implements DrawModifierNode, LayoutAwareNode {
    public LazyDispatchLambda drawAction;
    public boolean skipDraw;

    public SkippableDrawNode() {
    }

    @Override
    public boolean isSkippingDraw() {
        return true;
    }

    @Override
    public Object getValue() {
        return UnitValue.INSTANCE;
    }

    @Override
    public void draw(ConfigWriter contentDrawScope) {
        // drawAction has no initial value, so it must be assigned before draw runs with skipDraw
        // false.
        if (!this.skipDraw) {
            this.drawAction.invoke(contentDrawScope);
        }
    }
}
