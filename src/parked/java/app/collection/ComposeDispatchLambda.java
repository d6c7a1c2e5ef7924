/*
 * Renders one of several small UI pieces, or computes a small value, chosen by the selector fixed
 * at construction, so one class serves many callback sites. Most branches take a composer and a
 * changed-flags int and ask the composer whether the work may be skipped. When it may not, they
 * emit either a resolved text label or an icon. Otherwise they call W and emit nothing. Branches
 * 25 to 27 delegate to CatalogScreen, while branch 28 and the default branch return data instead
 * of drawing, and every drawing branch returns the shared ib.d0_2.a value. Branch 19 builds its
 * icon on first use and keeps it in a static field.
 */
package app.collection;

import app.auth.StringResolver;
import app.compose.IconWidget;
import app.compose.TextComponent;
import app.compose.ThemeKey;
import app.compose.ThemeValues;
import app.core2.MiscUtilsKt;
import app.flow3.CommonUtils;
import app.functions.ComposeEffect;
import app.graphics.GraphicsUtils;
import app.strings.AltConstantTable;
import app.strings.ConstantTable;
import app.strings.LazyProvidersC;
import app.strings.RegistryPartOne;
import c6.KeyFactory2;
import g6.ListUtils;
import ue.MathUtils;
import ui.layout.box.SizeModifiers;
import work.constraints.ConstraintsList;
import x1.ModifierCompanion;

/**
 * Implements the two-argument yb.n_2 callback; what both arguments mean depends on the selector,
 * so callers must pass the types the chosen branch casts to, or invoke throws ClassCastException.
 */
public final class ComposeDispatchLambda implements yb.n_2 {
    /**
     * Set at construction and never changed; any value outside 0 to 28 falls through to the
     * default branch.
     */
    public final int selector;

    /**
     * Stores the selector as given, with no range check.
     */
    public ComposeDispatchLambda(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Read on every call, though only the branches that build a size modifier use it.
        ModifierCompanion modifier = ModifierCompanion.b;
        // Assigned by exactly one branch before the single return at the end.
        Object result;
        // Each branch draws its content unless the changed-flags allow the composer to skip it.
        switch (this.selector) {
            case 0: {
                h1.m_2 composer = (h1.m_2) p1;
                // Unboxing p2 throws NullPointerException if it is null, so the flags must always
                // be supplied.
                int changed = (Integer) p2;
                h1.k0_2 impl = (h1.k0_2) composer;
                // For changed = 2 this passes 0 and false, for changed = 3 it passes 1 and true,
                // and for changed = 0 it passes 0 and true; the label is emitted only when the
                // call returns true.
                if (impl.T(changed & 1, (changed & 3) != 2)) {
                    // Resolves the resource held lazily in RegistryPartOne.slot58 with the current
                    // composer; case 4 draws the same label from the same slot as separate code,
                    // so the two change independently.
                    String text = StringResolver.r((zg.c0_2) RegistryPartOne.slot58.getValue(), composer, 0);
                    // Only the text and composer are set; every styling argument is null, zero or
                    // false, unlike case 23, which passes a style and a different final int.
                    TextComponent.b(text, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    // On the skip path no content is emitted and the composer's W is called
                    // instead.
                    impl.W();
                }
                result = ib.d0_2.a;
                break;
            }
            case 1: {
                h1.m_2 composer = (h1.m_2) p1;
                int changed = (Integer) p2;
                h1.k0_2 impl = (h1.k0_2) composer;
                if (impl.T(changed & 1, (changed & 3) != 2)) {
                    // Same shape as case 0, but the label comes from RegistryPartOne.slot21.
                    String text = StringResolver.r((zg.c0_2) RegistryPartOne.slot21.getValue(), composer, 0);
                    TextComponent.b(text, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    impl.W();
                }
                result = ib.d0_2.a;
                break;
            }
            case 2: {
                h1.m_2 composer = (h1.m_2) p1;
                int changed = (Integer) p2;
                h1.k0_2 impl = (h1.k0_2) composer;
                if (impl.T(changed & 1, (changed & 3) != 2)) {
                    // The resource comes from calling AltConstantTable.a() rather than from a lazy
                    // slot, so a() runs again on every non-skipped call.
                    String text = StringResolver.r(AltConstantTable.a(), composer, 0);
                    TextComponent.b(text, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    impl.W();
                }
                result = ib.d0_2.a;
                break;
            }
            case 3: {
                h1.m_2 composer = (h1.m_2) p1;
                int changed = (Integer) p2;
                h1.k0_2 impl = (h1.k0_2) composer;
                if (impl.T(changed & 1, (changed & 3) != 2)) {
                    // Same as case 2 but with AltConstantTable.b().
                    String text = StringResolver.r(AltConstantTable.b(), composer, 0);
                    TextComponent.b(text, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    impl.W();
                }
                result = ib.d0_2.a;
                break;
            }
            case 4: {
                h1.m_2 composer = (h1.m_2) p1;
                int changed = (Integer) p2;
                h1.k0_2 impl = (h1.k0_2) composer;
                if (impl.T(changed & 1, (changed & 3) != 2)) {
                    // Identical to case 0: the slot58 label with the same arguments.
                    String text = StringResolver.r((zg.c0_2) RegistryPartOne.slot58.getValue(), composer, 0);
                    TextComponent.b(text, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    impl.W();
                }
                result = ib.d0_2.a;
                break;
            }
            case 5: {
                h1.m_2 composer = (h1.m_2) p1;
                int changed = (Integer) p2;
                h1.k0_2 impl = (h1.k0_2) composer;
                if (impl.T(changed & 1, (changed & 3) != 2)) {
                    // Label from the lazily held AltConstantTable.altSlotU0.
                    String text = StringResolver.r((zg.c0_2) AltConstantTable.altSlotU0.getValue(), composer, 0);
                    TextComponent.b(text, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    impl.W();
                }
                result = ib.d0_2.a;
                break;
            }
            case 6: {
                h1.m_2 composer = (h1.m_2) p1;
                int changed = (Integer) p2;
                h1.k0_2 impl = (h1.k0_2) composer;
                if (impl.T(changed & 1, (changed & 3) != 2)) {
                    // Label from the lazily held AltConstantTable.altSlotV0.
                    String text = StringResolver.r((zg.c0_2) AltConstantTable.altSlotV0.getValue(), composer, 0);
                    TextComponent.b(text, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    impl.W();
                }
                result = ib.d0_2.a;
                break;
            }
            case 7: {
                h1.m_2 composer = (h1.m_2) p1;
                int changed = (Integer) p2;
                h1.k0_2 impl = (h1.k0_2) composer;
                if (impl.T(changed & 1, (changed & 3) != 2)) {
                    // Icon from MathUtils.E(), with the slotU string, a size-20 modifier built on
                    // the base modifier, and the w value from the .a group of the theme returned
                    // by impl.k(ThemeKey.a); cases 10 and 11 repeat this exact call.
                    IconWidget.b(MathUtils.E(), StringResolver.r((zg.c0_2) ConstantTable.slotU.getValue(), composer, 0), SizeModifiers.i(modifier, 20), ((ThemeValues) impl.k(ThemeKey.a)).a.w, composer, 384, 0);
                } else {
                    impl.W();
                }
                result = ib.d0_2.a;
                break;
            }
            case 8: {
                h1.m_2 composer = (h1.m_2) p1;
                int changed = (Integer) p2;
                h1.k0_2 impl = (h1.k0_2) composer;
                if (impl.T(changed & 1, (changed & 3) != 2)) {
                    // Label from RegistryPartOne.slot19.
                    String text = StringResolver.r((zg.c0_2) RegistryPartOne.slot19.getValue(), composer, 0);
                    TextComponent.b(text, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    impl.W();
                }
                result = ib.d0_2.a;
                break;
            }
            case 9: {
                h1.m_2 composer = (h1.m_2) p1;
                int changed = (Integer) p2;
                h1.k0_2 impl = (h1.k0_2) composer;
                if (impl.T(changed & 1, (changed & 3) != 2)) {
                    // Icon from CommonUtils.getEditIcon() with the slotK string and the theme's
                    // .a.a value; cases 13 and 21 are identical copies.
                    IconWidget.b(CommonUtils.getEditIcon(), StringResolver.r((zg.c0_2) ConstantTable.slotK.getValue(), composer, 0), SizeModifiers.i(modifier, 20), ((ThemeValues) impl.k(ThemeKey.a)).a.a, composer, 384, 0);
                } else {
                    impl.W();
                }
                result = ib.d0_2.a;
                break;
            }
            case 10: {
                h1.m_2 composer = (h1.m_2) p1;
                int changed = (Integer) p2;
                h1.k0_2 impl = (h1.k0_2) composer;
                if (impl.T(changed & 1, (changed & 3) != 2)) {
                    // Copy of case 7.
                    IconWidget.b(MathUtils.E(), StringResolver.r((zg.c0_2) ConstantTable.slotU.getValue(), composer, 0), SizeModifiers.i(modifier, 20), ((ThemeValues) impl.k(ThemeKey.a)).a.w, composer, 384, 0);
                } else {
                    impl.W();
                }
                result = ib.d0_2.a;
                break;
            }
            case 11: {
                h1.m_2 composer = (h1.m_2) p1;
                int changed = (Integer) p2;
                h1.k0_2 impl = (h1.k0_2) composer;
                if (impl.T(changed & 1, (changed & 3) != 2)) {
                    // Another copy of case 7; editing one of the three leaves the other two
                    // unchanged.
                    IconWidget.b(MathUtils.E(), StringResolver.r((zg.c0_2) ConstantTable.slotU.getValue(), composer, 0), SizeModifiers.i(modifier, 20), ((ThemeValues) impl.k(ThemeKey.a)).a.w, composer, 384, 0);
                } else {
                    impl.W();
                }
                result = ib.d0_2.a;
                break;
            }
            case 12: {
                h1.m_2 composer = (h1.m_2) p1;
                int changed = (Integer) p2;
                h1.k0_2 impl = (h1.k0_2) composer;
                if (impl.T(changed & 1, (changed & 3) != 2)) {
                    // Icon from MathUtils.J() with the slotV string and the theme's .a.s value;
                    // case 20 is identical.
                    IconWidget.b(MathUtils.J(), StringResolver.r((zg.c0_2) ConstantTable.slotV.getValue(), composer, 0), SizeModifiers.i(modifier, 20), ((ThemeValues) impl.k(ThemeKey.a)).a.s, composer, 384, 0);
                } else {
                    impl.W();
                }
                result = ib.d0_2.a;
                break;
            }
            case 13: {
                h1.m_2 composer = (h1.m_2) p1;
                int changed = (Integer) p2;
                h1.k0_2 impl = (h1.k0_2) composer;
                if (impl.T(changed & 1, (changed & 3) != 2)) {
                    // Copy of case 9.
                    IconWidget.b(CommonUtils.getEditIcon(), StringResolver.r((zg.c0_2) ConstantTable.slotK.getValue(), composer, 0), SizeModifiers.i(modifier, 20), ((ThemeValues) impl.k(ThemeKey.a)).a.a, composer, 384, 0);
                } else {
                    impl.W();
                }
                result = ib.d0_2.a;
                break;
            }
            case 14: {
                h1.m_2 composer = (h1.m_2) p1;
                int changed = (Integer) p2;
                h1.k0_2 impl = (h1.k0_2) composer;
                if (impl.T(changed & 1, (changed & 3) != 2)) {
                    // Icon from ListUtils.r(), whose string comes from calling
                    // ConstantTable.valueOfH() on each draw rather than from a lazy slot; case 22
                    // is identical.
                    IconWidget.b(ListUtils.r(), StringResolver.r(ConstantTable.valueOfH(), composer, 0), SizeModifiers.i(modifier, 20), ((ThemeValues) impl.k(ThemeKey.a)).a.w, composer, 384, 0);
                } else {
                    impl.W();
                }
                result = ib.d0_2.a;
                break;
            }
            case 15: {
                h1.m_2 composer = (h1.m_2) p1;
                int changed = (Integer) p2;
                h1.k0_2 impl = (h1.k0_2) composer;
                if (impl.T(changed & 1, (changed & 3) != 2)) {
                    // Label from RegistryPartOne.slot20.
                    String text = StringResolver.r((zg.c0_2) RegistryPartOne.slot20.getValue(), composer, 0);
                    TextComponent.b(text, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    impl.W();
                }
                result = ib.d0_2.a;
                break;
            }
            case 16: {
                h1.m_2 composer = (h1.m_2) p1;
                int changed = (Integer) p2;
                h1.k0_2 impl = (h1.k0_2) composer;
                if (impl.T(changed & 1, (changed & 3) != 2)) {
                    // Unlike the other icon branches, this one passes no string, a size of 18
                    // instead of 20, 0L in place of a theme value, and trailing ints 432 and 8.
                    IconWidget.b(GraphicsUtils.r(), null, SizeModifiers.i(modifier, 18), 0L, composer, 432, 8);
                } else {
                    impl.W();
                }
                result = ib.d0_2.a;
                break;
            }
            case 17: {
                h1.m_2 composer = (h1.m_2) p1;
                int changed = (Integer) p2;
                h1.k0_2 impl = (h1.k0_2) composer;
                if (impl.T(changed & 1, (changed & 3) != 2)) {
                    // Passes two e0.i_2.g(4f) results and the shared
                    // TmdbComposables.cachedLambda18 as content; the other arguments are null or
                    // zero.
                    e0.b_2.c(null, e0.i_2.g((float) 4), e0.i_2.g((float) 4), null, 0, 0, TmdbComposables.cachedLambda18, composer, 1573296, 57);
                } else {
                    impl.W();
                }
                result = ib.d0_2.a;
                break;
            }
            case 18: {
                h1.m_2 composer = (h1.m_2) p1;
                int changed = (Integer) p2;
                h1.k0_2 impl = (h1.k0_2) composer;
                if (impl.T(changed & 1, (changed & 3) != 2)) {
                    // Icon from KeyFactory2.W() with the RegistryPartOne.slot4 string and a null
                    // modifier, so no size is applied, plus trailing ints 0 and 4.
                    IconWidget.b(KeyFactory2.W(), StringResolver.r((zg.c0_2) RegistryPartOne.slot4.getValue(), composer, 0), null, ((ThemeValues) impl.k(ThemeKey.a)).a.s, composer, 0, 4);
                } else {
                    impl.W();
                }
                result = ib.d0_2.a;
                break;
            }
            case 19: {
                h1.m_2 composer = (h1.m_2) p1;
                int changed = (Integer) p2;
                h1.k0_2 impl = (h1.k0_2) composer;
                if (impl.T(changed & 1, (changed & 3) != 2)) {
                    // The icon is built once and cached in a static field.
                    l2.f_2 icon = fc.f0_2.e;
                    // Only the first non-skipped call builds the path; later calls find the field
                    // set and go straight to drawing.
                    if (icon == null) {

                        // The builder receives the icon name, four 24.0f values and the remaining
                        // fixed arguments.
                        l2.e_2 builder = new l2.e_2(
                                "Rounded.ContentPaste",
                                24.0f,
                                24.0f,
                                24.0f,
                                24.0f,
                                0L,
                                0,
                                false,
                                96
                        );

                        int value = l2.g0_2.a;
                        // Fill built from e2.z_2.b and applied to the whole path below.
                        e2.a1 fill = new e2.a1(e2.z_2.b);

                        // Commands are appended to path.items in call order and handed over in
                        // that order, so moving or removing one changes the icon's outline.
                        ConstraintsList path = new ConstraintsList(4, (byte) 0);
                        path.addLineTo((float) 19, (float) 2);
                        path.addVerticalTo(-4.18f);
                        path.addCubicTo(14.4f, 0.84f, 13.3f, (float) 0, 12.0f, (float) 0);
                        path.addQuadraticTo(9.6f, 0.84f, 9.18f, 2);
                        path.addMoveTo((float) 5, (float) 2);
                        path.addCurveTo(-1.1f, (float) 0, -2.0f, 0.9f, -2.0f, 2);
                        path.addRelativeVerticalTo((float) 16);
                        path.addCurveTo((float) 0, (float) 1.1f, 0.9f, (float) 2, 2.0f, 2);
                        path.addVerticalTo((float) 14);
                        path.addCurveTo((float) 1.1f, (float) 0, (float) 2, -0.9f, 2, -2);
                        path.addMoveTo((float) 21, (float) 4);
                        path.addCurveTo((float) 0, -1.1f, -0.9f, (float) -2, -2.0f, (float) -2);
                        path.addClose();
                        path.addLineTo((float) 12, (float) 2);
                        path.addCurveTo(0.55f, (float) 0, (float) 1, 0.45f, 1.0f, (float) 1);
                        path.addReflectiveQuadraticTo((float) -0.45f, (float) 1, (float) -1, (float) 1);
                        path.addReflectiveQuadraticTo((float) -1, (float) -0.45f,
                                (float) -1, (float) -1);
                        path.addReflectiveQuadraticTo((float) 0.45f, -1.0f, (float) 1,
                                (float) -1);
                        path.addClose();
                        path.addLineTo((float) 18, (float) 20);
                        path.addMoveTo((float) 6, (float) 20);
                        path.addCurveTo(-0.55f, (float) 0, -1.0f, -0.45f, -1.0f, -1.0f);
                        path.addMoveTo((float) 5, (float) 5);
                        path.addCurveTo((float) 0, -0.55f, 0.45f, -1.0f, 1.0f, (float) -1);
                        path.addVerticalTo((float) 1);
                        path.addRelativeVerticalTo((float) 1);
                        path.addCurveTo((float) 0, (float) 1.1f, (float) 0.9f, (float) 2,
                                (float) 2, (float) 2);
                        path.addVerticalTo((float) 6);
                        path.addCurveTo((float) 1.1f, (float) 0, (float) 2, -0.9f, 2.0f, -2.0f);
                        path.addMoveTo((float) 17, (float) 4);
                        path.addVerticalTo((float) 1);
                        path.addCurveTo(0.55f, (float) 0, (float) 1, 0.45f, 1.0f, (float) 1);
                        path.addRelativeVerticalTo((float) 14);
                        path.addCurveTo((float) 0, 0.55f, -0.45f, (float) 1, -1.0f, (float) 1);
                        path.addClose();

                        // Adds the collected path items with the fill to the builder; this must
                        // happen before builder.e(), which produces the finished icon.
                        l2.e_2.d(builder, path.items, fill);
                        icon = builder.e();
                        // Storing the icon here makes the null check above skip the build on every
                        // later call.
                        fc.f0_2.e = icon;
                    }
                    // Same call shape as case 18, with no modifier and trailing ints 0 and 4, but
                    // the string comes from LazyProvidersC.providerUpperB.
                    IconWidget.b(icon, StringResolver.r((zg.c0_2) LazyProvidersC.providerUpperB.getValue(), composer, 0), null, ((ThemeValues) impl.k(ThemeKey.a)).a.s, composer, 0, 4);
                } else {
                    impl.W();
                }
                result = ib.d0_2.a;
                break;
            }
            case 20: {
                h1.m_2 composer = (h1.m_2) p1;
                int changed = (Integer) p2;
                h1.k0_2 impl = (h1.k0_2) composer;
                if (impl.T(changed & 1, (changed & 3) != 2)) {
                    // Copy of case 12.
                    IconWidget.b(MathUtils.J(), StringResolver.r((zg.c0_2) ConstantTable.slotV.getValue(), composer, 0), SizeModifiers.i(modifier, 20), ((ThemeValues) impl.k(ThemeKey.a)).a.s, composer, 384, 0);
                } else {
                    impl.W();
                }
                result = ib.d0_2.a;
                break;
            }
            case 21: {
                h1.m_2 composer = (h1.m_2) p1;
                int changed = (Integer) p2;
                h1.k0_2 impl = (h1.k0_2) composer;
                if (impl.T(changed & 1, (changed & 3) != 2)) {
                    // Copy of case 9.
                    IconWidget.b(CommonUtils.getEditIcon(), StringResolver.r((zg.c0_2) ConstantTable.slotK.getValue(), composer, 0), SizeModifiers.i(modifier, 20), ((ThemeValues) impl.k(ThemeKey.a)).a.a, composer, 384, 0);
                } else {
                    impl.W();
                }
                result = ib.d0_2.a;
                break;
            }
            case 22: {
                h1.m_2 composer = (h1.m_2) p1;
                int changed = (Integer) p2;
                h1.k0_2 impl = (h1.k0_2) composer;
                if (impl.T(changed & 1, (changed & 3) != 2)) {
                    // Copy of case 14.
                    IconWidget.b(ListUtils.r(), StringResolver.r(ConstantTable.valueOfH(), composer, 0), SizeModifiers.i(modifier, 20), ((ThemeValues) impl.k(ThemeKey.a)).a.w, composer, 384, 0);
                } else {
                    impl.W();
                }
                result = ib.d0_2.a;
                break;
            }
            case 23: {
                h1.m_2 composer = (h1.m_2) p1;
                int changed = (Integer) p2;
                h1.k0_2 impl = (h1.k0_2) composer;
                if (impl.T(changed & 1, (changed & 3) != 2)) {
                    // Label from LazyProvidersC.providerUpperL.
                    String text = StringResolver.r((zg.c0_2) LazyProvidersC.providerUpperL.getValue(), composer, 0);
                    // The only label branch that passes a style, the .b.j value of the theme, as
                    // the sixteenth argument; its final int is 131070 instead of 262142.
                    TextComponent.b(text, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((ThemeValues) impl.k(ThemeKey.a)).b.j, composer, 0, 0, 131070);
                } else {
                    impl.W();
                }
                result = ib.d0_2.a;
                break;
            }
            case 24: {
                h1.m_2 composer = (h1.m_2) p1;
                int changed = (Integer) p2;
                h1.k0_2 impl = (h1.k0_2) composer;
                // Emits nothing when not skipped; only the skip path touches the composer, through
                // W.
                if (!impl.T(changed & 1, (changed & 3) != 2)) {
                    impl.W();
                }
                result = ib.d0_2.a;
                break;
            }
            case 25:
                // Delegates to CatalogScreen.EmptyState with ComposeEffect.J(1) and the composer;
                // p2 is never read, so the caller's changed flags are not passed on.
                CatalogScreen.EmptyState(ComposeEffect.J(1), (h1.m_2) p1);
                result = ib.d0_2.a;
                break;
            case 26:
                // Same pattern with CatalogScreen.LoadingIndicator.
                CatalogScreen.LoadingIndicator(ComposeEffect.J(1), (h1.m_2) p1);
                result = ib.d0_2.a;
                break;
            case 27:
                // Same pattern with CatalogScreen.SmallLoadingIndicator.
                CatalogScreen.SmallLoadingIndicator(ComposeEffect.J(1), (h1.m_2) p1);
                result = ib.d0_2.a;
                break;
            case 28:
                // Reads neither argument and builds a fresh h0.b_2 around
                // MiscUtilsKt.toGridSpan(1) on every call.
                result = new h0.b_2(MiscUtilsKt.toGridSpan(1));
                break;
            default: {
                // Reached by every selector outside 0 to 28, including negatives; p1 is ignored,
                // and p2 must be an h0.w_2 or the cast throws ClassCastException.
                h0.w_2 item = (h0.w_2) p2;
                // Boxes the f() results of item.d.b and item.d.c, in that order, and combines them
                // through ListUtils.J.
                result = ListUtils.J(Integer.valueOf(item.d.b.f()), Integer.valueOf(item.d.c.f()));
                break;
            }
        }
        return result;
    }

    // The first argument is not used.
    public ComposeDispatchLambda(int i, int i2) {
        // Stores the second argument as the selector.
        this.selector = i2;
    }
}
