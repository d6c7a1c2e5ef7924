/*
 * Descriptor contract exposing a name, a kind, and per-index element names, types and nullability;
 * inline, sealed and annotations default to false, false and empty.
 */
package app.token;

import java.util.List;
import kotlin.collections.EmptyList;


public interface Annotated {
   default boolean isInline() {
      return false;
   }

   default List getAnnotations() {
      return EmptyList.INSTANCE;
   }

   default boolean isSealed() {
      return false;
   }

   int getCount();

   a.a_2 getKind();

   String getName();

   String getNameAt(int index);

   List getTypesAt(int index);

   Annotated getTypeAt(int index);

   boolean isNullableAt(int index);

   int indexOfName(String name);
}
