/*
 * Sets up pointer input for a list of items. Each time it runs it builds four handler objects from
 * the shared items, gesture state, list state and the selected, expanded, hovered and visible id
 * holders. It passes all four together, inside an a0.o1_2, to a0.m_2.h for the given pointer input
 * scope. A suspended result is returned unchanged; otherwise the call ends with ib.d0_2.a.
 */
package app.profiles;

import app.addon.AddonTaskFunction;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.List;

import app.navigation.StateResetAction;

public final class PointerInputHandler implements PointerInputEventHandler {
    public final List items;
    public final n2.a_2 gestureState;
    public final h1.b1 selectedId;
    public final v1.r_2 listState;
    public final h1.b1 expandedId;
    public final h1.b1 hoveredId;
    public final yb.k_2 onItemClick;
    public final h1.b1 visibleIds;

    public PointerInputHandler(List items, n2.a_2 gestureState, h1.b1 selectedId, v1.r_2 listState,
            h1.b1 expandedId, h1.b1 hoveredId, yb.k_2 onItemClick, h1.b1 visibleIds) {
        this.items = items;
        this.gestureState = gestureState;
        this.selectedId = selectedId;
        this.listState = listState;
        this.expandedId = expandedId;
        this.hoveredId = hoveredId;
        this.onItemClick = onItemClick;
        this.visibleIds = visibleIds;
    }

    @Override
    public final Object invoke(s2.z_2 pointerInputScope, mb.c_2 continuation) {
        // hoveredId goes to all four handlers. onItemClick and visibleIds reach only the second,
        // gestureState only the first and fourth, and selectedId only the first two.
        e0.s_2 settingsPointerInputFlow = new e0.s_2(this.items, this.gestureState, this.selectedId, this.listState, this.expandedId, this.hoveredId, 6);
        AddonTaskFunction tapFlow = new AddonTaskFunction(this.items, this.hoveredId, this.onItemClick, this.visibleIds, this.selectedId, 4);
        StateResetAction gestureCollectorFlow = new StateResetAction(this.hoveredId, 28);
        e1.f1_2 scrollEffectFlow = new e1.f1_2(this.listState, this.expandedId, this.hoveredId, this.gestureState, 13);
        float threshold = a0.t1_2.a;
        Object result = a0.m_2.h(pointerInputScope, new a0.o1_2(settingsPointerInputFlow, tapFlow, gestureCollectorFlow, scrollEffectFlow, null), continuation);
        if (result == nb.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return ib.d0_2.a;
    }
}
