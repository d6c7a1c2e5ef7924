/*
 * Turns an integer index into a freshly built object: 0 and 1 give list serializers for episodes
 * and timestamps, 2 gives a WrappedKeyMap, 3 gives a NodeMatcher, and 4 through 28 each give a
 * Compose DrawableResource, while every other index falls to one more drawable. The class is
 * itself a no-argument function, so an instance can be passed wherever a () -> Any supplier is
 * taken, and the caller must cast the result to whatever its index yields.
 */
@file:OptIn(InternalResourceApi::class)

package app.dratavo

import app.flow3.CommonUtils
import kotlinx.serialization.builtins.ListSerializer
import map.WrappedKeyMap
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import xml.nodes.ElementNode
import xml.nodes.NodeMatcher
import xml.nodes.TextNode

/**
 * The index is fixed when the supplier is built, so one instance always produces the same kind of
 * object, but nothing is cached and each call builds a new one.
 */
class ResourceSupplier(val index: Int) : () -> Any {
    /**
     * There is no range check: an unlisted index such as -1 or 29 does not throw but reaches the
     * else branch and builds the avatar_cinder drawable, so a wrong index shows up as a wrong
     * image rather than an error.
     */
    override fun invoke(): Any = when (index) {
        // Wrapping the element serializer in ListSerializer makes the result read and write a list
        // of episodes rather than a single one.
        0 -> ListSerializer(DrataVoEpisode.serializer())
        // Same wrapping as index 0, applied to timestamps.
        1 -> ListSerializer(DrataVoTimestamp.serializer())
        // Built without arguments, giving a separate instance on every call.
        2 -> WrappedKeyMap()
        // Both arguments are constants, a text node and the ElementNode class, so index 3 always
        // yields a matcher configured the same way.
        3 -> NodeMatcher(TextNode(""), ElementNode::class)
        // Every branch from here on follows one pattern: the id is "drawable:" plus a file stem,
        // and the single ResourceItem's path is the generated resources folder, that same stem and
        // an extension. The empty qualifier set means the item is not tied to any configuration.
        // Renaming a file requires changing both the id and the path.
        4 -> DrawableResource(
            "drawable:app_logo_wordmark",
            CommonUtils.singletonSet(
                element = ResourceItem(
                    emptySet(),
                    "composeResources/auroramobile.composeapp.generated.resources/drawable/app_logo_wordmark.png",
                    -1L,
                    -1L,
                ),
            ),
        )
        // Pause sits at 5 and play at 7, with an avatar at 6 between them, so the two player icons
        // are not adjacent indices.
        5 -> DrawableResource(
            "drawable:ic_player_pause",
            CommonUtils.singletonSet(
                element = ResourceItem(
                    emptySet(),
                    "composeResources/auroramobile.composeapp.generated.resources/drawable/ic_player_pause.svg",
                    -1L,
                    -1L,
                ),
            ),
        )
        // This is the first avatar entry; the avatars sit at 6, 15, 18 and 26 and in the else
        // branch, so no avatar can be reached by adding an offset to a base index.
        6 -> DrawableResource(
            "drawable:avatar_atlas",
            CommonUtils.singletonSet(
                element = ResourceItem(
                    emptySet(),
                    "composeResources/auroramobile.composeapp.generated.resources/drawable/avatar_atlas.png",
                    -1L,
                    -1L,
                ),
            ),
        )
        // The play icon is an SVG, like pause at 5; the two entries differ only in their stem.
        7 -> DrawableResource(
            "drawable:ic_player_play",
            CommonUtils.singletonSet(
                element = ResourceItem(
                    emptySet(),
                    "composeResources/auroramobile.composeapp.generated.resources/drawable/ic_player_play.svg",
                    -1L,
                    -1L,
                ),
            ),
        )
        // The subtitle icon at 8 is another SVG.
        8 -> DrawableResource(
            "drawable:ic_player_subtitles",
            CommonUtils.singletonSet(
                element = ResourceItem(
                    emptySet(),
                    "composeResources/auroramobile.composeapp.generated.resources/drawable/ic_player_subtitles.svg",
                    -1L,
                    -1L,
                ),
            ),
        )
        // The PNG at 9 has a key and a path that share the stem introdb_favicon.
        9 -> DrawableResource(
            "drawable:introdb_favicon",
            CommonUtils.singletonSet(
                element = ResourceItem(
                    emptySet(),
                    "composeResources/auroramobile.composeapp.generated.resources/drawable/introdb_favicon.png",
                    -1L,
                    -1L,
                ),
            ),
        )
        // The SVG at 10 is the only library entry in this table.
        10 -> DrawableResource(
            "drawable:library_add_plus",
            CommonUtils.singletonSet(
                element = ResourceItem(
                    emptySet(),
                    "composeResources/auroramobile.composeapp.generated.resources/drawable/library_add_plus.svg",
                    -1L,
                    -1L,
                ),
            ),
        )
        // The logo at 11 is an SVG, unlike the PNG wordmark at 4.
        11 -> DrawableResource(
            "drawable:privavia_logo",
            CommonUtils.singletonSet(
                element = ResourceItem(
                    emptySet(),
                    "composeResources/auroramobile.composeapp.generated.resources/drawable/privavia_logo.svg",
                    -1L,
                    -1L,
                ),
            ),
        )
        // Rating logos occupy 12 through 20 except 15 and 18, which hold avatars; all seven rating
        // entries are PNG files.
        12 -> DrawableResource(
            "drawable:rating_audience_score",
            CommonUtils.singletonSet(
                element = ResourceItem(
                    emptySet(),
                    "composeResources/auroramobile.composeapp.generated.resources/drawable/rating_audience_score.png",
                    -1L,
                    -1L,
                ),
            ),
        )
        13 -> DrawableResource(
            "drawable:rating_imdb",
            CommonUtils.singletonSet(
                element = ResourceItem(
                    emptySet(),
                    "composeResources/auroramobile.composeapp.generated.resources/drawable/rating_imdb.png",
                    -1L,
                    -1L,
                ),
            ),
        )
        14 -> DrawableResource(
            "drawable:rating_letterboxd",
            CommonUtils.singletonSet(
                element = ResourceItem(
                    emptySet(),
                    "composeResources/auroramobile.composeapp.generated.resources/drawable/rating_letterboxd.png",
                    -1L,
                    -1L,
                ),
            ),
        )
        // The avatar at 15 breaks the run of rating logos between 14 and 16.
        15 -> DrawableResource(
            "drawable:avatar_pilot",
            CommonUtils.singletonSet(
                element = ResourceItem(
                    emptySet(),
                    "composeResources/auroramobile.composeapp.generated.resources/drawable/avatar_pilot.png",
                    -1L,
                    -1L,
                ),
            ),
        )
        // The run of rating logos resumes at 16.
        16 -> DrawableResource(
            "drawable:rating_metacritic",
            CommonUtils.singletonSet(
                element = ResourceItem(
                    emptySet(),
                    "composeResources/auroramobile.composeapp.generated.resources/drawable/rating_metacritic.png",
                    -1L,
                    -1L,
                ),
            ),
        )
        17 -> DrawableResource(
            "drawable:rating_rotten_tomatoes",
            CommonUtils.singletonSet(
                element = ResourceItem(
                    emptySet(),
                    "composeResources/auroramobile.composeapp.generated.resources/drawable/rating_rotten_tomatoes.png",
                    -1L,
                    -1L,
                ),
            ),
        )
        // A second avatar, at 18, also sits inside the rating run.
        18 -> DrawableResource(
            "drawable:avatar_bishop",
            CommonUtils.singletonSet(
                element = ResourceItem(
                    emptySet(),
                    "composeResources/auroramobile.composeapp.generated.resources/drawable/avatar_bishop.png",
                    -1L,
                    -1L,
                ),
            ),
        )
        19 -> DrawableResource(
            "drawable:rating_tmdb",
            CommonUtils.singletonSet(
                element = ResourceItem(
                    emptySet(),
                    "composeResources/auroramobile.composeapp.generated.resources/drawable/rating_tmdb.png",
                    -1L,
                    -1L,
                ),
            ),
        )
        // The rating logo at 20 ends the run.
        20 -> DrawableResource(
            "drawable:rating_trakt",
            CommonUtils.singletonSet(
                element = ResourceItem(
                    emptySet(),
                    "composeResources/auroramobile.composeapp.generated.resources/drawable/rating_trakt.png",
                    -1L,
                    -1L,
                ),
            ),
        )
        // Sidebar icons fill 21 through 24 in the order home, library, search, settings; they are
        // the only XML files in this table, so their paths end in .xml rather than .png or .svg.
        21 -> DrawableResource(
            "drawable:sidebar_home",
            CommonUtils.singletonSet(
                element = ResourceItem(
                    emptySet(),
                    "composeResources/auroramobile.composeapp.generated.resources/drawable/sidebar_home.xml",
                    -1L,
                    -1L,
                ),
            ),
        )
        22 -> DrawableResource(
            "drawable:sidebar_library",
            CommonUtils.singletonSet(
                element = ResourceItem(
                    emptySet(),
                    "composeResources/auroramobile.composeapp.generated.resources/drawable/sidebar_library.xml",
                    -1L,
                    -1L,
                ),
            ),
        )
        23 -> DrawableResource(
            "drawable:sidebar_search",
            CommonUtils.singletonSet(
                element = ResourceItem(
                    emptySet(),
                    "composeResources/auroramobile.composeapp.generated.resources/drawable/sidebar_search.xml",
                    -1L,
                    -1L,
                ),
            ),
        )
        // Index 24 closes the sidebar run.
        24 -> DrawableResource(
            "drawable:sidebar_settings",
            CommonUtils.singletonSet(
                element = ResourceItem(
                    emptySet(),
                    "composeResources/auroramobile.composeapp.generated.resources/drawable/sidebar_settings.xml",
                    -1L,
                    -1L,
                ),
            ),
        )
        // The trailer button at 25 is an SVG and a separate resource from the player play icon at
        // 7.
        25 -> DrawableResource(
            "drawable:trailer_play_button",
            CommonUtils.singletonSet(
                element = ResourceItem(
                    emptySet(),
                    "composeResources/auroramobile.composeapp.generated.resources/drawable/trailer_play_button.svg",
                    -1L,
                    -1L,
                ),
            ),
        )
        // The avatar at 26 is the last avatar with a numbered branch.
        26 -> DrawableResource(
            "drawable:avatar_sable",
            CommonUtils.singletonSet(
                element = ResourceItem(
                    emptySet(),
                    "composeResources/auroramobile.composeapp.generated.resources/drawable/avatar_sable.png",
                    -1L,
                    -1L,
                ),
            ),
        )
        // The SVG wordmark at 27 is a separate resource from the PNG wordmark at 4.
        27 -> DrawableResource(
            "drawable:trakt_logo_wordmark",
            CommonUtils.singletonSet(
                element = ResourceItem(
                    emptySet(),
                    "composeResources/auroramobile.composeapp.generated.resources/drawable/trakt_logo_wordmark.svg",
                    -1L,
                    -1L,
                ),
            ),
        )
        // At 28 is the highest numbered branch; any index past it, or below 0, gets the else
        // drawable.
        28 -> DrawableResource(
            "drawable:trakt_tv_favicon",
            CommonUtils.singletonSet(
                element = ResourceItem(
                    emptySet(),
                    "composeResources/auroramobile.composeapp.generated.resources/drawable/trakt_tv_favicon.svg",
                    -1L,
                    -1L,
                ),
            ),
        )
        else -> DrawableResource(
            "drawable:avatar_cinder",
            CommonUtils.singletonSet(
                element = ResourceItem(
                    emptySet(),
                    "composeResources/auroramobile.composeapp.generated.resources/drawable/avatar_cinder.png",
                    -1L,
                    -1L,
                ),
            ),
        )
    }
}
