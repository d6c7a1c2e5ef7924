/*
 * Restart body that replays ComponentsKt.ContentSlot with the captured arguments, the saved
 * changed flags and the saved defaults mask.
 */
package app.ui;

import app.functions.ComposeEffect;
import app.functions.Composer;

import app.geometry.Dp;

import app.layout.ItemController;

import app.modifier.Modifier2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SpinnerWrapper implements Function2 {

    public final Modifier2 modifier;

    public final float size;

    public final Dp spacing;

    public final ItemController controller;

    public final Function1 content;

    /**
     * Flags from the original call; invoke forces bit 1 on before updateChangedFlags, so for
     * example 4 becomes 5.
     */
    public final int changed;

    /**
     * Forwarded unchanged as the last argument of ContentSlot.
     */
    public final int defaults;

    public SpinnerWrapper(Modifier2 modifier, float size, Dp spacing, ItemController controller, Function1 content, int changed, int defaults) {
        this.modifier = modifier;
        this.size = size;
        this.spacing = spacing;
        this.controller = controller;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        Composer composer = (Composer) composerObj;
        int updateChangedFlags = ComposeEffect.updateChangedFlags(this.changed | 1);
        ComponentsKt.ContentSlot(this.modifier, this.size, this.spacing, this.controller, this.content, composer, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
