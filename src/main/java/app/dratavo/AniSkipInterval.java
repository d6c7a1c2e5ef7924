/*
 * Holds one skip range as a start and an end time in seconds-like doubles, created by the kotlinx
 * serialization serializer through a constructor that checks a bitmask of which fields were read.
 * Equality and hashing go through Double.compare and Double.hashCode, so two NaN times count as
 * equal while 0.0 and -0.0 do not.
 */
package app.dratavo;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable(with = AniSkipIntervalSerializer.class)
public final class AniSkipInterval {
   public static final AniSkipIntervalSerializerHolder Companion = new AniSkipIntervalSerializerHolder();
   public final double startTime;
   public final double endTime;

   /**
    * Bit 0 of seen1 stands for startTime and bit 1 for endTime; for example seen1 = 1 gives 1 & 3
    * = 1, not 3, so the missing-field exception is raised.
    */
   public AniSkipInterval(int seen1, double startTime, double endTime) {
      // both properties are required
      if (3 != (seen1 & 3)) {
         PluginExceptionsKt.throwMissingFieldException(seen1, 3, AniSkipIntervalSerializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.startTime = startTime;
         this.endTime = endTime;
      }
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AniSkipInterval)) {
         return false;
      } else {
         AniSkipInterval otherInterval = (AniSkipInterval)other;
         if (Double.compare(this.startTime, otherInterval.startTime) != 0) {
            return false;
         } else {
            return Double.compare(this.endTime, otherInterval.endTime) == 0;
         }
      }
   }

   @Override
   public int hashCode() {
      int result = Double.hashCode(this.startTime);
      // Standard 31-multiplier mix, so swapping start and end normally changes the hash.
      result = result * 31 + Double.hashCode(this.endTime);
      return result;
   }

   @Override
   public String toString() {
      return "AniSkipInterval(startTime=" + this.startTime + ", endTime=" + this.endTime + ')';
   }

}
