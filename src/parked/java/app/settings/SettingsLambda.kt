/*
 * Draws the home catalog part of settings from one class with two variants. When items is empty,
 * variant 0 shows an empty-state message. Otherwise it shows a section whose title depends on the
 * mix of catalogs and collections, with a variant 1 instance over the same items as its slot.
 * Variant 1 builds one click callback from a value read from the composer and a resolved action
 * text, then passes it with items and enabled to HomeCatalogList. Both variants call W instead of
 * drawing when the composer's T returns false.
 */
package app.settings

import app.settings.ItemContent
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import app.settings.ContentBuilder
import app.home.HomeCatalogSettingsItem
import app.strings.ConstantRegistry
import app.auth.StringResolver

/**
 * Both variants share items and enabled, and variant 0 hands them unchanged to the nested variant
 * 1.
 */
class SettingsLambda private constructor(
    val variant: Int,
    val items: List<HomeCatalogSettingsItem>,
    val enabled: Boolean
) : (Any, Composer, Int) -> Unit {
    constructor(items: List<HomeCatalogSettingsItem>, enabled: Boolean) : this(
        0,
        items,
        enabled
    )

    /**
     * Argument order alone selects the variant: (items, enabled) gives 0 and (enabled, items)
     * gives 1.
     */
    constructor(enabled: Boolean, items: List<HomeCatalogSettingsItem>) : this(
        1,
        items,
        enabled
    )

    override fun invoke(scope: Any, composer: Composer, changed: Int) {
        // Variant 0 is the list item holding the section, variant 1 the section's content
        if (variant == 0) {
            val flagsCheck = (changed and 17) != 16
            val i = changed and 1
            val comp = composer as ComposerImpl
            if (comp.T(i, flagsCheck)) {
                // Each branch below opens its own c0 group and closes it with q(false) before it
                // ends. Keep that pairing when adding branches.
                if (items.isEmpty()) {
                    comp.c0(1104016925)
                    val modifier = e0.e2_2.c(Modifier, 1.0f)
                    val title = StringResolver.resolve(ConstantRegistry.emptyCatalogsTitle.value, composer, 0)
                    val subtitle = StringResolver.resolve(ConstantRegistry.emptyCatalogsSubtitle.value, composer, 0)
                    ContentBuilder.EmptyState(
                        384,
                        24,
                        composer,
                        title,
                        subtitle,
                        null,
                        modifier,
                        null
                    )
                    comp.q(false)
                } else {
                    comp.c0(1104324538)
                    // Every item counts toward exactly one of the two totals, so catalogCount +
                    // collectionCount equals items.size.
                    val catalogCount = items.count { !it.isCollection }
                    val collectionCount = items.count { it.isCollection }
                    val s: String
                    // For example, 3 catalogs and 2 collections gives catalogsAndCollectionsTitle,
                    // 0 and 2 gives collectionsTitle, and 3 and 0 gives catalogsTitle. The final
                    // else needs collectionCount 0, and because items is non-empty, catalogCount
                    // is then at least 1.
                    if (collectionCount > 0 && catalogCount > 0) {
                        comp.c0(-102918001)
                        s = StringResolver.resolve(ConstantRegistry.catalogsAndCollectionsTitle.value, composer, 0)
                        comp.q(false)
                    } else {
                        if (collectionCount > 0) {
                            comp.c0(-102914330)
                            s = StringResolver.resolve(ConstantRegistry.collectionsTitle.value, composer, 0)
                            comp.q(false)
                        } else {
                            comp.c0(-102911421)
                            s = StringResolver.resolve(ConstantRegistry.catalogsTitle.value, composer, 0)
                            comp.q(false)
                        }
                    }
                    // The section gets catalogSectionHeader as its third argument, where the
                    // notification sections pass null.
                    val content = Composables.catalogSectionHeader
                    val g = enabled
                    // Its slot is a variant 1 instance built from the same items and enabled.
                    Composables.SettingsSection(
                        s,
                        g,
                        content,
                        r1.i_2.d(658153708, SettingsLambda(g, items), composer),
                        composer,
                        3456,
                        0
                    )
                    comp.q(false)
                }
            } else {
                comp.W()
            }
        } else {
            val flagsCheck = (changed and 17) != 16
            val i = changed and 1
            val comp = composer as ComposerImpl
            if (comp.T(i, flagsCheck)) {
                // ctx is read from the composer through k and cast to n2.a_2. Any other type there
                // would fail at this cast.
                val ctx = comp.k(z2.k1_2.l) as n2.a_2
                val s = StringResolver.resolve(ConstantRegistry.catalogActionText.value, composer, 0)
                // The non-short-circuit or means both i(ctx) and g(s) are called on every pass.
                val changedFlag = comp.i(ctx) or comp.g(s)
                var cached = comp.Q()
                if (changedFlag || cached == Composer.Empty) {
                    // ItemContent is rebuilt only when either check is true or Q returned
                    // Composer.Empty. Otherwise the value from Q becomes onClick.
                    cached = ItemContent(ctx, s, 20)
                    comp.m0(cached)
                }
                val onClick = cached as (() -> Unit)
                // HomeCatalogList gets a single no-argument onClick for the whole items list,
                // along with enabled.
                Composables.HomeCatalogList(enabled, items, onClick, composer, 0)
            } else {
                comp.W()
            }
        }
    }
}
