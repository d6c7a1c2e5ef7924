package app.downloads;

import serialization.impl.KSerializer;

public final class Companion2 {
   /**
    * Returns the one shared serializer instance for download items.
    */
   public final KSerializer serializer() {
      return DownloadItemSerializer.INSTANCE;
   }
}
