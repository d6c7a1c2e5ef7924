/*
 * Forwards a style action and supplier to runWhenActive.
 */
package app.ui

import app.compose.StyleApplyAction
import yb.Supplier

suspend fun suspendLoadTask(task: StyleApplyAction, previousImpl: Supplier<*>) {
    task.runWhenActive(previousImpl)
}
