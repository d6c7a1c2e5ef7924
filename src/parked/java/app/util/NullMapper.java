package app.util;

public final class NullMapper implements yb.k_2 {
   public static final NullMapper instance = new NullMapper();

   @Override
   public final Object invoke(Object value) {
	  l7.g_2 data = (l7.g_2) value;
      return null;
   }
}
