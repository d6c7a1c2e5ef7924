package app.bellebex;

/**
 * Singleton StreamResult marking a stale outcome; every StaleState compares equal, so the fixed
 * hash code stays consistent with equals.
 */
public final class StaleState extends StreamResult {
    public static final StaleState INSTANCE = new StaleState();

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof StaleState);
    }

    public final int hashCode() {
        return 994827562;
    }

    public final String toString() {
        return "Stale";
    }
}
