/*
 * Single shared marker instance, created once with id 11.
 */
package app.token;

public final class Marker extends a.a_2 {
   public static final Marker MARKER = new Marker(11);

   public Marker(int id) {
      super(id);
   }
}
