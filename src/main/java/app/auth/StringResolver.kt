package app.auth

import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString

/** Resolves a compose string outside composition; a string missing from the tables gives its key. */
object StringResolver {
    suspend fun resolve(resource: StringResource): String =
        runCatching { getString(resource) }.getOrElse { resource.key }
}
