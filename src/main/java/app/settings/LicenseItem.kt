/*
 * Holds three c0_2 resources and a link string for one license.
 */
package app.settings

import zg.c0_2

internal data class LicenseItem(
    val titleRes: c0_2,
    val bodyRes: c0_2,
    val licenseRes: c0_2,
    val link: String
)
