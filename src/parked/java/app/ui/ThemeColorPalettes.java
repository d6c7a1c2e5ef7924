package app.ui;

/**
 * Preset palettes. All but purplePalette use the seven-argument constructor, so their onSecondary
 * pair takes the e2.z_2.c default. purplePalette passes all nine values and gives its onSecondary
 * and onSecondaryVariant the same number.
 */
public abstract class ThemeColorPalettes {
    public static final ThemeColorPalette defaultPalette = new ThemeColorPalette(e2.g0_2.d(4293212469L), e2.g0_2.d(4291176488L), e2.g0_2.d(4294922834L), e2.g0_2.d(4282194458L), e2.g0_2.d(4279045389L), e2.g0_2.d(4279900698L), e2.g0_2.d(4280556058L));
    public static final ThemeColorPalette darkPalette = new ThemeColorPalette(e2.g0_2.d(4280191205L), e2.g0_2.d(4279592384L), e2.g0_2.d(4282557941L), e2.g0_2.d(4279905597L), e2.g0_2.d(4279045391L), e2.g0_2.d(4279900702L), e2.g0_2.d(4279901988L));
    public static final ThemeColorPalette amberPalette = new ThemeColorPalette(e2.g0_2.d(4287505578L), e2.g0_2.d(4285143962L), e2.g0_2.d(4289415100L), e2.g0_2.d(4281145917L), e2.g0_2.d(4279045391L), e2.g0_2.d(4279900702L), e2.g0_2.d(4280228388L));
    public static final ThemeColorPalette bluePalette = new ThemeColorPalette(e2.g0_2.d(4282622023L), e2.g0_2.d(4281236786L), e2.g0_2.d(4284922730L), e2.g0_2.d(4279909662L), e2.g0_2.d(4279045389L), e2.g0_2.d(4279900698L), e2.g0_2.d(4279903258L));
    public static final ThemeColorPalette redPalette = new ThemeColorPalette(e2.g0_2.d(4294675456L), e2.g0_2.d(4293880832L), e2.g0_2.d(4294944550L), e2.g0_2.d(4282199322L), e2.g0_2.d(4279176461L), e2.g0_2.d(4280162842L), e2.g0_2.d(4280557594L));
    public static final ThemeColorPalette greenPalette = new ThemeColorPalette(e2.g0_2.d(4292352864L), e2.g0_2.d(4290910299L), e2.g0_2.d(4293673082L), e2.g0_2.d(4282194477L), e2.g0_2.d(4279045389L), e2.g0_2.d(4279900698L), e2.g0_2.d(4280556063L));
    public static final ThemeColorPalette purplePalette = new ThemeColorPalette(e2.g0_2.d(4294309365L), e2.g0_2.d(4292927712L), e2.g0_2.d(4279308561L), e2.g0_2.d(4279308561L), e2.g0_2.d(4294967295L), e2.g0_2.d(4281348144L), e2.g0_2.d(4279045389L), e2.g0_2.d(4279900698L), e2.g0_2.d(4280427042L));
}
