/*
 * Picks display image URLs from Trakt image lists and coerces them toward https. primaryUrl and
 * secondaryUrl each walk a fixed order of image categories, hand each list to firstValidUrl and
 * return the first non-null result. A null images object makes every list null, so both then
 * return null.
 */
package app.trakt;

import java.util.List;
import kotlin.text.Regex;
import kotlin.text.RegexOption;
import kotlin.text.StringsKt;

/**
 * Trakt image and media URL helpers.
 */
public abstract class UrlUtils {

    /**
     * Matches a scheme-less host ending in trakt.tv followed by a slash, ignoring case, as in
     * "img.trakt.tv/a.jpg". It is compiled once and shared by all calls.
     */
    public static final Regex traktUrlRegex;

    static {
        RegexOption option = RegexOption.IGNORE_CASE;
        traktUrlRegex = new Regex("^[a-z0-9.-]*trakt\\.tv/", option);
    }
    
    /**
     * Return the first non-blank URL, normalizing its scheme to https.
     */
    public static final String firstValidUrl(List<String> items) {
        // A null list is swapped for an empty list before the loop, so iteration never dereferences
        // null.
        if (items == null) {
            items = java.util.Collections.emptyList();
        }
        
        String url = null;
        for (String item : items) {
            if (!StringsKt.isBlank(item)) {
                url = item;
                break;
            }
        }
        
        if (url == null) {
            return null;
        }
        
        url = StringsKt.trim((CharSequence) url).toString();
        
        if (!StringsKt.startsWith(url, "https://", true)) {
            if (StringsKt.startsWith(url, "http://", true)) {
                return "https://".concat(StringsKt.substringAfter(url, "://", url));
            }
            if (StringsKt.startsWith(url, "//", false)) {
                return "https:".concat(url);
            }
        } else {
            return url;
        }
        
        Regex regex = traktUrlRegex;
        CharSequence input = url;
        if (regex.containsMatchIn(input)) {
            url = "https://".concat(url);
        }
        
        return url;
    }
    
    /**
     * Best image for display, falling back through fanart, banner, thumb, and poster.
     */
    public static final String primaryUrl(TraktImagesDto images) {
        List<String> fanart = images != null ? images.fanart : null;
        String result = firstValidUrl(fanart);
        if (result != null) {
            return result;
        }
        
        List<String> banner = images != null ? images.banner : null;
        result = firstValidUrl(banner);
        if (result != null) {
            return result;
        }
        
        List<String> thumb = images != null ? images.thumb : null;
        result = firstValidUrl(thumb);
        if (result != null) {
            return result;
        }
        
        List<String> poster = images != null ? images.poster : null;
        return firstValidUrl(poster);
    }
    
    /**
     * Secondary image, preferring logo then clearart.
     */
    public static final String secondaryUrl(TraktImagesDto images) {
        List<String> logo = images != null ? images.logo : null;
        String result = firstValidUrl(logo);
        if (result != null) {
            return result;
        }
        
        List<String> clearart = images != null ? images.clearart : null;
        return firstValidUrl(clearart);
    }
}
