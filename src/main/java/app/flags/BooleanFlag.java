package app.flags;

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags;

public final class BooleanFlag extends Flags.BooleanFlagField {
    public BooleanFlag(int offset, int bitWidth, int count, byte kind) {
        super(offset);
    }

    @Override
    public final Boolean get(int i) {
        // True when bit offset of i is set; for example, offset=2 and i=5 gives true.
        return Boolean.valueOf(((1 << offset) & i) != 0);
    }
}
