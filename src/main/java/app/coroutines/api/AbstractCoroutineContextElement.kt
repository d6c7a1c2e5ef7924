/*
 * Base for context elements that take their key at construction.
 */
package app.coroutines.api

import kotlin.coroutines.CoroutineContext

abstract class AbstractCoroutineContextElement(
    override val key: CoroutineContext.Key<*>,
) : CoroutineContext.Element
