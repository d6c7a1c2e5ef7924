/*
 * Renders a card body as one of three layouts selected by index. Indexes 0 and 1 show a loading
 * view when empty is true, otherwise an error view when subtitle is non-null, an empty view when
 * items is empty, and a list of ItemEntry rows in every other case; the two differ only in their
 * strings, c0 keys and ItemEntry variant. Any other index lays out a padded list whose rows come
 * from ContentLambda3. Each list-content lambda is kept in a composer slot and rebuilt only when
 * the slot is h1.l.a or a change check reports true.
 */
package app.settings

import app.compose.ContentLambda3
import app.strings.LazyProvidersC
import app.auth.StringResolver

/**
 * header is Any? because its type depends on the constructor: a nullable Function0 for the second
 * one and a nullable String for the first.
 */
class SurfaceCardContent private constructor(
    val index: Int,
    val empty: Boolean,
    val subtitle: String?,
    val header: Any?,
    val items: List<Any?>,
    val onSelect: Function1<Any?, Unit>,
) : Function3<e0.z_2, h1.m_2, Int, Unit> {
    /**
     * Always yields index 2, so header is a String and the padded-list layout is used.
     */
    constructor(subtitle: String?, empty: Boolean, header: String?, onSelect: Function1<Any?, Unit>, items: List<Any?>) : this(2, empty, subtitle, header, items, onSelect)

    /**
     * The caller supplies index; for 0 and 1 the Function0 header is passed on to ErrorState.
     */
    constructor(empty: Boolean, subtitle: String?, header: Function0<Unit>?, items: List<Any?>, onSelect: Function1<Any?, Unit>, index: Int) : this(index, empty, subtitle, header, items, onSelect)

    override fun invoke(scope: e0.z_2, composer: h1.m_2, changed: Int) {
        when (index) {
            0 -> {
                // This cast matches the second constructor, the only one that stores a Function0
                // header.
                val headerSupplier = header as Function0<Unit>?
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(changed and 1, (changed and 0x11) != 16)) {
                    // empty is checked before subtitle and items, so the loading view wins even
                    // when an error subtitle or items are present.
                    if (empty) {
                        // Each view in this branch sits between c0 with its own integer key and
                        // q(false); no two views in the class share a key.
                        composerImpl.c0(1328116466)
                        ScreenHelpersKt.LoadingState(
                            StringResolver.resolve(LazyProvidersC.loadingPrimary.value, composer, 0),
                            composer,
                            0,
                        )
                        composerImpl.q(false)
                    } else {
                        // A non-null subtitle selects the error view before items are looked at;
                        // subtitle becomes its second text and headerSupplier is passed through.
                        when (subtitle) {
                            null -> {
                                // When subtitle is null and there are no items, the empty view
                                // replaces the list.
                                if (items.isEmpty()) {
                                    composerImpl.c0(1328127214)
                                    ScreenHelpersKt.EmptyState(
                                        StringResolver.resolve(LazyProvidersC.emptyPrimary.value, composer, 0),
                                        composer,
                                        0,
                                    )
                                    composerImpl.q(false)
                                } else {
                                    composerImpl.c0(-1777618778)
                                    val listModifier = e0.e2_2.f(e0.e2_2.c(x1.n_2.b, 1.0f), 0.0f, 480.0f, 1)
                                    val spacedBy = e0.i_2.g(6.0f)
                                    val elevation = e0.b_2.e(0.0f, 2.0f, 1)
                                    // The checks are joined with or, not ||, so the check on
                                    // onSelect runs even when the items check already returned
                                    // true.
                                    val itemsChanged = composerImpl.i(items)
                                    val onSelectFn = onSelect
                                    val contentChanged = itemsChanged or composerImpl.g(onSelectFn)
                                    var listContent: Any? = composerImpl.Q()
                                    if (contentChanged || listContent === h1.l.a) {
                                        // Index 0 builds ItemEntry with 1 and index 1 builds it
                                        // with 0; the rest of the list setup is shared.
                                        listContent = ItemEntry(1, items, onSelectFn)
                                        composerImpl.m0(listContent)
                                    }
                                    c6.a_2.H(
                                        listModifier,
                                        null,
                                        elevation,
                                        spacedBy,
                                        null,
                                        null,
                                        false,
                                        null,
                                        listContent as Function1<Any?, Unit>,
                                        composer,
                                        24966,
                                        490,
                                    )
                                    composerImpl.q(false)
                                }
                            }

                            else -> {
                                composerImpl.c0(1328120222)
                                ScreenHelpersKt.ErrorState(
                                    StringResolver.resolve(LazyProvidersC.errorPrimary.value, composer, 0),
                                    subtitle,
                                    headerSupplier,
                                    composer,
                                    0,
                                )
                                composerImpl.q(false)
                            }
                        }
                    }
                } else {
                    composerImpl.W()
                }
                Unit
            }

            // Mirrors branch 0 with the same order of checks and views, but uses the secondary
            // strings and its own c0 keys.
            1 -> {
                val headerSupplier = header as Function0<Unit>?
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(changed and 1, (changed and 0x11) != 16)) {
                    if (empty) {
                        composerImpl.c0(197116435)
                        ScreenHelpersKt.LoadingState(
                            StringResolver.resolve(LazyProvidersC.loadingSecondary.value, composer, 0),
                            composer,
                            0,
                        )
                        composerImpl.q(false)
                    } else {
                        when (subtitle) {
                            null -> {
                                if (items.isEmpty()) {
                                    composerImpl.c0(197127375)
                                    ScreenHelpersKt.EmptyState(
                                        StringResolver.resolve(LazyProvidersC.emptySecondary.value, composer, 0),
                                        composer,
                                        0,
                                    )
                                    composerImpl.q(false)
                                } else {
                                    composerImpl.c0(1816096062)
                                    val listModifier = e0.e2_2.f(e0.e2_2.c(x1.n_2.b, 1.0f), 0.0f, 480.0f, 1)
                                    val spacedBy = e0.i_2.g(6.0f)
                                    val elevation = e0.b_2.e(0.0f, 2.0f, 1)
                                    val itemsChanged = composerImpl.i(items)
                                    val onSelectFn = onSelect
                                    val contentChanged = itemsChanged or composerImpl.g(onSelectFn)
                                    var listContent: Any? = composerImpl.Q()
                                    if (contentChanged || listContent === h1.l.a) {
                                        // The first argument is reversed relative to branch 0.
                                        listContent = ItemEntry(0, items, onSelectFn)
                                        composerImpl.m0(listContent)
                                    }
                                    c6.a_2.H(
                                        listModifier,
                                        null,
                                        elevation,
                                        spacedBy,
                                        null,
                                        null,
                                        false,
                                        null,
                                        listContent as Function1<Any?, Unit>,
                                        composer,
                                        24966,
                                        490,
                                    )
                                    composerImpl.q(false)
                                }
                            }

                            else -> {
                                composerImpl.c0(197120255)
                                ScreenHelpersKt.ErrorState(
                                    StringResolver.resolve(LazyProvidersC.errorSecondary.value, composer, 0),
                                    subtitle,
                                    headerSupplier,
                                    composer,
                                    0,
                                )
                                composerImpl.q(false)
                            }
                        }
                    }
                } else {
                    composerImpl.W()
                }
                Unit
            }

            else -> {
                // This branch is reached for index 2 and for any value other than 0 and 1; header
                // is read as a String and passed on as label.
                val label = header as String?
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(changed and 1, (changed and 0x11) != 16)) {
                    val horizontal = 20.0f
                    val vertical = 8.0f
                    // Padding is built from 20, 8, 20, 8, and the vertical value 8 is also passed
                    // to e0.i_2.g for the spacing.
                    val contentPadding = e0.u1_2(horizontal, vertical, horizontal, vertical)
                    val spacedBy = e0.i_2.g(vertical)
                    val subtitleValue = subtitle
                    val loading = empty
                    // Five checks on subtitle, loading, label, onSelect and items are chained with
                    // or, so every one runs on each pass; any true result rebuilds the
                    // ContentLambda3.
                    val headerChanged = composerImpl.g(subtitleValue) or composerImpl.h(loading) or composerImpl.g(label)
                    val onSelectFn = onSelect
                    val selectChanged = headerChanged or composerImpl.g(onSelectFn)
                    val contentChanged = selectChanged or composerImpl.i(items)
                    var listContent: Any? = composerImpl.Q()
                    if (contentChanged || listContent === h1.l.a) {
                        // ContentLambda3 gets 1 as its first argument, then items, subtitle,
                        // label, onSelect and the loading flag.
                        val content = ContentLambda3(1, items, subtitleValue, label, onSelectFn, loading)
                        composerImpl.m0(content)
                        listContent = content
                    }
                    // Unlike indexes 0 and 1, this list passes no modifier and puts contentPadding
                    // where those pass elevation, and its trailing integers are 24960 and 491.
                    c6.a_2.H(
                        null,
                        null,
                        contentPadding,
                        spacedBy,
                        null,
                        null,
                        false,
                        null,
                        listContent as Function1<Any?, Unit>,
                        composer,
                        24960,
                        491,
                    )
                } else {
                    // This path is taken when T returns false, and no layout is emitted in this
                    // pass.
                    composerImpl.W()
                }
                Unit
            }
        }
    }
}
