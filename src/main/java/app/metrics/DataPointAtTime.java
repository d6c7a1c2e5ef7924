/*
 * Mutable pair of a long timestamp and a float reading, compared, hashed and printed by both
 * values together.
 */
package app.metrics;

import app.text.LanguageTag;

public final class DataPointAtTime {
   public long time;
   public float dataPoint;

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DataPointAtTime)) {
         return false;
      } else {
         DataPointAtTime that = (DataPointAtTime)other;
         if (this.time != that.time) {
            return false;
         } else {
            // Float.compare makes NaN equal to NaN and keeps 0.0 apart from -0.0, which matches
            // how Float.hashCode treats them.
            return Float.compare(this.dataPoint, that.dataPoint) == 0;
         }
      }
   }

   public int hashCode() {
      int timeHash = Long.hashCode(this.time);
      int dataPointHash = Float.hashCode(this.dataPoint);
      // Shift-and-subtract is timeHash times 31, so with timeHash 2 and dataPointHash 5 the result
      // is 62 + 5 = 67.
      return (timeHash << 5) - timeHash + dataPointHash;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("DataPointAtTime(time=");
      builder.append(this.time);
      builder.append(", dataPoint=");
      return LanguageTag.appendAndBuild(builder, this.dataPoint, ')');
   }
}
