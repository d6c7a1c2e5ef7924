/*
 * Describes how a piece of text is laid out: a TextPaint plus text direction, break strategy and
 * hyphenation frequency, built either from those values or from a PrecomputedText.Params. equals
 * and hashCode look at the paint's text-affecting attributes rather than its identity, so two
 * distinct paints with the same size, scale, skew, spacing, flags, locales and typeface give equal
 * keys. toString prints the same attributes.
 */
package text.layout;

import android.os.Build;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.Objects;

public final class TextLayoutKey {
   public final TextDirectionHeuristic mTextDir;
   public final TextPaint mPaint;
   public final int mBreakStrategy;
   public final int mHyphenationFrequency;

   /**
    * The paint is kept by reference and its attributes are read on every equals and hashCode call,
    * so changing the paint after the key is stored in a hash collection changes its hash.
    */
   public TextLayoutKey(TextPaint paint, TextDirectionHeuristic textDir, int breakStrategy, int hyphenationFrequency) {
      if (Build.VERSION.SDK_INT >= 29) {
         PrecomputedText.Params.Builder builder = new PrecomputedText.Params.Builder(paint);
         builder.setBreakStrategy(breakStrategy);
         builder.setHyphenationFrequency(hyphenationFrequency);
         builder.setTextDirection(textDir);
         builder.build();
      }

      this.mPaint = paint;
      this.mTextDir = textDir;
      this.mBreakStrategy = breakStrategy;
      this.mHyphenationFrequency = hyphenationFrequency;
   }

   /**
    * Takes all four values from an existing Params instead of building one.
    */
   public TextLayoutKey(PrecomputedText.Params params) {
      this.mPaint = params.getTextPaint();
      this.mTextDir = params.getTextDirection();
      this.mBreakStrategy = params.getBreakStrategy();
      this.mHyphenationFrequency = params.getHyphenationFrequency();
   }

   /**
    * Checks the two int fields first, then each paint attribute: floats and flags with ==, font
    * feature settings with TextUtils.equals so two nulls match, and locales with equals. Any
    * mismatch leaves paintMatches false, which makes the result false.
    */
   public final boolean equals(Object other) {
      boolean result = true;
      if (other != this) {
         if (!(other instanceof TextLayoutKey)) {
            result = false;
         } else {
            boolean paintMatches;
            TextLayoutKey key = (TextLayoutKey)other;
            compare: {
               if (this.mBreakStrategy == key.mBreakStrategy && this.mHyphenationFrequency == key.mHyphenationFrequency) {
                  TextPaint paint = this.mPaint;
                  TextPaint otherPaint = key.mPaint;
                  if (paint.getTextSize() == otherPaint.getTextSize() && paint.getTextScaleX() == otherPaint.getTextScaleX() && paint.getTextSkewX() == otherPaint.getTextSkewX() && paint.getLetterSpacing() == otherPaint.getLetterSpacing() && TextUtils.equals(paint.getFontFeatureSettings(), otherPaint.getFontFeatureSettings()) && paint.getFlags() == otherPaint.getFlags() && paint.isElegantTextHeight() == otherPaint.isElegantTextHeight() && paint.getTextLocales().equals(otherPaint.getTextLocales())) {
                     typefaceMatch: {
                        // Null typefaces match only each other; a null on one side against a
                        // non-null on the other gives false.
                        if (paint.getTypeface() == null) {
                           if (otherPaint.getTypeface() == null) {
                              break typefaceMatch;
                           }
                        } else if (paint.getTypeface().equals(otherPaint.getTypeface())) {
                           break typefaceMatch;
                        }

                        paintMatches = false;
                        break compare;
                     }

                     paintMatches = true;
                  } else {
                     paintMatches = false;
                  }
               } else {
                  paintMatches = false;
               }
            }

            // Text direction must be the very same object, not merely equal.
            if (!paintMatches || this.mTextDir != key.mTextDir) {
               result = false;
            }
         }
      }

      return result;
   }

   /**
    * Hashes the paint attributes, the direction and both ints; font feature settings are left out,
    * and since equals checks a superset of these, keys that are equal hash the same.
    */
   public final int hashCode() {
      TextPaint paint = this.mPaint;
      return Objects.hash(paint.getTextSize(), paint.getTextScaleX(), paint.getTextSkewX(), paint.getLetterSpacing(), paint.getFlags(), paint.getTextLocales(), paint.getTypeface(), paint.isElegantTextHeight(), this.mTextDir, this.mBreakStrategy, this.mHyphenationFrequency);
   }

   /**
    * Produces a string such as {textSize=14.0, textScaleX=1.0, textSkewX=0.0, letterSpacing=0.0,
    * elegantTextHeight=false, textLocale=..., typeface=null, textDir=..., breakStrategy=1,
    * hyphenationFrequency=0}; on API 26 and up variationSettings follows typeface. Flags and font
    * feature settings are not printed.
    */
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("{");
      TextPaint paint = this.mPaint;
      StringBuilder part = new StringBuilder("textSize=");
      part.append(paint.getTextSize());
      builder.append(part.toString());
      part = new StringBuilder(", textScaleX=");
      part.append(paint.getTextScaleX());
      builder.append(part.toString());
      part = new StringBuilder(", textSkewX=");
      part.append(paint.getTextSkewX());
      builder.append(part.toString());
      part = new StringBuilder(", letterSpacing=");
      int sdkInt = Build.VERSION.SDK_INT;
      part.append(paint.getLetterSpacing());
      builder.append(part.toString());
      part = new StringBuilder(", elegantTextHeight=");
      part.append(paint.isElegantTextHeight());
      builder.append(part.toString());
      part = new StringBuilder(", textLocale=");
      part.append(paint.getTextLocales());
      builder.append(part.toString());
      part = new StringBuilder(", typeface=");
      part.append(paint.getTypeface());
      builder.append(part.toString());
      if (sdkInt >= 26) {
         part = new StringBuilder(", variationSettings=");
         part.append(paint.getFontVariationSettings());
         builder.append(part.toString());
      }

      part = new StringBuilder(", textDir=");
      part.append(this.mTextDir);
      builder.append(part.toString());
      part = new StringBuilder(", breakStrategy=");
      part.append(this.mBreakStrategy);
      builder.append(part.toString());
      part = new StringBuilder(", hyphenationFrequency=");
      part.append(this.mHyphenationFrequency);
      builder.append(part.toString());
      builder.append("}");
      String result = builder.toString();
      return result;
   }
}
