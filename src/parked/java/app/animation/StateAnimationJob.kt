/*
 * Passes the first ids and then the second to the state's animateBetween.
 */
package app.animation

private suspend fun StateAnimationJob(state: SetSubtitleUriCoroutine, first: ItemIds, second: ItemIds) {
    SetSubtitleUriCoroutine.animateBetween(state, first, second)
}
