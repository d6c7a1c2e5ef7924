/*
 * Immutable value describing one provider, with equality and hashing over all four fields, so two
 * instances with the same id but different names or visibility are distinct.
 */
package app.bellebex;

public final class BellebexProvider {
    public final String id;
    public final String displayName;
    public final String shortName;
    public final boolean visibleInUi;

    public BellebexProvider(String id, String displayName, String shortName, boolean visibleInUi) {
        this.id = id;
        this.displayName = displayName;
        this.shortName = shortName;
        this.visibleInUi = visibleInUi;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof BellebexProvider) {
            BellebexProvider other = (BellebexProvider) obj;
            // The fields on this side are dereferenced directly, so a null id here throws
            // NullPointerException, while a null field on the other side only yields false.
            return this.id.equals(other.id) && this.displayName.equals(other.displayName) && this.shortName.equals(other.shortName) && this.visibleInUi == other.visibleInUi;
        }
        return false;
    }

    public final int hashCode() {
        // Folds id, displayName and shortName with multiplier 31 and then adds the visibility
        // hash, covering the same fields that equals compares.
        return Boolean.hashCode(this.visibleInUi) + (((this.id.hashCode() * 31 + this.displayName.hashCode()) * 31 + this.shortName.hashCode()) * 31);
    }

    public final String toString() {
        return new StringBuilder("BellebexProvider(id=").append(this.id).append(", displayName=").append(this.displayName).append(", shortName=").append(this.shortName)
                .append(", visibleInUi=").append(this.visibleInUi).append(")").toString();
    }
}
