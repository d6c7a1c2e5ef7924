package app.bellebex;

import app.jobs.StringUtils;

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

    /**
     * Equal only when all four fields match, visibility included; id, displayName and shortName
     * must not be null.
     */
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof BellebexProvider) {
            BellebexProvider other = (BellebexProvider) obj;
            return this.id.equals(other.id) && this.displayName.equals(other.displayName) && this.shortName.equals(other.shortName) && this.visibleInUi == other.visibleInUi;
        }
        return false;
    }

    /**
     * Mixes the same four fields that equals compares, so equal providers always hash alike.
     */
    public final int hashCode() {
        return Boolean.hashCode(this.visibleInUi) + x.w_2.a(x.w_2.a(this.id.hashCode() * 31, 31, this.displayName), 31, this.shortName);
    }

    public final String toString() {
        return StringUtils.startBuilder("BellebexProvider(id=", this.id, ", displayName=", this.displayName, ", shortName=").append(this.shortName)
                .append(", visibleInUi=").append(this.visibleInUi).append(")").toString();
    }
}
