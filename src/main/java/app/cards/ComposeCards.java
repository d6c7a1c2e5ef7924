package app.cards;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/**
 * The library tab as the tab host (NavTabContent) calls it, with the flags value first and the
 * modifier third: the source-level LibraryCards in its compiled form.
 */
public final class ComposeCards {
    public static void showCards(int changed, Composer composer, Modifier modifier, Function1 onTitle, Function1 onSection) {
        LibraryCardsKt.LibraryCards(modifier, onTitle, onSection, composer, changed);
    }
}
