/*
 * Draws a folder's catalog screen from the state in FolderDetailStore: an optional cover image
 * that collapses on scroll, a header, and then either a not-found message or the folder's content.
 * The content is a list of catalog sections or a tabbed grid, chosen by the state's view mode. The
 * cover shrinks through a nested scroll connection that takes scroll distance before the inner
 * list or grid gets it. Tab clicks in the grid mode go back to FolderDetailStore.selectTab, and
 * the screen redraws from the state it collects. A few small composables give the empty, error and
 * loading states.
 */
package app.collection

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.generated.resources.Res
import app.generated.resources.folder_empty
import app.generated.resources.folder_not_found
import app.home.HomeCatalogSection
import app.home.HomeCatalogSectionCard
import app.ui.ItemHeader
import app.ui.contentBottomPadding
import coil3.compose.AsyncImage
import org.jetbrains.compose.resources.stringResource

/**
 * Sets both the full height of the cover image and the pixel range the cover collapses over.
 */
val CardWidth = 176.dp

/**
 * Shown by FolderList when the folder has no non-empty sections and no overlay is visible.
 */
@Composable
fun Message() {
    Box(
        modifier = Modifier.fillMaxSize().padding(32.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = stringResource(Res.string.folder_empty),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge,
        )
    }
}

/**
 * Same centered layout as Message, but the caller supplies the text and it uses the theme's error
 * color.
 */
@Composable
fun ErrorMessage(text: String) {
    Box(
        modifier = Modifier.fillMaxSize().padding(32.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = text,
            color = MaterialTheme.colorScheme.error,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge,
        )
    }
}

@Composable
fun ContentIcon(
    text: String,
    body: String,
    modifier: Modifier,
) {
    // The caller's modifier comes first, so its height (the collapsing cover height) limits the
    // later CardWidth height, and Crop trims the image as it shrinks rather than squashing it.
    AsyncImage(
        model = text,
        contentDescription = body,
        modifier = modifier.fillMaxWidth().height(CardWidth),
        contentScale = ContentScale.Crop,
    )
}

@Composable
fun CatalogContent(
    onBack: () -> Unit,
    onCatalogClick: (String) -> Unit,
    onPosterClick: (String) -> Unit,
) {
    // Collecting the store's state makes the screen redraw whenever the folder, tabs or view mode
    // change.
    val folderState by FolderDetailStore.state.collectAsState()
    val activeFolder = folderState.folder
    // Holds the folder's cover URL only when it is non-blank, and null otherwise; every cover,
    // collapse and inset branch below tests it.
    val onBackWithReset = activeFolder?.coverUrl?.takeIf { it.isNotBlank() }
    val modifier = LocalDensity.current
    val statusBarTop = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()
    // With a density of 2.75, for example, 176dp becomes 484px, which is the fully open cover
    // height.
    val catalogContent = with(modifier) { CardWidth.toPx() }
    // Visible height of the cover image in pixels; shrinks as the content scrolls.
    val collapsingOffset = remember(onBackWithReset, catalogContent) {
        mutableFloatStateOf(if (onBackWithReset != null) catalogContent else 0f)
    }
    val nestedScrollConnection = remember(onBackWithReset, catalogContent) {
        object : NestedScrollConnection {
            /**
             * Adds the drag delta to the open height and clamps it to 0..catalogContent. It
             * returns the part it used, so the list gets only the rest. For example, with 484 open
             * and a drag of -100, it uses all -100 and leaves 384. At 0, a further upward drag is
             * not taken. Because this runs before the list, a downward drag reopens the cover
             * before the list itself moves.
             */
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                if (onBackWithReset == null) return Offset.Zero
                val previous = collapsingOffset.floatValue
                val next = (previous + available.y).coerceIn(0f, catalogContent)
                collapsingOffset.floatValue = next
                return Offset(0f, next - previous)
            }
        }
    }
    val coverHeight = with(modifier) { collapsingOffset.floatValue.toDp() }
    // 0 while the cover is fully shown, 1 once it has collapsed.
    val topInsetFraction = if (onBackWithReset != null && catalogContent != 0f) {
        1f - collapsingOffset.floatValue / catalogContent
    } else {
        1f
    }
    val scrollModifier = if (onBackWithReset != null) Modifier.nestedScroll(nestedScrollConnection) else Modifier
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
    ) {
        // The image is dropped once it has fully collapsed, so a zero-height image is never laid
        // out.
        if (onBackWithReset != null && coverHeight > 0.dp) {
            ContentIcon(
                text = onBackWithReset,
                body = activeFolder!!.title,
                modifier = Modifier.height(coverHeight),
            )
        }
        // Passes true as the third argument only when there is no cover. With a cover, the fourth
        // argument is the status bar inset scaled by topInsetFraction, so a 24dp inset becomes
        // 12dp at half collapse.
        ItemHeader(
            text = activeFolder?.title ?: folderState.collectionTitle,
            modifier = Modifier.padding(horizontal = 16.dp),
            onBackWithReset == null,
            if (onBackWithReset != null) statusBarTop * topInsetFraction else null,
            onBack,
        )
        // The not-found text shows only when there is no folder and no overlay. With a folder
        // missing while the overlay is visible, the branch below runs and FolderList shows its
        // spinner.
        if (activeFolder == null && !folderState.isOverlayVisible) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = stringResource(Res.string.folder_not_found),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
        } else {
            when (folderState.viewMode) {
                // FOLLOW_LAYOUT and ROWS both lead to the same FolderList call.
                CatalogViewMode.FOLLOW_LAYOUT -> {
                    FolderList(
                        catalogState = folderState,
                        modifier = Modifier.weight(1f).then(scrollModifier),
                        onItem = onCatalogClick,
                        onPoster = onPosterClick,
                    )
                }
                CatalogViewMode.ROWS -> {
                    FolderList(
                        catalogState = folderState,
                        modifier = Modifier.weight(1f).then(scrollModifier),
                        onItem = onCatalogClick,
                        onPoster = onPosterClick,
                    )
                }
                CatalogViewMode.TABBED_GRID -> {
                    // Here a tab click selects a tab in the store instead of calling
                    // onCatalogClick; posters still go to onPosterClick.
                    FolderSection(
                        catalogState = folderState,
                        modifier = Modifier.weight(1f).then(scrollModifier),
                        onItem = { index -> FolderDetailStore.selectTab(index) },
                        onPoster = onPosterClick,
                    )
                }
            }
        }
    }
}

/**
 * A full-size centered spinner, shown by FolderList while the overlay is visible and there are no
 * sections yet.
 */
@Composable
fun EmptyState() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(32.dp),
            color = MaterialTheme.colorScheme.primary,
            strokeWidth = 3.dp,
        )
    }
}

/**
 * Unlike EmptyState, this takes only the full width plus 8dp of vertical padding, not the whole
 * screen, and uses a slightly smaller spinner.
 */
@Composable
fun LoadingIndicator() {
    Box(
        modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(28.dp),
            color = MaterialTheme.colorScheme.primary,
            strokeWidth = 3.dp,
        )
    }
}

@Composable
private fun FolderList(
    catalogState: CatalogState,
    modifier: Modifier,
    onItem: (String) -> Unit,
    onPoster: (String) -> Unit,
) {
    // Sections are built from the store's current value, while the spinner and empty choices below
    // use the catalogState passed in.
    val currentState = FolderDetailStore.mutableState.value
    val folder = currentState.folder
    // The "all" tab and tabs with no items are dropped, but each kept tab keeps its original
    // index. A folder "f1" whose third tab has catalogId "top" gets the key "folder_f1_2_top".
    val sections = if (folder == null) {
        emptyList()
    } else {
        currentState.tabs.withIndex()
            .filterNot {
                it.value.isAllTab ||
                    it.value.items.isEmpty()
            }.map { (index, tab) ->
                val catalogId = tab.catalogId
                // LazyColumn rejects duplicate keys, so the tab's position in the folder keeps keys
                // distinct even when catalogIds repeat within one folder.
                val key = "folder_${folder.id}_${index}_$catalogId"
                // Subtitle is always empty, and the available count equals the items already
                // loaded in the tab.
                HomeCatalogSection(
                    key = key,
                    catalogId = catalogId,
                    title = tab.label,
                    subtitle = "",
                    addonName = tab.addonName,
                    manifestUrl = tab.manifestUrl.orEmpty(),
                    type = tab.type,
                    items = tab.items,
                    availableItemCount = tab.items.size,
                    supportsPagination = tab.supportsSkip,
                )
            }
    }
    when {
        // An empty result shows a spinner while the overlay is up and the empty message otherwise.
        // Only a non-empty list reaches the LazyColumn.
        catalogState.isOverlayVisible && sections.isEmpty() -> {
            EmptyState()
        }
        sections.isEmpty() && !catalogState.isOverlayVisible -> {
            Message()
        }
        else -> {
            val fillMaxSize = modifier.fillMaxSize()
            val presetSize = PaddingValues(
                bottom = contentBottomPadding(18.dp),
            )
            val spacedBy = Arrangement.spacedBy(16.dp)
            LazyColumn(
                modifier = fillMaxSize,
                contentPadding = presetSize,
                verticalArrangement = spacedBy,
            ) {
                // Keys from the sections let the list keep each card's state when tabs are added
                // or removed.
                items(
                    items = sections,
                    key = { it.key },
                ) { section ->
                    HomeCatalogSectionCard(
                        section = section,
                        onItem = onItem,
                        onPoster = onPoster,
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FolderSection(
    catalogState: CatalogState,
    modifier: Modifier,
    onItem: (Int) -> Unit,
    onPoster: (String) -> Unit,
) {
    // This grid state is shared by every tab, which is why the effect below rewinds it to the
    // first item.
    val gridState = rememberLazyGridState()
    val selectedTabIndex = catalogState.selectedTabIndex
    val tabs = catalogState.tabs
    // Jump back to the top whenever the shown tab or its content changes.
    LaunchedEffect(gridState, selectedTabIndex, catalogState.selectionKey, catalogState.contentKey) {
        gridState.scrollToItem(0)
    }
    Column(modifier = modifier.fillMaxSize()) {
        // A single tab gets no tab row, only the spacer.
        if (tabs.size > 1) {
            // Providing null turns off the ripple on these tabs.
            CompositionLocalProvider(LocalRippleConfiguration provides null) {
                ScrollableTabRow(
                    selectedTabIndex = catalogState.selectedTabIndex,
                    edgePadding = 16.dp,
                ) {
                    catalogState.tabs.forEachIndexed { index, folderTab ->
                        Tab(
                            selected = index == catalogState.selectedTabIndex,
                            onClick = { onItem(index) },
                            text = { Text(folderTab.label) },
                        )
                    }
                }
            }
        }
        Spacer(modifier = Modifier.height(8.dp))
        // An out-of-range selected index ends the composable after the tab row and spacer, so no
        // grid is drawn.
        val tab = tabs.getOrNull(selectedTabIndex) ?: return
        Box(modifier = Modifier.fillMaxSize()) {
            FolderTabGrid(
                tab = tab,
                gridState = gridState,
                catalogState = catalogState,
                onPoster = onPoster,
            )
        }
    }
}
