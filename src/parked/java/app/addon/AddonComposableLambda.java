/*
 * Multi-purpose render callback whose classId picks one of four bodies. Two of them forward a
 * subject plus five Function0 actions to a screen function, one builds two nested layout nodes
 * around a content lambda, and one forwards settings-screen arguments. Arguments live in six
 * untyped slots whose meaning depends on classId, so each constructor and its matching case must
 * agree on which slot holds what. Case 1 is the only body that inspects the changed flags and can
 * skip its work.
 */
package app.addon;

import java.util.List;
import java.util.Set;

import app.downloads.DownloadUtils;
import app.downloads.MediaRequestItem;
import app.jobs.StateSetterLambda;
import app.jobs.StringUtils;
import app.settings.SettingsSubScreenKt;

import app.compose.c7_2;
import app.compose.i7_2;

import app.functions.b1;
import app.functions.p1_2;
import app.functions.r2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import v.o1_2;

import w2.y0_2;

import y2.c2_2;

public final class AddonComposableLambda implements Function2 {
    public final int classId;
    /**
     * Slots subject through sixth are filled by the constructors and cast back in invoke according
     * to classId.
     */
    public final Object subject;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Always yields classId 1, the nested-node case.
     */
    public AddonComposableLambda(b1 state, o1_2 firstState, o1_2 secondState, r2_2 groupKeyState, r1.d_2 content, i7_2 scope) {
        this.classId = 1;
        this.subject = state;
        this.second = firstState;
        this.third = secondState;
        this.fourth = groupKeyState;
        this.fifth = content;
        this.sixth = scope;
    }

    /**
     * Always yields classId 3, handled by the default case; onBack goes into slot second and value
     * into third, and the default case reads them back in SettingsSubScreen's argument order.
     */
    public AddonComposableLambda(String title, String value, List items, Set selection, Function1 onChange, Function0 onBack, int unused) {
        this.classId = 3;
        this.subject = title;
        this.third = value;
        this.fourth = items;
        this.fifth = selection;
        this.sixth = onChange;
        this.second = onBack;
    }

    /**
     * Used for classId 0 (ManagedAddon subject) and 2 (MediaRequestItem subject); the int before
     * classId is ignored.
     */
    public AddonComposableLambda(Object subject, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function0 fourthAction, Function0 fifthAction, int unused, int classId) {
        this.classId = classId;
        this.subject = subject;
        this.second = firstAction;
        this.third = secondAction;
        this.fourth = thirdAction;
        this.fifth = fourthAction;
        this.sixth = fifthAction;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.classId) {
            case 0: {
                ManagedAddon addon = (ManagedAddon) this.subject;
                Function0 firstAction = (Function0) this.second;
                Function0 secondAction = (Function0) this.third;
                Function0 thirdAction = (Function0) this.fourth;
                Function0 fourthAction = (Function0) this.fifth;
                Function0 fifthAction = (Function0) this.sixth;
                h1.m_2 composer = (h1.m_2) composerArg;
                ((Number) changedArg).intValue();
                PluginsScreenKt.showAddonItem(addon, firstAction, secondAction, thirdAction, fourthAction, fifthAction, composer, h1.s_2.J(1));
                return Unit.INSTANCE;
            }
            case 1: {
                b1 state = (b1) this.subject;
                r2_2 firstState = (r2_2) this.second;
                r2_2 secondState = (r2_2) this.third;
                r2_2 groupKeyState = (r2_2) this.fourth;
                r1.d_2 content = (r1.d_2) this.fifth;
                i7_2 scope = (i7_2) this.sixth;
                h1.m_2 composer2 = (h1.m_2) composerArg;
                int changed = (Integer) changedArg;
                // Worked values: changed 2 gives shouldRender false and forceFlag 0, changed 3
                // gives true and 1, and changed 0 gives true and 0; both are passed to
                // composerImpl.T, whose result picks the branch.
                boolean shouldRender = (changed & 3) != 2;
                int forceFlag = changed & 1;
                h1.k0_2 composerImpl = (h1.k0_2) composer2;
                c2_2 applier = composerImpl.a;
                if (composerImpl.T(forceFlag, shouldRender)) {
                    Object rememberedValue = composerImpl.Q();
                    h1.e_2 empty = h1.l.a;
                    // When Q returns the h1.l.a marker, a new StateSetterLambda(state, 2) is built
                    // and handed to m0; otherwise the object Q returned is reused as the setter.
                    if (rememberedValue == empty) {
                        rememberedValue = new StateSetterLambda(state, 2);
                        composerImpl.m0(rememberedValue);
                    }
                    Function1 setter = (Function1) rememberedValue;
                    x1.n_2 modifierCompanion = x1.n_2.b;
                    x1.q_2 outerModifier = w2.g0_2.n(modifierCompanion, setter);
                    x1.i_2 alignment = x1.b_2.f;
                    y0_2 measurePolicy = e0.q_2.d(alignment, false);
                    int keyHash = Long.hashCode(composerImpl.T);
                    p1_2 localMap = composerImpl.m();
                    x1.q_2 materialized = x1.a_2.c(composer2, outerModifier);
                    y2.h_2.e.getClass();
                    y2.f_2 nodeConstructor = y2.g_2.b;
                    composerImpl.f0();
                    // S chooses between calling l with the node constructor and calling p0; the
                    // inner node repeats the same choice.
                    if (composerImpl.S) {
                        composerImpl.l(nodeConstructor);
                    } else {
                        composerImpl.p0();
                    }
                    y2.e_2 setMeasurePolicy = y2.g_2.f;
                    // Node properties are applied in a fixed sequence shared with the inner node:
                    // measure policy, local map, key hash, the applyKeyHash step, then the
                    // materialized modifier.
                    h1.s_2.H(composer2, measurePolicy, setMeasurePolicy);
                    y2.e_2 setLocalMap = y2.g_2.e;
                    h1.s_2.H(composer2, localMap, setLocalMap);
                    Integer keyHashValue = keyHash;
                    y2.e_2 setKeyHash = y2.g_2.g;
                    h1.s_2.H(composer2, keyHashValue, setKeyHash);
                    y2.d_2 applyKeyHash = y2.g_2.h;
                    h1.s_2.D(composer2, applyKeyHash);
                    y2.e_2 setModifier = y2.g_2.d;
                    h1.s_2.H(composer2, materialized, setModifier);
                    // groupKeyState is read on each pass through this branch, and its int value is
                    // passed to a0 together with a fixed key.
                    composerImpl.a0(-1350495383, ((Number) groupKeyState.getValue()).intValue());
                    // Bitwise | rather than || ensures g is called for both states even when the
                    // first call already returns true.
                    boolean statesChanged = composerImpl.g(firstState) | composerImpl.g(secondState);
                    Object rememberedValue2 = composerImpl.Q();
                    // The c7_2 function built from both states is rebuilt and passed to m0
                    // whenever either g call returned true or Q returned the marker.
                    if (statesChanged || rememberedValue2 == empty) {
                        rememberedValue2 = new c7_2(firstState, secondState, 0);
                        composerImpl.m0(rememberedValue2);
                    }
                    x1.q_2 innerModifier = e2.g0_2.r(modifierCompanion, (Function1) rememberedValue2);
                    y0_2 innerMeasurePolicy = e0.q_2.d(alignment, false);
                    int innerKeyHash = Long.hashCode(composerImpl.T);
                    p1_2 innerLocalMap = composerImpl.m();
                    x1.q_2 innerMaterialized = x1.a_2.c(composer2, innerModifier);
                    composerImpl.f0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeConstructor);
                    } else {
                        composerImpl.p0();
                    }
                    h1.s_2.H(composer2, innerMeasurePolicy, setMeasurePolicy);
                    h1.s_2.H(composer2, innerLocalMap, setLocalMap);
                    // setNodeInfo covers the key-hash and applyKeyHash steps that the outer node
                    // performs with separate calls.
                    StringUtils.setNodeInfo(innerKeyHash, composer2, setKeyHash, composer2, applyKeyHash);
                    h1.s_2.H(composer2, innerMaterialized, setModifier);
                    // The content lambda receives the scope, the composer and a changed value of
                    // 6.
                    content.invoke(scope, composer2, Integer.valueOf(6));
                    StringUtils.endGroup(composerImpl, true, false, true);
                } else {
                    // W is called instead of building anything when T returns false.
                    composerImpl.W();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                MediaRequestItem mediaRequestItem = (MediaRequestItem) this.subject;
                Function0 firstAction = (Function0) this.second;
                Function0 secondAction = (Function0) this.third;
                Function0 thirdAction = (Function0) this.fourth;
                Function0 fourthAction = (Function0) this.fifth;
                Function0 fifthAction = (Function0) this.sixth;
                h1.m_2 composer3 = (h1.m_2) composerArg;
                ((Number) changedArg).intValue();
                DownloadUtils.DownloadItemCard(mediaRequestItem, firstAction, secondAction, thirdAction, fourthAction, fifthAction, composer3, h1.s_2.J(1));
                return Unit.INSTANCE;
            }
            default:
                // Slots are read in a different order from how they were stored: subject, third,
                // fourth, fifth, sixth, then second become title, value, items, selection,
                // onChange and onBack.
                SettingsSubScreenKt.SettingsSubScreen((String) this.subject, (String) this.third, (List) this.fourth, (Set) this.fifth, (Function1) this.sixth, (Function0) this.second, (h1.m_2) composerArg, h1.s_2.J(221185));
                return Unit.INSTANCE;
        }
    }
}
