/*
 * Kind 0 moves the state BACKWARD and any other kind moves it FORWARD.
 */
package app.animation

private suspend fun DirectionalAnimationJob(kind: Int, state: SetSubtitleUriCoroutine) {
    val direction = if (kind == 0) IntroDbSegmentSerializer.BACKWARD else IntroDbSegmentSerializer.FORWARD
    SetSubtitleUriCoroutine.move(state, direction)
}
