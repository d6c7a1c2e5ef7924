/*
 * Holds a mutable integer count with value semantics: two counters are equal exactly when their
 * counts match, and the hash is Integer.hashCode of the count, so equal counters hash alike.
 */
package app.counter;

import m4.g_2;

public final class DeltaCounter {
   /**
    * Public and mutable, so changing it while the counter is a hash key or set member changes its
    * hash.
    */
   public int count;

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.count);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DeltaCounter)) {
         return false;
      } else {
         DeltaCounter counter = (DeltaCounter)other;
         if (this.count != counter.count) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final String toString() {
      // Passes the prefix builder, the count and the closing parenthesis to a helper, which
      // returns the finished text.
      return g_2.p(new StringBuilder("DeltaCounter(count="), this.count, ')');
   }
}
