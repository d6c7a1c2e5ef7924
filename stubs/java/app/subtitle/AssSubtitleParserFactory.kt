package app.subtitle

import androidx.media3.extractor.text.DefaultSubtitleParserFactory
import androidx.media3.extractor.text.SubtitleParser

/**
 * Stand-in for the ASS renderer library's subtitle parser factory (R8 name ab.e_2): hands every
 * format on to media3's own parsers, which read SSA/ASS into plain cues.
 */
class AssSubtitleParserFactory(@Suppress("unused") private val assHandler: AssHandler) :
    SubtitleParser.Factory by DefaultSubtitleParserFactory()
