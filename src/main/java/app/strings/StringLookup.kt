package app.strings

import app.auth.StringResolver
import org.jetbrains.compose.resources.StringResource

/** A compose string's text outside composition (its key when the tables don't hold it). */
suspend fun StringResource.resolveString(): String = StringResolver.resolve(this)
