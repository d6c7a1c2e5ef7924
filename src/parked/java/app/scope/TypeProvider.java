/*
 * Supplier whose kind code picks the result: kind 0 combines two values derived from the holder,
 * and any other kind depends on the holder's flag.
 */
package app.scope;

import g6.b0_2;

import jb.w_2;

import rc.k0_2;

public final class TypeProvider implements yb.a_2 {
   public final int $kind;
   public final s_2 $holder;

   public TypeProvider(s_2 holder, int kind) {
      this.$kind = kind;
      this.$holder = holder;
   }

   @Override
   public final Object invoke() {
      switch(this.$kind) {
      case 0:
         k0_2[] descriptors = new k0_2[]{vd.k_2.i(this.$holder.b), vd.k_2.j(this.$holder.b)};
         return b0_2.J(descriptors);
      default:
         s_2 holder = this.$holder;
         // When the flag is false, a fixed shared value is returned instead of one derived from
         // the holder.
         if (holder.c) {
            return b0_2.L(vd.k_2.h(holder.b));
         }
         return w_2.f;
      }
   }
}
