/*
 * Draws a sync-target picker. With classId 0, it calls z5_2.a with a full-width modifier,
 * m0.g_2.a(20) and theme colour .a.p. The content is a new instance with classId 1, wrapped by
 * r1.i_2.d; that instance runs the default branch. The default branch lays out a column padded 20
 * and spaced 12, holding a title, a description, an inner column spaced 8 with one row per
 * provider, a spacer and a note. Each provider row compares itself by identity with
 * selectedTarget. Its remembered click callback passes that provider to onTargetSelected.
 */
package app.settings;

import app.compose.x6_2;
import app.compose.z5_2;

import java.util.List;

import app.strings.ElementRegistry;
import strings.SettingsStrings;
import trakt.SyncProvider;

public final class SyncTargetsContent implements yb.n_2 {
    public final int classId;
    /**
     * This callback is invoked with the chosen SyncProvider; it is not called during composition
     * itself.
     */
    public final yb.k_2 onTargetSelected;
    public final SyncProvider selectedTarget;

    public SyncTargetsContent(SyncProvider selectedTarget, yb.k_2 onTargetSelected, int classId) {
        this.classId = classId;
        this.selectedTarget = selectedTarget;
        this.onTargetSelected = onTargetSelected;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.classId) {
            case 0: {
                h1.m_2 composer = (h1.m_2) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldCompose = (changed & 3) != 2;
                int forceFlag = changed & 1;
                h1.k0_2 composerImpl = (h1.k0_2) composer;
                if (composerImpl.T(forceFlag, shouldCompose)) {
                    // The inner instance copies selectedTarget and onTargetSelected, so both
                    // levels always show the same selection.
                    z5_2.a(e0.e2_2.c(x1.n_2.b, 1.0F), m0.g_2.a(20), ((e1.d1_2) composerImpl.k(e1.i1_2.a)).a.p, 0L, 0.0F,
                            0.0F, null, r1.i_2.d(-661320450, new SyncTargetsContent(this.selectedTarget, this.onTargetSelected, 1), composerImpl),
                            composerImpl, 12582918, 120);
                } else {
                    composerImpl.W();
                }
                return ib.d0_2.a;
            }
            // classId 1 from case 0 lands here, as would any other non-zero value.
            default: {
                h1.m_2 composer = (h1.m_2) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldCompose = (changed & 3) != 2;
                int forceFlag = changed & 1;
                h1.k0_2 composerImpl = (h1.k0_2) composer;
                y2.c2_2 applier = composerImpl.a;
                if (composerImpl.T(forceFlag, shouldCompose)) {
                    x1.n_2 modifier = x1.n_2.b;
                    x1.q_2 columnModifier = e0.b_2.A(modifier, 20);
                    e0.f_2 columnSpacing = e0.i_2.g(12);
                    x1.g_2 horizontalAlignment = x1.b_2.r;
                    e0.y_2 columnPolicy = e0.w_2.a(columnSpacing, horizontalAlignment, composer, 6);
                    int keyHash = Long.hashCode(composerImpl.T);
                    h1.p1_2 locals = composerImpl.m();
                    x1.q_2 columnMaterialized = x1.a_2.c(composer, columnModifier);
                    y2.h_2.e.getClass();
                    y2.f_2 nodeFactory = y2.g_2.b;
                    composerImpl.f0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.p0();
                    }
                    y2.e_2 setPolicy = y2.g_2.f;
                    h1.s_2.H(composer, columnPolicy, setPolicy);
                    y2.e_2 setLocals = y2.g_2.e;
                    h1.s_2.H(composer, locals, setLocals);
                    Integer keyHashValue = keyHash;
                    y2.e_2 setKeyHash = y2.g_2.g;
                    h1.s_2.H(composer, keyHashValue, setKeyHash);
                    y2.d_2 setKeyHashGroup = y2.g_2.h;
                    h1.s_2.D(composer, setKeyHashGroup);
                    y2.e_2 setModifier = y2.g_2.d;
                    h1.s_2.H(composer, columnMaterialized, setModifier);
                    // The title and description come from SettingsStrings, while the note at 474
                    // comes from ElementRegistry. All three are resolved through t7.a_2.r.
                    String title = t7.a_2.r((zg.c0_2) SettingsStrings.syncTitle.getValue(), composer, 0);
                    h1.s2_2 themeLocal = e1.i1_2.a;
                    h1.k0_2 themeComposer = (h1.k0_2) composer;
                    j3.o0_2 titleStyle = ((e1.d1_2) themeComposer.k(themeLocal)).b.g;
                    x6_2.b(title, null, ((e1.d1_2) themeComposer.k(themeLocal)).a.q, 0L, null, n3.v_2.m, null, 0L, null, 0L, 0, false, 0,
                            0, null, titleStyle, composer, 1572864, 0, 131002);
                    String description = t7.a_2.r((zg.c0_2) SettingsStrings.syncDescription.getValue(), composer, 0);
                    j3.o0_2 descriptionStyle = ((e1.d1_2) themeComposer.k(themeLocal)).b.k;
                    x6_2.b(description, null, ((e1.d1_2) themeComposer.k(themeLocal)).a.s, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, descriptionStyle, composer, 0, 0, 131066);
                    x1.q_2 optionsModifier = e0.e2_2.c(modifier, 1.0F);
                    // The options column reuses horizontalAlignment and the outer setters, but its
                    // spacing is 8 instead of 12.
                    e0.y_2 optionsPolicy = e0.w_2.a(e0.i_2.g(8), horizontalAlignment, composer, 6);
                    int optionsKeyHash = Long.hashCode(composerImpl.T);
                    h1.p1_2 optionsLocals = composerImpl.m();
                    x1.q_2 optionsMaterialized = x1.a_2.c(composer, optionsModifier);
                    composerImpl.f0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.p0();
                    }
                    h1.s_2.H(composer, optionsPolicy, setPolicy);
                    h1.s_2.H(composer, optionsLocals, setLocals);
                    a0.h0_2.r(optionsKeyHash, composer, setKeyHash, composer, setKeyHashGroup);
                    h1.s_2.H(composer, optionsMaterialized, setModifier);
                    // This keyed group surrounds the whole loop and is closed by q(false) at 471.
                    // q(true) at 472 then closes the options column, and 479 closes the outer
                    // column.
                    composerImpl.c0(-520032917);
                    // The providers come from a fixed two-element array, TRAKT then AURORA_SYNC,
                    // so rows appear in that order. A new provider only appears if it is added
                    // here.
                    for (final SyncProvider provider : (List<SyncProvider>) g6.b0_2.J(new SyncProvider[]{SyncProvider.TRAKT, SyncProvider.AURORA_SYNC})) {
                        String providerLabel = ScreenHelpersKt.syncProviderLabel(provider, composer);
                        // The comparison is by reference. If selectedTarget is null or not in the
                        // list, no row is marked selected.
                        boolean isSelected = provider == this.selectedTarget;
                        final yb.k_2 onSelected = this.onTargetSelected;
                        // The bitwise | makes both g and e run on every pass, even when g already
                        // returned true. With || the ordinal check would be skipped.
                        boolean invalid = composerImpl.g(onSelected) | composerImpl.e(provider.ordinal());
                        // Q returns the value stored at this slot. The h1.l.a sentinel means
                        // nothing has been stored there yet.
                        Object onClick = composerImpl.Q();
                        // Remembered click callback, recreated when the callback or provider changes
                        if (invalid || onClick == h1.l.a) {
                            // The callback captures this pass's provider and callback, so each row
                            // reports its own provider rather than the last one in the loop.
                            onClick = new yb.a_2() {
                                @Override
                                public final Object invoke() {
                                    onSelected.invoke(provider);
                                    return ib.d0_2.a;
                                }
                            };
                            // m0 stores the new callback, so the next pass gets it back from Q
                            // unless g or e reports a change.
                            composerImpl.m0(onClick);
                        }
                        ScreenHelpersKt.syncTargetItem(providerLabel, isSelected, (yb.a_2) onClick, composer, 0);
                    }
                    composerImpl.q(false);
                    composerImpl.q(true);
                    // e0.b_2.h adds an element built from e0.e2_2.e(modifier, 2) between the
                    // options column and the note.
                    e0.b_2.h(composer, e0.e2_2.e(modifier, 2));
                    String note = t7.a_2.r(ElementRegistry.syncNote(), composer, 0);
                    h1.s2_2 noteThemeLocal = e1.i1_2.a;
                    j3.o0_2 noteStyle = ((e1.d1_2) themeComposer.k(noteThemeLocal)).b.l;
                    x6_2.b(note, null, ((e1.d1_2) themeComposer.k(noteThemeLocal)).a.s, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, noteStyle, composer, 0, 0, 131066);
                    composerImpl.q(true);
                } else {
                    composerImpl.W();
                }
                return ib.d0_2.a;
            }
        }
    }
}
