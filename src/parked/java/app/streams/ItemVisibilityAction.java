package app.streams;

public final class ItemVisibilityAction implements yb.a_2 {
    public final StreamItem item;
    public final yb.o_2 onVisible;
    public final Long timeout;
    public final Float weight;

    public ItemVisibilityAction(StreamItem item, yb.o_2 onVisible, Long timeout, Float weight) {
        this.item = item;
        this.onVisible = onVisible;
        this.timeout = timeout;
        this.weight = weight;
    }

    @Override
    public final Object invoke() {
        StreamItem streamItem = this.item;
        // Fires only for items with a stream URL, a magnet or bellebex; others do nothing.
        if (streamItem.getStreamUrl() != null || streamItem.isMagnet() || streamItem.isBellebex()) {
            this.onVisible.invoke(streamItem, this.timeout, this.weight);
        }
        return ib.d0_2.a;
    }
}
