package app.flags;

import l1.j0_2;

public final class BooleanFlag extends j0_2 {
    public BooleanFlag(int offset, int bitWidth, int count, byte kind) {
        super(offset, bitWidth, count, kind);
    }

    @Override
    public final Boolean e(int i) {
        // True when bit b of i is set; for example, b=2 and i=5 gives true.
        return Boolean.valueOf(((1 << b) & i) != 0);
    }
}
