/*
 * Packs several unrelated composable calls into one two-argument lambda. Each constructor fixes
 * kind and fills the three Object slots and flag in its own layout. invoke treats its first
 * argument as the composer, casts the slots back by kind and forwards them to one screen function.
 * Only kind 0 reads the second argument as change flags and can skip drawing, and every branch
 * returns d0_2.a.
 */
package app.dialog;

import app.collection.TmdbComposables;
import app.navigation.MediaScreensKt;
import app.profiles.ScreenComposables;
import app.settings.ContentBuilder;

import ui.layout.box.e2_2;

import app.compose.d1_2;
import app.compose.i1_2;
import app.compose.z5_2;

import app.functions.b1;
import app.functions.k0_2;

import app.common.d0_2;

public final class ScreenComposable implements yb.n_2 {
    /**
     * The fixed constructors set this to 0, 2, 3, 4 or 5. The first constructor takes it from its
     * last argument, so there a 1 selects InfoRow and any value outside 0 to 5 selects the default
     * ContentBuilder branch.
     */
    public final int kind;
    public final boolean flag;
    /**
     * The meaning of third, first and second changes with kind, so a constructor and its invoke
     * branch must agree on which slot holds which type, or the casts in invoke fail.
     */
    public final Object third;
    public final Object first;
    public final Object second;

    public ScreenComposable(String str, Object obj, boolean z, ib.e_2 functionRef, int i, int i2) {
        this.kind = i2;
        this.third = str;
        this.first = obj;
        this.flag = z;
        this.second = functionRef;
    }

    public ScreenComposable(String str, yb.k_2 function1, boolean z, x1.q_2 modifier2, int i) {
        this.kind = 5;
        this.first = str;
        this.second = function1;
        this.flag = z;
        this.third = modifier2;
    }

    public ScreenComposable(boolean z, yb.a_2 supplier, yb.a_2 supplier2, yb.a_2 supplier3, int i) {
        this.kind = 4;
        this.flag = z;
        this.third = supplier;
        this.first = supplier2;
        this.second = supplier3;
    }

    public ScreenComposable(x1.q_2 modifier2, b1 mutableState, boolean z, UpdateManager updateManager) {
        this.kind = 0;
        this.third = modifier2;
        this.first = mutableState;
        this.flag = z;
        this.second = updateManager;
    }

    public ScreenComposable(String str, boolean z, yb.a_2 supplier, r1.d_2 composableLambda, int i) {
        this.kind = 2;
        this.third = str;
        this.flag = z;
        this.first = supplier;
        this.second = composableLambda;
    }

    public ScreenComposable(int i, String str, x1.q_2 modifier2, yb.a_2 supplier, boolean z) {
        this.kind = 3;
        this.flag = z;
        this.first = str;
        this.second = supplier;
        this.third = modifier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Object obj3 = this.third;
        boolean z = this.flag;
        h1.m_2 composer = (h1.m_2) obj;
        switch (i) {
            case 0:
                x1.q_2 modifier2 = (x1.q_2) obj3;
                b1 mutableState = (b1) this.first;
                UpdateManager updateManager = (UpdateManager) this.second;
                int iIntValue = ((Number) obj2).intValue();
                // Low two bits equal to 2 make changed false, while flags of 3 make it true.
                // Either way the value goes with bit 0 to composerImpl.T, and a false result from
                // T leads to W instead of drawing.
                boolean changed = (iIntValue & 3) != 2;
                k0_2 composerImpl = (k0_2) composer;
                // Draw only when recomposition is needed, otherwise skip the group
                if (composerImpl.T(iIntValue & 1, changed)) {
                    // The content lambda, keyed 500557630, wraps a DialogContent built from
                    // mutableState, flag and updateManager with variant 0.
                    z5_2.a(e0.b_2.C(e2_2.c(modifier2, 1.0f), 20, 0.0f, 2), m0.g_2.a(24), ((d1_2) composerImpl.k(i1_2.a)).a.p, 0L, 8, 16, null, r1.i_2.d(500557630, new DialogContent(mutableState, z, updateManager, 0), composerImpl), composerImpl, 12804096, 72);
                } else {
                    composerImpl.W();
                }
                return d0_2.a;
            case 1:
                // Each remaining branch passes a fixed value through h1.s_2.J as the callee's last
                // argument: InfoRow and TitleRow get 3073, showActionRows gets 433 and the rest
                // get 1.
                TmdbComposables.InfoRow((String) obj3, (String) this.first, z, (yb.k_2) this.second, composer, h1.s_2.J(3073));
                return d0_2.a;
            case 2:
                MediaScreensKt.TitleRow((String) obj3, z, (yb.a_2) this.first, (r1.d_2) this.second, composer, h1.s_2.J(3073));
                return d0_2.a;
            case 3:
                ScreenComposables.showActionButton(z, (String) this.first, (yb.a_2) this.second, (x1.q_2) obj3, composer, h1.s_2.J(1));
                return d0_2.a;
            case 4:
                ScreenComposables.showActionRows(z, (yb.a_2) obj3, (yb.a_2) this.first, (yb.a_2) this.second, composer, h1.s_2.J(433));
                return d0_2.a;
            case 5:
                ScreenComposables.showSearchBar((String) this.first, (yb.k_2) this.second, z, (x1.q_2) obj3, composer, h1.s_2.J(1));
                return d0_2.a;
            default:
                // Reached for any kind outside 0 to 5, which only the first constructor can
                // produce.
                ContentBuilder.buildContent((String) obj3, (l2.f_2) this.first, z, (yb.a_2) this.second, composer, h1.s_2.J(1));
                return d0_2.a;
        }
    }
}
