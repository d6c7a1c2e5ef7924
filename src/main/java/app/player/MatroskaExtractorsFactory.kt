package app.player

import androidx.media3.extractor.DefaultExtractorsFactory
import androidx.media3.extractor.Extractor
import androidx.media3.extractor.ExtractorsFactory
import androidx.media3.extractor.mkv.MatroskaExtractor
import app.extractor.ExtraHandler
import app.subtitle.AssHandler

// Wraps the default extractors and replaces every MatroskaExtractor among
// them with the app's own extractor; all other extractors pass through.
class MatroskaExtractorsFactory(
    val delegate: DefaultExtractorsFactory,
    val subtitleFactory: SsaSubtitleParserFactory,
    val drmSessionManager: AssHandler,
) : ExtractorsFactory {
    @Throws(IllegalAccessException::class)
    override fun createExtractors(): Array<Extractor> {
        val arr = delegate.createExtractors()
        for (i in arr.indices) {
            // Each replacement stays at the same index, so the extractor order returned by the
            // delegate is preserved.
            if (arr[i] is MatroskaExtractor) {
                // A fresh instance is created on every call, so extractors are never shared
                // between calls.
                arr[i] = ExtraHandler(subtitleFactory, drmSessionManager)
            }
        }
        return arr
    }
}
