/*
 * Picks a window-metrics policy once per instance from the running Android API level: the modern
 * policy on API 34 and above, and the legacy one below that.
 */
package app.window.metrics;

import android.os.Build;

import policy.ApiPolicy;
import policy.LegacyApiPolicy;
import policy.ModernApiPolicy;

import utils.ListUtils;

public final class ApiLevelSelector implements MetricsSelector {
    public final ApiPolicy selected;

    {
        ApiPolicy policy;
        if (Build.VERSION.SDK_INT >= 34) {
            policy = ModernApiPolicy.MODERN;
        } else {
            policy = LegacyApiPolicy.LEGACY;
        }
        this.selected = policy;

        ListUtils.collectionOf(new Integer[]{1, 2, 4, 8, 16, 32, 64, 128});
    }
}
