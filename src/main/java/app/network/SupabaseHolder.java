/*
 * Exposes a single Supabase client that is built by the provider's client method on first access
 * through a lazy value and then returned by getClient.
 */
package app.network;

import kotlin.Lazy;
import app.supabase.SupabaseProvider;
import app.storage.AppUtilsKt;
import io.github.jan.supabase.SupabaseClient;

public abstract class SupabaseHolder {

    public static SupabaseClient getClient() {
        return (SupabaseClient) clientLazy.getValue();
    }

    public static final Lazy clientLazy = AppUtilsKt.createUnsafeLazy(SupabaseProvider.INSTANCE::client);
}
