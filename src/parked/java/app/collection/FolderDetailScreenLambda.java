/*
 * Builds the text input dialog in three nested steps selected by classId. Variant 2, made by the
 * first constructor, calls TmdbComposables.ActionDialog with the stored texts and callbacks.
 * Variant 1 draws a full-width rounded surface whose content is a variant 0 lambda built from the
 * same fields. Variant 0 lays out the title, the message, the text field and the two buttons. The
 * same five fields feed every variant: contents is the error text, onLongPress is the field text,
 * content is the callback passed with that text, key is the confirm action and value is the cancel
 * action.
 */
package app.collection;

import app.jobs.ActionCallbackLambda;
import app.jobs.ComposeOutlines;
import app.strings.StringResources;
import app.ui.TextLambda;

/**
 * Composable lambda of the text input dialog: variant 0 lays out its content,
 * variant 1 wraps it in a rounded surface, variant 2 recomposes the dialog.
 */
public final class FolderDetailScreenLambda implements yb.n_2 {
    public final int classId;
    public final yb.k_2 content;
    public final String contents;
    public final yb.a_2 key;
    public final String onLongPress;
    public final yb.a_2 value;

    /**
     * Takes its arguments in a different order from the other constructor (both texts first, then
     * the three callbacks), but fills the same fields.
     */
    public FolderDetailScreenLambda(String str, String str2, yb.k_2 function1, yb.a_2 supplier, yb.a_2 supplier2, int i) {
        this.classId = 2;
        this.contents = str;
        this.onLongPress = str2;
        this.content = function1;
        this.key = supplier;
        this.value = supplier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        x1.n_2 companion = x1.n_2.b;
        ib.d0_2 unit = ib.d0_2.a;
        switch (this.classId) {
            case 0: {
                h1.m_2 composer = (h1.m_2) obj;
                int intValue = (Integer) obj2;
                // Takes the low two bits: 2 gives false and 3 gives true, and T receives this flag
                // with the low bit.
                boolean z = (intValue & 3) != 2;
                h1.k0_2 composerImpl = (h1.k0_2) composer;
                y2.c2_2 applier = composerImpl.a;
                if (composerImpl.T(intValue & 1, z)) {
                    x1.q_2 columnModifier = e0.b_2.A(companion, 20);
                    e0.y_2 columnPolicy = e0.w_2.a(e0.i_2.c, x1.b_2.r, composer, 0);
                    int hashCode = Long.hashCode(composerImpl.T);
                    h1.p1_2 localMap = composerImpl.m();
                    x1.q_2 materialized = x1.a_2.c(composer, columnModifier);
                    y2.h_2.e.getClass();
                    // nodeConstructor and the y2.g_2 setters picked up here are used again for the
                    // row further down, so they must be assigned before it.
                    y2.f_2 nodeConstructor = y2.g_2.b;
                    composerImpl.f0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeConstructor);
                    } else {
                        composerImpl.p0();
                    }
                    y2.e_2 setMeasurePolicy = y2.g_2.f;
                    h1.s_2.H(composer, columnPolicy, setMeasurePolicy);
                    y2.e_2 setLocalMap = y2.g_2.e;
                    h1.s_2.H(composer, localMap, setLocalMap);
                    Integer keyHash = hashCode;
                    y2.e_2 setKeyHash = y2.g_2.g;
                    h1.s_2.H(composer, keyHash, setKeyHash);
                    y2.d_2 nodeCheck = y2.g_2.h;
                    h1.s_2.D(composer, nodeCheck);
                    y2.e_2 setModifier = y2.g_2.d;
                    h1.s_2.H(composer, materialized, setModifier);
                    // The title and message texts come from StringResources, and each reads its
                    // own style and color through e1.e1_2.
                    String title = t7.a_2.r((zg.c0_2) StringResources.dialogTitle.getValue(), composer, 0);
                    j3.o0_2 titleStyle = e1.e1_2.b(composer).g;
                    e1.x6_2.b(title, null, e1.e1_2.a(composer).q, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle,
                            composer, 0, 0, 131066);
                    e0.b_2.h(composer, e0.e2_2.e(companion, 8));
                    String message = t7.a_2.r((zg.c0_2) StringResources.dialogMessage.getValue(), composer, 0);
                    j3.o0_2 messageStyle = e1.e1_2.b(composer).j;
                    e1.x6_2.b(message, null, e1.e1_2.a(composer).s, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, messageStyle,
                            composer, 0, 0, 131066);
                    e0.b_2.h(composer, e0.e2_2.e(companion, 12));
                    x1.q_2 fieldModifier = e0.e2_2.e(e0.e2_2.c(companion, 1.0F), 160);
                    // A null error text means no error: isError is false and no supporting text is
                    // built.
                    String errorText = this.contents;
                    boolean isError = errorText != null;
                    r1.d_2 supportingText;
                    // Both branches make a c0 and q(false) pair with different keys, so the calls
                    // stay balanced whichever branch runs; the error branch wraps the text in
                    // TextLambda between the two calls.
                    if (errorText == null) {
                        composerImpl.c0(1340988941);
                        composerImpl.q(false);
                        supportingText = null;
                    } else {
                        composerImpl.c0(1340988942);
                        supportingText = r1.i_2.d(-642643326, new TextLambda(errorText, 7), composer);
                        composerImpl.q(false);
                    }
                    o0.n0_2 keyboardOptions = new o0.n0_2(0, 7, 119);
                    yb.a_2 onConfirm = this.key;
                    // A new ActionCallbackLambda around onConfirm is built only when g(onConfirm)
                    // is true or Q returns the h1.l.a marker, and that new one is handed to m0.
                    // Otherwise the value from Q is used again.
                    boolean changed = composerImpl.g(onConfirm);
                    Object remembered = composerImpl.Q();
                    if (changed || remembered == h1.l.a) {
                        remembered = new ActionCallbackLambda(5, onConfirm);
                        composerImpl.m0(remembered);
                    }
                    yb.k_2 onDone = (yb.k_2) remembered;
                    // onDone goes into keyboardActions, so both the field's action and the confirm
                    // button end at onConfirm.
                    o0.m0_2 keyboardActions = new o0.m0_2(62, onDone);
                    m0.e_2 fieldShape = m0.g_2.a(14);
                    j3.o0_2 fieldTextStyle = j3.o0_2.b(e1.e1_2.b(composer).j, e1.e1_2.a(composer).q, 0L, null, null, null, 0L, null, 0L,
                            null, 16777214);
                    e1.l2_2 fieldDefaults = e1.l2_2.a;
                    long focusedColor = e1.e1_2.a(composer).A;
                    long unfocusedColor = e1.e1_2.a(composer).A;
                    e1.u6_2 fieldColors = e1.l2_2.c(e1.e1_2.a(composer).r, e1.e1_2.a(composer).r, 0L, e1.e1_2.a(composer).a, focusedColor, unfocusedColor, composer,
                            2147477199);
                    r1.d_2 label = TmdbComposables.textFieldLabel;
                    String text = this.onLongPress;
                    // The field gets the text, the content callback, the error flag and supporting
                    // text computed above, and the keyboard options and actions.
                    e1.r2_2.a(text, this.content, fieldModifier, false, fieldTextStyle, null, label, null, null, supportingText, isError, null, keyboardOptions, keyboardActions, false, 10,
                            0, fieldShape, fieldColors, composer, 12583296, 100859904, 1724248);
                    e0.b_2.h(composer, e0.e2_2.e(companion, 18));
                    x1.q_2 rowModifier = e0.e2_2.c(companion, 1.0F);
                    // The row repeats the column's node steps with its own policy, local map, key
                    // hash and modifier, reusing the setters taken for the column.
                    e0.a2_2 rowPolicy = e0.y1_2.a(e0.i_2.b, x1.b_2.o, composer, 6);
                    int rowHashCode = Long.hashCode(composerImpl.T);
                    h1.p1_2 rowLocalMap = composerImpl.m();
                    x1.q_2 rowMaterialized = x1.a_2.c(composer, rowModifier);
                    composerImpl.f0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeConstructor);
                    } else {
                        composerImpl.p0();
                    }
                    h1.s_2.H(composer, rowPolicy, setMeasurePolicy);
                    h1.s_2.H(composer, rowLocalMap, setLocalMap);
                    // applyKeyHash takes the place of the separate key-hash write and node check
                    // used for the column.
                    ComposeOutlines.applyKeyHash(rowHashCode, composer, setKeyHash, composer, nodeCheck);
                    h1.s_2.H(composer, rowMaterialized, setModifier);
                    float cornerRadius = 16;
                    m0.e_2 buttonShape = m0.g_2.a(cornerRadius);
                    e0.u1_2 buttonPadding = e1.t_2.a;
                    e1.s_2 buttonColors = e1.t_2.a(e1.e1_2.a(composer).r, e1.e1_2.a(composer).q, 0L, 0L, composer, 12);
                    r1.d_2 cancelLabel = TmdbComposables.cancelButtonContent;
                    // The first button runs value with the cancel label; both buttons share the
                    // corner radius of 16.
                    e1.q_2.b(this.value, null, false, buttonShape, buttonColors, null, null, null, cancelLabel, composer, 805306368, 486);
                    e0.b_2.h(composer, e0.e2_2.m(companion, 10));
                    // The confirm button runs onConfirm, and its third argument is false whenever
                    // we.p_2.a0 holds for the field text.
                    e1.q_2.b(onConfirm, null, !we.p_2.a0(text), m0.g_2.a(cornerRadius), null, null, null, null, TmdbComposables.confirmButtonContent, composer, 805306368,
                            498);
                    composerImpl.q(true);
                    composerImpl.q(true);
                } else {
                    composerImpl.W();
                }
                return unit;
            }
            case 1: {
                h1.m_2 composer2 = (h1.m_2) obj;
                int intValue2 = (Integer) obj2;
                boolean z2 = (intValue2 & 3) != 2;
                h1.k0_2 composerImpl2 = (h1.k0_2) composer2;
                if (composerImpl2.T(intValue2 & 1, z2)) {
                    x1.q_2 surfaceModifier = e0.e2_2.c(companion, 1.0F);
                    // The container color is field p of the value read from e1.i1_2.a.
                    long containerColor = ((e1.d1_2) composerImpl2.k(e1.i1_2.a)).a.p;
                    // The surface uses corner size 24. Its content is a variant 0 lambda built
                    // through the second constructor, whose argument order (contents, key,
                    // onLongPress, content, value) puts every value back in the same field.
                    e1.z5_2.a(surfaceModifier, m0.g_2.a(24), containerColor, 0L, 0.0F, 0.0F, null,
                            r1.i_2.d(-1783086399, new FolderDetailScreenLambda(this.contents, this.key, this.onLongPress, this.content, this.value, 0), composerImpl2), composerImpl2, 12582918, 120);
                } else {
                    composerImpl2.W();
                }
                return unit;
            }
            default: {
                h1.m_2 composer3 = (h1.m_2) obj;
                ((Integer) obj2).getClass();
                TmdbComposables.ActionDialog(this.contents, this.onLongPress, this.content, this.key, this.value, composer3, h1.s_2.J(28033));
                return unit;
            }
        }
    }

    /**
     * Used for variants 0 and 1, with classId taken from the last argument.
     */
    public FolderDetailScreenLambda(String str, yb.a_2 supplier, String str2, yb.k_2 function1, yb.a_2 supplier2, int i) {
        this.classId = i;
        this.contents = str;
        this.key = supplier;
        this.onLongPress = str2;
        this.content = function1;
        this.value = supplier2;
    }
}
