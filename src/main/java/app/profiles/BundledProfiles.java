/*
 * Builds the fixed catalog of bundled avatar profiles from a name list and two lookup tables keyed
 * by those names. buildProfiles walks BUNDLED_NAMES in order, numbers each name from 1, and looks
 * up its genre in GENRES and its color in COLORS. All three constants must stay in step: a name
 * missing from a map changes what that profile gets.
 */
package app.profiles;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/** Helpers for interacting with profiles. */
public abstract class BundledProfiles {

  /**
   * Order matters: a name's position plus one becomes its numeric id and its "Profile N" title, so
   * reordering or inserting renumbers every later profile.
   */
  public static final List BUNDLED_NAMES =
      CollectionsKt.listOf(
          new String[] {
            "vesper",
            "atlas",
            "lumen",
            "scholar",
            "pilot",
            "iris",
            "cinder",
            "sable",
            "driftwood",
            "nox",
            "wren",
            "bishop",
            "ember",
            "hollow",
            "saga",
          });

  /**
   * Genre per bundled name; a name absent here falls back to "character" in buildProfiles.
   */
  public static final Object GENRES =
      MapsKt.mapOf(
          new Pair[] {
            new Pair("vesper", "fantasy"),
            new Pair("atlas", "modern"),
            new Pair("lumen", "cyberpunk"),
            new Pair("scholar", "slice"),
            new Pair("pilot", "modern"),
            new Pair("iris", "slice"),
            new Pair("cinder", "fantasy"),
            new Pair("sable", "modern"),
            new Pair("driftwood", "adventure"),
            new Pair("nox", "fantasy"),
            new Pair("wren", "slice"),
            new Pair("bishop", "modern"),
            new Pair("ember", "warrior"),
            new Pair("hollow", "cyberpunk"),
            new Pair("saga", "fantasy")
          });

  /**
   * Hex color per bundled name; a missing name yields a null color, since no fallback is applied.
   */
  public static final Object COLORS =
      MapsKt.mapOf(
          new Pair[] {
            new Pair("vesper", "#3D1F3D"),
            new Pair("atlas", "#5C3A1F"),
            new Pair("lumen", "#1F4F4A"),
            new Pair("scholar", "#2F3540"),
            new Pair("pilot", "#3D2A5C"),
            new Pair("iris", "#5C2A45"),
            new Pair("cinder", "#2A4F2A"),
            new Pair("sable", "#1F2A4F"),
            new Pair("driftwood", "#2A4F5C"),
            new Pair("nox", "#4A1F2A"),
            new Pair("wren", "#5C4A1F"),
            new Pair("bishop", "#2A2D38"),
            new Pair("ember", "#5C2A1F"),
            new Pair("hollow", "#2A1F5C"),
            new Pair("saga", "#1F5C4A")
          });

  /**
   * Example: "vesper" at index 0 gets id 1, title "Profile 1", key "bundled:vesper", genre
   * "fantasy" and color "#3D1F3D".
   */
  public static final ArrayList buildProfiles() {
    Iterable<Object> iterable = BUNDLED_NAMES;
    // Presizes to the list's size (15 here), using 10 only if the source is not a Collection.
    ArrayList bundledProfiles = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
    int index = 0;
    for (Object obj : iterable) {
      int id = index + 1;
      // Only true after int wraparound; throws instead of producing negative ids.
      if (index < 0) {
        CollectionsKt.throwIndexOverflow();
        throw null;
      }
      String name = (String) obj;
      String ic = (String) ((Map) GENRES).get(name);
      if (ic == null) ic = "character";
      // The maps are held as Object, so each lookup casts to Map first.
      bundledProfiles.add(new AvatarCatalogItem(name, "Profile " + id, "bundled:" + name, ic, id, true, (String) ((Map) COLORS).get(name)));
      index = id;
    }
    return bundledProfiles;
  }
}
