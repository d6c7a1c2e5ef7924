/*
 * Draws one of two contents, and the constructor used decides which. The image constructor sets
 * mode 0, which sets up a node holding the image, or else an icon tinted with packedValue, or
 * nothing. The size constructor sets mode 1, which passes a remembered z0.b_2 built from the
 * target to t5.g_2.d, either inside a row sized from packedValue or directly on the given
 * modifier. The fields first and second hold different types in each mode, and invoke casts them
 * back to match the mode.
 */
package app.settings;

import yb.a_2;
import yb.n_2;

public final class CardContent implements n_2 {
	public final int mode;
	/**
	 * Holds the icon tint in mode 0 and the packed size in mode 1.
	 */
	public final long packedValue;
	public final Object first;
	public final Object second;
	/**
	 * In mode 0 it picks icon size 28 over 24; in mode 1 it picks e0.b_2.b over e0.b_2.a and is
	 * also passed on to t5.g_2.d.
	 */
	public final boolean emphasized;

	public CardContent(j2.b_2 image, boolean emphasized, l2.f_2 icon, long tint) {
		mode = 0;
		this.first = image;
		this.second = icon;
		this.packedValue = tint;
		this.emphasized = emphasized;
	}

	public CardContent(long size, boolean emphasized, x1.q_2 modifier, z0.i_2 target) {
		mode = 1;
		packedValue = size;
		this.emphasized = emphasized;
		first = modifier;
		second = target;
	}

	@Override
	public final Object invoke(Object object1, Object object2) {
		switch (this.mode) {
			// Any mode other than 0 takes this branch, and the constructors only ever set 0 or 1.
			default: {
				x1.q_2 modifier = (x1.q_2) this.first;
				z0.i_2 target = (z0.i_2) this.second;
				h1.m_2 composer = (h1.m_2) object1;
				int intValue = (Integer) object2;
				// With intValue 6 the low two bits are 2, so shouldRun is false and forceFlag is
				// 0; with 3 both are set. When composerImpl.T returns false nothing is emitted and
				// only W() runs.
				boolean shouldRun = (intValue & 3) != 2;
				int forceFlag = intValue & 1;
				h1.k0_2 composerImpl = (h1.k0_2) composer;
				if (composerImpl.T(forceFlag, shouldRun)) {
					long size = this.packedValue;
					boolean flag = this.emphasized;
					h1.e_2 empty = h1.l.a;
					// a size is given: lay the content out in a row of that size
					if (size != 9205357640488583168L) {
						composerImpl.c0(3458246);
						e0.u_2 arrangement = flag ? e0.b_2.b : e0.b_2.a;
						// The two values unpacked from size by v3.h_2.b and v3.h_2.a fill the
						// second and third arguments.
						x1.q_2 sizedModifier = e0.e2_2.h(modifier, v3.h_2.b(size), v3.h_2.a(size), 0.0F, 0.0F, 12);
						e0.a2_2 measurePolicy = e0.y1_2.a(arrangement, x1.b_2.o, composer, 0);
						int hashCode = Long.hashCode(composerImpl.T);
						h1.p1_2 localMap = composerImpl.m();
						x1.q_2 materialized = x1.a_2.c(composer, sizedModifier);
						y2.h_2.e.getClass();
						y2.f_2 nodeFactory = y2.g_2.b;
						composerImpl.f0();
						if (composerImpl.S)
							composerImpl.l(nodeFactory);
						else
							composerImpl.p0();
						h1.s_2.H(composer, measurePolicy, y2.g_2.f);
						h1.s_2.H(composer, localMap, y2.g_2.e);
						h1.s_2.H(composer, hashCode, y2.g_2.g);
						h1.s_2.D(composer, y2.g_2.h);
						h1.s_2.H(composer, materialized, y2.g_2.d);
						boolean targetChanged = composerImpl.i(target);
						Object remembered = composerImpl.Q();
						// A new z0.b_2 is built and stored with m0 only when
						// composerImpl.i(target) returns true or Q() yields the h1.l.a marker;
						// otherwise the object read from Q() is passed on.
						if (targetChanged || remembered == empty) {
							remembered = new z0.b_2(target, 0);
							composerImpl.m0(remembered);
						}
						a_2 onClick = (a_2) remembered;

						t5.g_2.d(6, composer, x1.n_2.b, onClick, flag);

						composerImpl.q(true);
						composerImpl.q(false);
					} else {
						composerImpl.c0(4389176);
						boolean targetChanged = composerImpl.i(target);
						Object remembered = composerImpl.Q();
						if (targetChanged || remembered == empty) {
							// This path builds z0.b_2 with tag 1 instead of 0, and passes the
							// caller's modifier unchanged rather than a sized row.
							remembered = new z0.b_2(target, 1);
							composerImpl.m0(remembered);
						}

						t5.g_2.d(0, composer, modifier, (a_2) remembered, flag);
						composerImpl.q(false);
					}
				} else {
					composerImpl.W();
				}
				return ib.d0_2.a;
			}
			case 0: {
				j2.b_2 image = (j2.b_2) first;
				l2.f_2 icon = (l2.f_2) second;
				h1.m_2 composer = (h1.m_2) object1;
				int intValue = (Integer) object2;
				boolean shouldRun = (intValue & 3) != 2;
				int forceFlag = intValue & 1;
				h1.k0_2 composerImpl = (h1.k0_2) composer;

				if (composerImpl.T(forceFlag, shouldRun)) {

					e0.h0_2 fillModifier = e0.e2_2.c;

					e0.a2_2 measurePolicy = e0.y1_2.a(e0.i_2.e, x1.b_2.p, composer, 54);

					int hashCode = Long.hashCode(composerImpl.T);

					h1.p1_2 localMap = composerImpl.m();

					x1.q_2 materialized = x1.a_2.c(composer, fillModifier);

					y2.h_2.e.getClass();

					y2.f_2 nodeFactory = y2.g_2.b;

					composerImpl.f0();

					if (composerImpl.S)
						composerImpl.l(nodeFactory);
					else
						composerImpl.p0();
					h1.s_2.H(composer, measurePolicy, y2.g_2.f);
					h1.s_2.H(composer, localMap, y2.g_2.e);
					h1.s_2.H(composer, hashCode, y2.g_2.g);
					h1.s_2.D(composer, y2.g_2.h);
					h1.s_2.H(composer, materialized, y2.g_2.d);
					// The image wins when both image and icon are set; with neither, only the c0
					// and q(false) pair keyed -1321654469 runs.
					if (image != null) {
						composerImpl.c0(-1322299114);
						float iconSize = this.emphasized ? 28 : 24;
						x.n_2.c(image, null, e0.e2_2.i(x1.n_2.b, iconSize),
								null, w2.p_2.b,
								0.0F, composer, 24632, 104);
						composerImpl.q(false);
					} else if (icon != null) {
						composerImpl.c0(-1321893758);
						e1.z0_2.b(icon, null, null, this.packedValue, composer, 48, 4);
						composerImpl.q(false);
					} else {
						composerImpl.c0(-1321654469);
						composerImpl.q(false);
					}

					composerImpl.q(true);
				} else {
					composerImpl.W();
				}
				return ib.d0_2.a;
			}
		}

	}
}
