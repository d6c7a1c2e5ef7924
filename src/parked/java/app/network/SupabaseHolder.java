package app.network;

import app.common.ResourceKey;
import app.handlers.ItemClickHandler;
import app.storage.AppUtilsKt;
import io.github.jan.supabase.SupabaseClient;

public abstract class SupabaseHolder {

    /**
     * The cast assumes clientLazy yields a SupabaseClient; any other value throws
     * ClassCastException.
     */
    public static SupabaseClient getClient() {
        return (SupabaseClient) clientLazy.getValue();
    }

    public static final ResourceKey clientLazy = AppUtilsKt.createUnsafeLazy(new ItemClickHandler(9));
}
