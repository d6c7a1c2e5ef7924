/*
 * Captures the arguments for SyncController.PlayerLayoutContent, including a PlayerLayoutMetrics
 * and eight callbacks, and replays that call when invoked with a composer and an int. The incoming
 * int is unboxed and dropped. The two flag words come from the stored flagsA and flagsB instead.
 */
package app.player;

import app.functions.m_2;
import app.functions.s_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import x1.q_2;

public final class PlayerLayoutAction implements Function2 {
    public final ActionHandler layoutType;
    public final long duration;
    public final PlayerLayoutMetrics metrics;
    public final ContentState contentState;
    public final Function1 onPress;
    public final Function1 onRelease;
    public final Function0 onEnter;
    public final Function0 onExit;
    public final Function0 onScroll;
    public final Function0 onFocus;
    public final Function0 onBlur;
    public final Function0 onDrag;
    public final q_2 modifier;
    public final int flagsA;
    public final int flagsB;

    /**
     * The fields follow PlayerLayoutContent's parameter order; the composer and the two flag words
     * are appended after modifier.
     */
    public PlayerLayoutAction(ActionHandler layoutType, long duration, PlayerLayoutMetrics metrics, ContentState contentState, Function1 onPress, Function1 onRelease, Function0 onEnter, Function0 onExit, Function0 onScroll, Function0 onFocus, Function0 onBlur, Function0 onDrag, q_2 modifier, int flagsA, int flagsB) {
        this.layoutType = layoutType;
        this.duration = duration;
        this.metrics = metrics;
        this.contentState = contentState;
        this.onPress = onPress;
        this.onRelease = onRelease;
        this.onEnter = onEnter;
        this.onExit = onExit;
        this.onScroll = onScroll;
        this.onFocus = onFocus;
        this.onBlur = onBlur;
        this.onDrag = onDrag;
        this.modifier = modifier;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        m_2 composer = (m_2)composerArg;
        ((Integer)changedArg).intValue();
        // flagsA gets its lowest bit set before s_2.J, so 6 becomes 7 and 7 stays 7. flagsB goes
        // through s_2.J unchanged. Both results follow the composer, A then B.
        int changedA = s_2.J(flagsA | 1);
        int changedB = s_2.J(flagsB);
        SyncController.PlayerLayoutContent(layoutType, duration, metrics, contentState, onPress, onRelease, onEnter, onExit, onScroll, onFocus, onBlur, onDrag, modifier, composer, changedA, changedB);
        return Unit.INSTANCE;
    }
}
