/*
 * Immutable value pairing a name with lists of types and id prefixes, with equals, hashCode and
 * toString over all three fields.
 */
package app.addon;

import java.util.ArrayList;

public final class AddonResource {
    public final String name;
    public final ArrayList types;
    public final ArrayList idPrefixes;

    public AddonResource(String name, ArrayList types, ArrayList idPrefixes) {
        this.name = name;
        this.types = types;
        this.idPrefixes = idPrefixes;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddonResource)) {
            return false;
        }
        AddonResource addonResource = (AddonResource) obj;
        // Lists are compared with ArrayList.equals, so the same elements in another order make two
        // resources unequal; a null field throws here.
        if (!this.name.equals(addonResource.name) || !this.types.equals(addonResource.types) || !this.idPrefixes.equals(addonResource.idPrefixes)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Works out to (name * 31 + types) * 31 + idPrefixes, using each field's own hash.
        return this.idPrefixes.hashCode() + ((this.types.hashCode() + (this.name.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "AddonResource(name=" + this.name + ", types=" + this.types + ", idPrefixes=" + this.idPrefixes + ")";
    }
}
