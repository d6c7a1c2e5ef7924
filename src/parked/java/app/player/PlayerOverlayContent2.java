/*
 * Captures fifteen arguments of an overlay composable. They are the expanded and visible flags,
 * the UI state, section and option lists with a selected index, a label, the subtitle style
 * config, four Function1 callbacks, two content suppliers and a modifier. On invocation it
 * forwards them, with the composer, to SyncController.overlayContent in declaration order.
 */
package app.player;

import app.functions.ComposeEffect;
import app.functions.Composer;
import app.common.Unit;
import x1.Modifier;
import yb.Function1;
import yb.Function2;
import yb.Supplier;

import java.util.List;

public final class PlayerOverlayContent2 implements Function2 {
    public final boolean expanded;
    public final PlayerUiState state;
    public final List sections;
    /**
     * Passed through as given; no bounds check against sections or options happens here.
     */
    public final int selectedIndex;
    public final List options;
    public final String label;
    public final boolean visible;
    public final SubtitleStyleState config;
    public final Function1 onDismiss;
    public final Function1 onConfirm;
    public final Function1 onCancel;
    public final Supplier leadingContent;
    public final Function1 onOptionSelected;
    public final Supplier trailingContent;
    public final Modifier modifier;

    public PlayerOverlayContent2(boolean expanded, PlayerUiState state, List sections, int selectedIndex, List options, String label, boolean visible, SubtitleStyleState config, Function1 onDismiss, Function1 onConfirm, Function1 onCancel, Supplier leadingContent, Function1 onOptionSelected, Supplier trailingContent, Modifier modifier, int i) {
        this.expanded = expanded;
        this.state = state;
        this.sections = sections;
        this.selectedIndex = selectedIndex;
        this.options = options;
        this.label = label;
        this.visible = visible;
        this.config = config;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.leadingContent = leadingContent;
        this.onOptionSelected = onOptionSelected;
        this.trailingContent = trailingContent;
        this.modifier = modifier;
    }

    @Override // yb.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Unlike the bar and menu holders, this one derives its flags from 905969665 rather than
        // 1, and the incoming mask does not feed into the result.
        int i = ComposeEffect.updateChangedFlags(905969665);
        // onDismiss, onConfirm and onCancel sit next to each other and share a type, as do the
        // suppliers around onOptionSelected. Their order must match overlayContent's parameters,
        // because swapped arguments would still compile.
        SyncController.overlayContent(this.expanded, this.state, this.sections, this.selectedIndex, this.options, this.label, this.visible, this.config, this.onDismiss, this.onConfirm, this.onCancel, this.leadingContent, this.onOptionSelected, this.trailingContent, this.modifier, composer, i);
        return Unit.INSTANCE;
    }
}
