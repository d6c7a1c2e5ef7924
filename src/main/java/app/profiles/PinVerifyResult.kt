/*
 * Serializable PIN check outcome; each field has a default.
 */
package app.profiles

import kotlinx.serialization.Serializable

@Serializable
data class PinVerifyResult(val unlocked: Boolean = false, val retryAfterSeconds: Int = 0, val message: String? = null)
