/*
 * A constraint reason that carries an int code. Its equality, hash and text depend on that code
 * alone.
 */
package work.constraints2;

import app.support.LanguageTag;

public final class ConstraintsNotMet extends ConstraintReason {
    /**
     * Two instances with the same code are equal and have the same hash, because Integer.hashCode
     * returns the int itself.
     */
    public final int reason;

    public ConstraintsNotMet(int reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ConstraintsNotMet)) return false;
        ConstraintsNotMet that = (ConstraintsNotMet) other;
        return reason == that.reason;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(reason);
    }

    @Override
    public final String toString() {
        return LanguageTag.appendWithSuffix(new StringBuilder("ConstraintsNotMet(reason="), reason, ')');
    }
}
