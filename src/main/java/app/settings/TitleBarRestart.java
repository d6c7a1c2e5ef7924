package app.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recomposes the settings tab (ComposeWidgets.TitleBar) with the arguments it was last called with. */
public final class TitleBarRestart implements Function2 {
    private final Modifier modifier;
    private final Function0[] callbacks;
    private final int changed;

    public TitleBarRestart(Modifier modifier, Function0 onBack, Function0 onOpen, Function0 onClose, Function0 onNext,
            Function0 onPrevious, Function0 onSelect, Function0 onEdit, Function0 onReset, Function0 onRefresh,
            Function0 onConfirm, Function0 onDismiss, Function0 onMore, int changed) {
        this.modifier = modifier;
        this.callbacks = new Function0[] {onBack, onOpen, onClose, onNext, onPrevious, onSelect, onEdit, onReset,
                onRefresh, onConfirm, onDismiss, onMore};
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        Function0[] c = callbacks;
        ComposeWidgets.TitleBar(modifier, c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7], c[8], c[9], c[10], c[11],
                (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
