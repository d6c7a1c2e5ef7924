package app.player

import androidx.media3.common.Format
import androidx.media3.common.MimeTypes
import androidx.media3.extractor.DefaultExtractorsFactory
import androidx.media3.extractor.mkv.MatroskaExtractor
import app.extractor.ExtraHandler
import app.subtitle.AssHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The player's extractors: Matroska goes to the ASS-aware extractor, codec-only SSA formats get the SSA MIME type. */
@RunWith(RobolectricTestRunner::class)
class SubtitleExtractorsTest {
    @Test
    fun matroskaIsReplacedInPlaceAndSsaCodecsGetTheirMimeType() {
        val handler = AssHandler()
        val defaults = DefaultExtractorsFactory().createExtractors()
        val extractors = MatroskaExtractorsFactory(DefaultExtractorsFactory(), SsaSubtitleParserFactory(handler), handler).createExtractors()
        assertEquals(defaults.size, extractors.size)
        val index = defaults.indexOfFirst { it is MatroskaExtractor }
        assertTrue(extractors[index] is ExtraHandler)
        assertTrue(extractors.none { it is MatroskaExtractor })

        val codecOnly = Format.Builder().setCodecs(MimeTypes.TEXT_SSA).setSampleMimeType(MimeTypes.APPLICATION_MATROSKA).build()
        assertEquals(MimeTypes.TEXT_SSA, SsaSubtitleParserFactory.ensureSsaMimeType(codecOnly).sampleMimeType)
        val vtt = Format.Builder().setSampleMimeType(MimeTypes.TEXT_VTT).build()
        assertSame(vtt, SsaSubtitleParserFactory.ensureSsaMimeType(vtt))
    }
}
