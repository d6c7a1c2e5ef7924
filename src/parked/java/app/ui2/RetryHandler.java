/*
 * Two-argument function used either as a Ktor retry delay callback or as composable content,
 * chosen by type. Type 1 forwards the flag, delegate, retry context and attempt number to
 * HttpRequestRetryConfig.f. Type 0 renders through ComposeHelpers.renderRetry. Other types go
 * through AppSupport.ToggleContent.
 */
package app.ui2;

import app.common.Unit;
import app.core.AppSupport;

import app.functions.ComposeEffect;
import app.functions.Composer;

import io.ktor.client.plugins.HttpRequestRetryConfig;
import io.ktor.client.plugins.HttpRetryDelayContext;

import app.functions.Function2;

public final class RetryHandler implements Function2 {
    public final boolean enabled;
    public final Function2 delegate;
    public final int type;

    /**
     * Defaults to type 1, the retry delay path.
     */
    public RetryHandler(boolean enabled, Function2 delegate) {
        this.type = 1;
        this.enabled = enabled;
        this.delegate = delegate;
    }

    /**
     * The changed argument is not stored; the content paths recompute flags from 1.
     */
    public RetryHandler(boolean enabled, Function2 delegate, int changed, int type) {
        this.type = type;
        this.enabled = enabled;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 1:
                HttpRetryDelayContext httpRetryDelayContext = (HttpRetryDelayContext) obj;
                // The second argument must be a non-null Integer, or unboxing throws.
                int intValue = (Integer) obj2;

                boolean retryEnabled = this.enabled;

                Function2 retryDelegate = this.delegate;

                return HttpRequestRetryConfig.f(retryEnabled, retryDelegate, httpRetryDelayContext, intValue);
            case 0:
                Composer composer = (Composer) obj;
                boolean contentEnabled = this.enabled;
                Function2 contentDelegate = this.delegate;

                // This path and the default one pass identical flags and differ only in the helper
                // called.
                ComposeHelpers.renderRetry(contentEnabled,contentDelegate,composer,ComposeEffect.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                AppSupport.ToggleContent(this.enabled, this.delegate, (Composer) obj, ComposeEffect.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
