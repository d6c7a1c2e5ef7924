/*
 * Abstract subtype that forwards its integer id to the superclass unchanged.
 */
package app.token;

public abstract class BaseKind extends a.a_2 {
   public BaseKind(int id) {
      super(id);
   }
}
