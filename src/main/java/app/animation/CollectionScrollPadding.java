/*
 * Immutable pair of float start and end values, compared, hashed and printed by value.
 */
package app.animation;

public final class CollectionScrollPadding {
    public final float start;
    public final float end;

    public CollectionScrollPadding(float start, float end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CollectionScrollPadding)) {
            return false;
        }
        CollectionScrollPadding that = (CollectionScrollPadding) other;
        // Float.compare treats NaN as equal to itself and 0.0f as unequal to -0.0f, matching
        // Float.hashCode so equal objects hash alike.
        if (Float.compare(start, that.start) != 0) return false;
        if (Float.compare(end, that.end) != 0) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is start's hash times 31 plus end's, so swapping start and end usually gives a
        // different hash.
        int result = Float.hashCode(start) * 31;
        return result + Float.hashCode(end);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CollectionScrollPadding(");
        sb.append("start=").append(start).append(", ");
        sb.append("end=").append(end).append(')');
        return sb.toString();
    }
}
