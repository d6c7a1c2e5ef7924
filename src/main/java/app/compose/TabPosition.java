/*
 * Holds one tab's horizontal placement as three dp floats: the left edge, the full width and the
 * narrower content width. equals compares each field with UnitValues.dpEquals. hashCode folds the
 * three floats together with the usual multiply-by-31 pattern. toString reports a derived right
 * edge alongside the stored values.
 */
package app.compose;

import app.player.UnitValues;

public final class TabPosition {
   public final float left;
   public final float width;
   public final float contentWidth;

   public TabPosition(float left, float width, float contentWidth) {
      this.left = left;
      this.width = width;
      this.contentWidth = contentWidth;
   }

   @Override
   public final boolean equals(Object other) {
      // Identity returns true at once; any other object that is not a TabPosition, null included,
      // falls through to false.
      if(this != other) {
         if(other instanceof TabPosition) {
            TabPosition position = (TabPosition)other;
            if(UnitValues.dpEquals(this.left, position.left) && UnitValues.dpEquals(this.width, position.width) && UnitValues.dpEquals(this.contentWidth, position.contentWidth)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      int hash = Float.hashCode(this.left) * 31;
      int combined = m4.g_2.b(this.width, hash, 31);
      return Float.hashCode(this.contentWidth) + combined;
   }

   @Override
   public final String toString() {
      String leftText = String.valueOf(UnitValues.dpText(this.left));
      StringBuilder builder = new StringBuilder("TabPosition(left=");
      builder.append(leftText);
      builder.append(", right=");
      // The right edge is not stored but computed as left plus width, so left 16 and width 80
      // print as right 96.
      builder.append(UnitValues.dpText(this.left + this.width));
      builder.append(", width=");
      builder.append(UnitValues.dpText(this.width));
      builder.append(", contentWidth=");
      builder.append(UnitValues.dpText(this.contentWidth));
      builder.append(")");
      return builder.toString();
   }
}
