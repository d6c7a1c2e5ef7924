/*
 * Runs one of five suspend jobs on a single string, chosen by label: callback handling, fetching
 * and parsing JSON, formatting a message, fetching JSON alone, or collecting session status. The
 * callback path checks, in order, that the URL parses, carries no error, has a code, and matches
 * any stored state. Each failed check cancels the pending auth, clears the auth state and sets an
 * error with isConnecting false. Only a URL that passes every check reaches exchangeCode.
 */
package app.trakt

import app.addon.HttpHelper
import app.addon.ResponseParser
import app.auth.SessionStatusCollector
import app.auth.StringResolver
import app.network.SupabaseHolder
import app.generated.resources.KeyFactory2
import app.strings.SecondaryValues
import app.strings.TokenSetA
import app.strings.TokenSetB
import io.github.jan.supabase.auth.auth
import io.ktor.http.Url

/** Suspend block whose work is selected by [label]; every branch works on [callbackUrlOrData]. */
class TraktAuthCallbackLambda(
    val label: Int,
    val callbackUrlOrData: String
) {

    /**
     * Labels 0 to 3 pick fixed jobs, and any other label, negatives included, takes the else
     * branch.
     */
    suspend fun invoke(): Any? {
        return when (label) {

            0 -> {handleCallback()}

            // Label 1 fetches JSON from the string, then passes both the string and the response
            // to the parser.
            1 -> { val resp = HttpHelper.getJson(callbackUrlOrData)
                ResponseParser.parse(callbackUrlOrData, resp)}

            2 -> {StringResolver.resolve(TokenSetB.messageTemplate.value, arrayOf<Any>(callbackUrlOrData))}

            3 -> {HttpHelper.getJson(callbackUrlOrData)}

            // Collects the session status until the scope is cancelled.
            else -> {SupabaseHolder.client.auth.sessionStatus.collect(
                SessionStatusCollector(callbackUrlOrData))
            }
        }
    }

    private suspend fun handleCallback() {
        GestureAction.updateState(isConnecting = true, error = null)

        // A malformed URL is logged as a warning and becomes null, which sends it down the reset
        // path below.
        val url = runCatching { Url(callbackUrlOrData) }.getOrElse { throwable ->
            val logger = GestureAction.logger
            val severity = u6.j_2.Warn
            if ((logger.f as u6.i_2).a() <= severity) {
                logger.x0(logger.g, "Invalid Trakt callback URL: ${throwable.message}", null, severity)
            }
            null
        }

        if (url == null) {
            GestureAction.cancelPendingAuth()
            GestureAction.clearAuthState()
            GestureAction.updateState(
                error = KeyFactory2.resolveString(SecondaryValues.invalidCallbackUrl.value),
                isConnecting = false
            )
            return
        }

        // A blank value such as error= is ignored. The error check runs before the code check, so
        // an error still fails the callback even when a code is present.
        val errorParam = url.parameters["error"].orEmpty()
        if (errorParam.isNotBlank()) {
            val errorDescription = url.parameters["error_description"]
                ?: KeyFactory2.resolveString(SecondaryValues.authorizationFailed.value)
            GestureAction.cancelPendingAuth()
            GestureAction.clearAuthState()
            GestureAction.updateState(error = errorDescription, isConnecting = false)
            return
        }

        val code = url.parameters["code"].orEmpty().trim()
        val state = url.parameters["state"].orEmpty().trim()
        if (code.isBlank()) {
            GestureAction.cancelPendingAuth()
            GestureAction.clearAuthState()
            GestureAction.updateState(
                error = KeyFactory2.resolveString(TokenSetA.missingCode.value),
                isConnecting = false
            )
            return
        }

        val expectedState = GestureAction.pendingAuth.state
        // The state check is skipped when no state was stored. For example, stored abc and
        // received abd fail, while a null stored state accepts any value.
        if (!expectedState.isNullOrBlank() && state != expectedState) {
            GestureAction.cancelPendingAuth()
            GestureAction.clearAuthState()
            GestureAction.updateState(
                error = KeyFactory2.resolveString(SecondaryValues.stateMismatch.value),
                isConnecting = false
            )
            return
        }

        GestureAction.exchangeCode(code)
    }
}
