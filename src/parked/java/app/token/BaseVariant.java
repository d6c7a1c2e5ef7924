/*
 * Abstract variant subtype forwarding its integer id unchanged to the superclass.
 */
package app.token;

public abstract class BaseVariant extends a.a_2 {
   public BaseVariant(int id) {
      super(id);
   }
}
