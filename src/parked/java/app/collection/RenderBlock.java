/*
 * Two-argument lambda that hands its stored action and content to one of three composables.
 * Variant 0 calls TmdbComposables.CallbackContent, 1 calls DownloadUtils.ActionContent, and any
 * other value calls ProfileUi.PinKeypad. The first two receive h1.s_2.J(1), the keypad receives
 * h1.s_2.J(49), and the incoming changed argument is only unboxed. Returns ib.d0_2.a.
 */
package app.collection;

import app.downloads.DownloadUtils;
import app.profiles.ProfileUi;

public final class RenderBlock implements yb.n_2 {
    public final int variant;
    public final yb.a_2 action;
    public final yb.k_2 content;

    public RenderBlock(int i, int variant, yb.a_2 action, yb.k_2 content) {
        this.variant = variant;
        this.action = action;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int variant = this.variant;
        h1.m_2 composerInstance = (h1.m_2) composer;
        ((Integer) changed).intValue();
        switch (variant) {
            case 0:
                // These calls take the flags and composer first and then action and content, the
                // reverse of the order used by the other renderers here.
                TmdbComposables.CallbackContent(h1.s_2.J(1), composerInstance, this.action, this.content);
                break;
            case 1:
                DownloadUtils.ActionContent(h1.s_2.J(1), composerInstance, this.action, this.content);
                break;
            default:
                ProfileUi.PinKeypad(h1.s_2.J(49), composerInstance, this.action, this.content);
                break;
        }
        return ib.d0_2.a;
    }

    /**
     * Sets variant to 2, which reaches the PinKeypad branch. In this signature content comes
     * before action, unlike the four-argument constructor.
     */
    public RenderBlock(yb.k_2 content, yb.a_2 action, int i) {
        this.variant = 2;
        this.content = content;
        this.action = action;
    }
}
