package app.trakt;

import java.util.List;

/**
 * Trakt image and media URL helpers.
 */
public abstract class UrlUtils {

    /**
     * The pattern is anchored at the start and allows only a-z, 0-9, dots and hyphens before
     * "trakt.tv/". A match therefore needs trakt.tv to come first, not deeper in a path.
     */
    public static final we.n_2 traktUrlRegex;

    static {
        we.o_2 option = we.o_2.IGNORE_CASE;
        traktUrlRegex = new we.n_2("^[a-z0-9.-]*trakt\\.tv/", 0);
    }
    
    /**
     * Return the first non-blank URL, normalizing its scheme to https.
     */
    public static final String firstValidUrl(List<String> items) {
        // A null list is swapped for jb.w_2.f before the loop, so iteration never dereferences
        // null.
        if (items == null) {
            items = (List) jb.w_2.f;
        }
        
        String url = null;
        // The first item for which a0 returns false wins, so list order decides the result and
        // later entries are never examined.
        for (String item : items) {
            if (!we.p_2.a0(item)) {
                url = item;
                break;
            }
        }
        
        // Returning null makes primaryUrl and secondaryUrl fall through to their next image list.
        if (url == null) {
            return null;
        }
        
        url = we.p_2.E0(url).toString();
        
        // The scheme checks run before the regex, so the regex only sees values with none of these
        // prefixes.
        if (!we.w_2.D(url, "https://", true)) {
            if (we.w_2.D(url, "http://", true)) {
                return "https://".concat(we.p_2.w0(url, "://", url));
            }
            if (we.w_2.D(url, "//", false)) {
                return "https:".concat(url);
            }
        } else {
            return url;
        }
        
        we.n_2 regex = traktUrlRegex;
        CharSequence input = url;
        // A value that does not match is returned as produced by E0, with no scheme added.
        if (regex.a(input)) {
            url = "https://".concat(url);
        }
        
        return url;
    }
    
    /**
     * Best image for display, falling back through fanart, banner, thumb, and poster.
     */
    public static final String primaryUrl(TraktImagesDto images) {
        // The order sets priority: fanart beats banner, thumb and poster even when all are
        // present. A null images object passes null to every lookup.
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
        // A logo takes precedence over clearart whenever the logo list yields a URL.
        List<String> logo = images != null ? images.logo : null;
        String result = firstValidUrl(logo);
        if (result != null) {
            return result;
        }
        
        List<String> clearart = images != null ? images.clearart : null;
        return firstValidUrl(clearart);
    }
}
