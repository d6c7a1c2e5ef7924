/*
 * Four shared variant constants, each built with id 11, so they differ only by object identity.
 */
package app.token;

public final class Variant extends BaseVariant {
   public static final Variant ALPHA = new Variant(11);
   public static final Variant BETA = new Variant(11);
   public static final Variant GAMMA = new Variant(11);
   public static final Variant DELTA = new Variant(11);

   public Variant(int id) {
      super(id);
   }
}
