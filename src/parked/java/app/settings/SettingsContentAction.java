/*
 * Holds the arguments of a switch row and, when invoked with a composer, calls
 * ScreenHelpersKt.switchRow with them. The stored Function1 is passed through unchanged as the
 * row's check-change handler, and the boolean fields set the row's enabled state, value and
 * dark-mode flag.
 */
package app.settings;

import app.common.Unit;
import app.functions.ComposeEffect;
import app.functions.Composer;
import functions.Function1;
import functions.Function2;

public final class SettingsContentAction implements Function2 {
    public final boolean $enabled;
    public final String $title;
    public final String $subtitle;
    public final boolean $value;
    public final boolean $darkMode;
    public final Function1 $onCheckedChange;

    public SettingsContentAction(boolean z, String str, String str2, boolean z2, boolean z3, Function1 function1, int i) {
        this.$enabled = z;
        this.$title = str;
        this.$subtitle = str2;
        this.$value = z2;
        this.$darkMode = z3;
        this.$onCheckedChange = function1;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The changed mask passed on comes from updateChangedFlags(1), not from the incoming
        // value.
        int flags = ComposeEffect.updateChangedFlags(1);
        ScreenHelpersKt.switchRow(this.$enabled, this.$title, this.$subtitle, this.$value, this.$darkMode, this.$onCheckedChange, composer, flags);
        return Unit.INSTANCE;
    }
}
