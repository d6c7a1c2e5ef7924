/*
 * Holds a shared default log level, set once when the class loads.
 */
package app.flow;

import app.coroutines.o0_2;
import lf.d_2;
import lf.e_2;

public abstract class ListConstants {
   public static final d_2 defaultLogLevel;

   static {
      e_2 defaultScheduler = o0_2.a;
      defaultLogLevel = d_2.g;
   }
}
