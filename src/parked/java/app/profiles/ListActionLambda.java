/*
 * Holds the arguments for a later two-argument call that draws either a profile avatar or a title.
 * Variants 0 and 1 both pass subject, extra, flag and number to ProfileUi.ProfileAvatar, with bits
 * | 1 run through h1.s_2.J. Any other variant passes title, flag and modifier to
 * ComposeScreensKt.showTitle, and there number and bits swap roles.
 */
package app.profiles;

import java.util.List;

import app.ui.compose.ComposeScreensKt;

public final class ListActionLambda implements yb.n_2 {
    public final int variant;
    public final Object subject;
    public final boolean flag;
    public final Object extra;
    public final int number;
    public final int bits;

    /**
     * Title constructor; variant is fixed at 2. Here number is the value run through J and bits is
     * passed on as is, the reverse of the avatar variants.
     */
    public ListActionLambda(String title, boolean flag, x1.q_2 modifier, int number, int bits) {
        variant = 2;
        this.subject = title;
        this.flag = flag;
        this.extra = modifier;
        this.number = number;
        this.bits = bits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                {
                    AuroraProfile profile = (AuroraProfile) this.subject;
                    List list = (List) this.extra;
                    h1.m_2 composer = (h1.m_2) obj;
                    int value = h1.s_2.J(bits | 1);
                    ProfileUi.ProfileAvatar(profile, list, this.flag, number, composer, value);
                    break;
                }
            case 1:
                {
                    AuroraProfile profile = (AuroraProfile) this.subject;
                    List list = (List) this.extra;
                    h1.m_2 composer = (h1.m_2) obj;
                    int value2 = h1.s_2.J(bits | 1);
                    ProfileUi.ProfileAvatar(profile, list, this.flag, number, composer, value2);
                    break;
                }
            default:
                {
                    String title = (String) this.subject;
                    x1.q_2 modifier = (x1.q_2) this.extra;
                    h1.m_2 composer = (h1.m_2) obj;
                    // For example, number 0 gives J(1), while bits reaches showTitle unchanged as
                    // its last argument.
                    int value3 = h1.s_2.J(number | 1);
                    ComposeScreensKt.showTitle(title, this.flag, modifier, composer, value3, bits);
                    break;
                }
        }
        return ib.d0_2.a;
    }

    /**
     * Avatar constructor. A variant other than 0 or 1 sends invoke to the title branch, where
     * casting the AuroraProfile subject to String throws ClassCastException.
     */
    public ListActionLambda(AuroraProfile profile, List list, boolean flag, int number, int bits, int variant) {
        this.variant = variant;
        this.subject = profile;
        this.extra = list;
        this.flag = flag;
        this.number = number;
        this.bits = bits;
    }
}
