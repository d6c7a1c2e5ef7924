/*
 * Pushes a slider's float value into one of three SettingsStore fields, chosen by kind, and
 * notifies SettingsSync only when the stored value actually changes. Each branch loads the store,
 * compares, writes the field, marks the store dirty and reports the new value, in that order.
 */
package app.settings;

import app.common.Unit;
import app.functions.FloatState;
import app.player.SettingsStore;
import app.player.SettingsSync;
import functions.Supplier;

public final class ScaleUpdater implements Supplier {
    /**
     * 0 targets the whole-number field, 1 the primary float and any other value the secondary
     * float.
     */
    public final int kind;
    public final FloatState stateHolder;

    public ScaleUpdater(FloatState floatState, int i) {
        this.kind = i;
        this.stateHolder = floatState;
    }

    @Override // functions.Supplier
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        FloatState floatState = this.stateHolder;
        switch (i) {
            case 0:
                SettingsStore wholeSettings = SettingsStore.INSTANCE;
                float sliderValue = floatState.getFloat();
                // Called before the comparison, so the check runs against the store's loaded
                // value.
                SettingsStore.ensureLoaded();
                // The cast truncates toward zero: 3.9 stores 3 and -1.5 stores -1. Slider moves
                // within one whole step therefore cause no write.
                int wholeValue = (int) sliderValue;
                if (SettingsStore.wholeValue != wholeValue) {
                    SettingsStore.wholeValue = wholeValue;
                    SettingsStore.markDirty();
                    SettingsSync.onWholeValueChanged(wholeValue);
                }
                break;
            case 1:
                SettingsStore primarySettings = SettingsStore.INSTANCE;
                float primaryValue = floatState.getFloat();
                SettingsStore.ensureLoaded();
                // Exact float comparison: any difference, however small, leads to a write and a
                // notification.
                if (SettingsStore.primaryValue != primaryValue) {
                    SettingsStore.primaryValue = primaryValue;
                    SettingsStore.markDirty();
                    SettingsSync.onPrimaryValueChanged(primaryValue);
                }
                break;
            default:
                SettingsStore secondarySettings = SettingsStore.INSTANCE;
                float secondaryValue = floatState.getFloat();
                SettingsStore.ensureLoaded();
                // Same sequence as the primary branch, applied to the secondary field and its own
                // sync call.
                if (SettingsStore.secondaryValue != secondaryValue) {
                    SettingsStore.secondaryValue = secondaryValue;
                    SettingsStore.markDirty();
                    SettingsSync.onSecondaryValueChanged(secondaryValue);
                }
                break;
        }
        return unit;
    }
}
