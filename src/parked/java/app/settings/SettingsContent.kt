/*
 * Renders one of ten settings bodies picked by caseIndex, and nests them by passing new
 * SettingsContent instances with other indexes as content: 0 holds 9, which the else branch turns
 * into 2; 5 holds 8, which holds 3; 7 holds 1, which holds 4; 6 stands alone. Every body casts its
 * three arguments, derives shouldRun and flags from the int and hands them to composerImpl.T,
 * calling only W when that returns false. Callbacks are taken from composerImpl.Q() and are
 * recreated and passed to m0 only when that value is h1.l.a or a dependency check returns true.
 */
package app.settings

import app.navigation.StateUpdateCallback
import app.settings.ItemContent
import app.bellebex.BellebexApi
import app.bellebex.BellebexConfig
import app.bellebex.BellebexConfig2
import app.strings.ConstantRegistry
import kotlin.reflect.KFunction

/**
 * Composable bodies of the bellebex settings screen; [caseIndex] selects which one runs.
 */
class SettingsContent(
    val state: BellebexConfig,
    val enabled: Boolean,
    val caseIndex: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Takes enabled before state; because the two parameters have different types, both orders
     * reach the primary constructor, and every nested body except the one built by the else branch
     * is created through this order.
     */
    constructor(enabled: Boolean, state: BellebexConfig, caseIndex: Int) : this(state, enabled, caseIndex)

    /**
     * The first argument's type depends on the case: cases 0, 5, 6 and 7 cast it to g0.b_2 and the
     * rest to e0.z_2, so a caller passing another type gets a ClassCastException. Every branch
     * returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val row = p1 as g0.b_2
                val composer = p2 as h1.m_2
                val changed = p3 as Int
                // shouldRun is false only when the 0x11 bits of changed are exactly 16: changed =
                // 16 gives 16 and false, changed = 17 gives 17 and true, changed = 0 gives 0 and
                // true; flags keeps bit 0 alone, and every branch repeats this computation.
                val shouldRun = (changed and 0x11) != 16
                val flags = changed and 1
                val composerImpl = composer as h1.k0_2
                // The body is skipped when the composer reports that nothing changed.
                if (composerImpl.T(flags, shouldRun)) {
                    // The section title comes from bellebexSectionTitle; its content is the case-9
                    // body built with the same state and enabled.
                    ClickHandler.SettingsSection(
                        t7.a_2.r(ConstantRegistry.bellebexSectionTitle.value as zg.c0_2, composer, 0),
                        enabled,
                        null,
                        r1.i_2.d(21080520,
                            SettingsContent(enabled, state, 9),
                            composer,
                        ),
                        composer,
                        3072,
                        4,
                    )
                } else {
                    // Reached when composerImpl.T returns false; no other call is made in this
                    // branch.
                    composerImpl.W()
                }
                return Unit
            }
            1 -> {
                val row = p1 as e0.z_2
                val composer = p2 as h1.m_2
                val changed = p3 as Int
                val shouldRun = (changed and 0x11) != 16
                val flags = changed and 1
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(flags, shouldRun)) {
                    // Groups case 4, the two template fields and the reset button, under a
                    // SettingsGroup; case 7 nests this body in its section.
                    ClickHandler.SettingsGroup(
                        enabled,
                        null,
                        r1.i_2.d(-421778558,
                            SettingsContent(enabled, state, 4),
                            composer,
                        ),
                        composer,
                        384,
                    )
                } else {
                    composerImpl.W()
                }
                return Unit
            }
            2 -> {
                val row = p1 as e0.z_2
                val composer = p2 as h1.m_2
                val changed = p3 as Int
                val shouldRun = (changed and 0x11) != 16
                val flags = changed and 1
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(flags, shouldRun)) {
                    val title = t7.a_2.r(ConstantRegistry.enableTitle.value as zg.c0_2, composer, 0)
                    val subtitle = t7.a_2.r(ConstantRegistry.enableSubtitle.value as zg.c0_2, composer, 0)
                    // checked comes from state.enabled, while this instance's own enabled field is
                    // passed separately as the switch's fifth argument.
                    val checked = state.enabled
                    // hasServices is true when availableServices(state) returns a non-empty
                    // collection, and is passed as the switch's fourth argument.
                    val hasServices = !BellebexApi.availableServices(state).isEmpty()
                    val settingsChanged = composerImpl.i(BellebexConfig2)
                    var onEnabledChange = composerImpl.Q()
                    // The stored setEnabled reference is replaced when
                    // composerImpl.i(BellebexConfig2) is true or the slot still holds h1.l.a;
                    // otherwise the stored one is reused.
                    if (settingsChanged || onEnabledChange === h1.l.a) {
                        val reference = BellebexConfig2::setEnabled
                        composerImpl.m0(reference)
                        onEnabledChange = reference
                    }
                    // The cast to (Boolean) -> Unit checks only that the reference is a
                    // one-argument function; its parameter type is not checked at runtime.
                    ClickHandler.SettingsSwitch(
                        title,
                        subtitle,
                        checked,
                        hasServices,
                        enabled,
                        (onEnabledChange as KFunction<*>) as (Boolean) -> Unit,
                        composer,
                        0,
                        0,
                    )
                    // availableServices(state) is called again here; an empty result adds a
                    // divider and the noServicesHint text under the switch, and each branch opens
                    // with its own c0 key and ends with q(false), so both paths make the same
                    // number of c0 and q calls.
                    if (BellebexApi.availableServices(state).isEmpty()) {
                        composerImpl.c0(2072278185)
                        ClickHandler.SettingsDivider(enabled, composer, 0)
                        ClickHandler.SettingsHint(
                            enabled,
                            t7.a_2.r(ConstantRegistry.noServicesHint.value as zg.c0_2, composer, 0),
                            composer,
                            0,
                        )
                        composerImpl.q(false)
                    } else {
                        composerImpl.c0(2072539577)
                        composerImpl.q(false)
                    }
                } else {
                    composerImpl.W()
                }
                return Unit
            }
            3 -> {
                val row = p1 as e0.z_2
                val composer = p2 as h1.m_2
                val changed = p3 as Int
                val shouldRun = (changed and 0x11) != 16
                val flags = changed and 1
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(flags, shouldRun)) {
                    // The key field always names BellebexApi.torbox and edits state.torboxApiKey
                    // through setTorboxApiKey, reused by the same rule as setEnabled in case 2.
                    val serviceName = BellebexApi.torbox.name
                    val label = t7.a_2.r(ConstantRegistry.apiKeyLabel.value as zg.c0_2, composer, 0)
                    val apiKey = state.torboxApiKey
                    val settingsChanged = composerImpl.i(BellebexConfig2)
                    var onApiKeyChange = composerImpl.Q()
                    if (settingsChanged || onApiKeyChange === h1.l.a) {
                        val reference = BellebexConfig2::setTorboxApiKey
                        composerImpl.m0(reference)
                        onApiKeyChange = reference
                    }
                    ClickHandler.ApiKeyField(
                        enabled,
                        serviceName,
                        label,
                        apiKey,
                        (onApiKeyChange as KFunction<*>) as (String) -> Unit,
                        composer,
                        48,
                    )
                } else {
                    composerImpl.W()
                }
                return Unit
            }
            4 -> {
                val row = p1 as e0.z_2
                val composer = p2 as h1.m_2
                val changed = p3 as Int
                val shouldRun = (changed and 0x11) != 16
                val flags = changed and 1
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(flags, shouldRun)) {
                    val nameTitle = t7.a_2.r(ConstantRegistry.nameTemplateTitle.value as zg.c0_2, composer, 0)
                    val nameSubtitle = t7.a_2.r(ConstantRegistry.nameTemplateSubtitle.value as zg.c0_2, composer, 0)
                    val nameTemplate = state.streamNameTemplate
                    val nameChanged = composerImpl.i(BellebexConfig2)
                    var onNameChange = composerImpl.Q()
                    // empty is read once so the three callback checks in this branch all compare
                    // against the same h1.l.a value.
                    val empty = h1.l.a
                    if (nameChanged || onNameChange === empty) {
                        val reference = BellebexConfig2::setStreamNameTemplate
                        composerImpl.m0(reference)
                        onNameChange = reference
                    }
                    // The name and description fields differ only in strings, current state value,
                    // setter and the fifth argument, which is true here and false for the
                    // description.
                    ClickHandler.TemplateField(
                        enabled,
                        nameTitle,
                        nameSubtitle,
                        nameTemplate,
                        true,
                        (onNameChange as KFunction<*>) as (String) -> Unit,
                        composer,
                        24576,
                    )
                    // A divider separates the name field from the description field, and another
                    // follows the description before the reset row.
                    ClickHandler.SettingsDivider(enabled, composer, 0)
                    val descriptionTitle = t7.a_2.r(ConstantRegistry.descriptionTemplateTitle.value as zg.c0_2, composer, 0)
                    val descriptionSubtitle = t7.a_2.r(ConstantRegistry.descriptionTemplateSubtitle.value as zg.c0_2, composer, 0)
                    val descriptionTemplate = state.streamDescriptionTemplate
                    val descriptionChanged = composerImpl.i(BellebexConfig2)
                    var onDescriptionChange = composerImpl.Q()
                    // The description setter follows the same rule; each of the three references
                    // in this branch is checked with its own i(BellebexConfig2) call.
                    if (descriptionChanged || onDescriptionChange === empty) {
                        val reference = BellebexConfig2::setStreamDescriptionTemplate
                        composerImpl.m0(reference)
                        onDescriptionChange = reference
                    }
                    ClickHandler.TemplateField(
                        enabled,
                        descriptionTitle,
                        descriptionSubtitle,
                        descriptionTemplate,
                        false,
                        (onDescriptionChange as KFunction<*>) as (String) -> Unit,
                        composer,
                        24576,
                    )
                    ClickHandler.SettingsDivider(enabled, composer, 0)
                    // The second argument is 20f when enabled is true and 16f otherwise, the third
                    // is always 12f, applied to e0.e2_2.c(x1.n_2.b, 1.0f).
                    val Modifier = e0.b_2.B(
                        e0.e2_2.c(x1.n_2.b, 1.0f),
                        if (enabled) 20f else 16f,
                        12f,
                    )
                    val rowMeasurePolicy = e0.y1_2.a(e0.i_2.a, x1.b_2.o, composer, 0)
                    // hashCode reads the hash of composerImpl.T as a property, which is distinct
                    // from the T(flags, shouldRun) call used for the skip check.
                    val hashCode = composerImpl.T.hashCode()
                    val localMap = composerImpl.m()
                    val center = x1.a_2.c(
                        composer,
                        Modifier,
                    )
                    val constructor = y2.g_2.b
                    composerImpl.f0()
                    // Exactly one of l(y2.g_2.b) and p0() runs, chosen by composerImpl.S; then the
                    // measure policy, local map, hash, D step and modifier result go to h1.s_2
                    // with y2.g_2 setters in the same order as in SettingsScreenContent.
                    if (composerImpl.S) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.p0()
                    }
                    h1.s_2.H(composer, rowMeasurePolicy, y2.g_2.f)
                    h1.s_2.H(composer, localMap, y2.g_2.e)
                    h1.s_2.H(composer, hashCode, y2.g_2.g)
                    h1.s_2.D(composer, y2.g_2.h)
                    h1.s_2.H(composer, center, y2.g_2.d)
                    val resetChanged = composerImpl.i(BellebexConfig2)
                    var onReset = composerImpl.Q()
                    // resetStreamTemplates takes no argument, so its reference is cast to () ->
                    // Unit for e1.q_2.n, whose third argument is false here while
                    // SettingsScreenContent passes !enabledState.value in that place.
                    if (resetChanged || onReset === empty) {
                        val reference = BellebexConfig2::resetStreamTemplates
                        composerImpl.m0(reference)
                        onReset = reference
                    }
                    e1.q_2.n(
                        (onReset as KFunction<*>) as () -> Unit,
                        null,
                        false,
                        null,
                        null,
                        null,
                        ClickHandler.ResetButtonContent,
                        composer,
                        805306368,
                        510,
                    )
                    // This q(true) comes after the f0 call that started the row, with the reset
                    // button as the only call after the row's setup.
                    composerImpl.q(true)
                } else {
                    composerImpl.W()
                }
                return Unit
            }
            5 -> {
                val row = p1 as g0.b_2
                val composer = p2 as h1.m_2
                val changed = p3 as Int
                val shouldRun = (changed and 0x11) != 16
                val flags = changed and 1
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(flags, shouldRun)) {
                    // Titles the section with apiKeySectionTitle and nests case 8, whose group in
                    // turn holds the key field of case 3.
                    ClickHandler.SettingsSection(
                        t7.a_2.r(ConstantRegistry.apiKeySectionTitle.value as zg.c0_2, composer, 0),
                        enabled,
                        null,
                        r1.i_2.d(425318527,
                            SettingsContent(enabled, state, 8),
                            composer,
                        ),
                        composer,
                        3072,
                        4,
                    )
                } else {
                    composerImpl.W()
                }
                return Unit
            }
            6 -> {
                val row = p1 as g0.b_2
                val composer = p2 as h1.m_2
                val changed = p3 as Int
                val shouldRun = (changed and 0x11) != 16
                val flags = changed and 1
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(flags, shouldRun)) {
                    val values = arrayOf<Any?>()
                    var initial = composerImpl.Q()
                    val empty = h1.l.a
                    // Unlike the callbacks elsewhere, this value has no dependency check:
                    // StateFactory(2) is created and passed to m0 only when Q() returns h1.l.a;
                    // otherwise the value Q() returned is used.
                    if (initial === empty) {
                        initial = StateFactory(2)
                        composerImpl.m0(initial)
                    }
                    // The result of u1.j_2.e is cast to h1.b1<Boolean>; its value below decides
                    // whether ValuePickerDialog is called, and LanguageSettingsBlock gets the same
                    // object.
                    val expanded = u1.j_2.e(
                        values,
                        initial as () -> Any?,
                        composer,
                        48,
                    ) as h1.b1<Boolean>
                    val languageCount = state.count
                    // canSelect needs both state.enabled and a positive count: count 3 with
                    // enabled false gives false, count 0 with enabled true gives false, count 2
                    // with enabled true gives true.
                    val canSelect = state.enabled && languageCount > 0
                    val title = t7.a_2.r(ConstantRegistry.countSectionTitle.value as zg.c0_2, composer, 0)
                    val block = LanguageSettingsBlock(enabled, canSelect, state, languageCount, expanded)
                    ClickHandler.SettingsSection(
                        title,
                        enabled,
                        null,
                        r1.i_2.d(607051776,
                            block,
                            composer,
                        ),
                        composer,
                        3072,
                        4,
                    )
                    // The dialog is called only while expanded.value is true, receiving
                    // languageCount unchanged; each branch uses its own c0 key and ends with
                    // q(false).
                    if (expanded.value) {
                        composerImpl.c0(2132600879)
                        // onSelect and onDismiss are rebuilt when g(expanded) returns true or Q()
                        // yields h1.l.a; both wrap the same expanded object, with 18 and 12 as
                        // their second constructor argument.
                        val selectChanged = composerImpl.g(expanded)
                        var onSelect = composerImpl.Q()
                        if (selectChanged || onSelect === empty) {
                            onSelect = StateUpdateCallback(expanded, 18)
                            composerImpl.m0(onSelect)
                        }
                        val onSelectCallback = onSelect as (Int) -> Unit
                        val dismissChanged = composerImpl.g(expanded)
                        var onDismiss = composerImpl.Q()
                        if (dismissChanged || onDismiss === empty) {
                            onDismiss = ItemContent(expanded, 12)
                            composerImpl.m0(onDismiss)
                        }
                        ClickHandler.ValuePickerDialog(
                            languageCount,
                            onSelectCallback,
                            onDismiss as () -> Unit,
                            composer,
                            0,
                        )
                        composerImpl.q(false)
                    } else {
                        composerImpl.c0(2132961254)
                        composerImpl.q(false)
                    }
                } else {
                    composerImpl.W()
                }
                return Unit
            }
            7 -> {
                val row = p1 as g0.b_2
                val composer = p2 as h1.m_2
                val changed = p3 as Int
                val shouldRun = (changed and 0x11) != 16
                val flags = changed and 1
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(flags, shouldRun)) {
                    // Titles the section with templatesSectionTitle and nests case 1, which in
                    // turn holds the template fields of case 4.
                    ClickHandler.SettingsSection(
                        t7.a_2.r(ConstantRegistry.templatesSectionTitle.value as zg.c0_2, composer, 0),
                        enabled,
                        null,
                        r1.i_2.d(788785025,
                            SettingsContent(enabled, state, 1),
                            composer,
                        ),
                        composer,
                        3072,
                        4,
                    )
                } else {
                    composerImpl.W()
                }
                return Unit
            }
            8 -> {
                val row = p1 as e0.z_2
                val composer = p2 as h1.m_2
                val changed = p3 as Int
                val shouldRun = (changed and 0x11) != 16
                val flags = changed and 1
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(flags, shouldRun)) {
                    // Wraps the key field of case 3 in a SettingsGroup; case 5 places this group
                    // inside its section.
                    ClickHandler.SettingsGroup(
                        enabled,
                        null,
                        r1.i_2.d(-785245056,
                            SettingsContent(enabled, state, 3),
                            composer,
                        ),
                        composer,
                        384,
                    )
                } else {
                    composerImpl.W()
                }
                return Unit
            }
            else -> {
                // Handles caseIndex 9, which case 0 creates, and any index outside 0 to 8; it
                // nests case 2, the enable switch, built through the primary constructor.
                val row = p1 as e0.z_2
                val composer = p2 as h1.m_2
                val changed = p3 as Int
                val shouldRun = (changed and 0x11) != 16
                val flags = changed and 1
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(flags, shouldRun)) {
                    ClickHandler.SettingsGroup(
                        enabled,
                        null,
                        r1.i_2.d(1722612233,
                            SettingsContent(state, enabled, 2),
                            composer,
                        ),
                        composer,
                        384,
                    )
                } else {
                    composerImpl.W()
                }
                return Unit
            }
        }
    }
}
