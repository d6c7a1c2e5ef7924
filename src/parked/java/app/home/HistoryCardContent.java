/*
 * Renders one list card for a given index; kind chooses the card. Kind 0 shows a continue-watching
 * item as a title card with its progress, an episode or release line and the time left. Kind 1 and
 * the default kind show a MetaPreview card, and kind 2 shows a ranked MetaPreview card numbered
 * from one. Each render builds a primary click action, and builds a secondary one only when
 * onSecondaryClick is non-null. An action stored in the composer is reused unless the callback or
 * the item reports a change.
 */
package app.home;

import app.catalog.ui.MetaPreviewAction;
import app.core2.MiscUtilsKt;
import app.ui.cards.KeyFactory2;
import app.util.ListUtils;
import app.watchprogress.ContinueWatchingItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import java.util.Iterator;
import java.util.List;

public final class HistoryCardContent implements Function4 {

   /**
    * Kind 0, 1, 2, or any other value for the default branch of invoke.
    */
   public final int kind;
   /**
    * Read at invoke's index argument with no bounds check. It holds ContinueWatchingItem values
    * for kind 0 and MetaPreview values for the other kinds, as the casts require.
    */
   public final List items;
   public final Function1 onPrimaryClick;
   /**
    * May be null. In that case no secondary action is built, and the card receives null for it.
    */
   public final Function1 onSecondaryClick;

   public HistoryCardContent(List items, Function1 onPrimaryClick, Function1 onSecondaryClick, int kind) {
      this.kind = kind;
      this.items = items;
      this.onPrimaryClick = onPrimaryClick;
      this.onSecondaryClick = onSecondaryClick;
   }

   /**
    * The arguments arrive as the item scope, the index, the composer and the change flags, and
    * each branch casts them in that order. Every branch returns Unit.
    */
   @Override
   public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
      switch (kind) {
         case 0: {
            g0.b_2 scope = (g0.b_2) p1;
            int index = ((Number) p2).intValue();
            h1.m_2 composer = (h1.m_2) p3;
            int changed = ((Number) p4).intValue();

            // Compose change flags for the item scope and the index.
            int dirty;
            // Bits 2 and 4 of changed concern the scope. When neither bit is set, g(scope)
            // decides: true adds 4 and false adds 2.
            if ((changed & 6) == 0) {
               dirty = (((h1.k0_2) composer).g(scope) ? 4 : 2) | changed;
            } else {
               dirty = changed;
            }
            // Bits 16 and 32 concern the index in the same way: e(index) adds 32 when true and 16
            // when false.
            if ((changed & 0x30) == 0) {
               dirty |= ((h1.k0_2) composer).e(index) ? 32 : 16;
            }
            // 0x93 is 147 (128+16+2+1) and 146 is that mask without bit 1. So notSkipping is false
            // only when bits 2, 16 and 128 are all set and bit 1 is clear. For example, changed 0
            // with g and e both false gives dirty 18, and 18 & 147 is 18, so notSkipping is true.
            boolean notSkipping = (dirty & 0x93) != 146;
            int forced = dirty & 1;
            h1.k0_2 composerImpl = (h1.k0_2) composer;

            // The card is built only when T returns true. Otherwise W is called, and items is not
            // read at all for this index.
            if (composerImpl.T(forced, notSkipping)) {
               ContinueWatchingItem item = (ContinueWatchingItem) items.get(index);
               composerImpl.c0(1023826221);
               Integer season = item.seasonNumber;
               Integer episode;
               String meta;
               // Both numbers must be non-null to show the episode form; season 2 and episode 5
               // give "S2 · E5". If either is missing, the line is the released string after C0
               // with 4, or "MOVIE" when released is also null.
               if (season != null && (episode = item.episodeNumber) != null) {
                  meta = "S" + season + " \u00b7 E" + episode;
               } else {
                  String released = item.released;
                  meta = released != null ? we.p_2.C0(4, released) : "MOVIE";
               }

               // Takes the first image in the order episode thumbnail, poster, background, image
               // URL. Nulls are skipped, and so are values for which a0 returns true; if every
               // value is skipped, candidate ends as null.
               Iterator iterator = ListUtils.listOf(new String[]{item.episodeThumbnail, item.poster, item.background, item.imageUrl}).iterator();

               Function0 secondaryAction;
               Object candidate;
               String value;
               do {
                  boolean hasNext = iterator.hasNext();
                  // Reset to null on every pass. After the loop it is set only in the branch where
                  // onSecondaryClick is non-null.
                  secondaryAction = null;
                  if (!hasNext) {
                     candidate = null;
                     break;
                  }
                  candidate = iterator.next();
                  value = (String) candidate;
               } while (value == null || we.p_2.a0(value));

               String imageCandidate = (String) candidate;
               // image stays null when no candidate survived the loop. Otherwise it is E0 of the
               // candidate, as a string.
               String image = imageCandidate != null ? we.p_2.E0(imageCandidate).toString() : null;

               // Time left is clamped at zero and cut down to whole minutes. For example,
               // 5,400,000 ms of duration and a position of 1,200,000 ms leave 4,200,000 ms, which
               // is 70 minutes and shows "1H 10M LEFT". 120 minutes shows "2H LEFT" and 45 shows
               // "45 MIN LEFT". A position past the end gives "0 MIN LEFT".
               long remaining = item.durationMs - item.resumePositionMs;
               int minutes = (int) ((remaining < 0L ? 0L : remaining) / 60000L);
               String timeLeft;
               if (minutes >= 60) {
                  int hours = minutes / 60;
                  int mins = minutes % 60;
                  timeLeft = mins > 0 ? hours + "H " + mins + "M LEFT" : hours + "H LEFT";
               } else {
                  timeLeft = minutes + " MIN LEFT";
               }

               String title = item.title;
               // progressFraction is passed through r with the bounds 0 and 1 before it reaches
               // the card.
               float progress = ue.f_2.r(item.progressFraction, 0.0F, 1.0F);

               Function1 onPrimary = this.onPrimaryClick;
               // The non-short-circuit | runs g on both the callback and the item every time. A
               // new action is built and handed to m0 when either call returns true, or when Q()
               // returns the h1.l.a value. Otherwise the value Q() returned is reused.
               boolean primaryChanged = composerImpl.g(onPrimary) | composerImpl.g(item);
               Object primaryRemembered = composerImpl.Q();
               h1.e_2 empty = h1.l.a;
               if (primaryChanged || primaryRemembered == empty) {
                  // Tag 0 makes the action check the callback for null when it runs.
                  primaryRemembered = new ItemClickAction(onPrimary, item, 0);
                  composerImpl.m0(primaryRemembered);
               }
               Function0 primaryAction = (Function0) primaryRemembered;

               Function1 onSecondary = this.onSecondaryClick;
               // The two branches pass c0 keys that differ by one.
               if (onSecondary == null) {
                  composerImpl.c0(1025706772);
               } else {
                  composerImpl.c0(1025706773);
                  boolean secondaryChanged = composerImpl.g(onSecondary) | composerImpl.g(item);
                  Object secondaryRemembered = composerImpl.Q();
                  if (secondaryChanged || secondaryRemembered == empty) {
                     // Tag 1 calls the callback without a null check. That holds here, because
                     // this branch runs only when onSecondary is non-null.
                     secondaryRemembered = new ItemClickAction(onSecondary, item, 1);
                     composerImpl.m0(secondaryRemembered);
                  }
                  secondaryAction = (Function0) secondaryRemembered;
               }
               composerImpl.q(false);
               // The card receives the progress, the title, the chosen image, the meta line and
               // the time-left text, with null in the slot after the time left.
               MiscUtilsKt.TitleMetaCard(
                       progress,
                       0,
                       composer,
                       title,
                       image,
                       meta,
                       timeLeft,
                       (String) null,
                       primaryAction,
                       secondaryAction
               );
               composerImpl.q(false);
            } else {
               composerImpl.W();
            }

            return Unit.INSTANCE;
         }
         // MetaPreview card: a null name becomes an empty title. poster, imdbRating and
         // releaseInfo are passed through as they are.
         case 1: {
            g0.b_2 scope = (g0.b_2) p1;
            int index = ((Number) p2).intValue();
            h1.m_2 composer = (h1.m_2) p3;
            int changed = ((Number) p4).intValue();

            int dirty;
            if ((changed & 6) == 0) {
               dirty = (((h1.k0_2) composer).g(scope) ? 4 : 2) | changed;
            } else {
               dirty = changed;
            }
            if ((changed & 0x30) == 0) {
               dirty |= ((h1.k0_2) composer).e(index) ? 32 : 16;
            }
            boolean notSkipping = (dirty & 0x93) != 146;
            int forced = dirty & 1;
            h1.k0_2 composerImpl = (h1.k0_2) composer;

            if (composerImpl.T(forced, notSkipping)) {
               MetaPreview item = (MetaPreview) items.get(index);
               composerImpl.c0(-1656461783);
               String name = item.name;
               String title = name == null ? "" : name;
               String posterUrl = item.poster;
               String rating = item.imdbRating;
               String year = item.releaseInfo;

               Function1 onPrimary = this.onPrimaryClick;
               // In this kind the item goes through i rather than g. The primary and secondary
               // actions get MetaPreviewAction tags 4 and 5.
               boolean primaryChanged = composerImpl.g(onPrimary) | composerImpl.i(item);
               Object primaryRemembered = composerImpl.Q();
               h1.e_2 empty = h1.l.a;
               if (primaryChanged || primaryRemembered == empty) {
                  primaryRemembered = new MetaPreviewAction(onPrimary, item, 4);
                  composerImpl.m0(primaryRemembered);
               }
               Function0 primaryAction = (Function0) primaryRemembered;

               Function1 onSecondary = this.onSecondaryClick;
               Function0 secondaryAction;
               // Each branch calls q(false) after its own c0. The q(false) after the card follows
               // the c0 made at the top of this case.
               if (onSecondary == null) {
                  composerImpl.c0(-1656043037);
                  composerImpl.q(false);
                  secondaryAction = null;
               } else {
                  composerImpl.c0(-1656043036);
                  boolean secondaryChanged = composerImpl.g(onSecondary) | composerImpl.i(item);
                  Object secondaryRemembered = composerImpl.Q();
                  if (secondaryChanged || secondaryRemembered == empty) {
                     secondaryRemembered = new MetaPreviewAction(onSecondary, item, 5);
                     composerImpl.m0(secondaryRemembered);
                  }
                  secondaryAction = (Function0) secondaryRemembered;
                  composerImpl.q(false);
               }

               ue.f_2.b(
                       0.0F,
                       0,
                       composer,
                       title,
                       posterUrl,
                       rating,
                       year,
                       (String) null,
                       primaryAction,
                       secondaryAction
               );
               composerImpl.q(false);
            } else {
               composerImpl.W();
            }

            return Unit.INSTANCE;
         }
         // Ranked cards count from one: index 0 shows rank 1 and index 9 shows rank 10.
         case 2: {
            g0.b_2 scope = (g0.b_2) p1;
            int index = ((Number) p2).intValue();
            h1.m_2 composer = (h1.m_2) p3;
            int changed = ((Number) p4).intValue();

            int dirty;
            if ((changed & 6) == 0) {
               dirty = (((h1.k0_2) composer).g(scope) ? 4 : 2) | changed;
            } else {
               dirty = changed;
            }
            if ((changed & 0x30) == 0) {
               dirty |= ((h1.k0_2) composer).e(index) ? 32 : 16;
            }
            boolean notSkipping = (dirty & 0x93) != 146;
            int forced = dirty & 1;
            h1.k0_2 composerImpl = (h1.k0_2) composer;

            if (composerImpl.T(forced, notSkipping)) {
               MetaPreview item = (MetaPreview) items.get(index);
               composerImpl.c0(1783065306);
               int rank = 1 + index;
               String name = item.name;
               String title = name == null ? "" : name;
               String posterUrl = item.poster;
               String rating = item.imdbRating;
               String year = item.releaseInfo;

               Function1 onPrimary = this.onPrimaryClick;
               boolean primaryChanged = composerImpl.g(onPrimary) | composerImpl.i(item);
               Object primaryRemembered = composerImpl.Q();
               h1.e_2 empty = h1.l.a;
               if (primaryChanged || primaryRemembered == empty) {
                  // This kind uses tags 2 and 3. RankedCard takes the composer and 0 after the
                  // actions and the null slot, an order unlike the other card calls.
                  primaryRemembered = new MetaPreviewAction(onPrimary, item, 2);
                  composerImpl.m0(primaryRemembered);
               }
               Function0 primaryAction = (Function0) primaryRemembered;

               Function1 onSecondary = this.onSecondaryClick;
               Function0 secondaryAction;
               if (onSecondary == null) {
                  composerImpl.c0(1783539790);
                  composerImpl.q(false);
                  secondaryAction = null;
               } else {
                  composerImpl.c0(1783539791);
                  boolean secondaryChanged = composerImpl.g(onSecondary) | composerImpl.i(item);
                  Object secondaryRemembered = composerImpl.Q();
                  if (secondaryChanged || secondaryRemembered == empty) {
                     secondaryRemembered = new MetaPreviewAction(onSecondary, item, 3);
                     composerImpl.m0(secondaryRemembered);
                  }
                  secondaryAction = (Function0) secondaryRemembered;
                  composerImpl.q(false);
               }

               KeyFactory2.RankedCard(
                       rank,
                       title,
                       posterUrl,
                       rating,
                       year,
                       primaryAction,
                       secondaryAction,
                       (String) null,
                       composer,
                       0
               );
               composerImpl.q(false);
            } else {
               composerImpl.W();
            }

            return Unit.INSTANCE;
         }
         // Any kind other than 0, 1 or 2 renders the same card call as kind 1. It uses
         // MetaPreviewAction tags 6 and 7 and its own c0 keys.
         default: {
            g0.b_2 scope = (g0.b_2) p1;
            int index = ((Number) p2).intValue();
            h1.m_2 composer = (h1.m_2) p3;
            int changed = ((Number) p4).intValue();

            int dirty;
            if ((changed & 6) == 0) {
               dirty = (((h1.k0_2) composer).g(scope) ? 4 : 2) | changed;
            } else {
               dirty = changed;
            }
            if ((changed & 0x30) == 0) {
               dirty |= ((h1.k0_2) composer).e(index) ? 32 : 16;
            }
            boolean notSkipping = (dirty & 0x93) != 146;
            int forced = dirty & 1;
            h1.k0_2 composerImpl = (h1.k0_2) composer;

            // As in every kind, the index is read from items only when T returns true.
            if (composerImpl.T(forced, notSkipping)) {
               MetaPreview item = (MetaPreview) items.get(index);
               composerImpl.c0(287381931);
               String name = item.name;
               String title = name == null ? "" : name;
               String posterUrl = item.poster;
               String rating = item.imdbRating;
               String year = item.releaseInfo;

               Function1 onPrimary = this.onPrimaryClick;
               boolean primaryChanged = composerImpl.g(onPrimary) | composerImpl.i(item);
               Object primaryRemembered = composerImpl.Q();
               h1.e_2 empty = h1.l.a;
               if (primaryChanged || primaryRemembered == empty) {
                  primaryRemembered = new MetaPreviewAction(onPrimary, item, 6);
                  composerImpl.m0(primaryRemembered);
               }
               Function0 primaryAction = (Function0) primaryRemembered;

               Function1 onSecondary = this.onSecondaryClick;
               Function0 secondaryAction;
               if (onSecondary == null) {
                  composerImpl.c0(287685977);
                  composerImpl.q(false);
                  secondaryAction = null;
               } else {
                  composerImpl.c0(287685978);
                  boolean secondaryChanged = composerImpl.g(onSecondary) | composerImpl.i(item);
                  Object secondaryRemembered = composerImpl.Q();
                  if (secondaryChanged || secondaryRemembered == empty) {
                     secondaryRemembered = new MetaPreviewAction(onSecondary, item, 7);
                     composerImpl.m0(secondaryRemembered);
                  }
                  secondaryAction = (Function0) secondaryRemembered;
                  composerImpl.q(false);
               }

               ue.f_2.b(
                       0.0F,
                       0,
                       composer,
                       title,
                       posterUrl,
                       rating,
                       year,
                       (String) null,
                       primaryAction,
                       secondaryAction
               );
               composerImpl.q(false);
            } else {
               composerImpl.W();
            }

            return Unit.INSTANCE;
         }
      }
   }
}
