/*
 * Builds the profile screen inside a constraint-aware box. One ScreenMetrics is derived from the
 * available width and height, and its scale and flags size every padding, spacer and font. Three
 * blocks sit over a backdrop: a header at the top, a body just above center and an action row at
 * the bottom. manageVisible switches all three between the manage view and the selection view. In
 * selection mode the body shows the profile in selectedProfile and a FeedScreen list that writes
 * selectedIndex, and the buttons report through onToggleManage and onAddProfile.
 */
package app.profiles

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import app.aurora.AuroraLogo
import app.generated.resources.Res
import app.generated.resources.profiles_manage_eyebrow
import app.generated.resources.profiles_manage_title
import app.generated.resources.profiles_primary_action
import app.generated.resources.profiles_secondary_action
import app.generated.resources.profiles_select_eyebrow
import app.generated.resources.profiles_select_title_accent
import app.generated.resources.profiles_select_title_end
import app.generated.resources.profiles_select_title_start
import org.jetbrains.compose.resources.stringResource

import java.util.Locale

@Composable
fun BoxWithConstraintsScope.ProfileScreenContent(topPadding: Dp, contentBottomPadding: Dp, manageVisible: Boolean, bodyFont: FontFamily, displayFont: FontFamily, profiles: List<AuroraProfile>, avatarCatalogMap: Map<String, AvatarCatalogItem>, selectedIndex: MutableState<Int>, listState: LazyListState, selectedProfile: State<AuroraProfile?>, onContinue: (AuroraProfile) -> Unit, onToggleManage: () -> Unit, onAddProfile: (Any?) -> Unit) {
    val width = maxWidth
    val height = maxHeight
    // Keyed on width and height, so the metrics are rebuilt only when the constraints change, not
    // on every recomposition.
    val profileMetrics = remember(width, height) {
        // Scale is the shorter side over a reference height, times 1.15, clamped to 0.65..1.4.
        // Example: 1280x720 gives 720 / 760 * 1.15 ≈ 1.09. A 400x800 screen gives 400 / 760 * 1.15
        // ≈ 0.61, which is clamped up to 0.65.
        val profileTextScale = (kotlin.math.min(width.value, height.value) / (if (height < 620.dp) 720f else 760f) * 1.15f).coerceIn(0.65f, 1.4f)
        // The three flags are width under 600dp, height under 620dp and landscape-or-square,
        // passed in that order after the scale.
        ScreenMetrics(profileTextScale, width < 600.dp, height < 620.dp, width >= height)
    }
    // Composed before the three aligned blocks, so in this box they are drawn on top of it.
    ScreenBackdrop(null)
    val scale = profileMetrics.densityScale
    Column(modifier = Modifier.fillMaxWidth().align(Alignment.TopCenter).padding(top = topPadding), horizontalAlignment = Alignment.CenterHorizontally) {
        // Side padding shrinks from 56dp to 24dp on compact widths, and top padding from 28dp to
        // 16dp when condensed, both multiplied by the metrics scale.
        Row(modifier = Modifier.fillMaxWidth().padding(start = (if (profileMetrics.compactWidth) 24.dp else 56.dp) * scale, top = (if (profileMetrics.condensed) 16.dp else 28.dp) * scale, end = (if (profileMetrics.compactWidth) 24.dp else 56.dp) * scale), horizontalArrangement = Arrangement.SpaceEvenly, verticalAlignment = Alignment.CenterVertically) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                AuroraLogo(36.dp * scale)
                Spacer(modifier = Modifier.width(12.dp * scale))
                Text(text = "Aurora", color = Color(0xFFF1ECDF), fontSize = profileMetrics.sp(22f), fontWeight = FontWeight.l, fontFamily = displayFont, letterSpacing = (-0.02).em)
            }
            // Empty second child of the SpaceEvenly row, so free space is split into equal gaps
            // around the logo group and this slot.
            Spacer(modifier = Modifier.width(0.dp))
        }
        Spacer(modifier = Modifier.height((if (profileMetrics.condensed) 14.dp else 28.dp) * scale))
        // The small label above the headline follows the mode, as the headline below does.
        val eyebrow = if (manageVisible) stringResource(Res.string.profiles_manage_eyebrow) else stringResource(Res.string.profiles_select_eyebrow)
        Text(text = eyebrow, color = Color(0xFF9BEFC4).copy(alpha = 0.72f), fontSize = profileMetrics.sp(if (profileMetrics.condensed) 9f else 10f), fontWeight = FontWeight.l, fontFamily = bodyFont, letterSpacing = 0.36.em)
        Spacer(modifier = Modifier.height((if (profileMetrics.condensed) 6.dp else 14.dp) * scale))
        // compactWidth is checked before compact, so a narrow screen always gets 30 even if
        // compact is also set; otherwise 34 or 48, then scaled by sp.
        val headlineSize = profileMetrics.sp(if (profileMetrics.compactWidth) 30f else if (profileMetrics.compact) 34f else 48f)
        Row {
            // Manage mode has a two-part title. Selection mode has three parts, with only the
            // middle part in accent green italics.
            if (manageVisible) {
                Text(text = stringResource(Res.string.profiles_manage_title), color = Color(0xFFF6F1E5), fontSize = headlineSize, fontWeight = FontWeight.k, fontFamily = displayFont, letterSpacing = (-0.028).em)
                Text(text = "Aurora", color = Color(0xFF9BEFC4), fontSize = headlineSize, fontStyle = FontStyle.Italic, fontWeight = FontWeight.k, fontFamily = displayFont, letterSpacing = (-0.028).em)
            } else {
                Text(text = stringResource(Res.string.profiles_select_title_start), color = Color(0xFFF6F1E5), fontSize = headlineSize, fontWeight = FontWeight.k, fontFamily = displayFont, letterSpacing = (-0.028).em)
                Text(text = stringResource(Res.string.profiles_select_title_accent), color = Color(0xFF9BEFC4), fontSize = headlineSize, fontStyle = FontStyle.Italic, fontWeight = FontWeight.k, fontFamily = displayFont, letterSpacing = (-0.028).em)
                Text(text = stringResource(Res.string.profiles_select_title_end), color = Color(0xFFF6F1E5), fontSize = headlineSize, fontWeight = FontWeight.k, fontFamily = displayFont, letterSpacing = (-0.028).em)
            }
        }
    }
    // Vertical bias -0.25 centers the body horizontally and places it a quarter of the way from
    // center toward the top.
    Column(modifier = Modifier.fillMaxWidth().align(BiasAlignment(0f, -0.25f)), horizontalAlignment = Alignment.CenterHorizontally) {
        if (manageVisible) {
            ManageProfilesPanel(profileMetrics, displayFont, bodyFont)
        } else {
            // With no selected profile, the hero part is skipped, but the list below still appears
            // when profiles is non-empty.
            val profile = selectedProfile.value
            if (profile != null) {
                // Null when the profile has no avatarKey or the key is missing from the catalog
                // map. The label and the category badge both depend on this.
                val selectedAvatar = profile.avatarKey?.let { avatarCatalogMap[it] }
                val selectedLabel = profile.displayLabel(selectedAvatar)
                ProfileUi(profile, selectedLabel, profileMetrics) { onContinue(profile) }
                Spacer(modifier = Modifier.height((if (profileMetrics.condensed) 8.dp else 16.dp) * scale))
                // A blank or whitespace-only name falls back to the order number, e.g. "Profile
                // 2".
                Text(text = profile.name.ifBlank { "Profile ${profile.order}" }, color = Color(0xFFF6F1E5), fontSize = profileMetrics.sp(if (profileMetrics.compactWidth) 22f else if (profileMetrics.compact) 24f else 30f), fontWeight = FontWeight.k, fontFamily = displayFont, letterSpacing = (-0.02).em)
                Spacer(modifier = Modifier.height(4.dp * scale))
                // Example: order 1 with an avatar in category "anime" gives "PRIMARY  ·  ANIME".
                // Order 3 with no avatar leaves the builder empty, so it gives "PROFILE #3".
                // Locale.ROOT keeps the uppercasing independent of the device locale.
                val badges = buildString {
                    if (profile.order == 1) {
                        append("PRIMARY")
                    }
                    if (selectedAvatar != null) {
                        if (isNotEmpty()) append("  ·  ")
                        append(selectedAvatar.category.uppercase(Locale.ROOT))
                    }
                    if (isEmpty()) append("PROFILE #${profile.order}")
                }
                Text(text = badges, color = Color(0xFFE6E1D2).copy(alpha = 0.6f), fontSize = profileMetrics.sp(10f), fontWeight = FontWeight.l, fontFamily = bodyFont, letterSpacing = 0.32.em)
                Spacer(modifier = Modifier.height((if (profileMetrics.condensed) 56.dp else 80.dp) * scale))
            }
            if (profiles.isNotEmpty()) {
                // The list gets the current index and a setter that writes selectedIndex, so
                // selection state stays with the caller.
                FeedScreen(profiles, avatarCatalogMap, selectedIndex.value, { selectedIndex.value = it }, listState, profileMetrics)
            }
        }
    }
    // contentBottomPadding is added after scaling, so it is never multiplied by the metrics scale.
    Row(modifier = Modifier.fillMaxWidth().align(Alignment.BottomCenter).padding(start = (if (profileMetrics.compactWidth) 20.dp else 96.dp) * scale, end = (if (profileMetrics.compactWidth) 20.dp else 96.dp) * scale, bottom = (if (profileMetrics.condensed) 12.dp else 20.dp) * scale + contentBottomPadding), horizontalArrangement = if (manageVisible) Arrangement.Center else Arrangement.spacedBy(12.dp * scale), verticalAlignment = Alignment.CenterVertically) {
        if (manageVisible) {
            // In manage mode the hint and the single button share one column, capped at 360dp
            // times the scale and centered by the row.
            Column(modifier = Modifier.widthIn(max = 360.dp * scale).weight(1f)) {
                ManageProfilesHint(profileMetrics, bodyFont)
                ActionButtonsColumn(stringResource(Res.string.profiles_primary_action), profileMetrics, bodyFont, Modifier.fillMaxWidth(), onToggleManage)
            }
        } else {
            // Both buttons take equal weight, so they split the row width evenly.
            ActionButtonsColumn(stringResource(Res.string.profiles_primary_action), profileMetrics, bodyFont, Modifier.weight(1f), onToggleManage)
            // The lambda reads the selected profile at click time, which may be null.
            ActionButtonsColumn(stringResource(Res.string.profiles_secondary_action), profileMetrics, bodyFont, Modifier.weight(1f), { onAddProfile(selectedProfile.value) })
        }
    }
}
