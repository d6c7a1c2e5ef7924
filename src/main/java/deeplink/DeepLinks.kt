package deeplink

import kotlinx.coroutines.flow.MutableStateFlow

/** The navigation target of the last deep link, until the UI takes it. */
object DeepLinks {
    val pending = MutableStateFlow<Any?>(null)
}
