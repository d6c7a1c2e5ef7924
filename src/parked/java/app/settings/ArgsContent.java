/*
 * A two-argument callback that calls SettingsUi.settingField again with the title, value, three
 * flags, change callback and defaults captured at construction.
 */
package app.settings;

import yb.n_2;
import yb.k_2;

public final class ArgsContent implements n_2 {
	public final String title;
	public final String value;
	public final boolean firstFlag;
	public final boolean secondFlag;
	public final boolean thirdFlag;
	public final k_2 onChange;
	/**
	 * Has its lowest bit set before use, so 6 becomes 7 and 7 stays 7.
	 */
	public final int changed;
	public final int defaults;

	public ArgsContent(String title, String value, boolean firstFlag, boolean secondFlag, boolean thirdFlag,
				k_2 onChange, int changed, int defaults) {
		this.title = title;
		this.value = value;
		this.firstFlag = firstFlag;
		this.secondFlag = secondFlag;
		this.thirdFlag = thirdFlag;
		this.onChange = onChange;
		this.changed = changed;
		this.defaults = defaults;
	}

	@Override
	public final Object invoke(Object paramObject1, Object paramObject2) {
		// The second argument is only cast to Integer, which throws if it is anything else; its
		// value is not used.
		h1.m_2 paramComposer = (h1.m_2) paramObject1;
		((Integer) paramObject2).getClass();
		// recomposes the setting field with the caller's flags
		int flags = h1.s_2.J(changed | 1);
		SettingsUi.settingField(title, value, firstFlag, secondFlag, thirdFlag, onChange, paramComposer, flags, defaults);
		return ib.d0_2.a;
	}
}
