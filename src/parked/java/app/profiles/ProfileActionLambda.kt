/*
 * Suspend callback that forwards a string and the session's profileIndex, read on each call, to
 * ItemClickHandler; variant 1 uses handleAlternate, and any other variant uses handleItem.
 */
package app.profiles

class ProfileActionLambda(
    private val variant: Int,
    private val session: AuroraProfile,
) : suspend (String) -> Any? {
    override suspend fun invoke(value: String): Any? {
        val slotIndex = session.profileIndex
        return when (variant) {
            0 -> ItemClickHandler.handleItem(slotIndex, value)
            1 -> ItemClickHandler.handleAlternate(slotIndex, value)
            else -> ItemClickHandler.handleItem(slotIndex, value)
        }
    }
}
