/*
 * Draws a full-width row with a text label first and a 24-unit box after it that shows a check
 * icon when checked is true. The mode only decides where the label text comes from: mode 0 asks
 * SettingsUi.optionLabel and any other mode SettingsUi.choiceLabel, both with labelId. Apart from
 * that and their c0 keys, the two branches run the same steps. In each branch the row node is set
 * up first, then the label, then the nested box node, and the two trailing q(true) calls follow
 * that nesting.
 */
package app.settings;

import app.compose.x6_2;
import yb.n_2;

public final class LabelContent implements n_2 {
	public final int mode;
	/**
	 * Passed unchanged to the label lookup of the active mode.
	 */
	public final int labelId;
	public final boolean checked;

	public LabelContent(int labelId, boolean checked, int mode) {

		this.mode = mode;
		this.labelId = labelId;
		this.checked = checked;
	}

	@Override
	public final Object invoke(Object paramObject1, Object paramObject2) {
		switch (mode) {
			case 0: {
				h1.m_2 composer = (h1.m_2) paramObject1;
				int intValue = (Integer) paramObject2;
				// An intValue of 2 makes shouldRun false and forceFlag 0, so the row is drawn only
				// if composerImpl.T still returns true; otherwise W() runs and nothing is emitted.
				boolean shouldRun = (intValue & 3) != 2;
				int forceFlag = intValue & 1;
				h1.k0_2 composerImpl = (h1.k0_2) composer;
				y2.c2_2 applier = composerImpl.a;
				if (composerImpl.T(forceFlag, shouldRun)) {
					x1.n_2 baseModifier = x1.n_2.b;

					// Built from baseModifier with 1.0F and then 14 and 12; baseModifier itself is
					// reused below as the start of the box modifier.
					x1.q_2 rowModifier = e0.b_2.B(e0.e2_2.c(baseModifier, 1.0F), 14, 12);

					x1.h_2 vertical = x1.b_2.p;

					e0.a2_2 rowPolicy = e0.y1_2.a(e0.i_2.a, vertical, composer, 48);

					int hashCode = Long.hashCode(composerImpl.T);
					h1.p1_2 localMap = composerImpl.m();

					x1.q_2 materialized = x1.a_2.c(composer, rowModifier);

					y2.h_2.e.getClass();
					y2.f_2 nodeFactory = y2.g_2.b;

					composerImpl.f0();
					// Whether l(nodeFactory) or p0() runs depends on composerImpl.S at this point,
					// and the same test is repeated for the box node.
					if (composerImpl.S)
						composerImpl.l(nodeFactory);
					else
						composerImpl.p0();
					y2.e_2 setPolicy = y2.g_2.f;
					h1.s_2.H(composer, rowPolicy, setPolicy);
					y2.e_2 setLocals = y2.g_2.e;
					h1.s_2.H(composer, localMap, setLocals);
					Integer boxedHash = hashCode;
					y2.e_2 setHash = y2.g_2.g;
					h1.s_2.H(composer, boxedHash, setHash);
					y2.d_2 reuseUpdate = y2.g_2.h;
					h1.s_2.D(composer, reuseUpdate);
					y2.e_2 setModifier = y2.g_2.d;
					h1.s_2.H(composer, materialized, setModifier);
					String label = SettingsUi.optionLabel(labelId, composer);

					h1.s2_2 themeLocal = e1.i1_2.a;
					h1.k0_2 themeComposer = (h1.k0_2) composer;
					j3.o0_2 textStyle = ((e1.d1_2) themeComposer.k(themeLocal)).b.j;
					// Style and colour both come from the theme value looked up through
					// themeLocal: the style from its b part and the colour from its a part.
					long textColor = ((e1.d1_2) themeComposer.k(themeLocal)).a.q;
					if (!(1.0F > 0.0)) {
						f0.a_2.a("invalid weight; must be greater than zero");
					}
					// The label gets an e0.j1_2 built from the 1.0F weight checked just above and
					// true, and is emitted ahead of the box.
					x6_2.b(label, new e0.j1_2(1.0F, true), textColor,
							0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
							textStyle,
							composer, 0, 0, 131064);

					// fixed-size box holding the check mark
					x1.q_2 boxModifier = e0.e2_2.i(baseModifier, 24);
					w2.y0_2 boxPolicy = e0.q_2.d(x1.b_2.j, false);
					// The box repeats the row's setup sequence and reuses the setter objects
					// fetched for the row; a0.h0_2.r takes the hash and the reuse step in one
					// call.
					int boxHash = Long.hashCode(composerImpl.T);
					h1.p1_2 boxLocals = composerImpl.m();
					x1.q_2 boxMaterialized = x1.a_2.c(composer, boxModifier);
					composerImpl.f0();
					if (composerImpl.S)
						composerImpl.l(nodeFactory);
					else
						composerImpl.p0();
					h1.s_2.H(composer, boxPolicy, setPolicy);
					h1.s_2.H(composer, boxLocals, setLocals);
					a0.h0_2.r(boxHash, composer, setHash, composer, reuseUpdate);
					h1.s_2.H(composer, boxMaterialized, setModifier);
					if (this.checked) {
						composerImpl.c0(-1980322233);
						// The icon from sg.d_2.r() is tinted with the theme's a.a colour, while
						// the label uses a.q.
						e1.z0_2.b(sg.d_2.r(), null, null, ((e1.d1_2) themeComposer.k(themeLocal)).a.a, composer, 48, 4);
						composerImpl.q(false);
					} else {
						composerImpl.c0(-1979973390);
						composerImpl.q(false);
					}
					composerImpl.q(true);
					composerImpl.q(true);
				} else {
					composerImpl.W();
				}
				return ib.d0_2.a;
			}
			default: {
				h1.m_2 composer = (h1.m_2) paramObject1;
				int intValue = (Integer) paramObject2;
				boolean shouldRun = (intValue & 3) != 2;
				int forceFlag = intValue & 1;
				h1.k0_2 composerImpl = (h1.k0_2) composer;
				y2.c2_2 applier = composerImpl.a;
				if (composerImpl.T(forceFlag, shouldRun)) {
					x1.n_2 baseModifier = x1.n_2.b;

					x1.q_2 rowModifier = e0.b_2.B(e0.e2_2.c(baseModifier, 1.0F), 14, 12);

					x1.h_2 vertical = x1.b_2.p;

					e0.a2_2 rowPolicy = e0.y1_2.a(e0.i_2.a, vertical, composer, 48);

					int hashCode = Long.hashCode(composerImpl.T);
					h1.p1_2 localMap = composerImpl.m();

					x1.q_2 materialized = x1.a_2.c(composer, rowModifier);

					y2.h_2.e.getClass();
					y2.f_2 nodeFactory = y2.g_2.b;

					composerImpl.f0();
					if (composerImpl.S)
						composerImpl.l(nodeFactory);
					else
						composerImpl.p0();
					y2.e_2 setPolicy = y2.g_2.f;
					h1.s_2.H(composer, rowPolicy, setPolicy);
					y2.e_2 setLocals = y2.g_2.e;
					h1.s_2.H(composer, localMap, setLocals);
					Integer boxedHash = hashCode;
					y2.e_2 setHash = y2.g_2.g;
					h1.s_2.H(composer, boxedHash, setHash);
					y2.d_2 reuseUpdate = y2.g_2.h;
					h1.s_2.D(composer, reuseUpdate);
					y2.e_2 setModifier = y2.g_2.d;
					h1.s_2.H(composer, materialized, setModifier);
					String label = SettingsUi.choiceLabel(labelId, composer);

					h1.s2_2 themeLocal = e1.i1_2.a;
					h1.k0_2 themeComposer = (h1.k0_2) composer;
					j3.o0_2 textStyle = ((e1.d1_2) themeComposer.k(themeLocal)).b.j;
					long textColor = ((e1.d1_2) themeComposer.k(themeLocal)).a.q;
					if (!(1.0F > 0.0)) {
						f0.a_2.a("invalid weight; must be greater than zero");
					}
					x6_2.b(label, new e0.j1_2(1.0F, true), textColor,
							0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
							textStyle,
							composer, 0, 0, 131064);

					// fixed-size box holding the check mark
					x1.q_2 boxModifier = e0.e2_2.i(baseModifier, 24);
					w2.y0_2 boxPolicy = e0.q_2.d(x1.b_2.j, false);
					int boxHash = Long.hashCode(composerImpl.T);
					h1.p1_2 boxLocals = composerImpl.m();
					x1.q_2 boxMaterialized = x1.a_2.c(composer, boxModifier);
					composerImpl.f0();
					if (composerImpl.S)
						composerImpl.l(nodeFactory);
					else
						composerImpl.p0();
					h1.s_2.H(composer, boxPolicy, setPolicy);
					h1.s_2.H(composer, boxLocals, setLocals);
					a0.h0_2.r(boxHash, composer, setHash, composer, reuseUpdate);
					h1.s_2.H(composer, boxMaterialized, setModifier);
					if (this.checked) {
						// These keys differ from mode 0's -1980322233 and -1979973390, so the
						// checked and unchecked paths of the two modes never share a key.
						composerImpl.c0(-77645244);
						e1.z0_2.b(sg.d_2.r(), null, null, ((e1.d1_2) themeComposer.k(themeLocal)).a.a, composer, 48, 4);
						composerImpl.q(false);
					} else {
						composerImpl.c0(-77296401);
						composerImpl.q(false);
					}
					composerImpl.q(true);
					composerImpl.q(true);
				} else {
					composerImpl.W();
				}
				return ib.d0_2.a;
			}
		}

	}
}
