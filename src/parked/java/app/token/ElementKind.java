/*
 * Nine shared kind constants, each created once at class load through the id-forwarding base.
 */
package app.token;

public final class ElementKind extends BaseKind {
   /**
    * Every constant passes the same id, 11, so the id cannot tell them apart; they differ only by
    * object identity.
    */
   public static final ElementKind ALPHA = new ElementKind(11);
   public static final ElementKind BETA = new ElementKind(11);
   public static final ElementKind GAMMA = new ElementKind(11);
   public static final ElementKind DELTA = new ElementKind(11);
   public static final ElementKind EPSILON = new ElementKind(11);
   public static final ElementKind ZETA = new ElementKind(11);
   public static final ElementKind ETA = new ElementKind(11);
   public static final ElementKind THETA = new ElementKind(11);
   public static final ElementKind IOTA = new ElementKind(11);

   public ElementKind(int id) {
      super(id);
   }
}
