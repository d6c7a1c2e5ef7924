package app.bellebex;

public final class BellebexTemplateSerializers {
    /**
     * Returns the same static serializer object on every call.
     */
    public final ag.c_2 serializer() {
        return RealBellebexUnrestrictLinkDtoSerializer.instance;
    }
}
