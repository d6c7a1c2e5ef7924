package app.meta

import kotlinx.serialization.KSerializer

/** The name under which [ResponseSerializers] hands out a season's ratings serializer: the model's own. */
internal object SeriesGraphSeasonRatingsSerializer :
    KSerializer<SeriesGraphSeasonRatingsDto> by SeriesGraphSeasonRatingsDto.serializer()
