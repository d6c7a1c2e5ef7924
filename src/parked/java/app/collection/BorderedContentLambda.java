/*
 * Holds one of two composable bodies chosen by classId, which each constructor fixes: 0 for the
 * session constructor and 1 for the avatar constructor. The shared fields hold a different type in
 * each variant, so elevation and action are cast back according to classId.
 */
package app.collection;

import app.profiles.AvatarCatalogItem;
import app.profiles.ScreenComposables;

/**
 * Composable lambda: variant 0 draws a padded box with bottom padding {@code footer},
 * variant 1 recomposes an avatar item.
 */
public final class BorderedContentLambda implements yb.n_2 {
    public final int classId;
    public final float footer;
    public final Object elevation;
    public final boolean content;
    public final Object action;

    public BorderedContentLambda(float f, PlaybackSession playbackSession, boolean z, ItemClickHandler itemClickHandler) {
        this.classId = 0;
        this.footer = f;
        this.elevation = playbackSession;
        this.content = z;
        this.action = itemClickHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                PlaybackSession playbackSession = (PlaybackSession) this.elevation;
                ItemClickHandler itemClickHandler = (ItemClickHandler) this.action;
                h1.m_2 composer = (h1.m_2) obj;
                int intValue = (Integer) obj2;
                // Takes the low two bits of the second argument: 2 gives false, and any other
                // value, such as 3 or 0, gives true. T is then called with the low bit and this
                // flag.
                boolean z = (intValue & 3) != 2;
                h1.k0_2 composerImpl = (h1.k0_2) composer;
                if (composerImpl.T(intValue & 1, z)) {
                    // The PagerPageCallback content gets the session, the content flag and the
                    // click handler; this.footer goes only into the last padding value.
                    TmdbComposables.GradientBox(e0.b_2.E(e0.b_2.B(e0.e2_2.c(x1.n_2.b, 1.0F), 16, 12), 0.0F, 0.0F, 0.0F, this.footer, 7), r1.i_2.d(1324043627, new PagerPageCallback(playbackSession, this.content, itemClickHandler, 0), composer), composer, 48);
                } else {
                    composerImpl.W();
                }
                return ib.d0_2.a;
            default:
                h1.m_2 composer2 = (h1.m_2) obj;
                ((Integer) obj2).getClass();
                ScreenComposables.showAvatarItem((AvatarCatalogItem) this.elevation, this.footer, this.content, (yb.a_2) this.action, composer2, h1.s_2.J(1));
                return ib.d0_2.a;
        }
    }

    public BorderedContentLambda(AvatarCatalogItem avatarCatalogItem, float f, boolean z, yb.a_2 supplier, int i) {
        this.classId = 1;
        this.elevation = avatarCatalogItem;
        this.footer = f;
        this.content = z;
        this.action = supplier;
    }
}
