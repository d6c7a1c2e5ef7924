/*
 * Function0 that, when invoked, passes the id of its CollectionFolder holder to the stored
 * Function1 and returns Unit. The id is read at invoke time, not at construction. Both switch
 * branches make the same call, so variant does not change the behavior.
 */
package app.collection;

public final class TextCallbackAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final kotlin.jvm.functions.Function1 callback;
    public final CollectionFolder holder;

    public TextCallbackAction(kotlin.jvm.functions.Function1 callback, CollectionFolder holder, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.callback.invoke(this.holder.getId());
                return kotlin.Unit.INSTANCE;
            default:
                this.callback.invoke(this.holder.getId());
                return kotlin.Unit.INSTANCE;
        }
    }
}
