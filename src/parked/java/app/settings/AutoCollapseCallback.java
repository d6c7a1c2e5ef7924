/*
 * Nested-scroll hook that expands a collapsed section once the user keeps pulling past the top of
 * a vertical list. The positive vertical leftover reported after the child scrolled is added to a
 * shared drag total. When that total reaches the pixel threshold, the total resets, the expanded
 * flag is set and the callback held in $onExpanded runs. Moving away from the top or scrolling
 * with a negative leftover clears the total.
 */
package app.settings;

import app.functions.MutableState;
import functions.Supplier;
import lazylist.ItemController;
import nestedscroll.NestedScrollHandler;
import strings.StringUtils;

public final class AutoCollapseCallback implements NestedScrollHandler {
    public final MutableState $accumulatedDragState;
    public final float $autoExpandDragThresholdPx;
    public final MutableState $expandedState;
    public final String $key;
    public final Orientation $mode;
    public final MutableState $onExpanded;
    public final ItemController $scroll;
    public final boolean $scrollEnabled;

    public AutoCollapseCallback(Orientation orientation, ItemController itemController, boolean z, String str, float f, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.$mode = orientation;
        this.$scroll = itemController;
        this.$scrollEnabled = z;
        this.$key = str;
        this.$autoExpandDragThresholdPx = f;
        this.$expandedState = mutableState;
        this.$accumulatedDragState = mutableState2;
        this.$onExpanded = mutableState3;
    }

    @Override // nestedscroll.NestedScrollHandler
    public final long onPostScroll(int i, long j, long j2) {
        // The list is at its very top when both the first visible index and its offset are zero.
        boolean atTop = this.$mode == Orientation.VERTICAL && this.$scroll.position.index.getIntValue() == 0 && this.$scroll.position.offset.getIntValue() == 0;
        MutableState mutableState = this.$accumulatedDragState;
        Float zero = 0.0f;
        // Accumulates only while scrolling is disabled, the section is still collapsed and the key
        // has text.
        if (atTop && !this.$scrollEnabled && !((Boolean) this.$expandedState.getValue()).booleanValue() && StringUtils.hasText(this.$key)) {
            // The low 32 bits of the packed offset j2 hold the y component as float bits.
            if (Float.intBitsToFloat((int) (j2 & 4294967295L)) > 0.0f) {
                mutableState.setValue(Float.valueOf(((Number) mutableState.getValue()).floatValue() + Float.intBitsToFloat((int) (j2 & 4294967295L))));
                // With a threshold of 100 px, leftovers of 40 and 70 sum to 110; that triggers
                // expansion and resets the total to zero.
                if (((Number) mutableState.getValue()).floatValue() >= this.$autoExpandDragThresholdPx) {
                    mutableState.setValue(zero);
                    this.$expandedState.setValue(Boolean.TRUE);
                    ((Supplier) this.$onExpanded.getValue()).invoke();
                }
                return 0L;
            }
        }
        // Reached when a guard failed or y was not positive. The total is cleared only off the top
        // or on a negative y, so a zero-y event at the top keeps the progress made so far.
        if (!atTop || Float.intBitsToFloat((int) (j2 & 4294967295L)) < 0.0f) {
            mutableState.setValue(zero);
        }
        return 0L;
    }
}
