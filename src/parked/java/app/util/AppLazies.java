/*
 * Holds two static values built once, at class load, by o7.a_2.G.
 */
package app.util;

public abstract class AppLazies {
   public static final ib.p_2 primary;
   public static final ib.p_2 secondary;

   static {
      primary = o7.a_2.G(new pf.b0_2(15));
      secondary = o7.a_2.G(new pf.b0_2(16));
   }
}
