package app.dialog

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The updater's version reading: a release tag becomes the numbers it is compared by. */
@RunWith(RobolectricTestRunner::class)
class VersionUtilsTest {
    @Test
    fun releaseTagBecomesItsNumbers() {
        assertEquals(listOf(1, 2, 3), VersionUtils.parseVersionParts(" v1.2.3-beta4 "))
        assertEquals(listOf(2, 10), VersionUtils.parseVersionParts("V2.10"))
    }

    @Test
    fun tagWithoutNumbersGivesNothing() {
        assertNull(VersionUtils.parseVersionParts("  "))
        assertNull(VersionUtils.parseVersionParts("vbeta"))
    }
}
