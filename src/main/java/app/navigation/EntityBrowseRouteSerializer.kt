/*
 * Converts EntityBrowseRoute to and from kotlinx.serialization structured form with four elements:
 * entityKind, entityId, entityName and sourceType. The descriptor built in init fixes the element
 * indices 0 to 3, and childSerializers, deserialize and serialize all depend on that same order.
 * deserialize accepts elements in whatever order the decoder reports them and records each one
 * seen in a bitmask. It passes that mask and the values to the EntityBrowseRoute constructor.
 * serialize always writes the first three elements and may leave out sourceType.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.navigation

import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

public object EntityBrowseRouteSerializer : eg.f0_2<EntityBrowseRoute> {
    override val descriptor: cg.g_2

    init {
        val pluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor("com.quatetix.app.EntityBrowseRoute", this, 4)
        pluginGeneratedSerialDescriptor.addElement("entityKind", false)
        pluginGeneratedSerialDescriptor.addElement("entityId", false)
        pluginGeneratedSerialDescriptor.addElement("entityName", false)
        // sourceType is the only element flagged optional, so input may omit it.
        pluginGeneratedSerialDescriptor.addElement("sourceType", true)
        descriptor = pluginGeneratedSerialDescriptor
    }

    /**
     * Serializers are listed by element index: String, Int, String, String; reordering them would
     * break the descriptor mapping.
     */
    public override fun childSerializers(): Array<ag.c_2<*>> {
        val arrayOfNulls: Array<ag.c_2<*>?> = arrayOfNulls(4)
        val documentation: ag.c_2<*> = StringSerializer
        arrayOfNulls[0] = documentation
        arrayOfNulls[1] = IntSerializer
        arrayOfNulls[2] = documentation
        arrayOfNulls[3] = documentation
        @Suppress("UNCHECKED_CAST")
        return arrayOfNulls as Array<ag.c_2<*>>
    }

    public override fun deserialize(decoder: dg.c_2): EntityBrowseRoute {
        // Bitmask of elements read: 1 entityKind, 2 entityId, 4 entityName, 8 sourceType; input
        // without sourceType gives 1|2|4 = 7.
        var success = 0
        var input: Int
        var entityKind: String? = null
        // Fields stay null, or 0 for entityId, until their element is read.
        var entityId = 0
        var entityName: String? = null
        var sourceType: String? = null
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        var decoding = true
        while (decoding) {
            // The decoder returns element indices until DECODE_DONE; any index outside 0 to 3
            // throws UnknownFieldException.
            input = compositeDecoder.decodeElementIndex(descriptor)
            when (input) {
                CompositeDecoder.DECODE_DONE -> decoding = false
                0 -> {
                    entityKind = compositeDecoder.decodeStringElement(descriptor, 0)
                    success = success or 1
                }
                1 -> {
                    entityId = compositeDecoder.decodeIntElement(descriptor, 1)
                    success = success or 2
                }
                2 -> {
                    entityName = compositeDecoder.decodeStringElement(descriptor, 2)
                    success = success or 4
                }
                3 -> {
                    sourceType = compositeDecoder.decodeStringElement(descriptor, 3)
                    success = success or 8
                }
                else -> throw UnknownFieldException(input)
            }
        }
        // endStructure closes the structure opened by beginStructure and runs only after the loop
        // reaches DECODE_DONE.
        compositeDecoder.endStructure(descriptor)
        return EntityBrowseRoute(success, entityId, entityKind, entityName, sourceType)
    }

    public override fun serialize(encoder: dg.d_2, value: EntityBrowseRoute) {
        val beginStructure: CompositeEncoder = encoder.beginStructure(descriptor)
        val entityKind = value.entityKind
        val sourceType = value.sourceType
        // Elements are written in index order, and the first three are written unconditionally.
        beginStructure.encodeStringElement(descriptor, 0, entityKind)
        beginStructure.encodeIntElement(descriptor, 1, value.entityId)
        beginStructure.encodeStringElement(descriptor, 2, value.entityName)
        // The source type is only written when requested or when it differs from its default
        if (beginStructure.shouldEncodeElementDefault(descriptor, 3) || sourceType != "tv") {
            beginStructure.encodeStringElement(descriptor, 3, sourceType)
        }
        beginStructure.endStructure(descriptor)
    }
}
