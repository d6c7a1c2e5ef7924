/*
 * Packs six loosely typed slots and an int into one two-argument composable function, and its kind
 * field picks which composable call invoke replays. Each constructor fixes the kind and the
 * runtime types stored in the slots. invoke casts the slots back to those types, so a slot holding
 * the wrong type fails with ClassCastException at invoke time, not at construction. Kinds 0 and 1
 * feed SlotLayout.content, while the other kinds forward to person, entity, player, style or
 * stream content functions.
 */
package app.compose;

import app.common.Unit;
import app.functions.ComposeEffect;
import app.functions.Composer;
import app.functions.ComposerImpl;
import app.meta.AppPreferences;
import app.meta.PersonDetail;
import app.player.ContentRenderer;
import app.player.PlayerLayoutMetrics;
import app.player.PlayerPlaybackSnapshot;
import app.screen.ComposeComponents;
import app.streams.StreamComponents;
import app.streams.StreamsUiState;
import app.tmdb.TmdbEntityKind;
import app.ui2.LazyDelegatingMeasure;
import composable.ComposableLambda;
import java.util.AbstractList;
import lambdas.Function1;
import lambdas.Function2;
import lambdas.Function3;
import lambdas.Supplier;
import modifier.Modifier2;
import routes.NavActions;
import routes.NavCallbacks;
import ui.layout.box.BoxContentState;

public final class ContentLambda2 implements Function2 {
   /**
    * Values 0 through 5 have their own cases in invoke, and every other value reaches the stream
    * branch.
    */
   public final int kind;
   /**
    * Its meaning depends on kind: a layout argument for kinds 0 and 1, a data argument for kind 3,
    * and otherwise base changed flags that invoke ORs with 1.
    */
   public final int number;
   public final Object first;
   public final Object fourth;
   public final Object second;
   public final Object third;
   public final Object sixth;
   public final Object fifth;

   /**
    * Sets kind 1, so invoke reads the sixth slot back as a BoxContentState and passes a fixed flag
    * value.
    */
   public ContentLambda2(int number, Function2 first, ComposableLambda fourth, Function2 second, Function2 third, BoxContentState sixth, ComposableLambda fifth, int flags) {
      this.kind = 1;
      this.number = number;
      this.first = first;
      this.fourth = fourth;
      this.second = second;
      this.third = third;
      this.sixth = sixth;
      this.fifth = fifth;
   }

   /**
    * Sets kind 0, the only branch that checks the incoming changed bits and may skip.
    */
   public ContentLambda2(int number, Function2 first, ComposableLambda fourth, Function2 second, Function2 third, LazyDelegatingMeasure sixth, ComposableLambda fifth) {
      this.kind = 0;
      this.number = number;
      this.first = first;
      this.fourth = fourth;
      this.second = second;
      this.third = third;
      this.sixth = sixth;
      this.fifth = fifth;
   }

   // Generic form: the last argument selects the branch taken in invoke.
   public ContentLambda2(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int number, int kind) {
      // Kinds 2, 4, 5 and the stream branch can only be built through this constructor, so callers
      // must place values in the slot order that invoke casts them.
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.sixth = sixth;
      this.number = number;
   }

   /**
    * Sets kind 3; invoke reads the slots back as an entity kind, two strings, an action, a
    * callback and a modifier.
    */
   public ContentLambda2(TmdbEntityKind first, int number, String second, String third, Supplier fourth, Function1 fifth, Modifier2 sixth, int flags) {
      this.kind = 3;
      this.first = first;
      this.number = number;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.sixth = sixth;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      switch(this.kind) {
      case 0: {
         Function2 firstSlot = (Function2)this.first;
         ComposableLambda fourthSlot = (ComposableLambda)this.fourth;
         Function2 secondSlot = (Function2)this.second;
         Function2 thirdSlot = (Function2)this.third;
         LazyDelegatingMeasure measure = (LazyDelegatingMeasure)this.sixth;
         ComposableLambda fifthSlot = (ComposableLambda)this.fifth;
         Composer composer = (Composer)composerObject;
         int changed = (Integer)changedObject;
         // When the low two changed bits equal 2 the caller reports nothing new, so shouldCompose
         // may return false; skipToGroupEnd then keeps the composer's position consistent.
         boolean shouldCompose = (changed & 3) != 2;
         ComposerImpl impl = (ComposerImpl)composer;
         if(impl.shouldCompose(changed & 1, shouldCompose)) {
            // The trailing 0 forwards no changed bits to the inner call.
            SlotLayout.content(this.number, firstSlot, fourthSlot, secondSlot, thirdSlot, measure, fifthSlot, composer, 0);
         } else {
            impl.skipToGroupEnd();
         }
         // Returns here instead of breaking; the result is the same Unit that the shared return
         // gives.
         return Unit.INSTANCE;
      }
      case 1: {
         Function2 firstSlot = (Function2)this.first;
         ComposableLambda fourthSlot = (ComposableLambda)this.fourth;
         Function2 secondSlot = (Function2)this.second;
         Function2 thirdSlot = (Function2)this.third;
         BoxContentState boxState = (BoxContentState)this.sixth;
         ComposableLambda fifthSlot = (ComposableLambda)this.fifth;
         Composer composer = (Composer)composerObject;
         // There is no skip check here, so the content call runs on every invoke.
         SlotLayout.content(this.number, firstSlot, fourthSlot, secondSlot, thirdSlot, boxState, fifthSlot, composer, ComposeEffect.updateChangedFlags(1));
         break;
      }
      case 2: {
         PersonDetail person = (PersonDetail)this.first;
         Function1 callback = (Function1)this.second;
         String firstText = (String)this.third;
         String secondText = (String)this.fourth;
         NavCallbacks navCallbacks = (NavCallbacks)this.fifth;
         NavActions navActions = (NavActions)this.sixth;
         Composer composer = (Composer)composerObject;
         // ORing 1 keeps the stored number's other bits and sets the low bit, so 6 becomes 7
         // before updateChangedFlags.
         AppPreferences.personContent(person, callback, firstText, secondText, navCallbacks, navActions, composer, ComposeEffect.updateChangedFlags(this.number | 1));
         break;
      }
      case 3: {
         TmdbEntityKind entityKind = (TmdbEntityKind)this.first;
         String firstText = (String)this.second;
         String secondText = (String)this.third;
         Supplier action = (Supplier)this.fourth;
         Function1 callback = (Function1)this.fifth;
         Modifier2 modifier = (Modifier2)this.sixth;
         Composer composer = (Composer)composerObject;
         // Uses a fixed flag constant, because in this kind number is passed on as data.
         AppPreferences.entityContent(entityKind, this.number, firstText, secondText, action, callback, modifier, composer, ComposeEffect.updateChangedFlags(1572865));
         break;
      }
      case 4: {
         PlayerPlaybackSnapshot snapshot = (PlayerPlaybackSnapshot)this.first;
         PlayerLayoutMetrics metrics = (PlayerLayoutMetrics)this.second;
         Supplier firstAction = (Supplier)this.third;
         Supplier secondAction = (Supplier)this.fourth;
         Supplier thirdAction = (Supplier)this.fifth;
         Modifier2 modifier = (Modifier2)this.sixth;
         Composer composer = (Composer)composerObject;
         ContentRenderer.render(snapshot, metrics, firstAction, secondAction, thirdAction, modifier, composer, ComposeEffect.updateChangedFlags(this.number | 1));
         break;
      }
      case 5: {
         String firstText = (String)this.first;
         AbstractList items = (AbstractList)this.second;
         String secondText = (String)this.third;
         StyleApplyAction styleAction = (StyleApplyAction)this.fourth;
         Supplier action = (Supplier)this.fifth;
         Function1 callback = (Function1)this.sixth;
         Composer composer = (Composer)composerObject;
         ComposeComponents.styleContent(firstText, items, secondText, styleAction, action, callback, composer, ComposeEffect.updateChangedFlags(this.number | 1));
         break;
      }
      default: {
         // Reached for any kind other than 0 to 5. The slots must hold a StreamsUiState, a
         // Function3, a Function1, a Long, a Float and a Modifier2, in that order.
         StreamsUiState uiState = (StreamsUiState)this.first;
         Function3 content = (Function3)this.second;
         Function1 callback = (Function1)this.third;
         Long longValue = (Long)this.fourth;
         Float floatValue = (Float)this.fifth;
         Modifier2 modifier = (Modifier2)this.sixth;
         Composer composer = (Composer)composerObject;
         StreamComponents.streamContent(uiState, content, callback, longValue, floatValue, modifier, composer, ComposeEffect.updateChangedFlags(this.number | 1));
         break;
      }
      }

      return Unit.INSTANCE;
   }
}
