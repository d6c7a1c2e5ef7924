/*
 * Holds one static table of twelve int values in a fixed order, reached only through the ATTRS
 * field.
 */
package app.theme;

public abstract class ThemeAttrs {
    public static final int[] ATTRS = {16842948, 16842987, 16842993, 2130968732, 2130968733, 2130968734, 2130968735,
            2130968736, 2130968782, 2130968856, 2130968890, 2130968907};
}
