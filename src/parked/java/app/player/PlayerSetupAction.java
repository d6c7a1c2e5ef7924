/*
 * Captures a name, three booleans, a callback and an index, and on invocation calls
 * SyncController.PlayerSetupContent with them plus the composer.
 */
package app.player;

import app.functions.m_2;
import app.functions.s_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PlayerSetupAction implements Function2 {
    public final String name;
    public final boolean visible;
    public final boolean enabled;
    public final boolean selected;
    public final Function0 onChange;
    public final int index;

    public PlayerSetupAction(String name, boolean visible, boolean enabled, boolean selected, Function0 onChange, int i, int index) {
        this.name = name;
        this.visible = visible;
        this.enabled = enabled;
        this.selected = selected;
        this.onChange = onChange;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        m_2 composer = (m_2)composerArg;
        ((Integer)changedArg).intValue();
        // The flag word is always s_2.J(1), whatever int arrives. index is passed last, after the
        // flags, not beside the other stored values.
        int changed = s_2.J(1);
        SyncController.PlayerSetupContent(name, visible, enabled, selected, onChange, composer, changed, index);
        return Unit.INSTANCE;
    }
}
