package app.auth

import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString

/** Resolves a compose string outside composition; a string missing from the tables gives its key. */
object StringResolver {
    suspend fun resolve(resource: StringResource): String =
        runCatching { getString(resource) }.getOrElse { resource.key }

    /** The same, formatted with [args]. */
    suspend fun resolve(resource: StringResource, vararg args: Any): String =
        runCatching { getString(resource, *args) }.getOrElse { resource.key }
}
