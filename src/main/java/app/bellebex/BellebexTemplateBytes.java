/*
 * Immutable wrapper around one long; two instances are equal exactly when their values are equal,
 * and the hash is Long.hashCode of that value.
 */
package app.bellebex;

public final class BellebexTemplateBytes {
    public final long value;

    public BellebexTemplateBytes(long value) {
        this.value = value;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof BellebexTemplateBytes)) return false;
        return this.value == ((BellebexTemplateBytes) obj).value;
    }

    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    public final String toString() {
        return "BellebexTemplateBytes(value=" + this.value + ")";
    }
}
