/*
 * Builds an adjusted copy of the captured subtitle style and hands it to onStyleChange, with
 * action choosing the change. Codes 0 and 1 step the font size by 2 within 12 to 40, code 2 flips
 * the outline, code 3 lowers the bottom offset by 5 to no less than 0, and any other code raises
 * it by 5 to at most 200.
 */
package r8;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SettingsStore implements Function0 {
    public final int action;
    public final Function1 onStyleChange;
    public final SubtitleStyleState style;

    public SettingsStore(Function1 onStyleChange, SubtitleStyleState subtitleStyleState, int i) {
        this.action = i;
        this.onStyleChange = onStyleChange;
        this.style = subtitleStyleState;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                Function1 callback = this.onStyleChange;
                SubtitleStyleState subtitleStyleState = this.style;
                int i = subtitleStyleState.fontSizeSp - 2;
                if (i < 12) {
                    i = 12;
                }
                // Mask 11 sets bits 1, 2 and 8, so copy keeps color, outline and offset and
                // replaces only the font size; size 13 gives 11, which is raised to 12.
                callback.invoke(SubtitleStyleState.copy(subtitleStyleState, 0L, false, i, 0, 11));
                break;
            case 1:
                Function1 callback2 = this.onStyleChange;
                SubtitleStyleState subtitleStyleState2 = this.style;
                int i2 = subtitleStyleState2.fontSizeSp + 2;
                if (i2 > 40) {
                    i2 = 40;
                }
                callback2.invoke(SubtitleStyleState.copy(subtitleStyleState2, 0L, false, i2, 0, 11));
                break;
            case 2:
                Function1 callback3 = this.onStyleChange;
                SubtitleStyleState subtitleStyleState3 = this.style;
                // Mask 13 keeps color, font size and offset, replacing only the outline flag.
                callback3.invoke(SubtitleStyleState.copy(subtitleStyleState3, 0L, !subtitleStyleState3.outlineEnabled, 0, 0, 13));
                break;
            case 3:
                Function1 callback4 = this.onStyleChange;
                SubtitleStyleState subtitleStyleState4 = this.style;
                int i3 = subtitleStyleState4.bottomOffset - 5;
                if (i3 < 0) {
                    i3 = 0;
                }
                // Mask 7 replaces only the bottom offset; 3 minus 5 becomes 0 here, and in the
                // default branch 198 plus 5 is capped from 203 to 200.
                callback4.invoke(SubtitleStyleState.copy(subtitleStyleState4, 0L, false, 0, i3, 7));
                break;
            default:
                Function1 callback5 = this.onStyleChange;
                SubtitleStyleState subtitleStyleState5 = this.style;
                int i4 = subtitleStyleState5.bottomOffset + 5;
                if (i4 > 200) {
                    i4 = 200;
                }
                callback5.invoke(SubtitleStyleState.copy(subtitleStyleState5, 0L, false, 0, i4, 7));
                break;
        }
        return Unit.INSTANCE;
    }
}
