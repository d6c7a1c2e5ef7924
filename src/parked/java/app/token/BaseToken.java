/*
 * Abstract token subtype forwarding its integer id to the superclass unchanged.
 */
package app.token;

public abstract class BaseToken extends a.a_2 {
   public BaseToken(int id) {
      super(id);
   }
}
