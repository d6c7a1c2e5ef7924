/*
 * Produces the starting value of one field of a profile that may be null, chosen by variant, and
 * wraps it with h1.s_2.z. Variant 0 gives the name, 1 the avatarId, 2 the active flag, and any
 * other value the locked flag.
 */
package app.profiles;

public final class TextSelectorLambda implements yb.a_2 {
    public final int switching_field;
    public final AuroraProfile item;

    public TextSelectorLambda(AuroraProfile auroraProfile, int variant) {
        this.switching_field = variant;
        this.item = auroraProfile;
    }

    @Override
    public final Object invoke() {
        int i = this.switching_field;
        boolean booleanValue = false;
        switch (i) {
            case 0:
                // A null profile or a null name both give the empty string, so this variant never
                // wraps null.
                AuroraProfile auroraProfile = this.item;
                String str = "";
                if (auroraProfile != null) {
                    String str2 = auroraProfile.name;
                    if (str2 == null) {
                        str2 = str;
                    }
                    str = str2;
                }
                return h1.s_2.z(str);
            case 1:
                AuroraProfile auroraProfile2 = this.item;
                // Unlike the name, a missing profile or avatarId stays null.
                return h1.s_2.z(auroraProfile2 != null ? auroraProfile2.avatarId : null);
            case 2:
                // A null profile gives false here and in the locked variant.
                AuroraProfile auroraProfile3 = this.item;
                if (auroraProfile3 != null) {
                    booleanValue = auroraProfile3.active;
                }
                return h1.s_2.z(Boolean.valueOf(booleanValue));
            default:
                AuroraProfile auroraProfile4 = this.item;
                if (auroraProfile4 != null) {
                    booleanValue = auroraProfile4.locked;
                }
                return h1.s_2.z(Boolean.valueOf(booleanValue));
        }
    }
}
