package app.ui

object MessageBus {

    @JvmField
    var instance = 0L

    @JvmField
    val scope: gf.a1 = gf.r0_2.b(null)

    @JvmField
    val messageFlow: gf.m0_2 = gf.m0_2(scope)

    fun postMessage(message: String) {
        // Pre-increment, so the first message gets counter 1 and each later message a new value.
        val counter = ++instance
        val toastMessage = ToastMessage(counter, message)
        val b = scope
        b.j(null, toastMessage)
    }
}
