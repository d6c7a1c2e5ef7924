package app.extractor

import androidx.media3.extractor.Extractor
import androidx.media3.extractor.mkv.MatroskaExtractor
import androidx.media3.extractor.text.SubtitleParser
import app.subtitle.AssHandler

/**
 * Stand-in for the ASS renderer library's Matroska extractor: hands on to media3's MatroskaExtractor
 * with the given subtitle parser factory (the renderer itself is not rebuilt, see AssHandler).
 */
class ExtraHandler(subtitleFactory: SubtitleParser.Factory, @Suppress("unused") assHandler: AssHandler) :
    Extractor by MatroskaExtractor(subtitleFactory)
