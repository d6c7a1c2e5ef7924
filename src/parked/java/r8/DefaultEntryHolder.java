/*
 * Handles a tap at a given offset. While lockedState reads as set through ChartScreen.isFavorite,
 * it calls ChartScreen.updateWatchPosition with false on the controls-visible state and
 * ChartScreen.setFsData with true on the lock-hint state. Otherwise the tap's x position, measured
 * against the width from sizeState, picks a backward seek, a forward seek or a toggle of controls
 * visibility. Both seeks go through ChartScreen.initAnimeScreen with the same scope and seek
 * states and differ only in direction.
 */
package r8;

public final class DefaultEntryHolder implements yb.k_2 {
    public final h1.b1 lockedState;
    public final h1.b1 sizeState;
    public final df.b0_2 scope;
    public final h1.b1 seekJobState;
    public final h1.b1 seekAmountState;
    public final h1.b1 seekDirectionState;
    public final h1.b1 seekIndicatorState;
    public final h1.b1 seekStartState;
    public final h1.b1 seekTargetState;
    public final h1.b1 controlsVisibleState;
    public final h1.b1 lockHintState;

    public DefaultEntryHolder(h1.b1 lockedState, h1.b1 sizeState, df.b0_2 scope, h1.b1 seekJobState, h1.b1 seekAmountState, h1.b1 seekDirectionState, h1.b1 seekIndicatorState, h1.b1 seekStartState, h1.b1 seekTargetState, h1.b1 controlsVisibleState, h1.b1 lockHintState) {
        this.lockedState = lockedState;
        this.sizeState = sizeState;
        this.scope = scope;
        this.seekJobState = seekJobState;
        this.seekAmountState = seekAmountState;
        this.seekDirectionState = seekDirectionState;
        this.seekIndicatorState = seekIndicatorState;
        this.seekStartState = seekStartState;
        this.seekTargetState = seekTargetState;
        this.controlsVisibleState = controlsVisibleState;
        this.lockHintState = lockHintState;
    }

    @Override
    public final Object invoke(Object obj) {
        d2.b_2 offset = (d2.b_2) obj;
        boolean locked = ChartScreen.isFavorite(this.lockedState);
        h1.b1 controlsVisible = this.controlsVisibleState;
        if (locked) {
            ChartScreen.updateWatchPosition(controlsVisible, false);
            ChartScreen.setFsData(this.lockHintState, true);
        } else {
            // x is the float whose bits are the upper 32 bits of offset.a.
            float x = Float.intBitsToFloat((int) (offset.a >> 32));
            h1.r2_2 size = this.sizeState;
            // Taps on the left 40% seek back, on the right 40% seek forward, in between toggle the controls
            float leftZone = (int) (((v3.l) size.getValue()).a >> 32) * 0.4F;
            // The comparisons are strict: with width 1000, x = 399 seeks back, x = 650 seeks
            // forward, and 400, 500 or 600 toggle the controls.
            if (x < leftZone) {
                ChartScreen.initAnimeScreen(this.scope, this.seekJobState, this.seekAmountState, this.seekDirectionState, this.seekIndicatorState, this.seekStartState, this.seekTargetState, SeekDirection.Backward);
            } else if (Float.intBitsToFloat((int) (offset.a >> 32)) > (int) (((v3.l) size.getValue()).a >> 32) * 0.6F) {
                ChartScreen.initAnimeScreen(this.scope, this.seekJobState, this.seekAmountState, this.seekDirectionState, this.seekIndicatorState, this.seekStartState, this.seekTargetState, SeekDirection.Forward);
            } else {
                // Reads the current visibility through ChartScreen.isToggled and writes its
                // negation.
                controlsVisible.setValue(!ChartScreen.isToggled(controlsVisible));
            }
        }
        return ib.d0_2.a;
    }
}
