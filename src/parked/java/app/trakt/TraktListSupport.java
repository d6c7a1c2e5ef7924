/*
 * Helpers for reading public Trakt lists, sharing one logger and one JSON instance. fetchList
 * builds a GET request against the Trakt API from a path and query map, errorMessage turns an HTTP
 * status into text for the user, and buildListItem turns a list summary DTO into a search result
 * row. The last one returns null when the DTO has no Trakt id.
 */
package app.trakt;

import app.addon.HttpHelper;
import app.deps.DependencyHolder;
import app.logging.LogConfig;
import app.logging.Logger;
import app.common.Pair;
import ob.SuspendLambda;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class TraktListSupport {
   public static final TraktListSupport INSTANCE = new TraktListSupport();
   public static final Logger logger;
   public static final fg.u_2 json;

   static {
      DependencyHolder defaults = Logger.defaults;
      logger = new Logger((LogConfig)defaults.config, "TraktPublicListSource");
      json = android.support.v4.media.session.b_2.G(new TraktListLambda(4));
   }

   /**
    * Statuses 401, 403 and 404 all give the same not-found-or-not-public text, and 429 gives the
    * rate-limit text. Any other code is added to the fallback, so 500 with "Request failed"
    * becomes "Request failed (500)".
    */
   public static final String errorMessage(TraktListSupport $this, int statusCode, String fallback) {
      if (statusCode != 401) {
         if (statusCode == 429) {
            return "Trakt rate limit reached";
         }

         if (statusCode != 403 && statusCode != 404) {
            return fallback + " (" + statusCode + ")";
         }
      }

      return "Trakt list not found or not public";
   }

   public static Object fetchList(String path, Map query, SuspendLambda completion) {
      if (we.p_2.a0("")) {
         throw new IllegalStateException("Missing Trakt credentials in local.properties (TRAKT_CLIENT_ID).");
      } else {
         // The path is reworked here before the API base is put in front of it.
         String url = we.p_2.F0(we.p_2.E0(path).toString(), '/');
         Iterable entries = (Iterable)query.entrySet();
         ArrayList filtered = new ArrayList<>();

         // Drop query parameters whose value is blank
         for(Object element : entries) {
            if (!we.p_2.a0((String)((Map.Entry)element).getValue())) {
               filtered.add(element);
            }
         }

         String queryString = jb.p_2.B0(filtered, "&", null, null, new TraktListLambda(5), 30);
         // The "?" is added only when some parameter survived the filter, so an empty query map
         // gives the bare path.
         if (we.p_2.a0(queryString)) {
            url = "https://api.trakt.tv/" + url;
         } else {
            url = "https://api.trakt.tv/" + url + "?" + queryString;
         }

         // The request is sent with method GET and an empty body, with headers asking for JSON and
         // API version 2.
         return HttpHelper.postJsonWithBody(
            "GET",
            url,
            jb.c0_2.S(
               new Pair("Accept", "application/json"), new Pair("trakt-api-version", "2"), new Pair("trakt-api-key", "")
            ),
            "",
            completion
         );
      }
   }

   /**
    * Returns null when the list has no ids object or no Trakt id, because the id is what the
    * result is keyed by.
    */
   public static TraktPublicListSearchResult buildListItem(PublicTraktListSummaryDto dto, Integer likeCount) {
      PublicTraktListIdsDto ids = dto.ids;
      List imageUrls = null;
      if (ids == null) {
         return null;
      } else {
         Long traktId = ids.trakt;
         if (traktId == null) {
            return null;
         } else {
            long id = traktId;
            String title = dto.name;
            // A missing name, or one that fails the same check used on query values, falls back to
            // the id, so id 42 gives "Trakt List 42".
            if (title != null) {
               if (we.p_2.a0(title)) {
                  title = null;
               }

               if (title == null) {
                  title = "Trakt List " + id;
               }
            } else {
               title = "Trakt List " + id;
            }

            PublicTraktUserDto user = dto.user;
            String username;
            if (user == null || (username = user.username) == null || we.p_2.a0(username)) {
               username = null;
            }

            kb.c_2 details = g6.b0_2.n();
            Number items = dto.itemCount;
            if (items != null) {
               details.add(items.intValue() + " items");
            }

            // A like count passed in by the caller wins over the count in the DTO.
            if (likeCount == null) {
               likeCount = dto.likes;
            }

            if (likeCount != null) {
               details.add(likeCount.intValue() + " likes");
            }

            kb.c_2 builtDetails = g6.b0_2.f(details);
            // The username and detail strings are joined with a bullet separator, so 12 items and
            // 3 likes give "12 items • 3 likes" after any username.
            String subtitle = jb.p_2.B0(
               jb.p_2.L0(g6.b0_2.L(username), builtDetails), " \u2022 ", null, null, null, 62
            );
            PublicTraktListImagesDto images = dto.images;
            // When the joined subtitle fails the same check, it becomes "Trakt public list". When
            // the DTO has no images, null goes to TraktImages.select.
            return new TraktPublicListSearchResult(
               id, title, !we.p_2.a0(subtitle) ? subtitle : "Trakt public list", TraktImages.select(images != null ? images.urls : imageUrls), dto.sortBy, dto.sortHow
            );
         }
      }
   }
}
