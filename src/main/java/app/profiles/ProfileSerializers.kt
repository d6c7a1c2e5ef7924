package app.profiles

import kotlinx.serialization.KSerializer

/** The name under which [ProfileSerializerHolder] hands out a profile's serializer: the model's own. */
object ProfileSerializer : KSerializer<AuroraProfile> by AuroraProfile.serializer()
