/*
 * Lays out one column of sign-in style fields that switches on a Boolean target state: true adds a
 * username field on top, false adds a right-aligned link text under the password field. Every
 * value and change callback arrives through the constructor, so the caller owns the field state
 * and must supply a new instance for updated text to show; invoke only reads these values.
 * Password masking and its toggle icon both follow showPassword, and the keyboard's Done action on
 * the password field calls onSubmit.
 */
package app.aurora

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import app.auth.StringResolver
import app.strings.ConstantTable

/**
 * Content of an AnimatedContent keyed on a Boolean state.
 * When the state is true: shows username + email + password.
 * When the state is false: shows email + password + a link row below.
 */
class AuthFormContent(
    private val username: String,
    private val onUsernameChange: (String) -> Unit,
    private val fontFamily: FontFamily,
    private val email: String,
    private val onEmailChange: (String) -> Unit,
    private val emailError: String?,
    private val showPassword: Boolean,
    private val onSubmit: () -> Unit,
    private val password: String,
    private val onPasswordChange: (String) -> Unit,
    private val onTogglePassword: () -> Unit,
) {
    /**
     * Used as the AnimatedContent content block; the layout depends only on targetState and the
     * constructor values, so the two animated states differ only through that flag.
     */
    @Composable
    operator fun invoke(scope: AnimatedContentScope, targetState: Boolean) {
        // Top arrangement keeps the fields stacked from the top, so email and password sit
        // directly under the username row when it is present.
        Column(verticalArrangement = Arrangement.Top) {
            if (targetState) {
                // Username field first, only when the state is true
                LabeledField(
                    label = StringResolver.resolve(ConstantTable.usernameLabel),
                    value = username,
                    onValueChange = onUsernameChange,
                    placeholder = StringResolver.resolve(ConstantTable.usernamePlaceholder),
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                    fontFamily = fontFamily,
                )
                // Keeps a 16dp gap between username and email, matching the gap used before the
                // password in this state.
                Spacer(Modifier.height(16.dp))
            }
            // Email appears in both states and is the only field given an error value; its Email
            // keyboard type and Next action are the same in both layouts.
            LabeledField(
                label = StringResolver.resolve(ConstantTable.emailLabel),
                value = email,
                onValueChange = onEmailChange,
                placeholder = "you@mail.example",
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
                error = emailError,
                fontFamily = fontFamily,
            )
            // The gap before the password is 16dp in the three-field layout and 18dp in the
            // two-field one, so targetState false gives 18dp.
            Spacer(Modifier.height(if (targetState) 16.dp else 18.dp))
            // The placeholder switches on targetState. Input is masked with
            // PasswordVisualTransformation unless showPassword is true, and the Done key runs
            // onSubmit.
            LabeledField(
                label = StringResolver.resolve(ConstantTable.passwordLabel),
                value = password,
                onValueChange = onPasswordChange,
                placeholder = if (targetState) "At least 8 characters" else "••••••••",
                visualTransformation = if (showPassword) VisualTransformation.None else PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = { onSubmit() }),
                trailingIcon = {
                    IconButton(onClick = onTogglePassword) {
                        // The icon shows the opposite of the current state: VisibilityOff while
                        // the password is readable and Visibility while it is masked. Tapping
                        // calls onTogglePassword, which must flip showPassword in the caller for
                        // the view to change.
                        Icon(
                            imageVector = if (showPassword) Icons.Filled.VisibilityOff else Icons.Filled.Visibility,
                            contentDescription = null,
                        )
                    }
                },
                fontFamily = fontFamily,
            )
            // The row fills the width with End arrangement, so the link text sits flush right,
            // 12dp below the password field.
            if (!targetState) {
                // Link row under the password field, only when the state is false
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 12.dp),
                    horizontalArrangement = Arrangement.End,
                ) {
                    // The text is a fixed light blue at 85% alpha, with a small 9.5sp size and
                    // 0.18em letter spacing.
                    Text(
                        text = StringResolver.resolve(ConstantTable.passwordLinkLabel),
                        color = Color(0xFF7AB8FF).copy(alpha = 0.85f),
                        fontSize = 9.5.sp,
                        fontFamily = fontFamily,
                        letterSpacing = 0.18.em,
                        modifier = Modifier.clickable { },
                    )
                }
            }
        }
    }
}
