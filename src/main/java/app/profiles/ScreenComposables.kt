/*
 * Builds the profile create/edit screen with Compose. showEditForm owns all form state and lays
 * out the smaller composables in one scrolling list: hero avatar, name field, avatar grid, three
 * toggle or lock sections, an optional delete row, and a bottom action button laid over the list.
 * The child composables hold no form data; every change comes back through callbacks that write
 * into showEditForm's state holders. Saving, deleting and code changes go to ProfileStore, avatars
 * come from AvatarCatalog, and the confirm and code-entry dialogs are composed after the list
 * depending on boolean flags.
 */
package app.profiles

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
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
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.scale
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import java.util.Locale
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.Font
import org.jetbrains.compose.resources.stringResource
import app.session.SessionStore
import app.strings.AppFonts
import app.strings.ConstantTable
import app.strings.LazyProvidersA
import app.strings.LazyProvidersB
import app.ui.icons.AppIcons
import app.ui.util.CommonUtils

/**
 * Groups the screen's composables with two font-family helpers; the object keeps no state of its
 * own, so every value shown comes from parameters or from the stores read in showEditForm.
 */
object ScreenComposables {

    /**
     * Full-width 48dp tappable row with a centred warning-coloured label; showEditForm adds it
     * only for existing profiles, and onClick there just raises the delete confirmation rather
     * than deleting.
     */
    @Composable
    fun showHeader(onClick: () -> Unit) {
        Box(
            modifier = Modifier.fillMaxWidth().height(48.dp).clickable(onClick = onClick),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(LazyProvidersA.deleteProfile.value),
                color = colorWarning.copy(alpha = 0.85f),
                fontSize = 15.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = bodyFontFamily(),
                letterSpacing = (-0.01).em
            )
        }
    }

    /**
     * Small, widely tracked label text; it does not change case itself, so callers uppercase the
     * string with Locale.ROOT before passing it in.
     */
    @Composable
    fun showCaption(
        text: String,
        modifier: Modifier = Modifier
    ) {
        Text(
            text = text,
            modifier = modifier,
            color = colorBorder.copy(alpha = 0.72f),
            fontSize = 10.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = captionFontFamily(),
            letterSpacing = 0.36.em
        )
    }

    /**
     * Row with a caption and description on the left and a Switch on the right; the switch is
     * controlled, showing only `highlighted`, so onToggle must write the new value back or the
     * switch will snap back on the next recomposition.
     */
    @Composable
    fun showSettingsContent(
        highlighted: Boolean,
        onToggle: (Boolean) -> Unit
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Locale.ROOT keeps the uppercasing the same on every device locale, so
                    // letters such as a lowercase i do not turn into a locale-specific capital.
                    val switcherLabel = stringResource(LazyProvidersA.kidsModeTitle.value).uppercase(Locale.ROOT)
                    showCaption(switcherLabel)
                    // The badge and its 8dp gap appear only while the switch is on, so the caption
                    // row grows and shrinks as the user toggles.
                    if (highlighted) {
                        Spacer(Modifier.width(8.dp))
                        Box(
                            Modifier
                                .clip(RoundedCornerShape(4))
                                .background(colorMuted)
                                .padding(horizontal = 6.dp, vertical = 2.dp)
                        ) {
                            // Literal text rather than a string resource, so this badge reads the
                            // same in every language.
                            Text(
                                text = "KIDS",
                                color = Color(0xFF06070B),
                                fontSize = 8.5.sp,
                                fontWeight = FontWeight.ExtraBold,
                                fontFamily = captionFontFamily(),
                                letterSpacing = 0.12.em
                            )
                        }
                    }
                }
                // When on, the description is drawn at 90% opacity; when off, it gets a plain
                // Modifier and keeps the subtitle's own colour.
                showSubtitle(
                    stringResource(LazyProvidersA.kidsModeDescription.value),
                    if (highlighted) Modifier.alpha(0.9f) else Modifier
                )
            }
            Spacer(Modifier.width(16.dp))
            Switch(
                checked = highlighted,
                onCheckedChange = onToggle,
                colors = SwitchDefaults.colors(
                    checkedThumbColor = colorPrimary,
                    checkedTrackColor = colorMuted.copy(alpha = 0.45f),
                    checkedBorderColor = colorMuted,
                    uncheckedThumbColor = colorPrimary.copy(alpha = 0.7f),
                    uncheckedTrackColor = Color.White.copy(alpha = 0.1f),
                    uncheckedBorderColor = Color.White.copy(alpha = 0.15f)
                )
            )
        }
    }

    /**
     * Two layouts chosen by `locked`: unlocked shows one tappable row that calls onEnable; locked
     * shows a status row that is not clickable plus two indented rows that call onChangeCode and
     * onRemoveLock.
     */
    @Composable
    fun showLockSection(
        locked: Boolean,
        onEnable: () -> Unit,
        onChangeCode: () -> Unit,
        onRemoveLock: () -> Unit
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            showCaption(stringResource(LazyProvidersA.lockSectionTitle.value).uppercase(Locale.ROOT))
            // Unlocked branch: the whole row, not just the chevron, is the tap target for turning
            // the lock on.
            if (!locked) {
                Row(
                    modifier = Modifier.fillMaxWidth().clickable(onClick = onEnable),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(LazyProvidersA.lockLabel.value),
                        modifier = Modifier.weight(1f),
                        color = colorPrimary,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = bodyFontFamily()
                    )
                    Text(
                        text = stringResource(LazyProvidersA.lockOffLabel.value).uppercase(Locale.ROOT),
                        color = colorPrimary.copy(alpha = 0.4f),
                        fontSize = 9.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = captionFontFamily(),
                        letterSpacing = 0.3.em
                    )
                    Spacer(Modifier.width(10.dp))
                    Icon(
                        AppIcons.chevronRight(),
                        contentDescription = null,
                        modifier = Modifier.size(18.dp),
                        tint = colorPrimary.copy(alpha = 0.4f)
                    )
                }
            } else {
                // Locked branch: this status row has no click handler; only the two rows below
                // react to taps.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(LazyProvidersA.lockLabel.value),
                        modifier = Modifier.weight(1f),
                        color = colorPrimary,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = bodyFontFamily()
                    )
                    Text(
                        text = stringResource(LazyProvidersA.lockOnLabel.value).uppercase(Locale.ROOT),
                        color = colorAccent,
                        fontSize = 9.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = captionFontFamily(),
                        letterSpacing = 0.3.em
                    )
                }
                // The 12dp start padding indents the change-code and remove-lock rows under the
                // status row.
                Row(
                    modifier = Modifier.fillMaxWidth().padding(start = 12.dp).clickable(onClick = onChangeCode),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(LazyProvidersA.changeCodeLabel.value),
                        modifier = Modifier.weight(1f),
                        color = colorPrimary.copy(alpha = 0.85f),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = bodyFontFamily()
                    )
                    Icon(
                        AppIcons.chevronRight(),
                        contentDescription = null,
                        modifier = Modifier.size(18.dp),
                        tint = colorPrimary.copy(alpha = 0.4f)
                    )
                }
                Row(
                    modifier = Modifier.fillMaxWidth().padding(start = 12.dp).clickable(onClick = onRemoveLock),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(LazyProvidersA.removeLockLabel.value),
                        modifier = Modifier.weight(1f),
                        color = colorWarning.copy(alpha = 0.85f),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = bodyFontFamily()
                    )
                    Icon(
                        AppIcons.chevronRight(),
                        contentDescription = null,
                        modifier = Modifier.size(18.dp),
                        tint = colorWarning.copy(alpha = 0.4f)
                    )
                }
            }
        }
    }

    /**
     * Centred single-line text field whose text is owned by the caller through query and
     * onQueryChange; `focused` only asks for focus, while the real focus state is tracked locally
     * to animate the underline.
     */
    @Composable
    fun showSearchBar(
        query: String,
        onQueryChange: (String) -> Unit,
        focused: Boolean,
        modifier: Modifier = Modifier
    ) {
        // Remembered so the same requester stays attached to the text field across recompositions;
        // a fresh one would not be attached when requestFocus runs.
        val focusRequester = remember { FocusRequester() }
        val fontFamily = bodyFontFamily()
        val textStyle = TextStyle(
            color = colorPrimary,
            fontSize = 22.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = fontFamily,
            letterSpacing = (-0.02).em,
            textAlign = TextAlign.Center
        )
        // Reflects actual focus reported by onFocusChanged, so the underline also reacts when the
        // user taps in or focus is cleared elsewhere, independent of the `focused` parameter.
        var isFocused by remember { mutableStateOf(false) }
        // Animates between 0 and 1 over 250ms whenever focus changes; the two underline layers
        // below read it as opposite alphas.
        val focusProgress by animateFloatAsState(
            targetValue = if (isFocused) 1f else 0f,
            animationSpec = tween(250),
            label = "name-focus"
        )
        // Keyed on `focused`, so it runs on first composition and again each time the flag
        // changes; passing false does not clear focus, it just skips the request.
        LaunchedEffect(focused) {
            if (focused) {
                focusRequester.requestFocus()
            }
        }

        Column(
            modifier = modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 32.dp),
                contentAlignment = Alignment.Center
            ) {
                // BasicTextField draws no placeholder, so a placeholder Text is stacked in the
                // same centred Box rather than inside the field.
                BasicTextField(
                    value = query,
                    onValueChange = onQueryChange,
                    modifier = Modifier
                        .fillMaxWidth()
                        .focusRequester(focusRequester)
                        .onFocusChanged { isFocused = it.isFocused },
                    textStyle = textStyle,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                    singleLine = true,
                    cursorBrush = Brush.verticalGradient(listOf(colorAccent, colorAccent))
                )
                // The placeholder is visible only while the query is empty; typing one character
                // removes it.
                if (query.isEmpty()) {
                    Text(
                        text = stringResource(LazyProvidersA.namePlaceholder.value),
                        color = colorPrimary.copy(alpha = 0.3f),
                        fontSize = 22.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = fontFamily,
                        letterSpacing = (-0.02).em
                    )
                }
            }
            Spacer(Modifier.height(10.dp))
            // Underline cross-fades from a plain line to a gradient while focused
            Box(Modifier.fillMaxWidth(0.55f).height(1.dp)) {
                // The two layers' alphas always sum to 1: at focusProgress 0.4 the plain line
                // draws at 0.6 and the gradient at 0.4.
                Box(
                    Modifier
                        .fillMaxSize()
                        .alpha(1f - focusProgress)
                        .background(colorPrimary.copy(alpha = 0.16f))
                )
                Box(
                    Modifier
                        .fillMaxSize()
                        .alpha(focusProgress)
                        .background(Brush.horizontalGradient(listOf(colorAccent, colorMuted, colorHighlight)))
                )
            }
        }
    }

    /**
     * Avatar section: a caption, a one-line status text and, when there are items, a wrapping grid
     * of 64dp avatars sized to the available width; selection is reported through onSelect, and
     * the highlight follows selectedId.
     */
    @Composable
    fun showPicker(
        selectedId: String?,
        items: List<AvatarCatalogItem>,
        onSelect: (AvatarCatalogItem) -> Unit
    ) {
        // Null when selectedId is null or matches no item, e.g. an id whose avatar is no longer in
        // the catalog.
        val selected = items.find { it.id == selectedId }
        // Title priority: the selected avatar's displayName, else an "empty" message when the
        // catalog has no items, else a "not selected" message.
        val title = selected?.displayName ?: if (items.isEmpty()) {
            stringResource(LazyProvidersA.avatarsEmpty.value)
        } else {
            stringResource(LazyProvidersA.avatarNotSelected.value)
        }

        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            showCaption(stringResource(LazyProvidersA.avatarSectionTitle.value).uppercase(Locale.ROOT))
            showSubtitle(title)

            if (items.isNotEmpty()) {
                // BoxWithConstraints supplies maxWidth so the column count can be computed from
                // the space actually given to the grid.
                BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
                    val spacing = 12.dp
                    val itemSize = 64.dp
                    // n items need n*64 + (n-1)*12 dp, which fits when n <= (width + 12) / (64 +
                    // 12); for a 328dp width, 340/76 = 4.47 gives 4 columns, 292dp wide.
                    // coerceAtLeast(1) keeps chunked from receiving 0, which it rejects, when the
                    // width is under 64dp.
                    val columns = ((maxWidth + spacing) / (itemSize + spacing)).toInt().coerceAtLeast(1)
                    Column(verticalArrangement = Arrangement.spacedBy(spacing)) {
                        // chunked leaves a shorter last row when the count does not divide evenly,
                        // e.g. 10 items in 4 columns give rows of 4, 4 and 2; rows are not
                        // stretched, so they line up on the left.
                        items.chunked(columns).forEach { row ->
                            Row(horizontalArrangement = Arrangement.spacedBy(spacing)) {
                                // Each item is marked selected by comparing its id with
                                // selectedId, and its click lambda reports that same item through
                                // onSelect.
                                row.forEach { item ->
                                    showAvatarItem(item, itemSize, item.id == selectedId) { onSelect(item) }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 240dp layered circle: a pulsing radial halo at the back, a rotating sweep-gradient ring only
     * when there is an image URL, and a 140dp disc filled with `color` on top showing the image or
     * the title's first letter.
     */
    @Composable
    fun showProfileHero(
        title: String,
        avatar: AvatarCatalogItem?,
        color: Color,
        modifier: Modifier = Modifier
    ) {
        // The infinite transition keeps both animations running as long as the hero stays in
        // composition.
        val transition = rememberInfiniteTransition(label = "profile-hero")
        // Halo alpha swings between 0.55 and 1, taking 4s each way because RepeatMode.Reverse
        // plays the tween back and forth.
        val halo by transition.animateFloat(
            initialValue = 0.55f,
            targetValue = 1f,
            animationSpec = infiniteRepeatable(tween(4000, easing = FastOutSlowInEasing), RepeatMode.Reverse),
            label = "halo"
        )
        // The ring turns a full 360 degrees every 9s and restarts from 0; at 360 it looks the same
        // as at 0, so there is no visible jump.
        val ring by transition.animateFloat(
            initialValue = 0f,
            targetValue = 360f,
            animationSpec = infiniteRepeatable(tween(9000, easing = LinearEasing), RepeatMode.Restart),
            label = "ring"
        )
        // Null whenever no avatar is given, and in that case the ring layers below are skipped.
        val imageUrl = avatar?.let { AvatarImages.imageUrl(it) }
        val hasImage = imageUrl != null

        Box(modifier = modifier.size(240.dp), contentAlignment = Alignment.Center) {
            Box(
                Modifier.size(240.dp).alpha(halo).background(
                    Brush.radialGradient(
                        listOf(
                            colorMuted.copy(alpha = 0.3f),
                            Color(0xFF6A2A8A).copy(alpha = 0.1f),
                            Color.Transparent
                        )
                    ),
                    CircleShape
                )
            )
            if (hasImage) {
                // Children of a Box are drawn in order, so the 152dp surface disc covers the 156dp
                // rotating gradient except for a 2dp band, leaving a thin spinning ring around the
                // 140dp disc.
                Box(
                    Modifier.size(156.dp).rotate(ring).background(
                        Brush.sweepGradient(
                            listOf(colorAccent, Color(0xFFE59BFF), colorHighlight, Color(0xFFB07BFF), colorAccent)
                        ),
                        CircleShape
                    )
                )
                Box(Modifier.size(152.dp).clip(CircleShape).background(colorSurface, CircleShape))
            }
            Box(
                modifier = Modifier.size(140.dp).clip(CircleShape).background(color, CircleShape),
                contentAlignment = Alignment.Center
            ) {
                // take(1) gives "" for an empty title, and a title that starts with a space gives
                // " "; both count as blank, so the fallback becomes "?", while "anna" gives "A".
                val initial = title.take(1).uppercase(Locale.ROOT)
                // Receives the possibly null URL, the title and the fallback letter; the 140dp
                // disc behind it supplies the background colour.
                AvatarImages.show(
                    imageUrl,
                    title,
                    if (initial.isBlank()) "?" else initial,
                    fontSize = 60.sp
                )
            }
        }
    }

    /**
     * Change-code flow for the profile whose id is passed as `index`; the first dialog's code goes
     * to ProfileStore.verifyCode, then the second dialog's code is passed together with the old
     * one to ProfileStore.changeCode.
     */
    @Composable
    fun showAccountDialog(
        index: String,
        onDone: () -> Unit,
        onDismiss: () -> Unit
    ) {
        // Two steps: the current code is checked first, then the new one is set
        var stage by remember { mutableStateOf("current") }
        // Keeps the code accepted in the first step because changeCode needs it along with the new
        // code.
        var enteredCode by remember { mutableStateOf("") }
        val scope = rememberCoroutineScope()
        // Only one dialog is composed at a time; a stage value other than the two handled shows
        // nothing. Stage and code live in plain remember, so they reset once the caller stops
        // composing this function.
        when (stage) {
            "current" -> CodeEntryDialog.show(
                stringResource(LazyProvidersA.currentCodeTitle.value),
                { code -> ProfileStore.verifyCode(index, code) },
                onDismiss,
                { code ->
                    enteredCode = code
                    // Changing the stage swaps the first dialog for the second on the next
                    // recomposition.
                    stage = "new"
                }
            )
            "new" -> CodeEntryDialog.show(
                stringResource(LazyProvidersA.newCodeTitle.value),
                { code -> ProfileStore.changeCode(index, enteredCode, code) },
                onDismiss,
                { onDone() }
            )
        }
    }

    /**
     * Full-width pill button; when disabled it shows a flat translucent fill and dimmed text, and
     * clickable is switched off so onClick cannot fire.
     */
    @Composable
    fun showActionButton(
        enabled: Boolean,
        label: String,
        onClick: () -> Unit,
        modifier: Modifier = Modifier
    ) {
        Box(modifier = modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 14.dp)) {
            val background = if (enabled) {
                Brush.horizontalGradient(listOf(colorAccent, colorMuted))
            } else {
                Brush.horizontalGradient(listOf(Color.White.copy(alpha = 0.1f), Color.White.copy(alpha = 0.1f)))
            }
            // A 999dp corner radius is more than half the 60dp height, so the ends are fully
            // rounded whatever the width.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(60.dp)
                    .clip(RoundedCornerShape(999.dp))
                    .background(background)
                    .clickable(enabled = enabled, onClick = onClick),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = label,
                    color = if (enabled) Color(0xFF06090F) else colorPrimary.copy(alpha = 0.35f),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = bodyFontFamily(),
                    letterSpacing = (-0.01).em
                )
            }
        }
    }

    /**
     * Secondary text at 60% opacity with a fixed 19sp line height, used for descriptions and the
     * avatar status line.
     */
    @Composable
    fun showSubtitle(text: String, modifier: Modifier = Modifier) {
        Text(
            text = text,
            modifier = modifier,
            color = colorPrimary.copy(alpha = 0.6f),
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = bodyFontFamily(),
            lineHeight = 19.sp
        )
    }

    /**
     * Draws only a 1dp full-width line at 8% opacity; showEditForm places it between the settings
     * sections.
     */
    @Composable
    fun showDialog() {
        Box(
            Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(colorPrimary.copy(alpha = 0.08f))
        )
    }

    /**
     * Same controlled-switch layout as showSettingsContent without the badge; onToggle must write
     * the value back for the switch to move.
     */
    @Composable
    fun showDetailSection(
        highlighted: Boolean,
        onToggle: (Boolean) -> Unit
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                showCaption(stringResource(LazyProvidersA.detailSectionTitle.value).uppercase(Locale.ROOT))
                showSubtitle(stringResource(LazyProvidersA.detailSectionDescription.value))
            }
            Spacer(Modifier.width(16.dp))
            Switch(
                checked = highlighted,
                onCheckedChange = onToggle,
                colors = SwitchDefaults.colors(
                    checkedThumbColor = colorPrimary,
                    checkedTrackColor = colorAccent.copy(alpha = 0.45f),
                    checkedBorderColor = colorAccent,
                    uncheckedThumbColor = colorPrimary.copy(alpha = 0.7f),
                    uncheckedTrackColor = Color.White.copy(alpha = 0.1f),
                    uncheckedBorderColor = Color.White.copy(alpha = 0.15f)
                )
            )
        }
    }

    /**
     * Create or edit form: a null profile means creation. Field values are seeded once from the
     * freshest stored copy of the profile, edited locally, and written to ProfileStore only when
     * the bottom button runs onSave.
     */
    @Composable
    fun showEditForm(
        profile: UserProfile?,
        onBack: () -> Unit,
        onSaved: () -> Unit,
        modifier: Modifier
    ) {
        // Decides every create/edit branch below: button label, lock source, delete row, autofocus
        // and which store call saves.
        val isNew = profile == null
        val scope = rememberCoroutineScope()
        // Collected so the form sees store updates, e.g. isLocked turning true after a code is set
        // from a dialog.
        val profilesState by ProfileStore.state.collectAsState()
        // Prefer the latest stored copy of the profile being edited
        val current = remember(profile?.id, profilesState.profiles, profile) {
            if (profile != null) {
                profilesState.profiles.find { it.id == profile.id } ?: profile
            } else {
                null
            }
        }
        // Palette fallback for profiles without a colour and for new profiles; first() throws on
        // an empty list, so the palette must have at least one entry.
        val defaultColor = current?.color ?: AvatarColors.palette.first()

        // rememberSaveable uses its initial value only on first composition or when restoring
        // saved state, so later changes to `current` never overwrite what the user has typed.
        val name = rememberSaveable { mutableStateOf(current?.name ?: "") }
        val avatarId = rememberSaveable { mutableStateOf(current?.avatarId) }
        val kidsMode = rememberSaveable { mutableStateOf(current?.isKids ?: false) }
        val detailsEnabled = rememberSaveable { mutableStateOf(current?.showDetails ?: false) }
        var saving by remember { mutableStateOf(false) }
        var confirmDelete by remember { mutableStateOf(false) }
        // Holds a code chosen for a profile that does not exist yet; it is sent to the store only
        // through ProfileStore.create.
        val pendingCode = rememberSaveable { mutableStateOf<String?>(null) }
        var showNewCodeDialog by remember { mutableStateOf(false) }
        var showCodeDialog by remember { mutableStateOf(false) }
        var showRemoveLockDialog by remember { mutableStateOf(false) }

        // New profiles count as locked once a pending code is held; existing ones follow the
        // stored isLocked flag, so their lock row changes only after the store reports the change.
        val locked = if (isNew) {
            pendingCode.value != null
        } else {
            current != null && current.isLocked
        }

        // Kept as a State object instead of a delegate so the onDone callback reads the latest
        // session value when it runs.
        val sessionState = SessionStore.state.collectAsState()
        val avatars by AvatarCatalog.items.collectAsState()

        // Keyed on Unit, so the catalog refresh starts once each time the form enters composition.
        LaunchedEffect(Unit) {
            AvatarCatalog.refresh()
        }
        // Gives a new profile the first avatar when none is chosen; it reruns when the catalog
        // changes, so an initially empty list yields null and the first id once items load.
        // Existing profiles keep whatever avatarId they had.
        LaunchedEffect(isNew, avatars, avatarId.value) {
            if (isNew && avatarId.value == null) {
                avatarId.value = avatars.firstOrNull()?.id
            }
        }

        // Null when no avatar is chosen or the id is not in the current catalog.
        val selectedAvatar = remember(avatarId.value, avatars) {
            avatarId.value?.let { id -> avatars.find { it.id == id } }
        }
        // The avatar's bgColor takes priority over the profile or palette colour, so picking
        // another avatar recolours the hero at once.
        val accentColor = remember(selectedAvatar, defaultColor) {
            AvatarColors.parse(selectedAvatar?.bgColor ?: defaultColor)
        }

        // `saving` is checked first, so the saving label replaces both the create and save labels
        // while a save runs.
        val buttonLabel = when {
            saving -> stringResource(LazyProvidersA.savingLabel.value)
            isNew -> stringResource(LazyProvidersA.createProfileLabel.value)
            else -> stringResource(LazyProvidersB.saveLabel.value)
        }
        // A name of only spaces disables the button; the name is trimmed on save. Checking
        // `saving` stops a second tap from starting another save.
        val canSave = name.value.isNotBlank() && !saving

        val listState = rememberLazyListState()
        val keyboard = LocalSoftwareKeyboardController.current
        val focusManager = LocalFocusManager.current
        // Scrolling the form dismisses the keyboard
        LaunchedEffect(listState) {
            snapshotFlow { listState.isScrollInProgress }.collect { scrolling ->
                if (scrolling) {
                    keyboard?.hide()
                    focusManager.clearFocus()
                }
            }
        }

        // Runs in the composition scope, which is cancelled when the form leaves composition. The
        // stored colour is the avatar's bgColor when there is one, so changing avatar also changes
        // the saved colour.
        val onSave: () -> Unit = {
            scope.launch {
                saving = true
                val color = selectedAvatar?.bgColor ?: defaultColor
                // Only creation passes pendingCode; existing profiles change their codes straight
                // through the dialogs below, so update carries no code.
                if (isNew) {
                    ProfileStore.create(
                        name.value.trim(),
                        avatarId.value,
                        color,
                        kidsMode.value,
                        detailsEnabled.value,
                        pendingCode.value
                    )
                } else if (current != null) {
                    ProfileStore.update(
                        current.id,
                        name.value.trim(),
                        avatarId.value,
                        color,
                        kidsMode.value,
                        detailsEnabled.value
                    )
                }
                // onSaved is called only after the store call returns in this coroutine.
                saving = false
                onSaved()
            }
        }

        // The action button is drawn after the list inside the same Box, so it floats over the
        // content; the 120dp spacer at the list's end lets the last rows scroll clear of it.
        Box(modifier = modifier.fillMaxSize().background(colorSurface)) {
            CommonUtils.showScrollableList(Modifier.fillMaxSize(), state = listState) {
                item {
                    Row(Modifier.fillMaxWidth().statusBarsPadding().padding(horizontal = 8.dp)) {
                        IconButton(onClick = onBack) {
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = colorPrimary)
                        }
                    }
                }
                item {
                    Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                        showProfileHero(name.value, selectedAvatar, accentColor, Modifier)
                    }
                }
                // isNew is passed as the focus request, so a new profile opens with the name field
                // focused.
                item { showSearchBar(name.value, { name.value = it }, isNew, Modifier) }
                item { showPicker(avatarId.value, avatars) { avatarId.value = it.id } }
                item { showDialog() }
                item { showSettingsContent(kidsMode.value) { kidsMode.value = it } }
                item { showDialog() }
                item { showDetailSection(detailsEnabled.value) { detailsEnabled.value = it } }
                item { showDialog() }
                // Callbacks only set flags or local state: enable and change open dialogs; remove
                // drops the pending code for a new profile, or for an existing one opens a dialog
                // that asks for the code.
                item {
                    showLockSection(
                        locked,
                        { showNewCodeDialog = true },
                        { showCodeDialog = true },
                        {
                            if (isNew) {
                                pendingCode.value = null
                            } else {
                                showRemoveLockDialog = true
                            }
                        }
                    )
                }
                // Delete appears only for profiles that already exist.
                if (!isNew) {
                    item { showHeader { confirmDelete = true } }
                }
                item { Spacer(Modifier.height(120.dp)) }
            }
            showActionButton(
                canSave,
                buttonLabel,
                onSave,
                Modifier.align(Alignment.BottomCenter).navigationBarsPadding().imePadding()
            )
        }

        // Always composed; the visible flag decides whether it shows. On confirm it hides itself,
        // deletes the current profile if there is one, then navigates back, in that order within
        // one coroutine.
        CommonUtils.showConfirmDialog(
            stringResource(LazyProvidersA.deleteProfile.value),
            stringResource(LazyProvidersA.deleteProfileConfirm.value, current?.name ?: ""),
            visible = confirmDelete,
            confirmText = stringResource(ConstantTable.confirmText()),
            dismissText = stringResource(ConstantTable.cancelText()),
            onConfirm = {
                scope.launch {
                    confirmDelete = false
                    current?.let { ProfileStore.delete(it) }
                    onBack()
                }
            },
            onDismiss = { confirmDelete = false }
        )

        // For a new profile, or one no longer found, the code is kept locally and the lambda
        // returns true; for an existing profile its result is whatever ProfileStore.setCode
        // returns. Dismiss and completion both close the dialog.
        if (showNewCodeDialog) {
            CodeEntryDialog.show(
                stringResource(LazyProvidersA.newCodeTitle.value),
                { code ->
                    if (isNew || current == null) {
                        pendingCode.value = code
                        true
                    } else {
                        ProfileStore.setCode(current.id, code)
                    }
                },
                { showNewCodeDialog = false },
                { showNewCodeDialog = false }
            )
        }

        // A new profile has no stored code to check, so "change" just replaces the pending code;
        // an existing one goes through the two-step flow and refreshes SessionStore with the
        // current session state when it finishes.
        if (showCodeDialog) {
            if (isNew) {
                CodeEntryDialog.show(
                    stringResource(LazyProvidersA.newCodeTitle.value),
                    { code ->
                        pendingCode.value = code
                        true
                    },
                    { showCodeDialog = false },
                    { showCodeDialog = false }
                )
            } else if (current != null) {
                showAccountDialog(
                    current.id,
                    onDone = {
                        showCodeDialog = false
                        scope.launch { SessionStore.refresh(sessionState.value) }
                    },
                    onDismiss = { showCodeDialog = false }
                )
            }
        }

        // Removing a lock from a stored profile needs the code, checked through
        // ProfileStore.removeCode; the title is formatted with the profile's name.
        if (showRemoveLockDialog && current != null) {
            CodeEntryDialog.show(
                stringResource(LazyProvidersA.removeLockConfirm.value, current.name),
                { code -> ProfileStore.removeCode(current.id, code) },
                { showRemoveLockDialog = false },
                { showRemoveLockDialog = false }
            )
        }
    }

    /**
     * Composable because Font from compose resources is composable; each weight from Normal to
     * Bold has one entry from AppFonts.primary and one from a secondary font, and italics exist
     * only for Medium and SemiBold from primary.
     */
    @Composable
    fun bodyFontFamily(): FontFamily = FontFamily(
        Font(AppFonts.primary(), FontWeight.Normal),
        Font(AppFonts.secondaryRegular(), FontWeight.Normal),
        Font(AppFonts.primary(), FontWeight.Medium),
        Font(AppFonts.secondaryRegular(), FontWeight.Medium),
        Font(AppFonts.primary(), FontWeight.SemiBold),
        Font(AppFonts.secondarySemiBold(), FontWeight.SemiBold),
        Font(AppFonts.primary(), FontWeight.Bold),
        Font(AppFonts.secondaryBold(), FontWeight.Bold),
        Font(AppFonts.primary(), FontWeight.Medium, FontStyle.Italic),
        Font(AppFonts.primary(), FontWeight.SemiBold, FontStyle.Italic)
    )

    /**
     * Only Medium, SemiBold and Bold are defined, each from AppFonts.display and a secondary font;
     * text using this family at another weight has no exact entry.
     */
    @Composable
    fun captionFontFamily(): FontFamily = FontFamily(
        Font(AppFonts.display(), FontWeight.Medium),
        Font(AppFonts.secondaryRegular(), FontWeight.Medium),
        Font(AppFonts.display(), FontWeight.SemiBold),
        Font(AppFonts.secondarySemiBold(), FontWeight.SemiBold),
        Font(AppFonts.display(), FontWeight.Bold),
        Font(AppFonts.secondaryBold(), FontWeight.Bold)
    )
}
