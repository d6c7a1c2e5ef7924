package app.screen

/**
 * Never returns normally; the loop ends only when scope.c throws.
 */
class MainCollector : suspend (s2.m0_2) -> Unit {
    override suspend fun invoke(scope: s2.m0_2) {
        // Keeps awaiting main-pass events for as long as the scope lives
        while (true) {
            scope.c(s2.m_2.Main)
        }
    }
}
