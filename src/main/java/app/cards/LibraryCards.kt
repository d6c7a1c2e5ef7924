package app.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.catalog.LibrarySection
import app.catalog.StoreConfig
import app.catalog.mediaType
import app.library.Library
import app.library.LibraryItem
import app.navigation.CatalogRoute
import app.strings.StringTable
import app.ui.util.catalogTypeLabel
import coil3.compose.AsyncImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.jetbrains.compose.resources.stringResource

/**
 * The library tab: the titles added to the local library ([Library]), one row per type
 * ([LibrarySection]); a title goes to [onTitle], a row's "see all" to [onSection]. With nothing in
 * the library it says so.
 */
@Composable
fun LibraryCards(modifier: Modifier, onTitle: (LibraryItem) -> Unit, onSection: (LibrarySection) -> Unit) {
    val sections = remember { mutableStateOf<List<LibrarySection>?>(null) }
    LaunchedEffect(Unit) {
        sections.value = withContext(Dispatchers.IO) { Library.getAll() }
            .groupBy { it.type }
            .map { (type, items) -> LibrarySection(type, catalogTypeLabel(type), items) }
    }
    val loaded = sections.value ?: return
    LazyColumn(modifier.statusBarsPadding(), contentPadding = PaddingValues(vertical = 16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        item(key = "title") {
            Text(stringResource(StringTable["library_title"]), Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.headlineSmall,
                color = MaterialTheme.colorScheme.onSurface)
        }
        if (loaded.isEmpty()) {
            item(key = "empty") {
                Column(Modifier.fillMaxWidth().padding(32.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(stringResource(StringTable["library_empty_title"]), style = MaterialTheme.typography.titleMedium, color = MaterialTheme.colorScheme.onSurface)
                    Text(stringResource(StringTable["library_empty_message"]), style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
            }
        }
        items(loaded, key = { it.id }) { section ->
            Column {
                Row(Modifier.fillMaxWidth().padding(start = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(section.title, Modifier.weight(1f), style = MaterialTheme.typography.titleMedium, color = MaterialTheme.colorScheme.onSurface)
                    IconButton(onClick = { onSection(section) }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowForward, contentDescription = null, tint = MaterialTheme.colorScheme.onSurface)
                    }
                }
                LazyRow(contentPadding = PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    items(section.items, key = { it.type + ":" + it.id }) { item ->
                        Column(Modifier.width(120.dp).clickable { onTitle(item) }) {
                            Box(Modifier.fillMaxWidth().aspectRatio(2f / 3f).clip(RoundedCornerShape(10.dp)).background(MaterialTheme.colorScheme.surfaceVariant)) {
                                AsyncImage(item.poster, item.name, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
                            }
                            Text(item.name, Modifier.padding(top = 6.dp), maxLines = 1, overflow = TextOverflow.Ellipsis,
                                style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurface)
                        }
                    }
                }
            }
        }
    }
}

/** A library row's "see all": the aurora://library catalog under the row's title (moved out of the parked LambdaDispatcher 22). */
fun openLibrarySection(navController: NavHostController?, encodedTitle: String?, section: LibrarySection) {
    val title = section.title
    val firstItem = section.items.firstOrNull()
    val mediaType = firstItem?.mediaType ?: "movie"
    navController?.navigate(CatalogRoute(title, encodedTitle.orEmpty(), "aurora://library", mediaType, section.id, false))
}
