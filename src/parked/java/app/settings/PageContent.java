/*
 * Draws a list of entries inside a full-width surface with a highlighted background for the
 * selected one. Mode 0 builds the surface and gives it, as content, a new PageContent in mode 1
 * that shares the same entries, selection and callback. Mode 1 stacks a column with a title, one
 * card per entry, a small gap and a hint text. Each card's modifier is built around an r8.h4_2
 * made from onSelect and that entry, remembered across calls.
 */
package app.settings;

import app.compose.x6_2;
import app.compose.z5_2;
import yb.n_2;
import yb.k_2;

public final class PageContent implements n_2 {
	public final int mode;
	public final pb.a_2 entries;
	/**
	 * Compared with each entry by reference, so only the identical object is shown as selected.
	 */
	public final s8.q0_2 selected;
	public final k_2 onSelect;

	public PageContent(pb.a_2 entries, s8.q0_2 selected, k_2 onSelect, int mode) {
		this.mode = mode;
		this.entries = entries;
		this.selected = selected;
		this.onSelect = onSelect;
	}

	@Override
	public final Object invoke(Object paramObject1, Object paramObject2) {
		h1.m_2 paramComposer;
		int paramInt;

		switch (this.mode) {
			case 0: {
				paramComposer = (h1.m_2) paramObject1;
				paramInt = (Integer) paramObject2;
				boolean shouldRun = (paramInt & 3) != 2;
				int forceFlag = paramInt & 1;
				h1.k0_2 composerImpl = (h1.k0_2) paramComposer;
				// The surface takes the theme's a.p colour, and its shape uses 20, the same figure
				// mode 1 uses for its padding.
				if (composerImpl.T(forceFlag, shouldRun)) {
					// full-width surface whose content is the list variant of this lambda
					z5_2.a(e0.e2_2.c(x1.n_2.b, 1.0F), m0.g_2.a(20),
							((e1.d1_2) composerImpl.k(e1.i1_2.a)).a.p,
							0L, 0.0F, 0.0F, null,
							r1.i_2.d(-1416174125, new PageContent(this.entries, this.selected, this.onSelect, 1), composerImpl),
							composerImpl, 12582918, 120);
				} else {
					composerImpl.W();
				}

				return ib.d0_2.a;
			}
			default: {
				paramComposer = (h1.m_2) paramObject1;
				paramInt = (Integer) paramObject2;
				boolean shouldRun = (paramInt & 3) != 2;
				int forceFlag = paramInt & 1;
				h1.k0_2 composerImpl = (h1.k0_2) paramComposer;
				if (composerImpl.T(forceFlag, shouldRun)) {
					x1.n_2 baseModifier = x1.n_2.b;
					x1.q_2 paddedModifier = e0.b_2.A(baseModifier, 20);
					float spacing = 12;
					// Entries are spaced by 12, and the same value is passed to m0.g_2.a for each
					// card's shape below.
					e0.y_2 columnPolicy = e0.w_2.a(e0.i_2.g(spacing), x1.b_2.r, paramComposer, 6);
					int hashCode = Long.hashCode(composerImpl.T);
					h1.p1_2 localMap = composerImpl.m();
					x1.q_2 materialized = x1.a_2.c(paramComposer, paddedModifier);
					y2.h_2.e.getClass();
					y2.f_2 nodeFactory = y2.g_2.b;
					composerImpl.f0();
					if (composerImpl.S)
						composerImpl.l(nodeFactory);
					else
						composerImpl.p0();

					h1.s_2.H(paramComposer, columnPolicy, y2.g_2.f);
					h1.s_2.H(paramComposer, localMap, y2.g_2.e);
					h1.s_2.H(paramComposer, hashCode, y2.g_2.g);
					h1.s_2.D(paramComposer, y2.g_2.h);
					h1.s_2.H(paramComposer, materialized, y2.g_2.d);

					String title = t7.a_2.r((zg.c0_2) t6.p_2.P0.getValue(), paramComposer, 0);
					h1.s2_2 themeLocal = e1.i1_2.a;
					h1.k0_2 themeComposer = (h1.k0_2) paramComposer;
					j3.o0_2 titleStyle = ((e1.d1_2) themeComposer.k(themeLocal)).b.g;
					x6_2.b(title, null, ((e1.d1_2) themeComposer.k(themeLocal)).a.q,
							0L, null, n3.v_2.m, null, 0L, null, 0L, 0, false, 0, 0, null,
							titleStyle,
							paramComposer, 1572864, 0, 131002);
					composerImpl.c0(-1344171725);

					// entries is cast to an Iterable of s8.q0_2 without a check; if it yields
					// nothing, only the title, the gap and the hint are drawn.
					for (s8.q0_2 entry : (Iterable<s8.q0_2>) this.entries) {
						boolean isSelected;
						if (entry == this.selected) {
							isSelected = true;
						} else {
							isSelected = false;
						}
						long background;
						// A selected entry uses the theme's a.a colour at 0.14 through e2.z_2.c,
						// and any other entry uses a.r at 0.35.
						if (isSelected) {
							composerImpl.c0(-142630321);
							background = e2.z_2.c(((e1.d1_2) themeComposer.k(e1.i1_2.a)).a.a, 0.14F);
							composerImpl.q(false);
						} else {
							composerImpl.c0(-142523960);
							background = e2.z_2.c(((e1.d1_2) themeComposer.k(e1.i1_2.a)).a.r, 0.35F);
							composerImpl.q(false);
						}

						x1.q_2 itemModifier = e0.e2_2.c(baseModifier, 1.0F);
						k_2 callback = this.onSelect;
						// The non-short-circuit | makes both composerImpl.g and composerImpl.e run
						// on every pass, even when the first returns true; a new r8.h4_2 is made
						// when either is true or Q() yields the h1.l.a marker.
						boolean invalid = composerImpl.g(callback) | composerImpl.e(entry.ordinal());
						Object remembered = composerImpl.Q();
						if (invalid || remembered == h1.l.a) {
							remembered = new r8.h4_2(callback, entry, 27);
							composerImpl.m0(remembered);
						}

						z5_2.a(x.n_2.l(15, null, itemModifier, (yb.a_2) remembered, false), m0.g_2.a(spacing),
								background,
								0L, 0.0F, 0.0F, null,
								r1.i_2.d(-537159981, new e1.x4_2(entry, isSelected, 7), paramComposer),
								paramComposer, 12582912, 120);
					}

					composerImpl.q(false);

					// The element from e0.e2_2.e(baseModifier, 2) sits between the last card and
					// the hint.
					e0.b_2.h(paramComposer, e0.e2_2.e(baseModifier, 2));

					String hint = t7.a_2.r(t6.p_2.a(), paramComposer, 0);
					h1.s2_2 hintLocal = e1.i1_2.a;
					j3.o0_2 hintStyle = ((e1.d1_2) themeComposer.k(hintLocal)).b.l;
					x6_2.b(hint, null, ((e1.d1_2) themeComposer.k(hintLocal)).a.s,
							0L, null,
							null, null, 0L, null, 0L, 0, false, 0, 0, null,
							hintStyle,
							paramComposer, 0, 0, 131066);
					// Comes after the q(false) that pairs with the c0 key -1344171725 placed
					// before the loop.
					composerImpl.q(true);
				} else {
					composerImpl.W();
				}

				return ib.d0_2.a;
			}
		}
	}
}
