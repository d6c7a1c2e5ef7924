package app.settings;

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
		e2.g0_2.d(4278322442L);
		// The derived colours reuse the same bases. accentDark and accentDarker use factors 0.55
		// and 0.3, and the overlays use 0.025 and 0.07.
		accent = e2.g0_2.d(4294044895L);
		accentDark = e2.z_2.c(e2.g0_2.d(4294044895L), 0.55F);
		accentDarker = e2.z_2.c(e2.g0_2.d(4294044895L), 0.3F);
		e2.z_2.c(e2.g0_2.d(4294044895L), 0.07F);
		overlayLight = e2.z_2.c(e2.g0_2.d(4294967295L), 0.025F);
		e2.z_2.c(e2.g0_2.d(4294967295L), 0.04F);
		overlayLighter = e2.z_2.c(e2.g0_2.d(4294967295L), 0.07F);
		grayText = e2.g0_2.d(4286309832L);
		errorRed = e2.g0_2.d(4286232831L);
		warningYellow = e2.g0_2.d(4291136767L);
		successTint = e2.g0_2.d(4294938558L);
	}
}
