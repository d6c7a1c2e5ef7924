/*
 * Shared stateless Function1 that casts its argument to ImageRequest and returns null for every
 * request.
 */
package app.util;

import coil3.request.ImageRequest;
import kotlin.jvm.functions.Function1;

public final class NullMapper implements Function1 {
   public static final NullMapper instance = new NullMapper();

   @Override
   public final Object invoke(Object value) {
	  ImageRequest data = (ImageRequest) value;
      return null;
   }
}
