/*
 * Bit field that decodes an enum entry from a packed int. The constructor computes a width from
 * the entry count and passes it with the offset to j0_2. e builds a mask from the inherited c and
 * b fields, extracts the value under it, and returns the entry whose a() matches that value.
 */
package app.flags;

import l1.j0_2;

import td.p_2;

public final class EnumFlag extends j0_2 {
    public final p_2[] enumEntries;

    // Bit width is one past the highest set bit of the largest entry index.
    private static int computeBitWidth(p_2[] entries) {
        if (entries != null) {
            int maxIndex = entries.length - 1;
            // A single entry, whose largest index is 0, still gets a width of one bit.
            if (maxIndex == 0) {
                return 1;
            }
            // Scans from the top bit down; five entries give maxIndex 4 (binary 100), whose
            // highest set bit is bit 2, so the width is 3. An empty array gives maxIndex -1, whose
            // bit 31 is set, so the width is 32.
            for (int bit = 31; bit >= 0; bit--) {
                if ((maxIndex & (1 << bit)) != 0) {
                    return bit + 1;
                }
            }
            throw new IllegalStateException("Empty enum: " + entries.getClass());
        }
        throw new IllegalArgumentException("Argument for @NotNull parameter 'enumEntries' of kotlin/reflect/jvm/internal/impl/metadata/deserialization/Flags$EnumLiteFlagField.bitWidth must not be null");
    }

    public EnumFlag(int offset, p_2[] enumEntries) {
        super(offset, computeBitWidth(enumEntries), 1, (byte) 0);
        this.enumEntries = enumEntries;
    }

    @Override
    public final Object e(int i) {
        // Builds c one-bits shifted left by b; with c=2 and b=3 the mask is 0b11000, and i=0b10101
        // decodes to 0b10000>>3 = 2.
        int mask = ((1 << c) - 1) << b;
        for (p_2 entry : this.enumEntries) {
            // A linear search; the first entry whose a() equals the decoded value wins.
            if (entry.a() == (i & mask) >> b) {
                return entry;
            }
        }
        // No entry matched the decoded value.
        return null;
    }
}
