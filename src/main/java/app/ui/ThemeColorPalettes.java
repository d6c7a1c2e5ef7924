/*
 * Defines the preset theme palettes as static constants, each built once when the class
 * initializes by passing ARGB long literals to Compose's ColorKt.Color.
 */
package app.ui;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Preset palettes. All but purplePalette use the seven-argument constructor, so their onSecondary
 * pair takes the white default. purplePalette passes all nine values and gives its onSecondary
 * and onSecondaryVariant the same number.
 */
public abstract class ThemeColorPalettes {
    /**
     * Seven values map in order to secondary, secondaryVariant, focusRing, focusBackground,
     * background, backgroundElevated and backgroundCard; every seven-argument preset below uses
     * that same order.
     */
    public static final ThemeColorPalette defaultPalette = new ThemeColorPalette(ColorKt.Color(4293212469L), ColorKt.Color(4291176488L), ColorKt.Color(4294922834L), ColorKt.Color(4282194458L), ColorKt.Color(4279045389L), ColorKt.Color(4279900698L), ColorKt.Color(4280556058L));
    public static final ThemeColorPalette darkPalette = new ThemeColorPalette(ColorKt.Color(4280191205L), ColorKt.Color(4279592384L), ColorKt.Color(4282557941L), ColorKt.Color(4279905597L), ColorKt.Color(4279045391L), ColorKt.Color(4279900702L), ColorKt.Color(4279901988L));
    public static final ThemeColorPalette amberPalette = new ThemeColorPalette(ColorKt.Color(4287505578L), ColorKt.Color(4285143962L), ColorKt.Color(4289415100L), ColorKt.Color(4281145917L), ColorKt.Color(4279045391L), ColorKt.Color(4279900702L), ColorKt.Color(4280228388L));
    /**
     * Uses the same background and backgroundElevated numbers as defaultPalette, greenPalette and
     * purplePalette.
     */
    public static final ThemeColorPalette bluePalette = new ThemeColorPalette(ColorKt.Color(4282622023L), ColorKt.Color(4281236786L), ColorKt.Color(4284922730L), ColorKt.Color(4279909662L), ColorKt.Color(4279045389L), ColorKt.Color(4279900698L), ColorKt.Color(4279903258L));
    public static final ThemeColorPalette redPalette = new ThemeColorPalette(ColorKt.Color(4294675456L), ColorKt.Color(4293880832L), ColorKt.Color(4294944550L), ColorKt.Color(4282199322L), ColorKt.Color(4279176461L), ColorKt.Color(4280162842L), ColorKt.Color(4280557594L));
    public static final ThemeColorPalette greenPalette = new ThemeColorPalette(ColorKt.Color(4292352864L), ColorKt.Color(4290910299L), ColorKt.Color(4293673082L), ColorKt.Color(4282194477L), ColorKt.Color(4279045389L), ColorKt.Color(4279900698L), ColorKt.Color(4280556063L));
    /**
     * Nine values follow the full constructor's order, so the third and fourth set onSecondary and
     * onSecondaryVariant and the fifth is focusRing.
     */
    public static final ThemeColorPalette purplePalette = new ThemeColorPalette(ColorKt.Color(4294309365L), ColorKt.Color(4292927712L), ColorKt.Color(4279308561L), ColorKt.Color(4279308561L), ColorKt.Color(4294967295L), ColorKt.Color(4281348144L), ColorKt.Color(4279045389L), ColorKt.Color(4279900698L), ColorKt.Color(4280427042L));
}
