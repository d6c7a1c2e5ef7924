package app.scope;

public final class FlagMask extends d_2 {
   public static final FlagMask INSTANCE = new FlagMask();
   /**
    * Keeps the bits of f_2.k with the f_2.j and f_2.i bits cleared.
    */
   public static final int FLAG_MASK = (f_2.k & ~(f_2.j | f_2.i));

   @Override
   public final int a() {
      return FLAG_MASK;
   }
}
