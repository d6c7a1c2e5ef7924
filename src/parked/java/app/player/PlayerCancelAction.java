/*
 * Packs many state holders, five strings, a list, a config and a session into one no-argument
 * action. When invoked, it first calls cancel(null) on whatever loadingState currently holds, then
 * calls Logger.restartLoad with everything it captured. The fields keep references, so restartLoad
 * receives the very objects the creator passed in, and any change made through them is shared with
 * other holders of those references.
 */
package app.player;

import app.watchprogress.WatchProgressPlaybackSession;
import app.coroutines.b0_2;
import app.coroutines.h1_2;
import app.functions.b1;
import app.functions.r2_2;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlayerCancelAction implements Function0 {
    /**
     * loadingState is the only holder this class reads itself; its value is cast to h1_2 and may
     * be null.
     */
    public final b1 loadingState;
    public final List items;
    public final String titleText;
    public final String subtitleText;
    public final String footerText;
    public final b0_2 job;
    public final b1 stateL;
    public final b1 stateM;
    public final b1 stateN;
    public final b1 stateO;
    public final b1 stateP;
    public final b1 stateQ;
    public final b1 stateR;
    public final b1 stateS;
    public final WatchProgressPlaybackSession timeRange;
    public final b1 stateU;
    public final b1 stateV;
    public final b1 stateW;
    public final b1 stateX;
    public final String tagY;
    public final b1 stateZ;
    public final b1 stateA;
    public final String tagB;
    public final b1 stateC;
    public final b1 stateD;
    public final b1 stateE;
    public final b1 stateF;
    public final b1 stateG;
    public final b1 stateH;
    public final b1 stateI;
    public final b1 stateJ;
    public final b1 stateK;
    public final b1 stateL2;
    public final b1 stateM2;
    public final r2_2 config;
    public final b1 stateO2;
    public final b1 stateP2;
    public final b1 stateQ2;

    /**
     * The constructor's parameter order differs from the field order and from restartLoad's order.
     * Most parameters share the b1 type, so a swapped pair still compiles, and positions must be
     * matched by name.
     */
    public PlayerCancelAction(b0_2 job, b1 loadingState, b1 stateL, b1 stateM, b1 stateN, b1 stateO, b1 stateP, b1 stateQ, b1 stateR, b1 stateS, b1 stateU, b1 stateV, b1 stateW, b1 stateX, b1 stateZ, b1 stateA, b1 stateC, b1 stateD, b1 stateE, b1 stateF, b1 stateG, b1 stateH, b1 stateI, b1 stateJ, b1 stateK, b1 stateL2, b1 stateM2, b1 stateO2, b1 stateP2, b1 stateQ2, r2_2 config, WatchProgressPlaybackSession timeRange, String titleText, String subtitleText, String footerText, String tagY, String tagB, List items) {
        this.loadingState = loadingState;
        this.items = items;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.job = job;
        this.stateL = stateL;
        this.stateM = stateM;
        this.stateN = stateN;
        this.stateO = stateO;
        this.stateP = stateP;
        this.stateQ = stateQ;
        this.stateR = stateR;
        this.stateS = stateS;
        this.timeRange = timeRange;
        this.stateU = stateU;
        this.stateV = stateV;
        this.stateW = stateW;
        this.stateX = stateX;
        this.tagY = tagY;
        this.stateZ = stateZ;
        this.stateA = stateA;
        this.tagB = tagB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.stateE = stateE;
        this.stateF = stateF;
        this.stateG = stateG;
        this.stateH = stateH;
        this.stateI = stateI;
        this.stateJ = stateJ;
        this.stateK = stateK;
        this.stateL2 = stateL2;
        this.stateM2 = stateM2;
        this.config = config;
        this.stateO2 = stateO2;
        this.stateP2 = stateP2;
        this.stateQ2 = stateQ2;
    }

    @Override
    public final Object invoke() {
        // The read and the cancel happen before restartLoad, so cancel(null) reaches the value
        // loadingState held when invoke began, not anything stored there afterwards.
        b1 loading = loadingState;
        h1_2 runningJob = (h1_2)loading.getValue();
        // A null value means nothing is held, and the cancel is skipped.
        if (runningJob != null) {
            runningJob.cancel(null);
        }

        // Argument order is fixed by restartLoad. loading sits seventh, right after stateP; config
        // and timeRange come before the five strings; items is last.
        Logger.restartLoad(
            job,
            stateL,
            stateM,
            stateN,
            stateO,
            stateP,
            loading,
            stateQ,
            stateR,
            stateS,
            stateU,
            stateV,
            stateW,
            stateX,
            stateZ,
            stateA,
            stateC,
            stateD,
            stateE,
            stateF,
            stateG,
            stateH,
            stateI,
            stateJ,
            stateK,
            stateL2,
            stateM2,
            stateO2,
            stateP2,
            stateQ2,
            config,
            timeRange,
            titleText,
            subtitleText,
            footerText,
            tagY,
            tagB,
            items
        );
        return Unit.INSTANCE;
    }
}
