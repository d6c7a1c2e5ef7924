/*
 * Immutable three-part version number with value equality, a hash over all three parts, and a
 * dotted string form.
 */
package app.flags;

import m4.LanguageTag;

public final class Version {
    public static final Version DEFAULT = new Version(256, 256, 256);
    public final int major;
    public final int minor;
    public final int patch;

    public Version(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test also rejects null, so equals(null) returns false.
        if (!(obj instanceof Version)) {
            return false;
        }
        Version version = (Version) obj;
        return this.major == version.major && this.minor == version.minor && this.patch == version.patch;
    }

    public int hashCode() {
        int hash = Integer.hashCode(this.major) * 31;
        // The minor part is folded in by LanguageTag.mixHash, and the patch hash is then added to
        // that result.
        int mixed = LanguageTag.mixHash(this.minor, hash, 31);
        return Integer.hashCode(this.patch) + mixed;
    }

    public String toString() {
        int minor = this.minor;
        int major = this.major;
        int patch = this.patch;
        // A zero patch is dropped from the text: Version(1, 4, 0) prints 1.4, while Version(1, 4,
        // 2) prints 1.4.2.
        if (patch == 0) {
            return major + "." + minor;
        }
        return major + "." + minor + "." + patch;
    }
}
