/*
 * Captures every input of the sign-in form and replays them into SignInForm when invoked with a
 * composer. These are its two color schemes and enabled flag, the email, password and code text
 * with their change callbacks, the remember flag with its callback, the submit action, the
 * full-screen flag, the error text and the leading and trailing suppliers. The incoming int is
 * read and discarded, and a fixed changed value of 1 goes through updateChangedFlags, so earlier
 * flags never carry over.
 */
package app.aurora;

import app.common.Unit;

import app.functions.ComposeEffect;
import app.functions.Composer;

import lambdas.Function1;
import lambdas.Function2;
import lambdas.Supplier;

import style.ColorScheme;

public final class DialogContentWrapper implements Function2 {

    public final ColorScheme colorScheme;

    public final ColorScheme fieldColorScheme;

    public final boolean enabled;

    public final Function1 onEmailChange;

    public final String email;

    public final Function1 onPasswordChange;

    public final String password;

    public final Function1 onCodeChange;

    public final String code;

    public final Function1 onRememberChange;

    public final boolean remember;

    public final Supplier onSubmit;

    public final boolean fullScreen;

    public final String errorText;

    public final Supplier leadingContent;

    public final Supplier trailingContent;

    /**
     * The trailing changed argument is not stored; only the sixteen values before it are kept.
     */
    public DialogContentWrapper(ColorScheme colorScheme, ColorScheme fieldColorScheme, boolean enabled, Function1 onEmailChange, String email, Function1 onPasswordChange, String password, Function1 onCodeChange, String code, Function1 onRememberChange, boolean remember, Supplier onSubmit, boolean fullScreen, String errorText, Supplier leadingContent, Supplier trailingContent, int changed) {
        this.colorScheme = colorScheme;
        this.fieldColorScheme = fieldColorScheme;
        this.enabled = enabled;
        this.onEmailChange = onEmailChange;
        this.email = email;
        this.onPasswordChange = onPasswordChange;
        this.password = password;
        this.onCodeChange = onCodeChange;
        this.code = code;
        this.onRememberChange = onRememberChange;
        this.remember = remember;
        this.onSubmit = onSubmit;
        this.fullScreen = fullScreen;
        this.errorText = errorText;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int changedFlags = ComposeEffect.updateChangedFlags(1);
        // Argument order must match SignInForm exactly, because neighbours share types (several
        // Function1 callbacks and Strings), so a swap would still compile.
        ScreenComponentsKt.SignInForm(this.colorScheme, this.fieldColorScheme, this.enabled, this.onEmailChange, this.email, this.onPasswordChange, this.password, this.onCodeChange, this.code, this.onRememberChange, this.remember, this.onSubmit, this.fullScreen, this.errorText, this.leadingContent, this.trailingContent, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
