/*
 * Suspends to resolve a Compose string resource and returns the result typed as Any?.
 */
package app.trakt

import org.jetbrains.compose.resources.StringResource
import app.strings.resolveString

suspend fun resolveStringScope(resource: StringResource): Any? {
    return resource.resolveString()
}
