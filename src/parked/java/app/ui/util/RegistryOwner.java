/*
 * Extends w_2 with one accessor, getRegistry, returning an AniSkipInterval.
 */
package app.ui.util;

import androidx.lifecycle.w_2;

import app.core2.AniSkipInterval;

public interface RegistryOwner extends w_2 {
   AniSkipInterval getRegistry();
}
