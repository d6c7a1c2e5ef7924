/*
 * Contract for objects that can turn themselves into an Android Bundle.
 */
package app.ui.util;

import android.os.Bundle;

public interface BundleProvider {
   Bundle toBundle();
}
