/*
 * Returns the serializer exposed by RealBellebexUnrestrictLinkDto's companion object.
 */
package app.bellebex;

public final class BellebexTemplateSerializers {
    public final kotlinx.serialization.KSerializer serializer() {
        return RealBellebexUnrestrictLinkDto.Companion.serializer();
    }
}
