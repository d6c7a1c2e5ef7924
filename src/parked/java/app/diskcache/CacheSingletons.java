/*
 * Holds one shared value, created through createUnsafeLazy from an ItemClickHandler built with 8.
 */
package app.diskcache;

import app.common.ResourceKey;
import app.handlers.ItemClickHandler;
import app.storage.AppUtilsKt;

public abstract class CacheSingletons {
    public static final ResourceKey sharedValue = AppUtilsKt.createUnsafeLazy(new ItemClickHandler(8));
}
