/*
 * Two-argument composable body taking a Composer and an Integer of change bits; the index fixes
 * which variant runs. All three variants start with the same check and skip to the end of their
 * group when the composer reports that no work is needed. Variant 0 emits one layout node with a
 * default-aligned measure policy and shows the folder title in the theme's text style. Variant 1
 * wraps ComposableContent variant 2 in a ThemedSurface. The default variant emits two
 * ThemedSurfaces, holding ComposableContent variants 0 and 1. Every variant reads the same
 * FolderInfo.
 */
package app.collection;

import app.common.Unit;
import app.composable.ComposableLambda2;
import app.compose.TextComponent;
import app.compose.ThemeKey;
import app.compose.ThemeValues;
import app.function.Function2;
import app.functions.ComposeEffect;
import app.functions.Composer;
import app.functions.ComposerImpl;
import app.functions.CompositionContext;
import app.functions.ProvidableCompositionLocal;
import app.layout.BoxScope;
import app.modifier.Alignments;
import app.modifier.Alignments2;
import app.modifier.Modifier2;
import app.modifier.ModifierCompanion;
import app.node.ComposeKey;
import app.node.ComposeNodes;
import app.node.ComposeSlots;
import app.ui.ComponentsKt;
import ui.layout.box.BoxLayout;

public final class ComposableContent2 implements Function2 {
    public final int index;
    public final FolderInfo state;

    public ComposableContent2(FolderInfo state, int index) {
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                // Both flags come from the low two bits of changed. A value of 2 gives dirty false
                // and force 0, 3 gives dirty true and force 1, and 0 gives dirty true and force 0.
                boolean dirty = (changed & 3) != 2;
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(force, dirty)) {
                    // The measure policy uses the default alignment with the flag false. Together
                    // with the key hash, the local map and the modifier, it is computed before the
                    // node is opened so each can be set on it.
                    BoxScope measurePolicy = BoxLayout.measurePolicy(Alignments2.defaultAlignment, false);
                    int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    CompositionContext localMap = composerImpl.currentLocalMap();
                    Modifier2 modifier = Alignments.materialize(composer, ModifierCompanion.INSTANCE);
                    ComposeNodes.Companion.getClass();
                    ComposeKey nodeFactory = ComposeSlots.nodeFactory;
                    // startReusableNode must be paired with the endNode call below. A new node is
                    // created from the factory only while the composer is inserting; otherwise the
                    // existing node is reused.
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // Properties are set in this order: measure policy, local map, key hash, then
                    // an update that applies the key hash, then the modifier. The key hash must be
                    // set before applyKeyHash runs.
                    ComposeEffect.set(composer, measurePolicy, ComposeSlots.setMeasurePolicy);
                    ComposeEffect.set(composer, localMap, ComposeSlots.setLocalMap);
                    ComposeEffect.set(composer, keyHash, ComposeSlots.setKeyHash);
                    ComposeEffect.update(composer, ComposeSlots.applyKeyHash);
                    ComposeEffect.set(composer, modifier, ComposeSlots.setModifier);
                    String title = this.state.title;
                    ProvidableCompositionLocal themeLocal = ThemeKey.localTheme;
                    // Renders the folder title using the typography text style of the theme read
                    // from the composition local; most other arguments are null, zero or false.
                    TextComponent.text(title, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((ThemeValues) ((ComposerImpl) composer).consume(themeLocal)).typography.textStyle, composer, 0, 0, 131070);
                    composerImpl.endNode(true);
                } else {
                    // Skipping leaves the previously emitted node and title in place when the
                    // check says nothing needs to run.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                boolean dirty = (changed & 3) != 2;
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(force, dirty)) {
                    // The surface content is ComposableContent variant 2 over the same FolderInfo,
                    // wrapped by composableLambda with the given integer and the current composer.
                    ComponentsKt.ThemedSurface(null, ComposableLambda2.composableLambda(-280705768, new ComposableContent(this.state, 2), composer), composer, 384, 3);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                boolean dirty = (changed & 3) != 2;
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(force, dirty)) {
                    FolderInfo folderInfo = this.state;
                    // The two surfaces are emitted in order, variant 0 first and then variant 1,
                    // and both receive the same FolderInfo instance.
                    ComponentsKt.ThemedSurface(null, ComposableLambda2.composableLambda(367521689, new ComposableContent(folderInfo, 0), composer), composer, 384, 3);
                    ComponentsKt.ThemedSurface(null, ComposableLambda2.composableLambda(-2134783422, new ComposableContent(folderInfo, 1), composer), composer, 384, 3);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
