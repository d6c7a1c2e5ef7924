/*
 * Immutable value describing one catalog by type, id, name and an extra list, with field-by-field
 * equals, hashCode and toString. Both equals and hashCode dereference all four fields, so each
 * must be non-null; extra is compared with ArrayList.equals, so element order matters.
 */
package app.addon;

import java.util.ArrayList;


public final class AddonCatalog {
    public final ArrayList extra;
    public final String id;
    public final String name;
    public final String type;

    public AddonCatalog(String type, String id, String name, ArrayList extra) {
        this.type = type;
        this.id = id;
        this.name = name;
        this.extra = extra;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddonCatalog)) {
            return false;
        }
        AddonCatalog addonCatalog = (AddonCatalog) obj;
        if (this.type.equals(addonCatalog.type) && this.id.equals(addonCatalog.id) && this.name.equals(addonCatalog.name) && this.extra.equals(addonCatalog.extra)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Combines type, id, name, then extra, multiplying the running total by 31 before adding
        // each next field's hash.
        return this.extra.hashCode() + (((this.type.hashCode() * 31 + this.id.hashCode()) * 31 + this.name.hashCode()) * 31);
    }

    public final String toString() {
        StringBuilder startBuilder = new StringBuilder("AddonCatalog(type=").append(this.type).append(", id=").append(this.id).append(", name=");
        startBuilder.append(this.name);
        startBuilder.append(", extra=");
        startBuilder.append(this.extra);
        startBuilder.append(")");
        return startBuilder.toString();
    }
}
