/*
 * Renders a single-choice list of sort options from a composer and a changed-bits int. A kind 0
 * instance draws a full-width z5_2.a container. Its content is a new kind 1 instance over the same
 * elements, sortMode and seq. The kind 1 instance draws a padded column with a title, then an
 * inner column with one clickable container per option. The option whose mode is sortMode is
 * highlighted, and each row's click callback is a SelectCallback built from seq and that row's
 * mode.
 */
package app.settings;

import app.callbacks.SelectCallback;
import app.common.ComposeOutlines;
import app.strings.ConstantRegistry;
import app.watchprogress.SortMode;
import app.compose.x6_2;
import app.compose.z5_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class ListItemsLambda implements Function2 {
    // 0 wraps the option list in a surface, any other value draws the list itself
    public final int kind;
    /**
     * Each element must be an ib.q_2 whose f, g and h hold a SortMode, a label and a description.
     * The loop casts them and throws ClassCastException otherwise.
     */
    public final List elements;
    public final SortMode sortMode;
    public final yb.k_2 seq;

    public ListItemsLambda(List elements, SortMode sortMode, yb.k_2 seq, int kind) {
        this.kind = kind;
        this.elements = elements;
        this.sortMode = sortMode;
        this.seq = seq;
    }

    @Override
    public final Object invoke(Object composerRaw, Object markerRaw) {
        switch (kind) {
            case 0:
                {
                    h1.m_2 composer = (h1.m_2) composerRaw;
                    int changed = (Integer) markerRaw;
                    // Worked bits: changed 2 gives shouldCompose false and forceFlag 0, while
                    // changed 3 gives shouldCompose true and forceFlag 1.
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    h1.k0_2 composerImpl = (h1.k0_2) composer;
                    if (composerImpl.T(forceFlag, shouldCompose)) {
                        // The container gets m0.g_2.a(20) and the theme's a.p colour. Its content
                        // is a fresh kind 1 lambda wrapped by r1.i_2.d under key 351655220.
                        z5_2.a(e0.e2_2.c(x1.n_2.b, 1.0F), m0.g_2.a(20),
                                ((e1.d1_2) composerImpl.k(e1.i1_2.a)).a.p, 0L, 0.0F, 0.0F, null,
                                r1.i_2.d(351655220, new ListItemsLambda(elements, this.sortMode, this.seq, 1),
                                        composerImpl),
                                composerImpl, 12582918, 120);
                    } else {
                        composerImpl.W();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    h1.m_2 composer = (h1.m_2) composerRaw;
                    int changed = (Integer) markerRaw;
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    h1.k0_2 composerImpl = (h1.k0_2) composer;
                    y2.c2_2 applier = composerImpl.a;
                    if (composerImpl.T(forceFlag, shouldCompose)) {
                        x1.n_2 baseModifier = x1.n_2.b;
                        x1.q_2 paddedModifier = e0.b_2.A(baseModifier, 20);
                        // The same 12 sets both the outer column arrangement and each row's
                        // m0.g_2.a value further down.
                        float spacing = 12;
                        e0.f_2 arrangement = e0.i_2.g(spacing);
                        x1.g_2 alignment = x1.b_2.r;
                        e0.y_2 columnPolicy = e0.w_2.a(arrangement, alignment, composer, 6);
                        // Key hash, locals and modifier are computed before f0 and applied by the
                        // H and D calls after it.
                        int keyHash = Long.hashCode(composerImpl.T);
                        h1.p1_2 locals = composerImpl.m();
                        x1.q_2 columnModifier = x1.a_2.c(composer, paddedModifier);
                        y2.f_2 nodeFactory = y2.g_2.b;
                        composerImpl.f0();
                        // S picks l with the node factory or p0. The same sequence repeats for the
                        // inner list column.
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.p0();
                        }
                        y2.e_2 setPolicy = y2.g_2.f;
                        h1.s_2.H(composer, columnPolicy, setPolicy);
                        y2.e_2 setLocals = y2.g_2.e;
                        h1.s_2.H(composer, locals, setLocals);
                        Integer keyHashBoxed = keyHash;
                        y2.e_2 setKeyHash = y2.g_2.g;
                        h1.s_2.H(composer, keyHashBoxed, setKeyHash);
                        y2.d_2 applyKeyHash = y2.g_2.h;
                        h1.s_2.D(composer, applyKeyHash);
                        y2.e_2 setModifier = y2.g_2.d;
                        h1.s_2.H(composer, columnModifier, setModifier);
                        // The title text is resolved from ConstantRegistry.title through t7.a_2.r
                        // and drawn with theme colour a.q, weight n3.v_2.m and style b.g.
                        String title = t7.a_2.r((zg.c0_2) ConstantRegistry.title.getValue(), composer, 0);
                        h1.s2_2 theme = e1.i1_2.a;
                        h1.k0_2 themeComposer = (h1.k0_2) composer;
                        j3.o0_2 titleStyle = ((e1.d1_2) themeComposer.k(theme)).b.g;
                        x6_2.b(title, null, ((e1.d1_2) themeComposer.k(theme)).a.q, 0L, null, n3.v_2.m, null, 0L,
                                null, 0L, 0, false, 0, 0, null, titleStyle, composer, 1572864, 0, 131002);
                        x1.q_2 fullWidth = e0.e2_2.c(baseModifier, 1.0F);
                        // The inner column is full width with arrangement e0.i_2.g(8), tighter
                        // than the outer 12.
                        e0.y_2 listPolicy = e0.w_2.a(e0.i_2.g(8), alignment, composer, 6);
                        int listKeyHash = Long.hashCode(composerImpl.T);
                        h1.p1_2 listLocals = composerImpl.m();
                        x1.q_2 listModifier = x1.a_2.c(composer, fullWidth);
                        composerImpl.f0();
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.p0();
                        }
                        h1.s_2.H(composer, listPolicy, setPolicy);
                        h1.s_2.H(composer, listLocals, setLocals);
                        ComposeOutlines.setKeyHash(listKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        h1.s_2.H(composer, listModifier, setModifier);
                        // The loop runs between c0(3739458) and endNodes, so an empty elements
                        // list still passes through both and shows only the title.
                        composerImpl.c0(3739458);
                        for (ib.q_2 option : (List<ib.q_2>) elements) {
                            SortMode mode = (SortMode) option.f;
                            zg.c0_2 label = (zg.c0_2) option.g;
                            zg.c0_2 description = (zg.c0_2) option.h;
                            boolean isSelected;
                            // Modes are compared by reference. If two options carry sortMode, both
                            // are highlighted, and every other row takes the 0.35 colour.
                            if (mode == this.sortMode) {
                                isSelected = true;
                            } else {
                                isSelected = false;
                            }
                            long containerColor;
                            if (isSelected) {
                                // Each branch pairs its own c0 key with q(false). Selected rows
                                // pass the theme's a.a with 0.14 to e2.z_2.c, others a.r with
                                // 0.35.
                                composerImpl.c0(-247842664);
                                containerColor = e2.z_2.c(((e1.d1_2) themeComposer.k(e1.i1_2.a)).a.a, 0.14F);
                                composerImpl.q(false);
                            } else {
                                composerImpl.c0(-247728367);
                                containerColor = e2.z_2.c(((e1.d1_2) themeComposer.k(e1.i1_2.a)).a.r, 0.35F);
                                composerImpl.q(false);
                            }
                            x1.q_2 rowModifier = e0.e2_2.c(baseModifier, 1.0F);
                            yb.k_2 onSelect = this.seq;
                            // Joining with | keeps both checks running each pass. The callback
                            // depends only on seq and this row's mode ordinal.
                            boolean invalid = composerImpl.g(onSelect) | composerImpl.e(mode.ordinal());
                            Object onClick = composerImpl.Q();
                            // A new SelectCallback(onSelect, mode, 19) is built and stored with m0
                            // only when a check reports a change or Q yields the h1.l.a marker.
                            // Otherwise the stored one is reused.
                            if (invalid || onClick == h1.l.a) {
                                onClick = new SelectCallback(onSelect, mode, 19);
                                composerImpl.m0(onClick);
                            }
                            // Each row is a full-width container wired to onClick through x.n_2.l.
                            // Its content is an OptionRowLambda of kind 0 given the label,
                            // description and isSelected.
                            z5_2.a(x.n_2.l(15, null, rowModifier, (Function0) onClick, false), m0.g_2.a(spacing),
                                    containerColor, 0L, 0.0F, 0.0F, null,
                                    r1.i_2.d(-1645582334, new OptionRowLambda(label, description, isSelected, 0),
                                            composer),
                                    composer, 12582912, 120);
                        }
                        ComposeOutlines.endNodes(composerImpl, false, true, true);
                    } else {
                        composerImpl.W();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
