/*
 * Compose UI for the addon management screen. PluginsScreen collects AddonsRepository.state,
 * derives summary counts and lays out an install form, a list of built-in addons followed by
 * user-installed ones, and a one-button dialog for the install outcome. Every user action calls
 * AddonsRepository directly (install, moveUp, moveDown, refresh, remove), and the screen then
 * redraws from the new state value. The show* functions hold no state of their own and get their
 * values and callbacks from the caller. The two extensions at the end work on ManagedAddon data:
 * one narrows a list for a kids profile, the other merges a URL and display name into a new or
 * existing record.
 */
package app.addon

import android.content.SharedPreferences
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material.icons.rounded.Delete
import androidx.compose.material.icons.rounded.Extension
import androidx.compose.material.icons.rounded.KeyboardArrowDown
import androidx.compose.material.icons.rounded.KeyboardArrowUp
import androidx.compose.material.icons.rounded.Refresh
import androidx.compose.material.icons.rounded.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.generated.resources.Res
import app.generated.resources.plugins_add_addon
import app.generated.resources.plugins_addon_url
import app.generated.resources.plugins_builtin
import app.generated.resources.plugins_builtin_badge
import app.generated.resources.plugins_empty
import app.generated.resources.plugins_error_action
import app.generated.resources.plugins_error_title
import app.generated.resources.plugins_install
import app.generated.resources.plugins_installed
import app.generated.resources.plugins_invalid_url
import app.generated.resources.plugins_named_action
import app.generated.resources.plugins_named_message
import app.generated.resources.plugins_named_title
import app.generated.resources.plugins_overview
import app.generated.resources.plugins_stat_catalogs
import app.generated.resources.plugins_stat_loaded
import app.generated.resources.plugins_stat_total
import app.generated.resources.plugins_success_action
import app.generated.resources.plugins_success_message
import app.generated.resources.plugins_success_title
import app.profiles.ProfileStore
import app.ui.ConfirmDialog
import app.ui.InputField
import app.ui.ItemCard
import app.ui.PillButton
import app.ui.SectionHeader
import coil3.compose.AsyncImage
import java.util.Locale
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource

/**
 * Must be assigned before its first read, or Kotlin throws UninitializedPropertyAccessException.
 */
internal lateinit var prefs: SharedPreferences

/**
 * Stateless install card: the caller owns the URL text and error, and gets edits through
 * onUrlChange and button taps through onInstall.
 */
@Composable
fun showAddonSection(url: String, error: String?, onUrlChange: (String) -> Unit, onInstall: () -> Unit) {
    // Clipping comes before the three backgrounds so the flat tint, the radial gradient and the
    // linear gradient all follow the 24dp corners. The border uses the same radius to match.
    // Padding comes last so it insets only the content, not the painted layers.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(24.dp))
            .background(Color.White.copy(alpha = 0.025f))
            .background(
                Brush.radialGradient(
                    listOf(
                        Color(0xFFC58CFF).copy(alpha = 0.18f),
                        Color(0xFF7AB8FF).copy(alpha = 0.1f),
                        Color.Transparent
                    )
                )
            )
            .background(
                Brush.linearGradient(
                    listOf(
                        Color(0xFF7BE5C8).copy(alpha = 0.06f),
                        Color.Transparent,
                        Color(0xFFFF8FBE).copy(alpha = 0.06f)
                    )
                )
            )
            .border(0.5.dp, Color.White.copy(alpha = 0.1f), RoundedCornerShape(24.dp))
            .padding(18.dp)
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Box(
                    modifier = Modifier
                        .size(44.dp)
                        .clip(RoundedCornerShape(14.dp))
                        .background(Brush.linearGradient(listOf(Color(0xFF7BE5C8), Color(0xFFC58CFF)))),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        imageVector = Icons.Rounded.Add,
                        contentDescription = null,
                        modifier = Modifier.size(22.dp),
                        tint = Color(0xFF06070B)
                    )
                }
                Spacer(Modifier.width(12.dp))
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = stringResource(Res.string.plugins_add_addon),
                        color = MaterialTheme.colorScheme.onSurface,
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.titleLarge
                    )
                    Text(
                        text = stringResource(Res.string.plugins_addon_url),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }
            Spacer(Modifier.height(16.dp))
            InputField(url, onUrlChange, stringResource(Res.string.plugins_addon_url))
            Spacer(Modifier.height(14.dp))
            // isBlank treats whitespace-only text as empty, so a field holding just spaces keeps
            // the button disabled.
            PillButton(
                text = stringResource(Res.string.plugins_install),
                enabled = !url.isBlank(),
                onClick = onInstall
            )
            // The spacer sits inside the check, so no gap is left under the button when there is
            // no error.
            if (error != null) {
                Spacer(Modifier.height(14.dp))
                Text(
                    text = error,
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
    }
}

/**
 * Title with a short gradient underline on the left and the count in a pill on the right;
 * SpaceBetween pushes the two groups to opposite edges.
 */
@Composable
fun showCountHeader(title: String, count: Int) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 6.dp, bottom = 2.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column {
            Text(
                text = title,
                color = MaterialTheme.colorScheme.onBackground,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleLarge
            )
            // A 999dp corner radius is far more than half the 3dp height, which gives the bar
            // fully rounded ends.
            Box(
                modifier = Modifier
                    .padding(top = 6.dp)
                    .width(48.dp)
                    .height(3.dp)
                    .background(
                        Brush.horizontalGradient(
                            listOf(Color(0xFF7BE5C8), Color(0xFFC58CFF), Color(0xFFFF8FBE))
                        ),
                        RoundedCornerShape(999.dp)
                    )
            )
        }
        Box(
            modifier = Modifier
                .background(Color.White.copy(alpha = 0.06f), RoundedCornerShape(999.dp))
                .padding(horizontal = 10.dp, vertical = 4.dp)
        ) {
            Text(
                text = count.toString(),
                color = MaterialTheme.colorScheme.onSurface,
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.labelMedium
            )
        }
    }
}

@Composable
fun showAddonIcon(logo: String?, fallbackIcon: ImageVector, tint: Color, name: String) {
    // The gradient is picked from the name so the same addon always gets the same colours.
    val background = remember(name) {
        val palettes = listOf(
            listOf(Color(0xFF7BE5C8), Color(0xFF7AB8FF)),
            listOf(Color(0xFFC58CFF), Color(0xFF7AB8FF)),
            listOf(Color(0xFFFF8FBE), Color(0xFFC58CFF)),
            listOf(Color(0xFFFFD982), Color(0xFFFF8FBE)),
            listOf(Color(0xFF7BE5C8), Color(0xFFC58CFF))
        )
        // ushr 1 clears the sign bit, so the modulo is never negative and always gives an index
        // from 0 to 4. For example, a hash of -7 becomes 2147483644, and 2147483644 % 5 = 4 picks
        // the last palette. Blank names always use the first palette.
        val colors = palettes[if (name.isBlank()) 0 else (name.hashCode() ushr 1) % palettes.size]
        Brush.linearGradient(colors)
    }
    Box(
        modifier = Modifier
            .size(64.dp)
            .clip(RoundedCornerShape(20.dp))
            .background(background),
        contentAlignment = Alignment.Center
    ) {
        // A logo that is null or blank falls back to the initial letter, so an empty string never
        // reaches the image loader.
        if (logo != null && !logo.isBlank()) {
            AsyncImage(
                model = logo,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
        } else {
            // The name is trimmed first, so leading spaces don't give a blank initial. Locale.ROOT
            // keeps the uppercasing independent of the device language. For example, "  stream"
            // gives "S", while a blank name gives an empty string, which is shown as a middle dot.
            val initial = name.trim().take(1).uppercase(Locale.ROOT)
            Text(
                text = if (initial.isBlank()) "\u00b7" else initial,
                color = Color(0xFF06070B),
                style = MaterialTheme.typography.headlineLarge.copy(fontWeight = FontWeight.SemiBold)
            )
        }
    }
}

@Composable
fun PluginsScreen(modifier: Modifier = Modifier) {
    // Keyed on Unit, so load runs once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { AddonsRepository.load() }
    val uiState by AddonsRepository.state.collectAsState()
    val uriHandler = LocalUriHandler.current
    val scope = rememberCoroutineScope()
    // The URL text and its error survive configuration changes through rememberSaveable. addResult
    // uses plain remember, so an open result dialog is dropped when the activity is recreated.
    var addonUrl by rememberSaveable { mutableStateOf("") }
    var urlError by rememberSaveable { mutableStateOf<String?>(null) }
    var addResult by remember { mutableStateOf<AddonResult?>(null) }
    // Resolved here because stringResource can only be called during composition, not inside the
    // coroutine's catch block.
    val invalidUrlText = stringResource(Res.string.plugins_invalid_url)

    // Recomputed only when the addons list changes. For example, three addons where two have
    // manifests with 4 and 0 catalogs give AddonOverview(3, 2, 4). An addon without a manifest
    // adds to the total only.
    val overview = remember(uiState.addons) {
        val addons = uiState.addons
        AddonOverview(
            addons.size,
            addons.count { it.manifest != null },
            addons.sumOf { it.manifest?.catalogs?.size ?: 0 }
        )
    }

    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(12.dp)) {
        showSectionTitle(stringResource(Res.string.plugins_overview))
        showInfoRow(overview)
        showSectionTitle(stringResource(Res.string.plugins_add_addon))
        showAddonSection(
            url = addonUrl,
            error = urlError,
            onUrlChange = {
                addonUrl = it
                urlError = null
            },
            onInstall = {
                val input = addonUrl
                scope.launch {
                    // The text was copied into input before launch, so edits made during the
                    // install don't change what gets installed. An IllegalArgumentException from
                    // normalizeAddonUrl or install keeps the typed text and shows the exception
                    // message, or the localized fallback if there is none. On success, the field
                    // is cleared and the result is stored to open the dialog.
                    try {
                        addResult = AddonsRepository.install(normalizeAddonUrl(input))
                        addonUrl = ""
                    } catch (e: IllegalArgumentException) {
                        urlError = e.message ?: invalidUrlText
                    }
                }
            }
        )

        // The split is only used for the two headers and their counts. Rows are still drawn from
        // uiState.addons in repository order, so the headers line up only while built-ins come
        // first.
        val builtIn = uiState.addons.filter { isBuiltInAddon(it.manifestUrl) }
        val installed = uiState.addons.filter { !isBuiltInAddon(it.manifestUrl) }

        if (builtIn.isNotEmpty()) {
            showCountHeader(stringResource(Res.string.plugins_builtin), builtIn.size)
        }

        if (uiState.addons.isEmpty()) {
            showEmptyState()
        } else {
            // Used to hide the move-down button on the last row.
            val lastIndex = uiState.addons.lastIndex
            uiState.addons.forEachIndexed { index, addon ->
                // Built-in addons come first, so the installed header goes where they end.
                if (index == builtIn.size && installed.isNotEmpty()) {
                    // For example, with two built-ins and three installed addons, this header is
                    // drawn just before index 2. With no built-ins, it is drawn before index 0.
                    showCountHeader(stringResource(Res.string.plugins_installed), installed.size)
                }
                val hints = addon.manifest?.behaviorHints
                // A missing manifest or missing hints counts as not configurable. Otherwise,
                // either hint flag is enough.
                val configurable = hints != null && hints.configurable || hints != null && hints.configurationRequired
                // The query string is dropped, or the whole URL is kept if it has no "?". Then
                // trailing slashes are trimmed. A URL whose path ends in /manifest.json?k=v
                // becomes the same path ending in /configure. A URL ending in a bare slash gets
                // /configure appended once.
                val base = addon.manifestUrl.substringBefore("?", addon.manifestUrl).trimEnd('/')
                val configureUrl: String? = if (base.endsWith("/manifest.json")) {
                    base.removeSuffix("/manifest.json") + "/configure"
                } else {
                    "$base/configure"
                }
                // Each lambda captures the row index at composition time, which AddonsRepository
                // uses to find the entry. Missing callbacks at the list ends make showAddonItem
                // hide the arrows.
                val onMoveUp: (() -> Unit)? = if (index > 0) ({ AddonsRepository.moveUp(index) }) else null
                val onMoveDown: (() -> Unit)? = if (index < lastIndex) ({ AddonsRepository.moveDown(index) }) else null
                val onRefresh: () -> Unit = { AddonsRepository.refresh(addon) }
                // The configure page opens through the platform URI handler, only for non-built-in
                // addons whose hints allow configuration.
                val onConfigure: (() -> Unit)? =
                    if (configurable && configureUrl != null && !configureUrl.isBlank() && !isBuiltInAddon(addon.manifestUrl)) {
                        { uriHandler.openUri(configureUrl) }
                    } else {
                        null
                    }
                // Built-in addons get no remove callback, so their delete button is never drawn.
                val onRemove: (() -> Unit)? =
                    if (isBuiltInAddon(addon.manifestUrl)) null else ({ AddonsRepository.remove(addon) })
                showAddonItem(addon, onMoveUp, onMoveDown, onRefresh, onConfigure, onRemove)
            }
        }
    }

    // Copying the delegated state into a local lets the when branches smart-cast to each result
    // subtype.
    val result = addResult
    if (result != null) {
        // This when is an expression with no else, so it must cover every AddonResult subtype. A
        // new subtype needs a branch here and in the two whens below.
        val title = when (result) {
            is AddonSuccessResult -> stringResource(Res.string.plugins_success_title)
            is NamedAddonResult -> stringResource(Res.string.plugins_named_title)
            is ReasonErrorResult -> stringResource(Res.string.plugins_error_title)
        }
        val message = when (result) {
            is AddonSuccessResult -> stringResource(Res.string.plugins_success_message)
            is NamedAddonResult -> stringResource(Res.string.plugins_named_message, result.name)
            is ReasonErrorResult -> result.reason
        }
        val confirmText = when (result) {
            is AddonSuccessResult -> stringResource(Res.string.plugins_success_action)
            is NamedAddonResult -> stringResource(Res.string.plugins_named_action)
            is ReasonErrorResult -> stringResource(Res.string.plugins_error_action)
        }
        // Clearing addResult is the only thing that closes the dialog. There is one action, and
        // isError comes from the result itself.
        ConfirmDialog(
            title = title,
            message = message,
            singleAction = true,
            isError = result.isError,
            confirmText = confirmText,
            onConfirm = { addResult = null }
        )
    }
}

@Composable
fun showEmptyState() {
    ItemCard {
        Text(
            text = stringResource(Res.string.plugins_empty),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

/**
 * A null callback hides its button. Refresh has no null case, so every row shows it.
 */
@Composable
fun showAddonItem(
    addon: ManagedAddon,
    onMoveUp: (() -> Unit)?,
    onMoveDown: (() -> Unit)?,
    onRefresh: () -> Unit,
    onConfigure: (() -> Unit)?,
    onRemove: (() -> Unit)?
) {
    val manifest = addon.manifest
    val builtIn = isBuiltInAddon(addon.manifestUrl)
    ItemCard {
        Column(modifier = Modifier.fillMaxWidth()) {
            // Without a user-set name, the manifest URL is shown. The same string also picks the
            // icon colours and the initial letter.
            val name = addon.userSetName ?: addon.manifestUrl
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                // The logo is always null here, so the icon always shows the name's initial on its
                // gradient.
                showAddonIcon(null, Icons.Rounded.Extension, MaterialTheme.colorScheme.onSurface, name)
                Spacer(Modifier.width(12.dp))
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = name,
                        color = MaterialTheme.colorScheme.onSurface,
                        maxLines = 1,
                        style = MaterialTheme.typography.titleMedium
                    )
                    // The catalog count appears only after a manifest has been loaded.
                    if (manifest != null) {
                        Text(
                            text = manifest.catalogs.size.toString(),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                    if (builtIn) {
                        showBadge()
                    }
                }
            }
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                if (onMoveUp != null) {
                    IconButton(onClick = onMoveUp) { Icon(Icons.Rounded.KeyboardArrowUp, contentDescription = null) }
                }
                if (onMoveDown != null) {
                    IconButton(onClick = onMoveDown) { Icon(Icons.Rounded.KeyboardArrowDown, contentDescription = null) }
                }
                IconButton(onClick = onRefresh) { Icon(Icons.Rounded.Refresh, contentDescription = null) }
                if (onConfigure != null) {
                    IconButton(onClick = onConfigure) { Icon(Icons.Rounded.Settings, contentDescription = null) }
                }
                if (onRemove != null) {
                    IconButton(onClick = onRemove) { Icon(Icons.Rounded.Delete, contentDescription = null) }
                }
            }
        }
    }
}

/**
 * The three stats each take weight 1f, so they share the width equally, with thin dividers between
 * them.
 */
@Composable
fun showInfoRow(overview: AddonOverview) {
    ItemCard {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            showStat(overview.total.toString(), stringResource(Res.string.plugins_stat_total), Modifier.weight(1f))
            showSpacer()
            showStat(overview.loaded.toString(), stringResource(Res.string.plugins_stat_loaded), Modifier.weight(1f))
            showSpacer()
            showStat(overview.catalogs.toString(), stringResource(Res.string.plugins_stat_catalogs), Modifier.weight(1f))
        }
    }
}

@Composable
fun showStat(value: String, label: String, modifier: Modifier) {
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            text = value,
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.headlineLarge
        )
        Text(
            text = label,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyLarge
        )
    }
}

@Composable
fun showBadge() {
    Box(
        modifier = Modifier
            .background(Color(0xFFC58CFF).copy(alpha = 0.18f), RoundedCornerShape(4.dp))
            .padding(horizontal = 7.dp, vertical = 3.dp)
    ) {
        Text(
            text = stringResource(Res.string.plugins_builtin_badge),
            color = Color(0xFFC58CFF),
            fontWeight = FontWeight.SemiBold,
            maxLines = 1,
            style = MaterialTheme.typography.labelMedium.copy(fontSize = 9.sp, letterSpacing = 1.4.sp)
        )
    }
}

@Composable
fun showSectionTitle(text: String) {
    SectionHeader(text)
}

/**
 * A 1dp-wide, 64dp-tall vertical line in the outline colour, with 10dp of space on each side, used
 * between stats.
 */
@Composable
fun showSpacer() {
    Box(
        modifier = Modifier
            .padding(horizontal = 10.dp)
            .width(1.dp)
            .height(64.dp)
            .background(MaterialTheme.colorScheme.outline)
    )
}





/**
 * The profile is read once from ProfileStore's current value at call time, so the result does not
 * update by itself when the profile changes. With no profile, a non-kids profile, or a kids
 * profile with an empty allow list, the receiver is returned unchanged. Otherwise, only addons
 * whose manifestUrl exactly matches an allowed URL are kept. For example, with the allowed set
 * {A}, the list [A, B] becomes [A].
 */
internal fun List<ManagedAddon>.filterHiddenAddons(): List<ManagedAddon> {
    val profile = ProfileStore.state.value.currentProfile
    if (profile == null || !profile.isKids) return this
    if (profile.allowedAddonUrls.isNotEmpty()) {
        val allowed = profile.allowedAddonUrls.toSet()
        return filter { it.manifestUrl in allowed }
    }
    return this
}

/**
 * Builds the record for a URL and optional name. A null displayName keeps the existing name. A
 * null receiver gives a new record marked as refreshing. The branch order matters: a record that
 * has a manifest is always marked not refreshing, even if it was refreshing before. A record
 * without a manifest that is already refreshing keeps that flag. Any other record starts
 * refreshing with its error message cleared.
 */
internal fun ManagedAddon?.updateAddon(manifestUrl: String, displayName: String?): ManagedAddon =
    when {
        this == null -> ManagedAddon(
            manifestUrl = manifestUrl,
            userSetName = displayName,
            isRefreshing = true
        )
        manifest != null -> copy(
            manifestUrl = manifestUrl,
            userSetName = displayName ?: userSetName,
            isRefreshing = false
        )
        isRefreshing -> copy(
            manifestUrl = manifestUrl,
            userSetName = displayName ?: userSetName
        )
        else -> copy(
            manifestUrl = manifestUrl,
            userSetName = displayName ?: userSetName,
            isRefreshing = true,
            errorMessage = null
        )
    }
