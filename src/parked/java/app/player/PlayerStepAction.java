/*
 * Stands in for five different calls, chosen by kind. Kind 0 calls
 * SyncController.PlayerMetricsContent. Kinds 1 to 4 call ContentBuilder's
 * ContinueWatchingStyleOption, OptionList, EpisodeCardStyleOption and TextOption, in that order.
 * payload and callback are stored untyped and cast in invoke to the types that kind expects. A
 * mismatched pair therefore throws ClassCastException when invoked, not when built.
 */
package app.player;

import app.meta.EpisodeCardStyle;
import app.settings.ContentBuilder;
import app.watchprogress.ContinueWatchingStyle;
import app.functions.m_2;
import app.functions.s_2;
import java.util.ArrayList;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PlayerStepAction implements Function2 {
    /**
     * The typed constructors fix kind at 0, 2 or 4; only the Enum constructor takes it from its
     * caller.
     */
    public final int kind;
    public final Object payload;
    public final boolean flagA;
    public final boolean flagB;
    public final Function callback;
    public final int code;

    /**
     * With an Enum payload, only kinds 1 and 3 pass the casts in invoke, to ContinueWatchingStyle
     * and EpisodeCardStyle respectively. Any other kind, including values above 4 that fall to the
     * default String branch, throws on the cast.
     */
    public PlayerStepAction(Enum payload, boolean flagA, boolean flagB, Function0 callback, int code, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.flagA = flagA;
        this.flagB = flagB;
        this.callback = callback;
        this.code = code;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // code plays three roles. Kinds 0, 1 and 3 set its lowest bit and pass it to s_2.J, so 4
        // becomes 5. Kind 2 passes it to OptionList as an ordinary argument and takes its flags
        // from 24577. Kind 4 passes it last, with flags from s_2.J(1).
        switch (kind) {
            case 0: {
                PlayerLayoutMetrics metrics = (PlayerLayoutMetrics)payload;
                Function0 action = (Function0)callback;
                m_2 composer = (m_2)composerArg;
                ((Integer)changedArg).intValue();
                int changed = s_2.J(code | 1);
                SyncController.PlayerMetricsContent(flagA, flagB, metrics, action, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                ContinueWatchingStyle style = (ContinueWatchingStyle)payload;
                Function0 action = (Function0)callback;
                m_2 composer = (m_2)composerArg;
                ((Integer)changedArg).intValue();
                int changed = s_2.J(code | 1);
                ContentBuilder.ContinueWatchingStyleOption(style, flagA, flagB, action, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                // Kind 2 is the only branch whose callback is cast to Function1; the others expect
                // a Function0.
                ArrayList items = (ArrayList)payload;
                Function1 action = (Function1)callback;
                m_2 composer = (m_2)composerArg;
                ((Integer)changedArg).intValue();
                int changed = s_2.J(24577);
                ContentBuilder.OptionList(flagA, items, code, flagB, action, composer, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                EpisodeCardStyle episodeCardStyle = (EpisodeCardStyle)payload;
                Function0 action = (Function0)callback;
                m_2 composer = (m_2)composerArg;
                ((Integer)changedArg).intValue();
                int changed = s_2.J(code | 1);
                ContentBuilder.EpisodeCardStyleOption(episodeCardStyle, flagA, flagB, action, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                String text = (String)payload;
                Function0 action = (Function0)callback;
                m_2 composer = (m_2)composerArg;
                ((Integer)changedArg).intValue();
                int changed = s_2.J(1);
                ContentBuilder.TextOption(text, flagA, flagB, action, composer, changed, code);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds kind 4, whose String payload goes to TextOption.
     */
    public PlayerStepAction(String str, boolean flagA, boolean flagB, Function0 callback, int i, int code) {
        this.kind = 4;
        payload = str;
        this.flagA = flagA;
        this.flagB = flagB;
        this.callback = callback;
        this.code = code;
    }

    /**
     * Builds kind 2, with a list payload and a one-argument callback for OptionList.
     */
    public PlayerStepAction(boolean flagA, ArrayList arrayList, int code, boolean flagB, Function1 contentSettings, int i) {
        this.kind = 2;
        this.flagA = flagA;
        this.payload = arrayList;
        this.code = code;
        this.flagB = flagB;
        this.callback = contentSettings;
    }

    /**
     * Builds kind 0, whose PlayerLayoutMetrics payload goes to PlayerMetricsContent after flagA
     * and flagB.
     */
    public PlayerStepAction(boolean flagA, boolean flagB, PlayerLayoutMetrics metrics, Function0 action, int code) {
        this.kind = 0;
        this.flagA = flagA;
        this.flagB = flagB;
        payload = metrics;
        this.callback = action;
        this.code = code;
    }
}
