package app.util;

import android.os.SystemClock;

public final class FileCountCacheLimiter implements CacheLimiter {
   @Override
   public final boolean hasRoom() {
      // One lock keeps the counter, timestamp and cached result consistent across threads.
      synchronized(FileCountState.LOCK) {
         // The directory is only listed again after 30 calls or 30 seconds.
         if (FileCountState.checkCount++ < 30 && !(SystemClock.uptimeMillis() > FileCountState.lastCheckMillis + 30000L)) {
        	 return FileCountState.underLimit;
         }

         FileCountState.checkCount = 0;
         FileCountState.lastCheckMillis = SystemClock.uptimeMillis();
         String[] files = FileCountState.directory.list();
         // A null listing counts as zero files, so room is reported.
         if (files == null) {
        	 files = new String[0];
         }
         // Fewer than 800 entries means room, and exactly 800 counts as full.
         FileCountState.underLimit = files.length < 800;
         return FileCountState.underLimit;
      }
   }

   @Override
   public final boolean isOversized(coil3.size.Size size) {
      // Both sides must exceed 100, so 200 by 50 is not oversized. A side that is not a Dimension.Pixels
      // counts as Integer.MAX_VALUE.
      coil3.size.Dimension width = size.getWidth();
      int max = Integer.MAX_VALUE;
      if ((width instanceof coil3.size.Dimension.Pixels ? ((coil3.size.Dimension.Pixels) width).getPx() : max) > 100) {
         coil3.size.Dimension height = size.getHeight();
         if ((height instanceof coil3.size.Dimension.Pixels ? ((coil3.size.Dimension.Pixels) height).getPx() : max) > 100) {
            return true;
         }
      }

      return false;
   }
}
