package app.home

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.addon.AddonsUiState
import app.auth.StringResolver
import app.collection.CatalogCollection
import app.strings.StringResourceProvider13
import app.upcoming.UpcomingEpisodesUiState
import app.ui.rememberPosterCardStyle
import app.watchprogress.ContinueWatchingItem
import app.watchprogress.ContinueWatchingPreferences
import app.watchprogress.ContinueWatchingStyle
import coil3.compose.AsyncImage
import org.jetbrains.compose.resources.StringResource

// The home tab's rows, in the order of the first commit's HomeScreenContent: hero, upcoming,
// continue watching, catalog sections, then collections. Texts are the titles' own; a wide card
// is 196dp as in HomeRowContent, a poster takes the poster card style (PosterCardStore).

private val CardColor = Color(0xFF14101B)
private val TextColor = Color(0xFFF6F1E5)
private val MutedColor = Color(0xFFF6F1E5).copy(alpha = 0.6f)
private val AccentColor = Color(0xFF7BE5C8)

fun LazyListScope.homeFeedItems(
    continueWatchingItems: List<ContinueWatchingItem>,
    addonsState: State<AddonsUiState>,
    homeState: State<HomeUiState>,
    layoutState: State<HomeCatalogSettingsUiState>,
    onMetaClick: (MetaPreview) -> Unit,
    upcomingState: State<UpcomingEpisodesUiState>,
    onAddonClick: (String) -> Unit,
    onCollectionClick: (String) -> Unit,
    onRemoveItem: (String) -> Unit,
    onItemClick: (ContinueWatchingItem) -> Unit,
    onCatalogSeeAllClick: (String) -> Unit,
    collectionsState: State<List<CatalogCollection>>,
    onEpisodeClick: (String, String) -> Unit,
    feedState: State<HomeFeedUiState>,
) {
    // Room for the profile header drawn over the list.
    item(key = "header-space") { Spacer(Modifier.statusBarsPadding().height(64.dp)) }
    val home = homeState.value
    val layout = layoutState.value
    // While catalogs load (or addons are still being fetched) with nothing to show yet, grey
    // placeholder rows stand in for them.
    if (home.sections.isEmpty() && (home.isLoading || addonsState.value.addons.any { it.isRefreshing })) {
        item(key = "skeleton") { SkeletonRow() }
    }
    if (layout.heroEnabled && home.heroItems.isNotEmpty()) {
        item(key = "hero") {
            LazyRow(contentPadding = PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                items(home.heroItems, key = { formatKey(it) }) { preview ->
                    Box(Modifier.width(320.dp).aspectRatio(16f / 9f).clip(RoundedCornerShape(12.dp)).background(CardColor).clickable { onMetaClick(preview) }) {
                        AsyncImage(preview.banner ?: preview.poster, preview.name, Modifier.matchParentSize(), contentScale = ContentScale.Crop)
                        Text(preview.name, Modifier.align(Alignment.BottomStart).padding(12.dp), color = TextColor, fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
                    }
                }
            }
        }
    }
    val upcoming = upcomingState.value.items
    if (upcoming.isNotEmpty()) {
        item(key = "upcoming") {
            // The first commit's row item draws each card, with one reference time for all badges.
            val labels = produceState(listOf("", "")) {
                value = listOf(27, 28).map { StringResolver.resolve(StringResourceProvider13(it).invoke() as StringResource) }
            }.value
            val row = UpcomingEpisodeItem(upcoming, System.currentTimeMillis(), labels[0], labels[1]) { episode ->
                onEpisodeClick(episode.contentId, "${episode.contentId}:${episode.seasonNumber}:${episode.episodeNumber}")
            }
            LazyRow(contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                items(upcoming.size, key = { upcoming[it].episodeCode() }) { index -> row(this, index) }
            }
        }
    }
    if (continueWatchingItems.isNotEmpty()) {
        item(key = "continue-watching") {
            // The continue-watching settings: whether the row shows, its cards' style, an episode's own
            // picture or the title's, and next-up cards blurred.
            val settings = ContinueWatchingPreferences.uiState.collectAsState().value
            if (settings.isVisible) LazyRow(contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                items(continueWatchingItems, key = { it.videoId }) { item ->
                    val poster = settings.style == ContinueWatchingStyle.POSTER
                    LandscapeCard(
                        if (poster) item.poster ?: item.imageUrl else if (settings.useEpisodeThumbnails) item.imageUrl else item.background ?: item.imageUrl,
                        item.title, item.subtitle, item.progress.takeIf { !item.isNextUp }, poster, settings.blurNextUp && item.isNextUp,
                        onClick = { onItemClick(item) }, onLongClick = { onRemoveItem(item.videoId) },
                    )
                }
            }
        }
    }
    home.sections.filter { it.items.isNotEmpty() }.forEach { section ->
        item(key = "section-${section.key}") {
            Column(Modifier.fillMaxWidth().padding(top = 12.dp)) {
                Row(Modifier.fillMaxWidth().padding(start = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                    Column(Modifier.weight(1f)) {
                        Text(section.title, color = TextColor, fontSize = 18.sp, fontWeight = FontWeight.SemiBold, maxLines = 1, overflow = TextOverflow.Ellipsis)
                        Text(section.addonName, Modifier.clickable { onAddonClick(section.manifestUrl) }, color = MutedColor, fontSize = 12.sp)
                        if (!layout.hideCatalogUnderline) {
                            Box(Modifier.padding(top = 4.dp).width(32.dp).height(2.dp).background(AccentColor))
                        }
                    }
                    IconButton(onClick = { onCatalogSeeAllClick(section.key) }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowForward, contentDescription = null, tint = TextColor)
                    }
                }
                val ranked = isTopListSection(section)
                LazyRow(contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    itemsIndexed(section.items, key = { _, preview -> formatKey(preview) }) { index, preview ->
                        PosterCard(preview, if (ranked) index + 1 else null) { onMetaClick(preview) }
                    }
                }
            }
        }
    }
    // Collection rows as last built (HomeFeedStore), for the collections that still exist.
    val collectionIds = collectionsState.value.mapTo(HashSet()) { it.id }
    feedState.value.collections
        .filter { it.collectionId in collectionIds }
        .sortedByDescending { it.isPinnedToTop }
        .forEach { collection ->
            item(key = collection.key) {
                Row(
                    Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp).clip(RoundedCornerShape(12.dp))
                        .background(CardColor).clickable { onCollectionClick(collection.collectionId) }.padding(12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    if (collection.subtitle.startsWith("http")) {
                        AsyncImage(collection.subtitle, null, Modifier.size(48.dp).clip(RoundedCornerShape(8.dp)), contentScale = ContentScale.Crop)
                        Spacer(Modifier.width(12.dp))
                    }
                    Text(collection.title, Modifier.weight(1f), color = TextColor, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
                    Icon(Icons.AutoMirrored.Filled.ArrowForward, contentDescription = null, tint = TextColor)
                }
            }
        }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun LandscapeCard(imageUrl: String?, title: String, subtitle: String, progress: Float?, poster: Boolean, blur: Boolean, onClick: () -> Unit, onLongClick: () -> Unit) {
    // As a poster, the card takes the poster card style's width.
    val width = if (poster) rememberPosterCardStyle().minCardWidth else 196.dp
    Column(Modifier.width(width).combinedClickable(onClick = onClick, onLongClick = onLongClick)) {
        Box(Modifier.fillMaxWidth().aspectRatio(if (poster) 2f / 3f else 16f / 9f).clip(RoundedCornerShape(10.dp)).background(CardColor)) {
            AsyncImage(imageUrl, title, Modifier.matchParentSize().then(if (blur) Modifier.blur(16.dp) else Modifier), contentScale = ContentScale.Crop)
            if (progress != null) {
                LinearProgressIndicator(
                    progress = { progress }, modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth().height(3.dp),
                    color = AccentColor, trackColor = Color.White.copy(alpha = 0.2f),
                )
            }
        }
        Text(title, Modifier.padding(top = 6.dp), color = TextColor, fontSize = 14.sp, fontWeight = FontWeight.SemiBold, maxLines = 1, overflow = TextOverflow.Ellipsis)
        if (subtitle.isNotBlank()) Text(subtitle, color = MutedColor, fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}

@Composable
private fun PosterCard(preview: MetaPreview, rank: Int?, onClick: () -> Unit) {
    // The poster card style: the card's width and corners, landscape pictures, and whether the title shows.
    val style = rememberPosterCardStyle()
    Column(Modifier.width(style.minCardWidth).clickable(onClick = onClick)) {
        Box(Modifier.fillMaxWidth().aspectRatio(if (style.landscape) 16f / 9f else 2f / 3f).clip(RoundedCornerShape(style.cornerPercent)).background(CardColor)) {
            AsyncImage(if (style.landscape) preview.banner ?: preview.poster else preview.poster, preview.name, Modifier.matchParentSize(), contentScale = ContentScale.Crop)
            if (rank != null) {
                Text(rank.toString(), Modifier.align(Alignment.BottomStart).padding(6.dp), color = TextColor, fontSize = 28.sp, fontWeight = FontWeight.Bold)
            }
        }
        if (!style.hideTitles) Text(preview.name, Modifier.padding(top = 6.dp), color = TextColor, fontSize = 13.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}

@Composable
private fun SkeletonRow() {
    Row(Modifier.padding(16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        repeat(3) { Box(Modifier.width(132.dp).aspectRatio(2f / 3f).clip(RoundedCornerShape(10.dp)).background(CardColor)) }
    }
}

/** The active profile's avatar (its picture, or its initial on its colour) at the top of the home tab. */
@Composable
fun HomeProfileHeader(avatarUrl: String?, initial: String, color: Color, onClick: () -> Unit, modifier: Modifier) {
    Row(modifier.statusBarsPadding().padding(horizontal = 16.dp, vertical = 12.dp), horizontalArrangement = Arrangement.End) {
        Spacer(Modifier.weight(1f))
        Box(Modifier.size(40.dp).clip(CircleShape).background(color).clickable(onClick = onClick), contentAlignment = Alignment.Center) {
            if (avatarUrl != null) {
                AsyncImage(avatarUrl, initial, Modifier.matchParentSize(), contentScale = ContentScale.Crop)
            } else {
                Text(initial, color = TextColor, fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
            }
        }
    }
}

/** Offers to reload the addons after a cloud sync changed them. */
@Composable
fun AddonsReloadBanner(modifier: Modifier, onClick: () -> Unit) {
    Box(modifier.padding(horizontal = 16.dp), contentAlignment = Alignment.Center) {
        Box(Modifier.clip(RoundedCornerShape(999.dp)).background(AccentColor).clickable(onClick = onClick).padding(10.dp)) {
            Icon(Icons.Filled.Refresh, contentDescription = null, tint = Color(0xFF06090F))
        }
    }
}

/** A catalog's row as a page shows it (the folder page's rows): its title and subtitle, "see all" ([onItem] with its key) and its posters ([onPoster] with formatKey). */
@Composable
fun HomeCatalogSectionCard(section: HomeCatalogSection, onItem: (String) -> Unit, onPoster: (String) -> Unit, modifier: Modifier) {
    Column(modifier) {
        Row(Modifier.fillMaxWidth().padding(start = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(section.title, color = TextColor, fontSize = 18.sp, fontWeight = FontWeight.SemiBold, maxLines = 1, overflow = TextOverflow.Ellipsis)
                Text(section.addonName, color = MutedColor, fontSize = 12.sp)
            }
            IconButton(onClick = { onItem(section.key) }) {
                Icon(Icons.AutoMirrored.Filled.ArrowForward, contentDescription = null, tint = TextColor)
            }
        }
        LazyRow(contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            items(section.items, key = { formatKey(it) }) { preview -> PosterCard(preview, null) { onPoster(formatKey(preview)) } }
        }
    }
}
