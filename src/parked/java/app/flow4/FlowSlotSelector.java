/*
 * Abstract pair of methods: one decides whether a DeviceControls slot is accepted, the other gives
 * the mb.c_2 array for it.
 */
package app.flow4;

public abstract class FlowSlotSelector {
    public abstract boolean accepts(DeviceControls slot);
    public abstract mb.c_2[] slotsFor(DeviceControls slot);
}
