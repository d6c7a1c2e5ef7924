package app.tmdb;

import serialization.impl.KSerializer;

public final class TmdbNetworkDetailsResponseCompanion {
    /**
     * Every call returns the same TmdbNetworkDetailsResponseSerializer.instance, never a new
     * serializer.
     */
    public final KSerializer serializer() {
        return TmdbNetworkDetailsResponseSerializer.instance;
    }
}
