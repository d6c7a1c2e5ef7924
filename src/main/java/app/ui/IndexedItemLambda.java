/*
 * Wraps a captured list as a one-argument function over an index. invoke reads the element at that
 * index and then returns null. The kind field is fixed at construction, and every kind, 0 through
 * 10 or any other, does the same read.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import java.util.ArrayList;

/** Indexed {@code Function1<Int, ?>} lambdas that look up the item at the index and return null. */
public final class IndexedItemLambda implements Function1 {

    public final int kind;
    public final ArrayList items;

    public IndexedItemLambda(int kind, ArrayList items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        // Any Number is accepted and truncated by intValue, so 2.7 reads index 2. A non-Number
        // argument throws ClassCastException, and an index outside 0..size-1 makes ArrayList.get
        // throw IndexOutOfBoundsException.
        int i = ((Number) index).intValue();
        switch (kind) {
            case 0 -> items.get(i);
            case 1 -> items.get(i);
            case 2 -> items.get(i);
            case 3 -> items.get(i);
            case 4 -> items.get(i);
            case 5 -> items.get(i);
            case 6 -> items.get(i);
            case 7 -> items.get(i);
            case 8 -> items.get(i);
            case 9 -> items.get(i);
            case 10 -> items.get(i);
            default -> items.get(i);
        }
        return null;
    }
}
