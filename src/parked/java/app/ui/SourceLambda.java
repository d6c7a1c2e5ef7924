/*
 * Wraps one x1.q_2 value and, when invoked with a composer, passes it to one of fourteen
 * single-argument UI functions chosen by caseIndex. Those functions are spread across several
 * screen and helper classes.
 */
package app.ui;

import app.core.AppSupport;
import app.screen.ComposeComponents;
import app.settings.AboutScreen;
import app.signin.SignInScreensKt;
import app.streams.StreamComponents;
import app.ui.util.ComposeUiHelpers;
import ui.disclaimer.DisclaimerSection;

public final class SourceLambda implements yb.n_2 {
    public final int caseIndex;
    /**
     * Forwarded unchanged as the first argument in every case.
     */
    public final x1.q_2 source;

    /**
     * flags is accepted but not kept; each case sends its own fixed flag value.
     */
    public SourceLambda(x1.q_2 source, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.source = source;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        h1.m_2 composer = (h1.m_2) composerArg;
        ((Integer) changedArg).intValue();
        // Cases 4, 5, 8, 9, 10 and 11 pass flags built from 7, the rest from 1, and the
        // invoke-time changed value is ignored. Any index above 12, or below 0, falls to
        // LoadingRow.
        switch (caseIndex) {
            case 0:
                ComponentsKt.AuroraBackground(this.source, composer, h1.s_2.J(1));
                break;
            case 1:
                ComponentsKt.GlowBorder(this.source, composer, h1.s_2.J(1));
                break;
            case 2:
                ComponentsKt.AnimatedValueRow(this.source, composer, h1.s_2.J(1));
                break;
            case 3:
                ComponentsKt.EmptyStateMessage(this.source, composer, h1.s_2.J(1));
                break;
            case 4:
                SignInScreensKt.SparkleField(this.source, composer, h1.s_2.J(7));
                break;
            case 5:
                SignInScreensKt.SignInScreen(this.source, composer, h1.s_2.J(7));
                break;
            case 6:
                AppSupport.SkeletonPlaceholder(this.source, composer, h1.s_2.J(1));
                break;
            case 7:
                DisclaimerSection.showIcon(this.source, composer, h1.s_2.J(1));
                break;
            case 8:
                ComposeComponents.showProgress(this.source, composer, h1.s_2.J(7));
                break;
            case 9:
                ComposeComponents.showHeading(this.source, composer, h1.s_2.J(7));
                break;
            case 10:
                AboutScreen.GradientBackground(this.source, composer, h1.s_2.J(7));
                break;
            case 11:
                ComposeUiHelpers.Backdrop(this.source, composer, h1.s_2.J(7));
                break;
            case 12:
                StreamComponents.ProgressRow(this.source, composer, h1.s_2.J(1));
                break;
            default:
                StreamComponents.LoadingRow(this.source, composer, h1.s_2.J(1));
                break;
        }

        return ib.d0_2.a;
    }
}
