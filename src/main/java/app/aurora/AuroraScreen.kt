/*
 * Builds a sign-in and account-creation screen in Compose: an animated header above a scrollable
 * form, with the result coming back through AuthSession. SignInScreen owns every field value and
 * the submitting flag. It passes them down to SignInForm as values paired with change callbacks,
 * and runs AuthSession.submit in a coroutine when the form asks. Errors flow the other way, from
 * AuthSession.error into the password field's error slot. AuroraHeader layers a gradient, the
 * SparkleField animation and glow strips behind the logo, and the form card is shifted up to
 * overlap the header's faded bottom edge.
 */
package app.aurora

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import kotlin.math.sin
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.Font
import org.jetbrains.compose.resources.stringResource
import app.generated.resources.Res
import app.generated.resources.base_bold
import app.generated.resources.base_regular
import app.generated.resources.base_semibold
import app.generated.resources.body
import app.generated.resources.display
import app.generated.resources.footer_link
import app.generated.resources.tagline
import session.AuthSession

/**
 * Shared accent palette read by the logo sweep, the header glow and the horizontal accent brush;
 * the glow reads indexes 0 to 2, so the list must keep at least three entries.
 */
val sparkleColors = listOf(Color(0xFF7BE5C8), Color(0xFF7AB8FF), Color(0xFFC58CFF))
/**
 * Used for a field's label, underline and message whenever that field is given a non-null error.
 */
val errorColor = Color(0xFFFF8FBE)
val screenBackground = Color(0xFF03040A)
/**
 * The header's bottom fade ends in this color and the form card's gradient starts with it, so the
 * two meet without a visible seam.
 */
val navyColor = Color(0xFF0B0D1C)
val deepNavyColor = Color(0xFF070912)
val nightColor = Color(0xFF03040A)
val indigoColor = Color(0xFF0D0A26)
val violetColor = Color(0xFF2A1452)

/**
 * Top-level state owner for the screen. The mode and field values are kept with rememberSaveable
 * so they survive recreation, while submitting uses plain remember, so a recreated screen always
 * starts idle.
 */
@Composable
fun SignInScreen(modifier: Modifier) {
    // Collected as Compose state, so each new value from AuthSession recomposes the form and
    // reaches the password field; null means no error is shown.
    val errorText by AuthSession.error.collectAsState()
    // This scope is tied to the composition, and coroutines launched from it are cancelled when
    // the screen leaves composition.
    val scope = rememberCoroutineScope()
    // false shows the sign-in tab; true shows the create-account tab with the extra name field.
    var isSignUp by rememberSaveable { mutableStateOf(false) }
    var username by rememberSaveable { mutableStateOf("") }
    var email by rememberSaveable { mutableStateOf("") }
    var password by rememberSaveable { mutableStateOf("") }
    var passwordVisible by rememberSaveable { mutableStateOf(false) }
    var submitting by remember { mutableStateOf(false) }
    // Each weight lists a display face followed by a base face of the same weight, and the italic
    // entries use only the display face; a weight that a Text asks for but that is not listed here
    // is resolved by Compose's font matching.
    val displayFont = FontFamily(
        Font(Res.font.display, FontWeight.Normal),
        Font(Res.font.base_regular, FontWeight.Normal),
        Font(Res.font.display, FontWeight.Medium),
        Font(Res.font.base_regular, FontWeight.Medium),
        Font(Res.font.display, FontWeight.SemiBold),
        Font(Res.font.base_semibold, FontWeight.SemiBold),
        Font(Res.font.display, FontWeight.Bold),
        Font(Res.font.base_bold, FontWeight.Bold),
        Font(Res.font.display, FontWeight.Normal, FontStyle.Italic),
        Font(Res.font.display, FontWeight.Medium, FontStyle.Italic),
        Font(Res.font.display, FontWeight.SemiBold, FontStyle.Italic),
    )
    // Lists only Medium through ExtraBold, with no Normal entry, so a Text that uses this family
    // with the default weight gets one of these through Compose's font matching rather than an
    // exact match.
    val bodyFont = FontFamily(
        Font(Res.font.body, FontWeight.Medium),
        Font(Res.font.base_regular, FontWeight.Medium),
        Font(Res.font.body, FontWeight.SemiBold),
        Font(Res.font.base_semibold, FontWeight.SemiBold),
        Font(Res.font.body, FontWeight.Bold),
        Font(Res.font.base_bold, FontWeight.Bold),
        Font(Res.font.body, FontWeight.ExtraBold),
        Font(Res.font.base_bold, FontWeight.ExtraBold),
    )
    // Shared by the submit button and the keyboard Done action. Because the fields are delegated
    // state, the lambda reads isSignUp, email, password and username as they are at the moment it
    // runs, not when it was created.
    val onSubmit: () -> Unit = {
        scope.launch {
            // Set inside the coroutine before the call, so the button switches to its loading look
            // and both submit paths stay blocked while the request runs.
            submitting = true
            try {
                // Any failure message is expected back through AuthSession.error, which is
                // collected above, rather than through a return value here.
                AuthSession.submit(isSignUp, email, password, username)
            } finally {
                // Placed in finally so the form unlocks whether submit returns, throws or the
                // coroutine is cancelled.
                submitting = false
            }
        }
    }
    Box(modifier = modifier.fillMaxSize().background(screenBackground)) {
        // Scrolling lets the header of 360dp or more plus the form fit on short screens or with
        // the keyboard open.
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            AuroraHeader(displayFont, bodyFont)
            // The form receives only values and callbacks; each change callback writes back to the
            // saved state above, and that write drives the next recomposition.
            SignInForm(
                displayFont = displayFont,
                bodyFont = bodyFont,
                isSignUp = isSignUp,
                onSignUpChange = { isSignUp = it },
                username = username,
                onUsernameChange = { username = it },
                email = email,
                onEmailChange = { email = it },
                password = password,
                onPasswordChange = { password = it },
                passwordVisible = passwordVisible,
                onTogglePasswordVisible = { passwordVisible = !passwordVisible },
                submitting = submitting,
                errorText = errorText,
                onSubmit = onSubmit,
                onForgotPassword = {},
            )
        }
    }
}

/**
 * Draws the logo as a filled circle whose color sweeps around its center through the accent
 * palette, with size used for both width and height.
 */
@Composable
fun AuroraLogo(size: Dp) {
    Canvas(modifier = Modifier.size(size)) {
        // With no radius or center given, drawCircle fills the largest circle centered in the
        // canvas.
        drawCircle(brush = Brush.sweepGradient(sparkleColors))
    }
}

/**
 * The header is a Box stack in which later children draw on top: the gradient, then the stars, the
 * bottom glow, the logo and title, and finally the fade strip.
 */
@Composable
fun AuroraHeader(displayFont: FontFamily, bodyFont: FontFamily) {
    // The status bar height is added both to the box height and to the content's top padding, so
    // the logo clears the status bar while the gradient still reaches the top edge. For example, a
    // 24dp inset gives a 384dp header with content starting 48dp down.
    val topInset = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()
    Box(modifier = Modifier.fillMaxWidth().height(360.dp + topInset)) {
        Canvas(modifier = Modifier.fillMaxSize()) {
            // Runs from violet at the top through indigo to night at the bottom.
            drawRect(Brush.verticalGradient(listOf(violetColor, indigoColor, nightColor)))
        }
        // The stars sit over the gradient but beneath the glow and the title.
        SparkleField(Modifier.fillMaxSize())
        // Soft glow rising from the bottom edge of the header
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .height(170.dp)
                .blur(70.dp)
                .background(
                    Brush.verticalGradient(
                        0.0F to Color.Transparent,
                        0.55F to sparkleColors[0].copy(alpha = 0.1F),
                        0.85F to sparkleColors[1].copy(alpha = 0.16F),
                        1.0F to sparkleColors[2].copy(alpha = 0.18F),
                    )
                )
        )
        // The column content starts below the inset plus 24dp, with 18dp between the spacer, the
        // logo and the title group.
        Column(
            modifier = Modifier.fillMaxSize().padding(top = topInset + 24.dp),
            verticalArrangement = Arrangement.spacedBy(18.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(Modifier.height(8.dp))
            AuroraLogo(92.dp)
            Column(
                verticalArrangement = Arrangement.spacedBy(9.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The title is a literal, while the tagline below comes from string resources.
                Text(
                    text = "Aurora",
                    color = Color.White,
                    fontSize = 60.sp,
                    fontStyle = FontStyle.Italic,
                    fontWeight = FontWeight.Medium,
                    fontFamily = displayFont,
                    letterSpacing = (-0.035).em,
                )
                // The tagline uses bodyFont at the default weight, so the font-matching note on
                // bodyFont applies to it.
                Text(
                    text = stringResource(Res.string.tagline),
                    color = Color.White.copy(alpha = 0.7F),
                    fontSize = 10.sp,
                    fontFamily = bodyFont,
                    letterSpacing = 0.42.em,
                )
            }
        }
        // Fades the header into the form card below
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(64.dp)
                .align(Alignment.BottomCenter)
                .background(Brush.verticalGradient(listOf(Color.Transparent, navyColor)))
        )
    }
}

/**
 * A pill-shaped button with three looks: loading shows the brush, a spinner and a fixed label;
 * enabled shows the brush with dark uppercase text; disabled shows a faint white fill with dim
 * text.
 */
@Composable
fun LoadingLabel(
    text: String,
    loading: Boolean,
    brush: Brush,
    enabled: Boolean,
    onClick: () -> Unit,
    fontFamily: FontFamily,
) {
    // Falls back to the faint solid fill only when the button is disabled and not loading, so the
    // gradient stays visible during a request even though the caller passes enabled false then.
    // Clicks are accepted only when the button is enabled and not loading.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(54.dp)
            .clip(CircleShape)
            .background(if (!enabled && !loading) SolidColor(Color.White.copy(alpha = 0.1F)) else brush)
            .clickable(enabled = enabled && !loading) { onClick() },
        contentAlignment = Alignment.Center,
    ) {
        if (loading) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.size(16.dp),
                    color = Color(0xFF0A0E1C),
                    strokeWidth = 2.4.dp,
                )
                // While loading, this fixed label replaces text whatever the caller passed.
                Text(
                    text = "Entering".uppercase(),
                    color = Color(0xFF0A0E1C),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.ExtraBold,
                    fontFamily = fontFamily,
                    letterSpacing = 0.32.em,
                )
            }
        } else {
            // The text is uppercased at display time, so callers pass normal case.
            Text(
                text = text.uppercase(),
                color = if (enabled) Color(0xFF0A0E1C) else Color.White.copy(alpha = 0.35F),
                fontSize = 15.sp,
                fontWeight = FontWeight.ExtraBold,
                fontFamily = fontFamily,
                letterSpacing = 0.32.em,
            )
        }
    }
}

/**
 * A stateless form: every value arrives as a parameter and every edit leaves through its callback,
 * so the caller decides what is stored. The card stacks the mode tabs, the animated field set, the
 * submit button and the footer link.
 */
@Composable
fun SignInForm(
    displayFont: FontFamily,
    bodyFont: FontFamily,
    isSignUp: Boolean,
    onSignUpChange: (Boolean) -> Unit,
    username: String,
    onUsernameChange: (String) -> Unit,
    email: String,
    onEmailChange: (String) -> Unit,
    password: String,
    onPasswordChange: (String) -> Unit,
    passwordVisible: Boolean,
    onTogglePasswordVisible: () -> Unit,
    submitting: Boolean,
    errorText: String?,
    onSubmit: () -> Unit,
    onForgotPassword: () -> Unit,
) {
    // One brush is shared by the selected tab's underline and the submit button.
    val accentBrush = Brush.horizontalGradient(sparkleColors)
    // Shifted 28dp up so the rounded top overlaps the header's fade strip. The offset only moves
    // drawing, so the space the card takes in the scrolling column stays where it was laid out.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .offset(y = (-28).dp)
            .clip(RoundedCornerShape(topStart = 30.dp, topEnd = 30.dp))
            .background(Brush.verticalGradient(listOf(navyColor, deepNavyColor)))
            .padding(top = 10.dp, bottom = 24.dp),
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Drag handle
            Box(
                modifier = Modifier
                    .padding(top = 10.dp, bottom = 18.dp)
                    .width(38.dp)
                    .height(4.dp)
                    .clip(RoundedCornerShape(999.dp))
                    .background(Color.White.copy(alpha = 0.2F))
            )
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 22.dp),
                horizontalArrangement = Arrangement.spacedBy(24.dp),
            ) {
                // Builds two tabs from (mode, label) pairs. Tapping a tab reports its mode, so
                // tapping the already selected tab reports the same value again.
                for ((signUp, label) in listOf(false to "Sign in", true to "Create account")) {
                    val selected = isSignUp == signUp
                    Column(
                        modifier = Modifier
                            .clickable { onSignUpChange(signUp) }
                            .padding(bottom = 10.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        Text(
                            text = label,
                            color = if (selected) Color.White else Color.White.copy(alpha = 0.4F),
                            fontSize = 22.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = displayFont,
                            letterSpacing = (-0.02).em,
                        )
                        // The underline is composed only under the selected tab, so it moves when
                        // the mode changes.
                        if (selected) {
                            Box(
                                modifier = Modifier
                                    .width(110.dp)
                                    .height(2.dp)
                                    .background(accentBrush, RoundedCornerShape(2.dp))
                            )
                        }
                    }
                }
            }
            Spacer(Modifier.height(22.dp))
            Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 22.dp)) {
                // Keyed on isSignUp, so a mode change cross-fades the old field set into the new
                // one. The content uses the lambda's signUp, so the outgoing and incoming sets
                // each keep their own fields while they fade.
                AnimatedContent(
                    targetState = isSignUp,
                    transitionSpec = { fadeIn() togetherWith fadeOut() },
                    label = "form",
                ) { signUp ->
                    Column(verticalArrangement = Arrangement.spacedBy(22.dp)) {
                        // Shown only in sign-up mode. The name is not part of the submit rule, so
                        // an empty name does not block submission.
                        if (signUp) {
                            LabeledField(
                                label = "NAME",
                                value = username,
                                onValueChange = onUsernameChange,
                                placeholder = "Your name",
                                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                                fontFamily = bodyFont,
                            )
                        }
                        // The email keyboard type and the Next action move focus to the password
                        // field.
                        LabeledField(
                            label = "EMAIL",
                            value = email,
                            onValueChange = onEmailChange,
                            placeholder = "you@example.com",
                            keyboardOptions = KeyboardOptions(
                                keyboardType = KeyboardType.Email,
                                imeAction = ImeAction.Next,
                            ),
                            fontFamily = bodyFont,
                        )
                        // This is the only field given errorText, so any message from AuthSession
                        // appears under the password. The Done action submits under the same rule
                        // as the button's enabled flag: a non-blank email, a password of at least
                        // 6 characters and no request running. The two conditions must be changed
                        // together.
                        LabeledField(
                            label = "PASSWORD",
                            value = password,
                            onValueChange = onPasswordChange,
                            placeholder = "At least 6 characters",
                            keyboardOptions = KeyboardOptions(
                                keyboardType = KeyboardType.Password,
                                imeAction = ImeAction.Done,
                            ),
                            keyboardActions = KeyboardActions(onDone = {
                                if (!email.isBlank() && password.length >= 6 && !submitting) onSubmit()
                            }),
                            visualTransformation = if (passwordVisible) {
                                VisualTransformation.None
                            } else {
                                // Masks the characters only on screen, while the value passed to
                                // onSubmit stays plain; the trailing Show/Hide label switches
                                // between this and no transformation.
                                PasswordVisualTransformation()
                            },
                            trailing = {
                                Text(
                                    text = if (passwordVisible) "Hide" else "Show",
                                    modifier = Modifier.clickable { onTogglePasswordVisible() },
                                    color = Color.White.copy(alpha = 0.45F),
                                    fontSize = 12.sp,
                                    fontFamily = bodyFont,
                                )
                            },
                            error = errorText,
                            fontFamily = bodyFont,
                        )
                    }
                }
                Spacer(Modifier.height(22.dp))
                LoadingLabel(
                    text = if (isSignUp) "Create account" else "Enter Aurora",
                    loading = submitting,
                    brush = accentBrush,
                    enabled = !email.isBlank() && password.length >= 6 && !submitting,
                    onClick = onSubmit,
                    fontFamily = bodyFont,
                )
                Spacer(Modifier.height(28.dp))
                // The footer link text comes from resources and ignores taps while a request is
                // running.
                Text(
                    text = stringResource(Res.string.footer_link),
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(enabled = !submitting) { onForgotPassword() }
                        .padding(vertical = 8.dp),
                    color = Color.White.copy(alpha = 0.45F),
                    fontSize = 9.5.sp,
                    fontFamily = bodyFont,
                    letterSpacing = 0.32.em,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}

/**
 * Draws a fixed set of white dots over the canvas whose opacity rises and falls in a repeating
 * cycle driven by one shared phase.
 */
@Composable
fun SparkleField(modifier: Modifier) {
    val transition = rememberInfiniteTransition(label = "sparkles")
    // The phase runs linearly from 0 to 6.2831855, one full period of sin, over 4500ms and then
    // restarts. Because sin repeats at that value, the restart causes no visible jump.
    val phase by transition.animateFloat(
        initialValue = 0.0F,
        targetValue = 6.2831855F,
        animationSpec = infiniteRepeatable(
            animation = tween(4500, easing = LinearEasing),
            repeatMode = RepeatMode.Restart,
        ),
        label = "twinkle",
    )
    // Remembered without keys, so the list is built once per composition and reused on every
    // frame.
    val stars = remember {
        // The drawing loop reads each entry's xFrac, yFrac, radius and alpha, and nothing else
        // from StarParams.
        listOf(
            StarParams(0.04F, 0.10F, 1.1F, 0.7F, false),
            StarParams(0.09F, 0.22F, 0.9F, 0.55F, false),
            StarParams(0.14F, 0.08F, 1.4F, 0.85F, true),
            StarParams(0.19F, 0.18F, 1.0F, 0.7F, false),
            StarParams(0.23F, 0.05F, 1.2F, 0.8F, false),
            StarParams(0.28F, 0.14F, 0.8F, 0.6F, false),
            StarParams(0.33F, 0.20F, 1.5F, 0.85F, true),
            StarParams(0.38F, 0.07F, 1.0F, 0.65F, false),
            StarParams(0.42F, 0.16F, 1.1F, 0.75F, false),
            StarParams(0.47F, 0.04F, 1.3F, 0.8F, false),
            StarParams(0.51F, 0.13F, 0.9F, 0.6F, false),
            StarParams(0.56F, 0.21F, 1.6F, 0.9F, true),
            StarParams(0.61F, 0.09F, 1.0F, 0.7F, false),
            StarParams(0.66F, 0.17F, 1.2F, 0.75F, false),
            StarParams(0.71F, 0.06F, 0.8F, 0.55F, false),
            StarParams(0.76F, 0.15F, 1.1F, 0.7F, false),
            StarParams(0.80F, 0.23F, 1.4F, 0.85F, true),
            StarParams(0.85F, 0.08F, 1.0F, 0.65F, false),
            StarParams(0.90F, 0.18F, 0.9F, 0.6F, false),
            StarParams(0.94F, 0.11F, 1.2F, 0.75F, false),
            StarParams(0.06F, 0.32F, 0.8F, 0.5F, false),
            StarParams(0.13F, 0.38F, 1.0F, 0.65F, false),
            StarParams(0.22F, 0.34F, 1.2F, 0.7F, false),
            StarParams(0.30F, 0.40F, 0.9F, 0.55F, false),
            StarParams(0.39F, 0.36F, 1.0F, 0.6F, false),
            StarParams(0.47F, 0.42F, 1.1F, 0.7F, false),
            StarParams(0.55F, 0.34F, 0.8F, 0.55F, false),
            StarParams(0.63F, 0.40F, 1.0F, 0.65F, false),
            StarParams(0.71F, 0.36F, 1.2F, 0.7F, false),
            StarParams(0.79F, 0.42F, 0.9F, 0.6F, false),
            StarParams(0.87F, 0.34F, 1.0F, 0.65F, false),
            StarParams(0.93F, 0.40F, 1.1F, 0.65F, false),
            StarParams(0.05F, 0.52F, 0.9F, 0.55F, false),
            StarParams(0.18F, 0.50F, 1.0F, 0.6F, false),
            StarParams(0.31F, 0.48F, 1.2F, 0.7F, false),
            StarParams(0.42F, 0.55F, 0.8F, 0.5F, false),
            StarParams(0.53F, 0.49F, 1.0F, 0.6F, false),
            StarParams(0.64F, 0.55F, 1.1F, 0.7F, false),
            StarParams(0.75F, 0.50F, 1.2F, 0.75F, false),
            StarParams(0.86F, 0.54F, 0.9F, 0.6F, false),
            StarParams(0.95F, 0.48F, 1.0F, 0.65F, false),
            StarParams(0.10F, 0.68F, 1.0F, 0.55F, false),
            StarParams(0.40F, 0.70F, 0.9F, 0.5F, false),
            StarParams(0.70F, 0.66F, 1.1F, 0.6F, false),
        )
    }
    // Redraws on every frame in which phase changes.
    Canvas(modifier = modifier) {
        // Each star's twinkle is (sin(phase + index) + 1) / 2, which stays within 0 to 1. Adding
        // the index shifts each star one radian from the previous one, so they do not pulse
        // together. For example, star 0 at phase 0 gets sin 0 = 0 and a twinkle of 0.5, so a star
        // alpha of 0.7 draws at 0.35.
        stars.forEachIndexed { index, star ->
            val twinkle = (sin(phase + index) + 1F) / 2F
            // Positions are fractions of the canvas size, so the layout scales with the header.
            // The radius is converted from dp to pixels on each draw.
            drawCircle(
                color = Color.White.copy(alpha = star.alpha * twinkle),
                radius = star.radius.dp.toPx(),
                center = Offset(star.xFrac * size.width, star.yFrac * size.height),
            )
        }
    }
}

/**
 * Shows a label, a single-line text field with optional trailing content, an underline and an
 * optional message. Any non-null error, even an empty one, turns the label and underline to
 * errorColor and adds the message line.
 */
@Composable
fun LabeledField(
    label: String,
    value: String,
    onValueChange: (String) -> Unit,
    placeholder: String,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    trailing: (@Composable () -> Unit)? = null,
    error: String? = null,
    fontFamily: FontFamily,
) {
    Column {
        Text(
            text = label,
            color = if (error != null) errorColor else Color.White.copy(alpha = 0.45F),
            fontSize = 9.5.sp,
            fontFamily = fontFamily,
            letterSpacing = 0.22.em,
        )
        Spacer(Modifier.height(8.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The weight gives the text field all the width that the trailing content leaves free.
            Box(modifier = Modifier.weight(1.0F)) {
                // The placeholder is shown only while the value is empty. It is drawn beneath the
                // text field in the same Box, so the cursor sits on top of it, and it uses the
                // default font rather than fontFamily.
                if (value.isEmpty()) {
                    Text(
                        text = placeholder,
                        color = Color.White.copy(alpha = 0.32F),
                        fontSize = 17.sp,
                    )
                }
                // visualTransformation changes only what is displayed; onValueChange still
                // receives the raw text.
                BasicTextField(
                    value = value,
                    onValueChange = onValueChange,
                    modifier = Modifier.fillMaxWidth(),
                    textStyle = TextStyle(color = Color.White, fontSize = 17.sp),
                    keyboardOptions = keyboardOptions,
                    keyboardActions = keyboardActions,
                    singleLine = true,
                    visualTransformation = visualTransformation,
                    cursorBrush = SolidColor(Color(0xFF7AB8FF)),
                )
            }
            // Composed after the weighted box, so it keeps its own width at the row's end.
            trailing?.invoke()
        }
        Spacer(Modifier.height(10.dp))
        // A 1dp underline that turns to a translucent errorColor when there is an error.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(if (error != null) errorColor.copy(alpha = 0.6F) else Color.White.copy(alpha = 0.18F))
        )
        // The message and its spacer are composed only when an error is present, so the field
        // grows taller while an error is shown.
        if (error != null) {
            Spacer(Modifier.height(8.dp))
            Text(
                text = error,
                color = errorColor,
                fontSize = 12.sp,
            )
        }
    }
}
