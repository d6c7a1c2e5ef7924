package androidx.core.app

import app.player.PictureInPictureHelper

/**
 * App callbacks posted as Runnables, the one to run picked by [variant] (an R8 lambda group).
 * 13: the activity [target] left picture-in-picture; the exit is handed to the player's listener.
 */
class a_2(val variant: Int, val target: Any?) : Runnable {
    override fun run() {
        when (variant) {
            13 -> {
                PictureInPictureHelper.compat = null
                PictureInPictureHelper.listener?.run()
            }
        }
    }
}
