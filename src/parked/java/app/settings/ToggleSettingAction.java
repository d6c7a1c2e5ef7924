/*
 * Forwards enabled and setting to ScreenHelpersKt.toggleSetting with h1.s_2.J(49), and ignores the
 * changed value apart from unboxing it. Both classId branches make the identical call, so the
 * result does not depend on classId.
 */
package app.settings;

public final class ToggleSettingAction implements yb.n_2 {
    public final int classId;
    public final boolean enabled;
    public final r1.d_2 setting;

    /**
     * The third int argument is not stored. A null changedArg makes either branch throw when it is
     * unboxed.
     */
    public ToggleSettingAction(boolean enabled, r1.d_2 setting, int unusedFlags, int classId) {
        this.classId = classId;
        this.enabled = enabled;
        this.setting = setting;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.classId) {
            case 0:
                h1.m_2 composer = (h1.m_2) composerArg;
                ((Integer) changedArg).intValue();
                ScreenHelpersKt.toggleSetting(this.enabled, this.setting, composer, h1.s_2.J(49));
                return ib.d0_2.a;
            default:
                h1.m_2 composer2 = (h1.m_2) composerArg;
                ((Integer) changedArg).intValue();
                ScreenHelpersKt.toggleSetting(this.enabled, this.setting, composer2, h1.s_2.J(49));
                return ib.d0_2.a;
        }
    }
}
