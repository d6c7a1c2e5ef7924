/*
 * Single shared placeholder instance, created once with id 11.
 */
package app.token;

public final class Placeholder extends a.a_2 {
   public static final Placeholder PLACEHOLDER = new Placeholder(11);

   public Placeholder(int id) {
      super(id);
   }
}
