package app.dratavo

import kotlinx.serialization.KSerializer

// The serializers of the skip models under the names that their companions and the other serializers read.
object AniSkipResponseSerializer : KSerializer<AniSkipResponse> by AniSkipResponse.serializer()
object ArmEntrySerializer : KSerializer<ArmEntry> by ArmEntry.serializer()
object DrataVoDataSerializer : KSerializer<DrataVoData> by DrataVoData.serializer()
object DrataVoSegmentTypeSerializer : KSerializer<DrataVoTimestampType> by DrataVoTimestampType.serializer()
object IntroDbSegmentsResponseSerializer : KSerializer<IntroDbSegmentsResponse> by IntroDbSegmentsResponse.serializer()
