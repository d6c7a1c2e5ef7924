/*
 * Wraps a list as a one-argument function that reads the element at a numeric index without
 * returning it; all four switch branches do the same read, so kind changes nothing.
 */
package app.settings;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class IndexAccessor implements Function1 {
    public final int kind;
    public final List items;

    public IndexAccessor(int i, List list) {
        this.kind = i;
        this.items = list;
    }

    // Looks up the element at the given index; the result is always null.
    @Override // Function1
    public final Object invoke(Object obj) {
        // A non-Number argument fails the cast with ClassCastException, and List.get throws
        // IndexOutOfBoundsException for an index outside 0..size-1.
        switch (this.kind) {
            case 0:
                int index = ((Number) obj).intValue();
                this.items.get(index);
                break;
            case 1:
                int index2 = ((Number) obj).intValue();
                this.items.get(index2);
                break;
            case 2:
                int index3 = ((Number) obj).intValue();
                this.items.get(index3);
                break;
            default:
                int index4 = ((Number) obj).intValue();
                this.items.get(index4);
                break;
        }
        return null;
    }
}
