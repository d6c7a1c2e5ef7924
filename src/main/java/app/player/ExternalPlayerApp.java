/*
 * Stateless value type: every instance equals every other, all share one fixed hash code, and
 * toString always returns the same fixed text.
 */
package app.player;

public final class ExternalPlayerApp {
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ExternalPlayerApp);
    }

    public final int hashCode() {
        return 1749789634;
    }

    public final String toString() {
        return "ExternalPlayerApp(id=android_system, name=Android system player)";
    }
}
