@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.navigation

public object EntityBrowseRouteSerializer : eg.f0_2<EntityBrowseRoute> {
    override val descriptor: cg.g_2

    init {
        // Field indices 0 to 3 follow this declaration order. They must match childSerializers and
        // the indices used in decode and encode. Only sourceType is optional.
        val pluginGeneratedSerialDescriptor = eg.f1_2("com.quatetix.app.EntityBrowseRoute", this, 4)
        pluginGeneratedSerialDescriptor.b("entityKind", false)
        pluginGeneratedSerialDescriptor.b("entityId", false)
        pluginGeneratedSerialDescriptor.b("entityName", false)
        pluginGeneratedSerialDescriptor.b("sourceType", true)
        descriptor = pluginGeneratedSerialDescriptor
    }

    public override fun childSerializers(): Array<ag.c_2<*>> {
        val arrayOfNulls: Array<ag.c_2<*>?> = arrayOfNulls(4)
        val documentation: ag.c_2<*> = eg.t1_2.a
        arrayOfNulls[0] = documentation
        arrayOfNulls[1] = eg.n0_2.a
        arrayOfNulls[2] = documentation
        arrayOfNulls[3] = documentation
        @Suppress("UNCHECKED_CAST")
        return arrayOfNulls as Array<ag.c_2<*>>
    }

    public override fun deserialize(decoder: dg.c_2): EntityBrowseRoute {
        // This is a bit mask of the fields read: 1 entityKind, 2 entityId, 4 entityName, 8
        // sourceType. For example, 7 means sourceType was absent.
        var success = 0
        var input: Int
        var entityKind: String? = null
        var entityId = 0
        var entityName: String? = null
        var sourceType: String? = null
        val compositeDecoder: dg.a_2 = decoder.c(descriptor)
        var decoding = true
        while (decoding) {
            input = compositeDecoder.w(descriptor)
            when (input) {
                -1 -> decoding = false
                0 -> {
                    entityKind = compositeDecoder.D(descriptor, 0)
                    success = success or 1
                }
                1 -> {
                    entityId = compositeDecoder.q(descriptor, 1)
                    success = success or 2
                }
                2 -> {
                    entityName = compositeDecoder.D(descriptor, 2)
                    success = success or 4
                }
                3 -> {
                    sourceType = compositeDecoder.D(descriptor, 3)
                    success = success or 8
                }
                else -> throw ag.u_2(input)
            }
        }
        compositeDecoder.b(descriptor)
        // The mask reaches the constructor along with any fields that are still null.
        return EntityBrowseRoute(success, entityId, entityKind, entityName, sourceType)
    }

    public override fun serialize(encoder: dg.d_2, value: EntityBrowseRoute) {
        val beginStructure: dg.b_2 = encoder.c(descriptor)
        val entityKind = value.entityKind
        val sourceType = value.sourceType
        beginStructure.D(descriptor, 0, entityKind)
        beginStructure.h(1, value.entityId, descriptor)
        beginStructure.D(descriptor, 2, value.entityName)
        // The source type is only written when requested or when it differs from its default
        if (beginStructure.r(descriptor) || sourceType != "tv") {
            beginStructure.D(descriptor, 3, sourceType)
        }
        beginStructure.b(descriptor)
    }
}
