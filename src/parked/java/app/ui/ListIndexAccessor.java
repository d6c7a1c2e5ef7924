/*
 * Index lookup used as a one-argument function: it reads items at the given index and returns
 * either that element or null, depending on kind. Kinds 11, 13 and 25 return the element after
 * casting it to Integer; every other kind, including values past 27 or negative ones, returns
 * null. Each branch still calls get, so an out-of-range index throws for all kinds.
 */
package app.ui;

import app.trakt.FunctionAdapter;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListIndexAccessor implements Function1 {

    /**
     * Selects the return behaviour; only 11, 13 and 25 differ from the rest.
     */
    public final int kind;

    public final List items;

    public ListIndexAccessor(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object indexObj) {
        // The argument must be a Number, or the cast throws ClassCastException; a fractional value
        // is truncated by intValue.
        int intValue = ((Number) indexObj).intValue();
        switch (this.kind) {
            case 0:
                this.items.get(intValue);
                return null;
            case 1:
                this.items.get(intValue);
                return null;
            case 2:
                this.items.get(intValue);
                return null;
            case 3:
                this.items.get(intValue);
                return null;
            case 4:
                this.items.get(intValue);
                return null;
            case 5:
                this.items.get(intValue);
                return null;
            case 6:
                this.items.get(intValue);
                return null;
            case 7:
                this.items.get(intValue);
                return null;
            case 8:
                this.items.get(intValue);
                return null;
            case 9:
                this.items.get(intValue);
                return null;
            case 10:
                this.items.get(intValue);
                return null;
            case 11:
                // The Integer cast throws ClassCastException if the element is not an Integer. For
                // example, items = [5, 7] with index 1 returns 7.
                Object element = this.items.get(intValue);
                ((Integer) element).intValue();
                return element;
            case 12:
                this.items.get(intValue);
                return null;
            case 13:
                // Same as kind 11: the element must be an Integer, and it is returned.
                Object element2 = this.items.get(intValue);
                ((Integer) element2).intValue();
                return element2;
            case 14:
                this.items.get(intValue);
                return null;
            case 15:
                this.items.get(intValue);
                return null;
            case 16:
                this.items.get(intValue);
                return null;
            case 17:
                this.items.get(intValue);
                return null;
            case 18:
                this.items.get(intValue);
                return null;
            case 19:
                this.items.get(intValue);
                return null;
            case 20:
                this.items.get(intValue);
                return null;
            case 21:
                this.items.get(intValue);
                return null;
            case 22:
                this.items.get(intValue);
                return null;
            case 23:
                this.items.get(intValue);
                return null;
            case 24:
                this.items.get(intValue);
                return null;
            case 25:
                // Same as kind 11: the element must be an Integer, and it is returned.
                Object element3 = this.items.get(intValue);
                ((Integer) element3).intValue();
                return element3;
            case 26:
                this.items.get(intValue);
                return null;
            case 27:
                this.items.get(intValue);
                return null;
            // Covers kind 28 and above as well as negative kinds.
            default:
                this.items.get(intValue);
                return null;
        }
    }

    /**
     * Only kind and items are kept from this constructor's arguments.
     */
    public ListIndexAccessor(FunctionAdapter functionAdapter, List items, int kind) {
        this.kind = kind;
        this.items = items;
    }
}
