package app.ui;

/**
 * Preset palettes. All but purplePalette use the seven-argument constructor, so their onSecondary
 * pair takes the white default. purplePalette passes all nine values and gives its onSecondary
 * and onSecondaryVariant the same number.
 */
public abstract class ThemeColorPalettes {
    public static final ThemeColorPalette defaultPalette = new ThemeColorPalette(ColorValues.color(4293212469L), ColorValues.color(4291176488L), ColorValues.color(4294922834L), ColorValues.color(4282194458L), ColorValues.color(4279045389L), ColorValues.color(4279900698L), ColorValues.color(4280556058L));
    public static final ThemeColorPalette darkPalette = new ThemeColorPalette(ColorValues.color(4280191205L), ColorValues.color(4279592384L), ColorValues.color(4282557941L), ColorValues.color(4279905597L), ColorValues.color(4279045391L), ColorValues.color(4279900702L), ColorValues.color(4279901988L));
    public static final ThemeColorPalette amberPalette = new ThemeColorPalette(ColorValues.color(4287505578L), ColorValues.color(4285143962L), ColorValues.color(4289415100L), ColorValues.color(4281145917L), ColorValues.color(4279045391L), ColorValues.color(4279900702L), ColorValues.color(4280228388L));
    public static final ThemeColorPalette bluePalette = new ThemeColorPalette(ColorValues.color(4282622023L), ColorValues.color(4281236786L), ColorValues.color(4284922730L), ColorValues.color(4279909662L), ColorValues.color(4279045389L), ColorValues.color(4279900698L), ColorValues.color(4279903258L));
    public static final ThemeColorPalette redPalette = new ThemeColorPalette(ColorValues.color(4294675456L), ColorValues.color(4293880832L), ColorValues.color(4294944550L), ColorValues.color(4282199322L), ColorValues.color(4279176461L), ColorValues.color(4280162842L), ColorValues.color(4280557594L));
    public static final ThemeColorPalette greenPalette = new ThemeColorPalette(ColorValues.color(4292352864L), ColorValues.color(4290910299L), ColorValues.color(4293673082L), ColorValues.color(4282194477L), ColorValues.color(4279045389L), ColorValues.color(4279900698L), ColorValues.color(4280556063L));
    public static final ThemeColorPalette purplePalette = new ThemeColorPalette(ColorValues.color(4294309365L), ColorValues.color(4292927712L), ColorValues.color(4279308561L), ColorValues.color(4279308561L), ColorValues.color(4294967295L), ColorValues.color(4281348144L), ColorValues.color(4279045389L), ColorValues.color(4279900698L), ColorValues.color(4280427042L));
}
