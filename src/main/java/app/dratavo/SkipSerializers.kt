package app.dratavo

import kotlinx.serialization.KSerializer

// The names under which this package's serializer holders hand out the models' serializers; each is the model's own.
object ArmEntrySerializer : KSerializer<ArmEntry> by ArmEntry.serializer()
object IntroDbSegmentsResponseSerializer : KSerializer<IntroDbSegmentsResponse> by IntroDbSegmentsResponse.serializer()
object DrataVoSegmentTypeSerializer : KSerializer<DrataVoTimestampType> by DrataVoTimestampType.serializer()
object DrataVoDataSerializer : KSerializer<DrataVoData> by DrataVoData.serializer()
object AniSkipResponseSerializer : KSerializer<AniSkipResponse> by AniSkipResponse.serializer()
