/*
 * Adapts four composable bodies to one invoke(composer, changed) entry point. Cases 0 and 2 and
 * the default cast the stored fields to the types each body expects, compute a flag value with
 * h1.s_2.J, and hand everything to TitleRowKt.navigationScaffold,
 * ComposeComponents.discoverContent or AppUtils.itemList. Case 1 instead builds its own node when
 * its check passes. It remembers a StateCallback around the state, combines it with modifier
 * through w2.g0_2.n, runs the f0, l or p0 and h1.s_2.H steps, then invokes onEvent and onLoad.
 * Because the fields are untyped, the constructor used decides which casts will succeed.
 */
package app.navigation;

import app.screen.ComposeComponents;
import app.screen.DiscoverUiState;
import app.util.AppUtils;

import java.util.List;

// Restartable composable bodies; the index selects which one runs.
public final class RouteContentLambda implements yb.n_2 {
    /**
     * 0, 1 and 2 pick the first three bodies in invoke; 3, set by the List constructor, and any
     * other value fall through to the item-list body.
     */
    public final int index;
    /**
     * Declared Object and cast per branch: NavTab for 0, h1.b1 for 1, DiscoverUiState for 2 and
     * List otherwise; a type that does not match index throws ClassCastException in invoke.
     */
    public final Object state;

    public final ib.e_2 onEvent;
    public final Object onLoad;

    public final Object content;

    public final x1.q_2 modifier;

    /**
     * Takes index directly, so the caller must pass objects whose runtime types match the casts
     * that index leads to.
     */
    public RouteContentLambda(Object state, yb.k_2 onEvent, yb.k_2 onLoad, ib.e_2 content, x1.q_2 modifier, int changed, int index) {
        this.index = index;
        this.state = state;
        this.onEvent = onEvent;
        this.onLoad = onLoad;
        this.content = content;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (index) {
            case 0:
                {
                    NavTab tab = (NavTab) state;
                    yb.k_2 onEvent = (yb.k_2) this.onEvent;
                    yb.k_2 onLoad = (yb.k_2) this.onLoad;
                    yb.a_2 content = (yb.a_2) this.content;
                    h1.m_2 composer = (h1.m_2) composerArg;
                    int flags = h1.s_2.J(1);
                    TitleRowKt.navigationScaffold(tab, onEvent, onLoad, content, modifier, composer, flags);
                    break;
                }
            case 1:
                {
                    h1.b1 boundsState = (h1.b1) state;
                    r1.d_2 onEvent = (r1.d_2) this.onEvent;
                    v0.c_2 onLoad = (v0.c_2) this.onLoad;
                    yb.a_2 content = (yb.a_2) this.content;
                    h1.m_2 composer = (h1.m_2) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldRun = (changed & 3) != 2;
                    int forced = changed & 1;
                    h1.k0_2 composerImpl = (h1.k0_2) composer;
                    if (composerImpl.T(forced, shouldRun)) {
                        // Compared only with h1.l.a and with no change check on boundsState, so
                        // once a StateCallback is stored it is reused on every later pass.
                        Object remembered = composerImpl.Q();
                        if (remembered == h1.l.a) {
                            remembered = new StateCallback(boundsState, 2);
                            composerImpl.m0(remembered);
                        }
                        yb.k_2 callback = (yb.k_2) remembered;
                        x1.q_2 observed = w2.g0_2.n(modifier, callback);
                        w2.y0_2 boxPolicy = e0.q_2.d(x1.b_2.f, true);
                        int compoundKey = Long.hashCode(composerImpl.T);
                        h1.p1_2 localMap = composerImpl.m();
                        x1.q_2 materialized = x1.a_2.c(composer, observed);
                        y2.f_2 nodeFactory = y2.g_2.b;
                        composerImpl.f0();
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.p0();
                        }
                        h1.s_2.H(composer, boxPolicy, y2.g_2.f);
                        h1.s_2.H(composer, localMap, y2.g_2.e);
                        h1.s_2.H(composer, compoundKey, y2.g_2.g);
                        h1.s_2.D(composer, y2.g_2.h);
                        h1.s_2.H(composer, materialized, y2.g_2.d);
                        // Both child calls come after the node's H and D steps and before q(true);
                        // onEvent receives 0 as its second argument, and onLoad.b receives content
                        // and 6.
                        onEvent.invoke(composer, Integer.valueOf(0));
                        onLoad.b(content, composer, 6);
                        composerImpl.q(true);
                    } else {
                        composerImpl.W();
                    }
                    return ib.d0_2.a;
                }
            case 2:
                {
                    DiscoverUiState uiState = (DiscoverUiState) state;
                    df.k1_2 eventFlow = (df.k1_2) this.onEvent;
                    df.k1_2 loadFlow = (df.k1_2) this.onLoad;
                    df.k1_2 contentFlow = (df.k1_2) this.content;
                    h1.m_2 composer = (h1.m_2) composerArg;
                    int flags = h1.s_2.J(24577);
                    ComposeComponents.discoverContent(uiState, eventFlow, loadFlow, contentFlow, modifier, composer, flags);
                    break;
                }
            default:
                {
                    List items = (List) state;
                    yb.k_2 onEvent = (yb.k_2) this.onEvent;
                    yb.k_2 onLoad = (yb.k_2) this.onLoad;
                    h1.m_2 composer = (h1.m_2) composerArg;
                    int flags = h1.s_2.J(3073);
                    AppUtils.itemList(items, this.content, onEvent, onLoad, modifier, composer, flags);
                    break;
                }
        }
        // Cases 0, 2 and the default break to here, while case 1 returns the same ib.d0_2.a value
        // from inside its block.
        return ib.d0_2.a;
    }

    /**
     * Fixes index 3, so invoke treats state as a List and passes content on to AppUtils.itemList
     * untouched.
     */
    public RouteContentLambda(List items, Object content, yb.k_2 onEvent, yb.k_2 onLoad, x1.q_2 modifier, int changed) {
        index = 3;
        state = items;
        this.content = content;
        this.onEvent = onEvent;
        this.onLoad = onLoad;
        this.modifier = modifier;
    }

    /**
     * Fixes index 1, the body that builds its own node around modifier and boundsState.
     */
    public RouteContentLambda(x1.q_2 modifier, h1.b1 state, r1.d_2 onEvent, v0.c_2 onLoad, yb.a_2 content) {
        index = 1;
        this.modifier = modifier;
        this.state = state;
        this.onEvent = onEvent;
        this.onLoad = onLoad;
        this.content = content;
    }
}
