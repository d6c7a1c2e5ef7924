/*
 * Immutable position in source text, made of a character offset, a line, and a column, with value
 * equality and hashing over all three.
 */
package xml.nodes;

public final class SourceLocation {
    public final int column;
    public final int line;
    public final int offset;

    /**
     * Arguments come in offset, line, column order, which differs from the order the fields are
     * declared in.
     */
    public SourceLocation(int offset, int line, int column) {
        this.offset = offset;
        this.line = line;
        this.column = column;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SourceLocation)) {
            return false;
        }
        SourceLocation other = (SourceLocation) obj;
        return this.offset == other.offset && this.line == other.line && this.column == other.column;
    }

    public int hashCode() {
        int hash = Integer.hashCode(this.offset) * 31;
        // The hash is ((offset*31)+line)*31+column; for example, (1, 2, 3) gives (31+2)*31+3 =
        // 1026.
        int mixed = (hash + Integer.hashCode(this.line)) * 31;
        return Integer.hashCode(this.column) + mixed;
    }

    public String toString() {
        return this.line + "," + this.column + ":" + this.offset;
    }
}
