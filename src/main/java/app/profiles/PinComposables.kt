/*
 * Shows a PIN entry dialog for a profile. It has an animated avatar header, four progress dots and
 * an on-screen keypad. PinDialog owns the entered digits, the error text and a verifying flag.
 * PinKeypad only reports key presses back to it, and StatusIcon turns the digit count and error
 * state into dots. Once four digits are collected, the check runs in a coroutine. Until it
 * finishes, the verifying flag blocks all further input. A failed check shows an error and clears
 * the digits.
 */
package app.profiles

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import app.fonts.AppFonts
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.Font

const val NoFlags = 0

/**
 * Dialog palette: the accent fills the entered dots and the header ring, and the error color marks
 * the dots and the message after a failed check.
 */
val PinSurfaceColor = Color(0xFF0A0F12)

val PinOverlayColor = Color.White.copy(alpha = 0.06f)

val PinLightColor = Color(0xFFF6F1E5)

val PinSuccessColor = Color(0xFF9BEFC4)

val PinAccentColor = Color(0xFFC58CFF)

val PinTextColor = Color(0xFFEAE5D8)

val PinErrorColor = Color(0xFFFF7E9C)

@Composable
fun ProfileLabel(text: String, fontFamily: FontFamily, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(999.dp))
            .background(Color.White.copy(alpha = 0.05f))
            .border(BorderStroke(1.dp, Color.White.copy(alpha = 0.16f)), RoundedCornerShape(999.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 22.dp, vertical = 10.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = text,
            color = PinTextColor,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = fontFamily,
            letterSpacing = 0.04.em,
        )
    }
}

@Composable
private fun KeyButton(onClick: () -> Unit, content: @Composable () -> Unit) {
    Box(
        modifier = Modifier
            .size(64.dp)
            .clip(CircleShape)
            .background(Color.White.copy(alpha = 0.05f))
            .border(BorderStroke(1.dp, Color.White.copy(alpha = 0.06f)), CircleShape)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        content()
    }
}

@Composable
private fun StatusIcon(filled: Boolean, error: Boolean) {
    val color: Color
    if (error) {
        color = PinErrorColor
    } else if (filled) {
        color = PinAccentColor
    } else {
        color = Color.White.copy(alpha = 0.22f)
    }
    val scale = remember { Animatable(1.0f) }
    // Briefly pops the dot when it becomes filled
    LaunchedEffect(filled) {
        if (filled) {
            scale.snapTo(1.25f)
            scale.animateTo(1.0f)
        }
    }
    Box(
        modifier = Modifier
            .graphicsLayer {
                scaleX = scale.value
                scaleY = scale.value
            }
            .size(16.dp)
            .clip(CircleShape)
            .then(
                if (filled) {
                    Modifier.background(color)
                } else {
                    Modifier.border(1.5.dp, color, CircleShape)
                },
            ),
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PinDialog(
    profileName: String,
    onVerify: suspend (String) -> Boolean,
    onDismiss: () -> Unit,
    onDone: ((String) -> Unit)?,
    avatarUrl: String? = null,
    avatarLabel: String? = null,
    avatarColor: String? = null,
) {
    var pin by remember { mutableStateOf("") }
    var error by remember { mutableStateOf<String?>(null) }
    var verifying by remember { mutableStateOf(false) }
    // The scope is tied to this composition, so a pending verification is cancelled if the dialog
    // leaves the screen.
    val scope = rememberCoroutineScope()
    // Each weight is paired with a fallback font from AppFonts. The primary family is used for
    // messages, the keypad and the Cancel label. The secondary family is used for the profile
    // name.
    val primaryFamily = FontFamily(
        Font(AppFonts.primary, FontWeight.Normal, FontStyle.Normal),
        Font(AppFonts.fallbackRegular, FontWeight.Normal, FontStyle.Normal),
        Font(AppFonts.primary, FontWeight.Medium, FontStyle.Normal),
        Font(AppFonts.fallbackMedium, FontWeight.Medium, FontStyle.Normal),
        Font(AppFonts.primary, FontWeight.SemiBold, FontStyle.Normal),
        Font(AppFonts.fallbackSemiBold, FontWeight.SemiBold, FontStyle.Normal),
    )
    val secondaryFamily = FontFamily(
        Font(AppFonts.secondary, FontWeight.Normal, FontStyle.Normal),
        Font(AppFonts.fallbackRegular, FontWeight.Normal, FontStyle.Normal),
        Font(AppFonts.secondary, FontWeight.Medium, FontStyle.Normal),
        Font(AppFonts.fallbackMedium, FontWeight.Medium, FontStyle.Normal),
        Font(AppFonts.secondary, FontWeight.SemiBold, FontStyle.Normal),
        Font(AppFonts.fallbackSemiBold, FontWeight.SemiBold, FontStyle.Normal),
    )
    // The && binds before the ||. An avatar counts when a URL is present or the label has
    // non-blank text. For example, a null URL with label "  " gives false.
    val hasAvatar = avatarUrl != null || avatarLabel != null && !avatarLabel.isBlank()
    BasicAlertDialog(onDismissRequest = onDismiss) {
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(28.dp))
                .background(PinSurfaceColor)
                .padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            PinHeader(
                if (hasAvatar) avatarUrl else null,
                if (hasAvatar) avatarLabel.orEmpty() else profileName.take(1),
                avatarColor,
            )
            Text(
                text = profileName,
                color = PinLightColor,
                fontSize = 20.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = secondaryFamily,
            )
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                // The four dots must match the four-digit limit checked in onDigit.
                repeat(4) { index ->
                    StatusIcon(filled = index < pin.length, error = error != null)
                }
            }
            error?.let {
                Text(text = it, color = PinErrorColor, fontSize = 12.sp, fontFamily = primaryFamily)
            }
            PinKeypad(
                primaryFamily,
                onDigit = { digit ->
                    if (!verifying && pin.length < 4) {
                        pin += digit
                        // Typing again clears the previous "Incorrect PIN" message and its red
                        // dots.
                        error = null
                        if (pin.length == 4) {
                            // The full PIN is copied before launching, so the coroutine checks
                            // exactly these four digits. Setting verifying also locks both the
                            // digit and delete keys until the result arrives.
                            val entered = pin
                            verifying = true
                            scope.launch {
                                // On success the four digits stay in place. Digits remain blocked
                                // by the length check, but delete works again once verifying is
                                // reset.
                                if (onVerify(entered)) {
                                    onDone?.invoke(entered)
                                } else {
                                    error = "Incorrect PIN"
                                    pin = ""
                                }
                                verifying = false
                            }
                        }
                    }
                },
                onDelete = {
                    if (!verifying) {
                        // dropLast on an empty PIN returns "", so extra presses are harmless.
                        pin = pin.dropLast(1)
                        error = null
                    }
                },
            )
            // Cancel uses the same callback as dismissing the dialog from outside.
            ProfileLabel("Cancel", primaryFamily, onDismiss)
        }
    }
}

@Composable
fun PinHeader(imageUrl: String?, label: String, colorHex: String?) {
    val transition = rememberInfiniteTransition(label = "pin-header")
    // Runs linearly from 0 to 360 degrees every 9 seconds. Because 0 and 360 look identical,
    // Restart produces no visible jump.
    val ringProgress by transition.animateFloat(
        initialValue = 0.0f,
        targetValue = 360.0f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 9000, easing = LinearEasing),
            repeatMode = RepeatMode.Restart,
        ),
        label = "ring",
    )
    // Kept as a State and read only inside graphicsLayer, so the 4-second pulse between 0.55 and
    // 1.0 updates drawing without recomposing the header.
    val haloProgress = transition.animateFloat(
        initialValue = 0.55f,
        targetValue = 1.0f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 4000),
            repeatMode = RepeatMode.Reverse,
        ),
        label = "halo",
    )
    val outerSize = 138.dp
    val ringSize = 102.dp
    val avatarSize = 96.dp
    Box(modifier = Modifier.size(outerSize)) {
        Box(
            modifier = Modifier
                .align(Alignment.Center)
                .size(outerSize)
                .graphicsLayer {
                    scaleX = haloProgress.value
                    scaleY = haloProgress.value
                    alpha = haloProgress.value
                }
                .background(
                    Brush.radialGradient(
                        listOf(
                            PinAccentColor.copy(alpha = 0.28f),
                            Color(0xFF6A2A8A).copy(alpha = 0.1f),
                            Color.Transparent,
                        ),
                    ),
                    CircleShape,
                ),
        )
        // The sweep gradient starts and ends with the accent color, so the ring has no seam where
        // the sweep closes.
        Box(
            modifier = Modifier
                .align(Alignment.Center)
                .size(ringSize)
                .rotate(ringProgress)
                .background(
                    Brush.sweepGradient(
                        listOf(
                            PinAccentColor,
                            Color(0xFFE59BFF),
                            Color(0xFFFF8FBE),
                            Color(0xFFB07BFF),
                            PinAccentColor,
                        ),
                    ),
                    CircleShape,
                ),
        )
        Box(
            modifier = Modifier
                .align(Alignment.Center)
                .size(ringSize - 5.dp)
                .clip(CircleShape)
                .background(PinSurfaceColor, CircleShape),
        )
        // The color is parsed only when colorHex changes; null or unparsable falls back to a fixed dark fill.
        val avatarBackground = remember(colorHex) {
            colorHex?.let { ProfileAvatars.parseColor(it) } ?: Color(0xFF1A1F25)
        }
        Box(
            modifier = Modifier
                .align(Alignment.Center)
                .size(avatarSize)
                .clip(CircleShape)
                .background(avatarBackground, CircleShape),
        ) {
            // A blank label is shown as "?", so the circle never renders empty.
            ProfileAvatar(imageUrl, null, if (label.isBlank()) "?" else label, 36.sp)
        }
    }
}

@Composable
fun PinKeypad(fontFamily: FontFamily, onDigit: (String) -> Unit, onDelete: () -> Unit) {
    // An empty string marks the blank slot left of 0, which keeps 0 centered. The last key's glyph
    // is routed to onDelete instead of onDigit.
    val rows = listOf(
        listOf("1", "2", "3"),
        listOf("4", "5", "6"),
        listOf("7", "8", "9"),
        listOf("", "0", "\u232b"),
    )
    Column(verticalArrangement = Arrangement.spacedBy(14.dp)) {
        for (row in rows) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(14.dp, Alignment.CenterHorizontally),
            ) {
                for (s in row) {
                    if (s == "") {
                        Spacer(modifier = Modifier.size(64.dp))
                    } else if (s == "\u232b") {
                        KeyButton(onDelete) {
                            Text(text = "\u232b", color = PinTextColor)
                        }
                    } else {
                        // Each digit key passes its own string, which PinDialog appends to the PIN
                        // as is.
                        KeyButton(
                            onClick = { onDigit(s) },
                            content = {
                                Text(
                                    text = s,
                                    color = PinLightColor,
                                    fontSize = 22.sp,
                                    fontWeight = FontWeight.Medium,
                                    fontFamily = fontFamily,
                                )
                            },
                        )
                    }
                }
            }
        }
    }
}
