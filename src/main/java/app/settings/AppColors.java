package app.settings;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;

public abstract class AppColors {
	public static final long accent;
	public static final long accentDark;
	public static final long accentDarker;
	public static final long errorRed;
	public static final long grayText;
	public static final long overlayLight;
	public static final long overlayLighter;
	public static final long successTint;
	public static final long warningYellow;

	static {
		ColorKt.Color(4278322442L);
		// The derived colours reuse the same bases. accentDark and accentDarker use factors 0.55
		// and 0.3, and the overlays use 0.025 and 0.07.
		// Java can't call Color.copy(alpha) under its mangled name: the copies are built from the base's sRGB components.
		accent = ColorKt.Color(4294044895L);
		accentDark = ColorKt.Color(0xF1 / 255F, 0xEC / 255F, 0xDF / 255F, 0.55F, ColorSpaces.INSTANCE.getSrgb());
		accentDarker = ColorKt.Color(0xF1 / 255F, 0xEC / 255F, 0xDF / 255F, 0.3F, ColorSpaces.INSTANCE.getSrgb());
		ColorKt.Color(0xF1 / 255F, 0xEC / 255F, 0xDF / 255F, 0.07F, ColorSpaces.INSTANCE.getSrgb());
		overlayLight = ColorKt.Color(1F, 1F, 1F, 0.025F, ColorSpaces.INSTANCE.getSrgb());
		ColorKt.Color(1F, 1F, 1F, 0.04F, ColorSpaces.INSTANCE.getSrgb());
		overlayLighter = ColorKt.Color(1F, 1F, 1F, 0.07F, ColorSpaces.INSTANCE.getSrgb());
		grayText = ColorKt.Color(4286309832L);
		errorRed = ColorKt.Color(4286232831L);
		warningYellow = ColorKt.Color(4291136767L);
		successTint = ColorKt.Color(4294938558L);
	}
}
