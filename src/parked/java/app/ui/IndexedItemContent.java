/*
 * Item content for an indexed list: given a column scope, an index, a composer and change flags,
 * it renders the element at that index. All three kinds compute the same dirty bits from the scope
 * and the index, and skip the group when shouldExecute says no. Kind 0 unwraps a KeyedItem before
 * calling the content lambda, kind 1 passes the raw element, and any other kind draws a clickable
 * themed card for a MediaRequestItem with its list.
 */
package app.ui;

import app.border.BorderModifiers;

import app.compose.IconHelper;
import app.compose.ThemeKey;
import app.compose.ThemeValues;

import app.downloads.MediaRequestItem;

import app.functions.Composables;
import app.functions.Composer;
import app.functions.ComposerImpl;
import app.functions.ProvidableLocal;

import app.jobs.StateSetterLambda;

import app.lambda.ComposableLambda;
import app.lambda.ComposableLambda2;

import app.layout.ColumnScope;

import app.modifier.Modifier2;
import app.modifier.ModifierCompanion;

import app.requests.ComposableFunction2;

import java.util.ArrayList;
import java.util.List;

import kotlin.Function;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import ui.layout.box.PaddingKt;
import ui.layout.box.SizeModifiers;

public final class IndexedItemContent implements Function4 {

    public final int kind;

    /**
     * The element type depends on kind: KeyedItem in an ArrayList for kind 0, any value for kind
     * 1, and a Pair of MediaRequestItem and List otherwise.
     */
    public final List items;

    /**
     * A ComposableLambda for kinds 0 and 1. For any other kind it is a StateSetterLambda, cast
     * before the skip check, so a wrong type fails even on skipped calls.
     */
    public final Function content;

    public IndexedItemContent(List items, Function content, int kind) {
        this.kind = kind;
        this.items = items;
        this.content = content;
    }

    @Override
    public final Object invoke(Object scopeObj, Object indexObj, Object composerObj, Object flagsObj) {
        switch (this.kind) {
            case 0: {
                ColumnScope columnScope = (ColumnScope) scopeObj;
                int index = ((Number) indexObj).intValue();
                Composer composer = (Composer) composerObj;
                int changed = ((Number) flagsObj).intValue();
                int dirty;
                // Scope and index bits are computed here only when the caller's flags leave those
                // slots empty; otherwise the caller's values are kept.
                if ((changed & 6) == 0) {
                    dirty = (((ComposerImpl) composer).changed(columnScope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 48) == 0) {
                    dirty |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
                }
                // With changed = 0 and both the scope and the index unchanged, dirty = 2 | 16 =
                // 18, and 18 & 147 = 18, which differs from 146, so the body still runs. The group
                // is skipped only when the caller's flags also carry the bit that makes the masked
                // value exactly 146.
                boolean paramsChanged = (dirty & 147) != 146;
                int forceFlag = dirty & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(forceFlag, paramsChanged)) {
                    // The cast requires items to be an ArrayList for this kind, and only
                    // keyedItem.item reaches the content lambda.
                    KeyedItem keyedItem = (KeyedItem) ((ArrayList) this.items).get(index);
                    composerImpl.startReplaceableGroup(-1115004940);
                    ((ComposableLambda) this.content).invoke(keyedItem.item, composer, Integer.valueOf(0));
                    composerImpl.endReplaceableGroup(false);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ColumnScope columnScope = (ColumnScope) scopeObj;
                int index = ((Number) indexObj).intValue();
                Composer composer = (Composer) composerObj;
                int changed = ((Number) flagsObj).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = (((ComposerImpl) composer).changed(columnScope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 48) == 0) {
                    dirty |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
                }
                boolean paramsChanged = (dirty & 147) != 146;
                int forceFlag = dirty & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(forceFlag, paramsChanged)) {
                    // The index must lie within items; List.get throws on an out-of-range value
                    // before the group starts.
                    Object element = this.items.get(index);
                    composerImpl.startReplaceableGroup(587528382);
                    ((ComposableLambda) this.content).invoke(element, composer, Integer.valueOf(0));
                    composerImpl.endReplaceableGroup(false);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ColumnScope columnScope = (ColumnScope) scopeObj;
                int index = ((Number) indexObj).intValue();
                Composer composer = (Composer) composerObj;
                int changed = ((Number) flagsObj).intValue();
                StateSetterLambda stateSetterLambda = (StateSetterLambda) this.content;
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = (((ComposerImpl) composer).changed(columnScope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 48) == 0) {
                    dirty |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
                }
                boolean paramsChanged = (dirty & 147) != 146;
                int forceFlag = dirty & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(forceFlag, paramsChanged)) {
                    Pair pair = (Pair) this.items.get(index);
                    composerImpl.startReplaceableGroup(-1113871);
                    MediaRequestItem mediaRequestItem = (MediaRequestItem) pair.getFirst();
                    List list = (List) pair.getSecond();
                    // Padding of 12 and 6 is applied to a full-width modifier built fresh from
                    // ModifierCompanion, not to any caller modifier.
                    Modifier2 padded = PaddingKt.padding(SizeModifiers.fillWidth(ModifierCompanion.INSTANCE, 1.0f), 12, 6);
                    // The click action is rebuilt on first composition or when the setter or the
                    // request item changes; otherwise the remembered instance is reused and the
                    // clickable modifier keeps the same lambda.
                    boolean argsChanged = composerImpl.changed(stateSetterLambda) | composerImpl.changedInstance(mediaRequestItem);
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (argsChanged || rememberedValue == Composables.Empty) {
                        rememberedValue = new TmdbServices(stateSetterLambda, mediaRequestItem, 16);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    Modifier2 clickable = BorderModifiers.clickable(15, null, padded, (Function0) rememberedValue, false);
                    ProvidableLocal themeLocal = ThemeKey.local;
                    // Shape and colour both come from the theme under ThemeKey.local, and the card
                    // body is a ComposableFunction2 over the request item and its list.
                    IconHelper.Surface(clickable, ((ThemeValues) composerImpl.consume(themeLocal)).shapes.cardShape, ((ThemeValues) composerImpl.consume(themeLocal)).colors.cardColor, 0L, 0.0f, 0.0f, null,
                            ComposableLambda2.composableLambda(-1705635436, new ComposableFunction2(mediaRequestItem, list, 3), composerImpl), composerImpl, 12582912, 120);
                    // Only the executing path opens this group, so only that path closes it here;
                    // the skip path uses skipToGroupEnd instead.
                    composerImpl.endReplaceableGroup(false);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
