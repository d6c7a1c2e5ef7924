/*
 * Keeps the arguments of one composable call in shared, mostly Object-typed slots and replays them
 * with the composer handed to invoke, casting each slot back to the type its variant stored. The
 * two constructors put different types into the same slots, so a slot's name says nothing about
 * its contents for variant 4. Both paths forward defaults unchanged, along with two flag words
 * derived from changed and changed1.
 */
package app.ui.compose;

import app.jobs.g2_2;

import app.meta.EpisodeCardStyle;
import app.meta.MediaDetails;

import ui.layout.box.s1_2;

import java.util.Map;
import java.util.Set;

public final class DetailContentLambda implements yb.n_2 {

    public final int variant;
    /**
     * In the order source, header, theme, dimens, palette, images, lookup, callback, variants 0 to
     * 3 hold MediaDetails, Integer, Integer, EpisodeCardStyle, Map, Set, Map and yb.k_2, while
     * variant 4 holds g0.a0_2, s1_2, g2_2, x.i_2, x1.c_2, x1.h_2, e0.h_2 and e0.e_2.
     */
    public final Object source;
    public final x1.q_2 modifier;
    public final boolean enabled;
    public final Object header;
    public final Object theme;
    public final Object dimens;
    public final Object palette;
    public final Object images;
    public final Object lookup;
    public final boolean selectedFlag;
    /**
     * Typed yb.k_2 in both variants and passed without a cast: just before callback in the
     * episodeList call, and just after it in the variant 4 call.
     */
    public final yb.k_2 changedFlags;
    public final Object callback;
    public final int changed;
    public final int changed1;
    public final int defaults;

    // ---------------------------------------------------------------
    // Variants 0 to 3, all rendering the episode list
    // ---------------------------------------------------------------
    public DetailContentLambda(MediaDetails details, x1.q_2 modifier, boolean enabled, Integer header, Integer theme,
                               EpisodeCardStyle style, Map palette, Set images, Map lookup,
                               boolean selectedFlag, yb.k_2 changedFlags, yb.k_2 callback,
                               int changed, int changed1, int defaults, int variant) {
        // The variant is taken as given, so this constructor must be called with 0 to 3; any other
        // value sends MediaDetails and the other values into the variant 4 casts, which fail with
        // ClassCastException.
        this.variant = variant;
        this.source = details;
        this.modifier = modifier;
        this.enabled = enabled;
        this.header = header;
        this.theme = theme;
        this.dimens = style;
        this.palette = palette;
        this.images = images;
        this.lookup = lookup;
        this.selectedFlag = selectedFlag;
        this.changedFlags = changedFlags;
        this.callback = callback;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    // ---------------------------------------------------------------
    // Variant 4
    // ---------------------------------------------------------------
    public DetailContentLambda(x1.q_2 modifier, g0.a0_2 source, s1_2 header,
                               boolean enabled, g2_2 theme, boolean selectedFlag,
                               x.i_2 dimens, x1.c_2 palette, e0.h_2 lookup,
                               x1.h_2 images, e0.e_2 callback, yb.k_2 changedFlags,
                               int changed, int changed1, int defaults) {
        // Fixed at 4 so that invoke always takes the default branch for this constructor.
        this.variant = 4;
        this.modifier = modifier;
        this.source = source;
        this.header = header;
        this.enabled = enabled;
        this.theme = theme;
        this.selectedFlag = selectedFlag;
        this.dimens = dimens;
        this.palette = palette;
        this.lookup = lookup;
        this.images = images;
        this.callback = callback;
        this.changedFlags = changedFlags;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    // ---------------------------------------------------------------
    // invoke — variants 0 to 3 call FolderInfo.episodeList, variant 4 calls fc.f0_2.d
    // ---------------------------------------------------------------
    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The stored changed word has its lowest bit set before going to h1.s_2.J, while changed1
        // goes in unaltered; both results and the stored defaults are passed to either target.
        int updatedChanged = h1.s_2.J(this.changed | 1);
        int updatedChanged1 = h1.s_2.J(this.changed1);
        switch (variant) {
            case 0: {
                // Cases 0 to 3 make the same call with the same casts, so the four variant numbers
                // lead to identical behaviour here.
                FolderInfo.episodeList(
                        (MediaDetails) this.source, this.modifier, this.enabled,
                        (Integer) this.header, (Integer) this.theme,
                        (EpisodeCardStyle) this.dimens, (Map) this.palette,
                        (Set) this.images, (Map) this.lookup,
                        this.selectedFlag,
                        this.changedFlags,
                        (yb.k_2) this.callback,
                        (h1.m_2) composer, updatedChanged, updatedChanged1, this.defaults
                );
                break;
            }
            case 1: {
                FolderInfo.episodeList(
                        (MediaDetails) this.source, this.modifier, this.enabled,
                        (Integer) this.header, (Integer) this.theme,
                        (EpisodeCardStyle) this.dimens, (Map) this.palette,
                        (Set) this.images, (Map) this.lookup,
                        this.selectedFlag,
                        this.changedFlags,
                        (yb.k_2) this.callback,
                        (h1.m_2) composer, updatedChanged, updatedChanged1, this.defaults
                );
                break;
            }
            case 2: {
                FolderInfo.episodeList(
                        (MediaDetails) this.source, this.modifier, this.enabled,
                        (Integer) this.header, (Integer) this.theme,
                        (EpisodeCardStyle) this.dimens, (Map) this.palette,
                        (Set) this.images, (Map) this.lookup,
                        this.selectedFlag,
                        this.changedFlags,
                        (yb.k_2) this.callback,
                        (h1.m_2) composer, updatedChanged, updatedChanged1, this.defaults
                );
                break;
            }
            case 3: {
                FolderInfo.episodeList(
                        (MediaDetails) this.source, this.modifier, this.enabled,
                        (Integer) this.header, (Integer) this.theme,
                        (EpisodeCardStyle) this.dimens, (Map) this.palette,
                        (Set) this.images, (Map) this.lookup,
                        this.selectedFlag,
                        this.changedFlags,
                        (yb.k_2) this.callback,
                        (h1.m_2) composer, updatedChanged, updatedChanged1, this.defaults
                );
                break;
            }
            default: {
                // Arguments follow the order in which the second constructor received them, which
                // differs from the slot order used by episodeList.
                fc.f0_2.d(
                        this.modifier, (g0.a0_2) this.source,
                        (s1_2) this.header, this.enabled,
                        (g2_2) this.theme, this.selectedFlag,
                        (x.i_2) this.dimens, (x1.c_2) this.palette,
                        (e0.h_2) this.lookup, (x1.h_2) this.images,
                        (e0.e_2) this.callback, this.changedFlags,
                        (h1.m_2) composer, updatedChanged, updatedChanged1, this.defaults
                );
                break;
            }
        }
        // Every branch returns ib.d0_2.a.
        return ib.d0_2.a;
    }
}
