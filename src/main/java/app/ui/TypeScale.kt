/*
 * Holds ten values of the same type, one per label, body, title and display slot. toString reports
 * them under the AuroraTypeScale name in declaration order.
 */
package app.ui

data class TypeScale(
    val labelXs: j3.o0_2,
    val labelSm: j3.o0_2,
    val bodySm: j3.o0_2,
    val bodyMd: j3.o0_2,
    val bodyLg: j3.o0_2,
    val titleSm: j3.o0_2,
    val titleMd: j3.o0_2,
    val titleLg: j3.o0_2,
    val displaySm: j3.o0_2,
    val displayMd: j3.o0_2,
) {
    override fun toString(): String =
        "AuroraTypeScale(labelXs=$labelXs, labelSm=$labelSm, bodySm=$bodySm, bodyMd=$bodyMd, bodyLg=$bodyLg" +
            ", titleSm=$titleSm, titleMd=$titleMd, titleLg=$titleLg, displaySm=$displaySm, displayMd=$displayMd)"
}
