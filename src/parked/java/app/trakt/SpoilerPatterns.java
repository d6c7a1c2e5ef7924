/*
 * Shared spoiler-markup patterns and a configured JSON instance, all built once when the class
 * loads.
 */
package app.trakt;

import app.support.ConfigLambdas;
import we.RegexOption;

public abstract class SpoilerPatterns {
   /**
    * Flags i and s make the match case-insensitive and let dot span newlines, and the lazy .*?
    * stops each block at the nearest closing tag.
    */
   public static final we.n_2 spoilerBlockPattern = new we.n_2("(?is)\\[spoiler\\].*?\\[/spoiler\\]");
   public static final we.n_2 spoilerTagPattern;
   public static final fg.u_2 json;

   static {
      RegexOption ignoreCase = RegexOption.IGNORE_CASE;
      // Matches a lone opening or closing tag, with the optional slash.
      spoilerTagPattern = new we.n_2("\\[/?spoiler\\]", ignoreCase);
      json = android.support.v4.media.session.b_2.G(new ConfigLambdas(17));
   }
}
