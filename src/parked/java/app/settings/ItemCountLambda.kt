/*
 * Composable block that, unless skipped, passes isLarge, columns, the size of items and titleRes
 * to IconHelper.writeItemCount; p0 is ignored.
 */
package app.settings

class ItemCountLambda(
    @JvmField val isLarge: Boolean,
    @JvmField val columns: Int,
    @JvmField val items: List<*>,
    @JvmField val titleRes: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(
        p0: Any?,
        p1: Any?,
        p2: Any?,
    ): Any? {
        val composer = p1 as h1.m_2
        val p2Int = p2 as Int

        // The body is skipped only when bit 16 is set and bit 1 is clear, e.g. p2 = 16; p2 = 0 or
        // 17 makes shouldCompose true.
        val shouldCompose = (p2Int and 0x11) != 16
        val forceFlag = p2Int and 1
        val composerImpl = composer as h1.k0_2

        if (composerImpl.T(forceFlag, shouldCompose)) {
            // Only the size of items is passed on, so a list whose contents change but whose size
            // stays the same gives the same arguments.
            val size = this.items.size
            IconHelper.writeItemCount(
                this.isLarge,
                this.columns,
                size,
                this.titleRes,
                composer,
                0,
            )
        } else {
            composerImpl.W()
        }
        return Unit
    }
}
