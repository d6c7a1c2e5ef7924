/*
 * Two shared token constants, both id 11, distinguished only by identity.
 */
package app.token;

public final class WideToken extends BaseToken {
   public static final WideToken FIRST = new WideToken(11);
   public static final WideToken SECOND = new WideToken(11);

   public WideToken(int id) {
      super(id);
   }
}
