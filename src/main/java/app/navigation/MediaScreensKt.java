package app.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import app.compose.JavaCompose;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The main scaffold's tab host, in the compiled form its callers use (ScreenContentLambda 0 calls
 * it, NavBarContent restarts it): the current tab's screen (NavTabContent) inside [modifier], with
 * the tab callbacks in the order NavTabContent takes them. The home tab's first six take, in
 * order: a continue-watching card, a title, a section's "see all", a collection row, a long press
 * on a card and an addon's name.
 */
public final class MediaScreensKt {
    public static final void MediaActionsBar(NavTab tab, Modifier modifier, int flags, boolean enabled,
            Function1 onItem, Function1 onTitle, Function1 onLongPress, Function1 onSeeAll,
            Function1 onCollection, Function1 onAddon, Function1 onLibraryTitle, Function1 onLibraryItem,
            Function0 settings0, Function0 settings1, Function0 settings2, Function0 settings3,
            Function0 settings4, Function0 settings5, Function0 settings6, Function0 settings7,
            Function0 settings8, Function0 settings9, Function0 settings10, Function0 settings11,
            Function2 onEpisode, Function0 onLoaded, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1950120537);
        JavaCompose.box(modifier, (Function2) ComposableLambdaKt.rememberComposableLambda(-1307164712, true,
                new NavTabContent(tab, enabled, onItem, onTitle, onSeeAll, onCollection, onLongPress, onAddon,
                        onEpisode, onLoaded, flags, onLibraryTitle, onLibraryItem, settings0, settings1, settings2,
                        settings3, settings4, settings5, settings6, settings7, settings8, settings9, settings10,
                        settings11), composer, 54), composer, 0);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new NavBarContent(tab, modifier, flags, enabled, onItem, onTitle, onLongPress, onSeeAll,
                    onCollection, onAddon, onLibraryTitle, onLibraryItem, settings0, settings1, settings2, settings3,
                    settings4, settings5, settings6, settings7, settings8, settings9, settings10, settings11,
                    onEpisode, onLoaded, changed));
        }
    }
}
