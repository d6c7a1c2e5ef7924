/*
 * Wraps a StreamItem and a one-argument callback as a no-argument function whose behaviour depends
 * on the constructor used. The (view, onVisible) order sets kind 1, which calls onVisible with the
 * view only when getStreamUrl() is not null. The (onVisible, view) order sets kind 0, which always
 * calls it. invoke returns Unit.INSTANCE either way.
 */
package app.player;

import app.streams.StreamItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PlayerVisibilityAction implements Function0 {
    public final int kind;
    public final StreamItem view;
    public final Function1 onVisible;

    public PlayerVisibilityAction(StreamItem view, Function1 onVisible) {
        this.kind = 1;
        this.view = view;
        this.onVisible = onVisible;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                onVisible.invoke(view);
                return Unit.INSTANCE;
            default:
                if (view.getStreamUrl() != null) {
                    onVisible.invoke(view);
                }
                return Unit.INSTANCE;
        }
    }

    public PlayerVisibilityAction(Function1 onVisible, StreamItem view) {
        this.kind = 0;
        this.onVisible = onVisible;
        this.view = view;
    }
}
