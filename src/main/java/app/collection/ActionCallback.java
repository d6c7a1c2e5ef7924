package app.collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import app.navigation.NavTab;
/* The tags that no file builds (2, 6, 16 to 27) pass values in no file:
import app.player.DocumentSource;
import app.settings.SettingsPage;
import io.ktor.http.parsing.ParserDslKt;
*/

/**
 * Runs the callback with a fixed argument picked by tag. Every path except tag 2 returns Unit and
 * drops the callback's own result.
 */
public final class ActionCallback
        implements Function0 {
    public final int tag;
    public final Function1 callback;

    public ActionCallback(int tag, Function1 callback) {
        this.tag = tag;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Several tags share an argument. Tags 0, 1, 3, 4 and 15 pass null, 10 and 11 both pass
        // Settings, 17 and 26 pass PLUGINS, and 18 and 27 pass BACKUP.
        switch (this.tag) {
            case 0: {


                this.callback.invoke(null);
                return Unit.INSTANCE;
            }
            case 1: {


                this.callback.invoke(null);
                return Unit.INSTANCE;
            }
            // Only this tag passes the callback itself along and returns that call's result
            // instead of Unit.
            /*
            case 2:
                return ParserDslKt.a(this.callback);
            */
            case 3:
                this.callback.invoke(null);
                return Unit.INSTANCE;
            case 4:
                this.callback.invoke(null);
                return Unit.INSTANCE;
            case 5:
                // The value -1 is passed boxed as an Integer, not as a primitive.
                this.callback.invoke(Integer.valueOf(-1));
                return Unit.INSTANCE;
            /*
            case 6:
                this.callback.invoke(DocumentSource.DEFAULT);
                return Unit.INSTANCE;
            */
            case 7:
                this.callback.invoke(NavTab.Home);
                return Unit.INSTANCE;
            case 8:
                this.callback.invoke(NavTab.Search);
                return Unit.INSTANCE;
            case 9:
                this.callback.invoke(NavTab.Library);
                return Unit.INSTANCE;
            case 10:
                this.callback.invoke(NavTab.Settings);
                return Unit.INSTANCE;
            case 11:
                this.callback.invoke(NavTab.Settings);
                return Unit.INSTANCE;
            case 12:

                this.callback.invoke("intro");
                return Unit.INSTANCE;
            case 13:

                this.callback.invoke("recap");
                return Unit.INSTANCE;
            case 14:

                this.callback.invoke("outro");
                return Unit.INSTANCE;
            case 15:
                this.callback.invoke(null);
                return Unit.INSTANCE;
            /*
            case 16:
                this.callback.invoke(SettingsPage.ACCOUNT);
                return Unit.INSTANCE;
            case 17:

                this.callback.invoke(SettingsPage.PLUGINS);
                return Unit.INSTANCE;
            case 18:

                this.callback.invoke(SettingsPage.BACKUP);
                return Unit.INSTANCE;
            case 19:

                this.callback.invoke(SettingsPage.ABOUT);
                return Unit.INSTANCE;
            case 20:

                this.callback.invoke(SettingsPage.GENERAL);


                return Unit.INSTANCE;
            case 21:

                this.callback.invoke(SettingsPage.APPEARANCE);


                return Unit.INSTANCE;
            case 22:

                this.callback.invoke(SettingsPage.PLAYBACK);


                return Unit.INSTANCE;
            case 23:

                this.callback.invoke(SettingsPage.SUBTITLES);


                return Unit.INSTANCE;
            case 24:

                this.callback.invoke(SettingsPage.NETWORK);


                return Unit.INSTANCE;
            case 25:

                this.callback.invoke(SettingsPage.ADVANCED);


                return Unit.INSTANCE;
            case 26:

                this.callback.invoke(SettingsPage.PLUGINS);


                return Unit.INSTANCE;
            case 27:

                this.callback.invoke(SettingsPage.BACKUP);
                return Unit.INSTANCE;
            */
        }

        // Any tag outside 0–27 ends here and opens ABOUT, the same as tag 19, instead of failing.
        /*
        this.callback.invoke(SettingsPage.ABOUT);
        */
        return Unit.INSTANCE;
    }
}
