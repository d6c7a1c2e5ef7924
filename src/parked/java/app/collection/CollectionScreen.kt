/*
 * Builds the collection screen's content by calling into the given h_2 scope in a fixed order. It
 * adds a sticky header and two picker blocks, then sections chosen by the state's card type. A
 * PRODUCTION or COLLECTION type with results adds a heading and one item per result. The PRESETS
 * type adds a heading and a fixed list of eleven preset sources. Header, footer and banner flags
 * add optional blocks, and the content always ends with a padded block. Single blocks go through
 * h_2.q. Repeated items go through r, which takes a count, a ListIndexAccessor over the list and
 * an item content builder.
 */
package app.collection

import app.ui.AnimatedVisibilityContent
import app.ui.ListIndexAccessor
import app.util.ListUtils
import g0.h_2
import r1.d_2

/**
 * The constructor values are held for the object's lifetime and read on every invoke. sortOrder
 * goes to the sticky header, showIntro to the intro card and contentPadding to the final block.
 */
class CollectionScreen(
    val state: CollectionItemModel,
    val hasFooter: Boolean,
    val hasHeader: Boolean,
    val hasBanner: Boolean,
    val sortOrder: () -> Unit,
    val showIntro: Boolean,
    val contentPadding: Float,
) : (h_2) -> Unit {
    override fun invoke(obj: h_2) {
        val composeScope = obj
        // The sticky header is emitted first on every call and receives the sortOrder callback.
        h_2.t(
            composeScope,
            d_2(
                -782515314,
                true,
                StickyHeaderRenderer(1, this.sortOrder),
            ),
        )
        val state = this.state
        // These two picker blocks are always emitted. They differ only in the integer passed with
        // state.
        h_2.q(
            composeScope,
            null,
            d_2(
                -546094462,
                true,
                PickerContentLambda(
                    state,
                    11,
                ),
            ),
            3,
        )
        h_2.q(
            composeScope,
            null,
            d_2(
                315939321,
                true,
                PickerContentLambda(
                    state,
                    12,
                ),
            ),
            3,
        )
        // The card type is read once, so every branch below tests the same value. items holds the
        // collection results and items2 the production results.
        val cardType = state.cardType
        val items =
            state.collectionResults
        val items2 =
            state.productionResults
        // The intro card appears for every card type except PRESETS.
        if (cardType != CardType.PRESETS) {
            h_2.q(
                composeScope,
                null,
                d_2(
                    573461277,
                    true,
                    CollectionCardContent(this.showIntro, state, 0),
                ),
                3,
            )
        }
        // A PRODUCTION card with no results emits neither the heading nor any items.
        if (cardType == CardType.PRODUCTION && items2.isNotEmpty()) {
            h_2.q(
                composeScope,
                null,
                TmdbComposables.cachedLambda23,
                3,
            )
            // Adds one item per production result. The final argument 0 passed to ItemContent
            // separates this list from the collection list, which passes 1.
            composeScope.r(
                items2.size,
                null,
                ListIndexAccessor(4, items2),
                d_2(
                    2039820996,
                    true,
                    ItemContent(items2, state, 0),
                ),
            )
        }
        // This mirrors the production branch for COLLECTION, with its own heading lambda and
        // accessor integer 5.
        if (cardType == CardType.COLLECTION && items.isNotEmpty()) {
            h_2.q(
                composeScope,
                null,
                TmdbComposables.cachedLambda24,
                3,
            )
            composeScope.r(
                items.size,
                null,
                ListIndexAccessor(5, items),
                d_2(
                    2039820996,
                    true,
                    ItemContent(items, state, 1),
                ),
            )
        }
        // The footer, header and banner blocks are each independent of the card type and are gated
        // only by their flag.
        if (this.hasFooter) {
            h_2.q(
                composeScope,
                null,
                d_2(
                    793590614,
                    true,
                    PickerContentLambda(
                        state,
                        13,
                    ),
                ),
                3,
            )
        }
        if (this.hasHeader) {
            h_2.q(
                composeScope,
                null,
                d_2(
                    -43204329,
                    true,
                    PickerContentLambda(
                        state,
                        14,
                    ),
                ),
                3,
            )
        }
        if (this.hasBanner) {
            h_2.q(
                composeScope,
                null,
                d_2(
                    -879999272,
                    true,
                    PickerContentLambda(
                        state,
                        15,
                    ),
                ),
                3,
            )
        }
        // The PRESETS heading is emitted before its list, which is built in the next branch on the
        // same condition.
        if (cardType == CardType.PRESETS) {
            h_2.q(
                composeScope,
                null,
                TmdbComposables.cachedLambda28,
                3,
            )
        }
        // The preset list is rebuilt on every invoke. It holds eleven entries: five made with
        // FlingStepper.company and six made with FlingStepper.network, each paired with its
        // display name.
        if (cardType == CardType.PRESETS) {
            val animationVectorsKt =
                FlingStepper.source
            // Studios are built as company presets, streaming services as network presets
            val list = arrayOf(
                TmdbPresetSource(
                    "Marvel Studios",
                    FlingStepper.company(
                        420,
                        "Marvel Studios",
                    ),
                ),
                TmdbPresetSource(
                    "Walt Disney Pictures",
                    FlingStepper.company(
                        2,
                        "Walt Disney Pictures",
                    ),
                ),
                TmdbPresetSource(
                    "Pixar",
                    FlingStepper.company(
                        3,
                        "Pixar",
                    ),
                ),
                TmdbPresetSource(
                    "Lucasfilm",
                    FlingStepper.company(
                        1,
                        "Lucasfilm",
                    ),
                ),
                TmdbPresetSource(
                    "Warner Bros.",
                    FlingStepper.company(
                        174,
                        "Warner Bros.",
                    ),
                ),
                TmdbPresetSource(
                    "Netflix",
                    FlingStepper.network(
                        213,
                        "Netflix",
                    ),
                ),
                TmdbPresetSource(
                    "HBO",
                    FlingStepper.network(
                        49,
                        "HBO",
                    ),
                ),
                TmdbPresetSource(
                    "Disney+",
                    FlingStepper.network(
                        2739,
                        "Disney+",
                    ),
                ),
                TmdbPresetSource(
                    "Prime Video",
                    FlingStepper.network(
                        1024,
                        "Prime Video",
                    ),
                ),
                TmdbPresetSource(
                    "Hulu",
                    FlingStepper.network(
                        453,
                        "Hulu",
                    ),
                ),
                TmdbPresetSource(
                    "Apple TV+",
                    FlingStepper.network(
                        2552,
                        "Apple TV+",
                    ),
                ),
            ).let(ListUtils::listOf)
            // Adds one item per preset in array order, using accessor integer 6 and
            // ItemListContent.
            composeScope.r(
                list.size,
                null,
                ListIndexAccessor(6, list),
                d_2(
                    2039820996,
                    true,
                    ItemListContent(0, list),
                ),
            )
        }
        // The final block is always emitted, whatever the card type. It receives contentPadding
        // and state.
        h_2.q(
            composeScope,
            null,
            d_2(
                -520855622,
                true,
                AnimatedVisibilityContent(
                    this.contentPadding,
                    2,
                    state,
                ),
            ),
            3,
        )
    }
}
