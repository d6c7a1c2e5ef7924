/*
 * Static menu defaults: an offset of 10 and two slide-in modifiers. The two modifiers share one
 * overlay-wrapped base built the same way, except for the slot id.
 */
package app.ui2;

import app.ui.ComposeSlotContent;

import app.semantics.OverlayUtils;

import ui.layout.box.ShapeFactory;
import ui.layout.box.TransitionDefaults;

import app.layout.ModifierUtils;

import app.modifier.Modifier2;
import app.modifier.ModifierCompanion;

public abstract class MenuDefaults {
    public static final float anchorOffsetDp;
    public static final Modifier2 startMenuTransition;
    public static final Modifier2 endMenuTransition;

    public static final float menuOffsetDp = 10;

    static {
        // menuOffsetDp is a compile-time constant, so it is already 10 here. The start transition
        // passes it as the first offset and the end transition as the second.
        anchorOffsetDp = menuOffsetDp;
        startMenuTransition = TransitionDefaults.slideIn(OverlayUtils.withOverlay(ModifierUtils.combine(ModifierCompanion.INSTANCE, new ComposeSlotContent(10)), true, new ShapeFactory(18)), anchorOffsetDp, 0.0f, 2);
        endMenuTransition = TransitionDefaults.slideIn(OverlayUtils.withOverlay(ModifierUtils.combine(ModifierCompanion.INSTANCE, new ComposeSlotContent(11)), true, new ShapeFactory(18)), 0.0f, anchorOffsetDp, 1);
    }
}
