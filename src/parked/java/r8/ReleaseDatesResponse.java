/*
 * Pointer-input handler that passes a new SeekGestureCoroutine to a0.m_2.h along with the pointer
 * scope and continuation. The coroutine carries the lock flag, the device controls and the size,
 * drag, brightness, volume, indicator, preview and visibility states.
 */
package r8;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class ReleaseDatesResponse implements PointerInputEventHandler {
    public final h1.b1 lockedState;
    public final DeviceControls deviceControls;
    public final h1.b1 sizeState;
    public final h1.b1 dragStartState;
    public final h1.b1 dragAmountState;
    public final h1.b1 brightnessState;
    public final h1.b1 volumeState;
    public final h1.b1 showBrightnessState;
    public final h1.b1 showVolumeState;
    public final h1.b1 seekPreviewState;
    public final h1.b1 controlsVisibleState;

    public ReleaseDatesResponse(h1.b1 lockedState, DeviceControls deviceControls, h1.b1 sizeState, h1.b1 dragStartState, h1.b1 dragAmountState, h1.b1 brightnessState, h1.b1 volumeState, h1.b1 showBrightnessState, h1.b1 showVolumeState, h1.b1 seekPreviewState, h1.b1 controlsVisibleState) {
        this.lockedState = lockedState;
        this.deviceControls = deviceControls;
        this.sizeState = sizeState;
        this.dragStartState = dragStartState;
        this.dragAmountState = dragAmountState;
        this.brightnessState = brightnessState;
        this.volumeState = volumeState;
        this.showBrightnessState = showBrightnessState;
        this.showVolumeState = showVolumeState;
        this.seekPreviewState = seekPreviewState;
        this.controlsVisibleState = controlsVisibleState;
    }

    @Override
    public final Object invoke(s2.z_2 pointerInputScope, mb.c_2 continuation) {
        // A fresh coroutine object is built on every invoke, with null as its final argument.
        Object forEachGesture = a0.m_2.h(pointerInputScope, new SeekGestureCoroutine(this.lockedState, this.deviceControls, this.sizeState, this.dragStartState, this.dragAmountState, this.brightnessState, this.volumeState, this.showBrightnessState, this.showVolumeState, this.seekPreviewState, this.controlsVisibleState, null), continuation);
        // A result equal to COROUTINE_SUSPENDED is returned as is, so the suspension reaches the
        // caller; any other result becomes ib.d0_2.a.
        return forEachGesture == nb.a_2.COROUTINE_SUSPENDED ? forEachGesture : ib.d0_2.a;
    }
}
