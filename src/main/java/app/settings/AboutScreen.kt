/*
 * Builds the About screen of the settings area as a scrolling column with a back button, a
 * personal note, and a card that opens an external profile link. GradientBackground and
 * ShareButton are also defined here, but nothing in this file calls them. The note and every card
 * string depend on the language. The selected language is read as state, so the text recomposes
 * when it changes.
 */
package app.settings

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material.icons.rounded.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.ScreenLazyColumn

/**
 * This is the text colour for the note and the card title. The card's subtitle and chevron reuse
 * it at 60% and 35% alpha.
 */
internal val ACCENT_BLUE = Color(0xFFF5F0E6)
/**
 * These are the three gradient stops, in order. ShareButton uses only the middle and end stops,
 * and GRADIENT_MID also tints its shadow.
 */
internal val GRADIENT_START = Color(0xFF46C8DC)
internal val GRADIENT_MID = Color(0xFF7C60FF)
internal val GRADIENT_END = Color(0xFFC58CFF)

/**
 * trimIndent strips the common indentation and the first and last blank lines. The blank lines
 * between paragraphs remain and show as paragraph breaks in Text.
 */
internal val ABOUT_TEXT_EN = """
I built Aurora because the streaming apps we have today feel cluttered, noisy, and built for everyone except the people who actually love films and series.

I wanted something simpler — a calm, beautifully designed home that pulls everything you watch into one place. No ads, no subscription, no walls. Just you, your library, and the things you love.

Aurora is built for the community, by one person, in evenings and weekends. It's free, and it will stay free.
""".trimIndent()

/**
 * This text is shown instead of ABOUT_TEXT_EN when LanguageSettings.language is Language.ARABIC.
 */
internal val ABOUT_TEXT_AR = """
بنيت Aurora لأن تطبيقات البث اليوم تحس فيها بالضجيج والازدحام، ومسوّيينها لكل الناس إلا اللي فعلاً يحبون الأفلام والمسلسلات.

كنت أبي شي أبسط — بيت هادي، مصمَّم بإتقان، يجمّع كل اللي تتفرّج عليه في مكان واحد. بدون إعلانات، بدون اشتراك، بدون جدران. أنت ومكتبتك واللي تحبه فقط.

Aurora مبني للمجتمع، من شخص واحد، في الليالي ونهايات الأسبوع. مجاني، وراح يبقى مجاني.
""".trimIndent()

/**
 * Fills the area given by modifier with the gradient. Without a size from the caller, the Canvas
 * measures to zero and draws nothing. Compose resolves the infinite offsets to the drawn size, so
 * the diagonal spans corner to corner at any size.
 */
@Composable
fun GradientBackground(modifier: Modifier) {
    // Diagonal gradient from the bottom-left corner to the top-right corner
    val brush = Brush.linearGradient(
        colors = listOf(GRADIENT_START, GRADIENT_MID, GRADIENT_END),
        start = Offset(0f, Float.POSITIVE_INFINITY),
        end = Offset(Float.POSITIVE_INFINITY, 0f),
    )
    Canvas(modifier = modifier) {
        drawRect(brush)
    }
}

@Composable
fun BackButton(onBack: () -> Unit) {
    // This is read during composition because the click lambda below is not composable and cannot
    // read composition locals itself.
    val uriHandler = LocalUriHandler.current
    // collectAsState recomposes this screen whenever the language emits, so the text switches
    // without leaving the screen.
    val isArabic = LanguageSettings.language.collectAsState().value == Language.ARABIC
    ScreenLazyColumn(Modifier.fillMaxSize()) {
        item {
            IconButton(onClick = onBack) {
                Icon(
                    imageVector = Icons.AutoMirrored.Rounded.ArrowBack,
                    contentDescription = "Back",
                    tint = Color.White,
                )
            }
        }
        item {
            Text(
                text = if (isArabic) ABOUT_TEXT_AR else ABOUT_TEXT_EN,
                color = ACCENT_BLUE,
            )
        }
        item {
            // The card only reports the click. The URI it opens is chosen here, so SupportSection
            // knows nothing of the destination.
            SupportSection(
                isArabic = isArabic,
                onClick = { uriHandler.openUri("https://x.com/ExampleDev") },
            )
        }
    }
}

@Composable
fun ShareButton(text: String, onClick: () -> Unit) {
    // Modifier order matters here. shadow comes before background so it sits beneath the rounded
    // fill. clickable comes before padding so taps on the padded area also count.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .shadow(
                elevation = 12.dp,
                shape = RoundedCornerShape(14.dp),
                ambientColor = GRADIENT_MID,
                spotColor = GRADIENT_MID,
            )
            .background(
                brush = Brush.linearGradient(listOf(GRADIENT_MID, GRADIENT_END)),
                shape = RoundedCornerShape(14.dp),
            )
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 14.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // contentDescription is null because the label beside the icon already describes the
        // button.
        Icon(
            imageVector = Icons.Rounded.Share,
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = Color.White,
        )
        Spacer(Modifier.size(10.dp))
        Text(
            text = text,
            color = Color.White,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
        )
    }
}

/**
 * isArabic selects every string and the chevron glyph. onClick handles taps anywhere on the row.
 */
@Composable
fun SupportSection(isArabic: Boolean, onClick: () -> Unit) {
    // The border and background share one 16dp shape, so the faint outline matches the translucent
    // fill.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .border(1.dp, Color.White.copy(alpha = 0.1f), RoundedCornerShape(16.dp))
            .background(Color.White.copy(alpha = 0.04f), RoundedCornerShape(16.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 14.dp),
        horizontalArrangement = Arrangement.spacedBy(14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Logo badge
        Box(
            modifier = Modifier
                .size(44.dp)
                .background(Color.Black, RoundedCornerShape(12.dp)),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = "\ud835\udd4f",
                color = Color.White,
                fontSize = 22.sp,
                fontWeight = FontWeight.Bold,
            )
        }

        // weight(1f) gives this column the width left after the badge and chevron. That keeps the
        // chevron at the row's end and lets a long subtitle wrap.
        Column(modifier = Modifier.weight(1f)) {
            // Title
            Text(
                text = if (isArabic) "ادعمني على X" else "Support me on X",
                color = ACCENT_BLUE,
                fontSize = 15.sp,
                fontWeight = FontWeight.SemiBold,
            )

            Spacer(Modifier.height(2.dp))

            // Subtitle
            Text(
                text = if (isArabic) "تابعني على @ExampleDev — هذي طريقة كافية تقول شكراً." else "Follow @ExampleDev — that's the whole way to say thanks.",
                color = ACCENT_BLUE.copy(alpha = 0.6f),
                fontSize = 12.sp,
                lineHeight = 16.sp,
            )
        }

        // Chevron
        val chevron = if (isArabic) "‹" else "›"
        // The glyph follows isArabic, not the layout direction, so it flips even if the layout
        // itself does not.
        Text(
            text = chevron,
            color = ACCENT_BLUE.copy(alpha = 0.35f),
            fontSize = 22.sp,
        )
    }
}
