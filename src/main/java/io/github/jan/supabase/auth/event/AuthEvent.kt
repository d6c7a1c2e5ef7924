/*
 * Models auth events as a closed set: OTP errors carrying the raw error text and description, and
 * refresh failures wrapping their cause.
 */
package io.github.jan.supabase.auth.event

import io.github.jan.supabase.annotations.SupabaseExperimental
import io.github.jan.supabase.auth.exception.AuthErrorCode
import io.github.jan.supabase.auth.status.RefreshFailureCause

@SupabaseExperimental
sealed interface AuthEvent {
    data class OtpError(
        val error: String,
        val errorDescription: String,
    ) : AuthEvent {
        /**
         * Computed from error when the instance is built, so it is not part of equals, hashCode or
         * copy.
         */
        val errorCode = AuthErrorCode.fromValue(error)
    }

    data class RefreshFailure(
        val cause: RefreshFailureCause,
    ) : AuthEvent
}
