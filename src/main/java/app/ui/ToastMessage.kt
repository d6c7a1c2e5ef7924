package app.ui

data class ToastMessage(
    val id: Long,
    val message: String,
) {
    // The display duration is fixed at 2500 ms and still takes part in hashCode and toString
    override fun hashCode(): Int = (id.hashCode() * 31 + message.hashCode()) * 31 + 2_500L.hashCode()

    /**
     * toString reports the name AuroraToastMessage, not the Kotlin class name.
     */
    override fun toString(): String = "AuroraToastMessage(id=$id, message=$message, durationMillis=2500)"
}
