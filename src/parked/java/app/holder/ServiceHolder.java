/*
 * Singleton holding one default provider, built once at class load.
 */
package app.holder;

import jb.x_2;

import app.core2.s_2;

public final class ServiceHolder {
   public static final ServiceHolder INSTANCE = new ServiceHolder();
   public static final s_2 defaultProvider = new s_2(x_2.f);
}
