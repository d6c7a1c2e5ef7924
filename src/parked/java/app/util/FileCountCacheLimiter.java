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
   public final boolean isOversized(m7.i_2 size) {
      // Both sides must exceed 100, so 200 by 50 is not oversized. A side that is not an m7.a_2
      // counts as Integer.MAX_VALUE.
      m7.c_2 width = size.a;
      int max = Integer.MAX_VALUE;
      if ((width instanceof m7.a_2 ? ((m7.a_2) width).a : max) > 100) {
         m7.c_2 height = size.b;
         if ((height instanceof m7.a_2 ? ((m7.a_2) height).a : max) > 100) {
            return true;
         }
      }

      return false;
   }
}
