/*
 * On cancellation, disposes the handle of every AniSkipInterval in handles, in array order.
 */
package app.coroutines

class DisposeHandlersOnCancel(@JvmField val handles: Array<AniSkipInterval>) : ProfileListItem {
    override fun onCancellation(e: Throwable?) = disposeAll()
    fun disposeAll() = handles.forEach { it.handle.dispose() }
    override fun toString(): String = "DisposeHandlersOnCancel[$handles]"
}
