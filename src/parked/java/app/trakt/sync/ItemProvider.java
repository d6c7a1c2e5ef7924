package app.trakt.sync;

import ob.c_2;

public interface ItemProvider {
    /**
     * Page and size are passed through as given; nothing here checks their range.
     */
    Object provide(int page, int size, c_2 continuation);
}
