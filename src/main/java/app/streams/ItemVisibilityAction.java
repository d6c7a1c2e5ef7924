/*
 * Defers a three-argument callback until this function is invoked. On invocation the stored item
 * is checked, and if it qualifies, onVisible receives the item, timeout and weight. The result is
 * kotlin.Unit whether or not the callback ran.
 */
package app.streams;

public final class ItemVisibilityAction implements kotlin.jvm.functions.Function0 {
    public final StreamItem item;
    public final kotlin.jvm.functions.Function3 onVisible;
    public final Long timeout;
    public final Float weight;

    public ItemVisibilityAction(StreamItem item, kotlin.jvm.functions.Function3 onVisible, Long timeout, Float weight) {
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
            // Timeout and weight are boxed and may be null; they go to the callback exactly as
            // they were captured.
            this.onVisible.invoke(streamItem, this.timeout, this.weight);
        }
        return kotlin.Unit.INSTANCE;
    }
}
