/*
 * Draws one selectable item per preset through e1.j0_2.b. The item whose value equals
 * selectedValue is marked, and a tapped option's value is reported to onSelected.
 */
package app.settings

class PresetFlowRow(
    val selectedValue: Int,
    val options: List<PresetOption>,
    val onSelected: (Int) -> Unit
) : (e0.u0_2, h1.m_2, Int) -> Unit {

    override fun invoke(
        scope: e0.u0_2,
        composer: h1.m_2,
        flags: Int
    ) {
        val composerImpl = composer as h1.k0_2
        if (composerImpl.T(flags and 1, (flags and 0x11) != 16)) {
            for (option in options) {
                // Every option with a matching value is selected, so duplicates all show as
                // selected; with selectedValue 30 and values 15, 30, 60 only the second is.
                val isSelected = option.value == selectedValue
                // Uses or rather than ||, so both g calls run on every pass.
                val keysChanged = composerImpl.g(onSelected) or composerImpl.g(option)
                var onSelect = composerImpl.Q()
                if (keysChanged || onSelect === h1.l.a) {
                    onSelect = { onSelected(option.value) }
                    composerImpl.m0(onSelect)
                }
                val label = r1.i_2.d(-383256935, o0.r_2(12, option), composer)
                val colorsLocal = e1.i1_2.a
                e1.j0_2.b(
                    isSelected, onSelect as () -> Unit, label, null, false, null, null,
                    e1.u0_2.a(
                        (composerImpl.k(colorsLocal) as e1.d1_2).a.c,
                        (composerImpl.k(colorsLocal) as e1.d1_2).a.d,
                        composer
                    ),
                    null, null, null, null, composer, 384, 16120
                )
            }
        } else {
            composerImpl.W()
        }
    }
}
