/*
 * Holds the player settings as mutable static fields, fills them from stored preferences and
 * publishes them as one PlayerSettings snapshot through a state flow. The static initializer sets
 * each field to its default and seeds the flow with a PlayerSettings built from the same values.
 * init runs load once. load reads each preference through PreferenceReader, substitutes a default
 * for any null or unparsable value, then calls publish. publish copies the current fields into a
 * new PlayerSettings and sets it on settingsFlow, so flow readers do not see a field written
 * without a later publish.
 */
package r8;

import android.content.SharedPreferences;

import app.dratavo.ProgressMode;
import app.player.PlayerSettings;
import app.player.ResizeMode;
import app.profiles.SyncRegistry;
import app.streams.SourceScope;
import app.streams.SyncParams;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.List;
import java.util.Set;

public final class ItemEntryAlt {
    /**
     * Sole instance; every member is static, so callers use the class directly.
     */
    public static final ItemEntryAlt INSTANCE = new ItemEntryAlt();
    /**
     * Writable flow updated by publish; its initial value mirrors the field defaults below.
     */
    public static final MutableStateFlow<PlayerSettings> settingsFlow;
    /**
     * Read-only view of settingsFlow from FlowKt.asStateFlow, so it shows whatever was last set
     * there.
     */
    public static final StateFlow<PlayerSettings> settingsCache;
    public static String apiToken;
    public static String audioDecoder;
    public static String audioSource;
    public static boolean autoPlayNext;
    public static boolean autoSkipEnabled;
    public static String defaultTitle;
    public static ResizeMode fitMode;
    public static boolean forceSingleStream;
    public static Set hiddenTitles;
    public static String introDbApiKey;
    public static boolean introSubmitEnabled;
    public static float maxPlaybackPercent;
    public static float maxSpeed;
    public static String proxyUrl;
    public static ProgressMode progressMode;
    public static String profileId;
    public static int retryCount;
    public static boolean showAdvanced;
    public static boolean showSkipButton;
    public static boolean smartLayout;
    public static int seekStep;
    public static int subtitleSizeSp;
    public static String subtitleSource;
    public static SubtitleStyleState subtitleStyle;
    public static String subtitleRenderMode;
    public static SourceScope syncCaller;
    public static SyncParams syncMode;
    public static Set visibleTitles;
    public static boolean useCustomStyle;
    public static boolean debugOverlay;
    /**
     * Set to true at the start of load; init checks it to skip repeat loads.
     */
    public static boolean loaded;
    public static boolean notifyNewEpisode;
    public static boolean hardwareDecoding;
    public static boolean useSystemBrightness;
    public static float playbackSpeed;

    static {
        // Argument order must match the PlayerSettings call in publish; the nulls sit where
        // apiToken and proxyUrl have no default, and the literal false values match the boolean
        // fields this block leaves unset.
        settingsFlow = StateFlowKt.MutableStateFlow(new PlayerSettings(true, ResizeMode.Fit, true, 2.0f, false, "android_system", "device", null, "none", null, SubtitleStyleState.DEFAULT, false, 24, 1, false, false, SyncParams.MANUAL, SourceScope.ALL_SOURCES, SetsKt.emptySet(), SetsKt.emptySet(), "", 3, true, false, "", "", false, false, true, ProgressMode.PERCENTAGE, 99.0f, 2.0f, false, "CUES"));
        settingsCache = FlowKt.asStateFlow(settingsFlow);
        // These assignments repeat the seed values above, so a publish before load emits the same
        // snapshot as the initial flow value.
        useCustomStyle = true;
        fitMode = ResizeMode.Fit;
        hardwareDecoding = true;
        playbackSpeed = 2.0f;
        audioSource = "android_system";
        audioDecoder = "device";
        subtitleSource = "none";
        subtitleStyle = SubtitleStyleState.DEFAULT;
        subtitleSizeSp = 24;
        seekStep = 1;
        syncMode = SyncParams.MANUAL;
        syncCaller = SourceScope.ALL_SOURCES;
        hiddenTitles = SetsKt.emptySet();
        visibleTitles = SetsKt.emptySet();
        defaultTitle = "";
        retryCount = 3;
        notifyNewEpisode = true;
        profileId = "";
        introDbApiKey = "";
        showSkipButton = true;
        progressMode = ProgressMode.PERCENTAGE;
        maxPlaybackPercent = 99.0f;
        maxSpeed = 2.0f;
        subtitleRenderMode = "CUES";
    }

    /**
     * Rebuilds the snapshot from the current static fields and sets it on settingsFlow; argument
     * order matches the seed in the static initializer.
     */
    public static void publish() {
        PlayerSettings playerSettings = new PlayerSettings(useCustomStyle, fitMode, hardwareDecoding, playbackSpeed, smartLayout, audioSource, audioDecoder, apiToken, subtitleSource, proxyUrl, subtitleStyle, debugOverlay, subtitleSizeSp, seekStep, showAdvanced, forceSingleStream, syncMode, syncCaller, hiddenTitles, visibleTitles, defaultTitle, retryCount, notifyNewEpisode, autoPlayNext, profileId, introDbApiKey, introSubmitEnabled, autoSkipEnabled, showSkipButton, progressMode, maxPlaybackPercent, maxSpeed, useSystemBrightness, subtitleRenderMode);
        settingsFlow.setValue(playerSettings);
    }

    /**
     * Loads preferences on the first call only; later calls return at once because load has set
     * loaded.
     */
    public static void init() {
        if (loaded) return;
        load();
    }

    public static void load() {
        Object absent = null;
        // Set before any read, so init will not call load again after the first call, even if that
        // call stops partway; calling load directly still rereads everything.
        loaded = true;
        // Each Boolean, Integer, Float or String read below treats null as absent and takes the
        // default written beside it, the same default as in the static initializer.
        Boolean useCustomStyle2 = PreferenceReader.readUseCustomStyle();
        useCustomStyle = useCustomStyle2 != null ? useCustomStyle2.booleanValue() : true;
        String readFitMode = PreferenceReader.readFitMode();
        ResizeMode fitMode2;
        if (readFitMode != null) {
            Object c;
            // valueOf throws IllegalArgumentException for a name that matches no ResizeMode
            // constant, and it is case-sensitive. The catch turns any throwable into a Result
            // failure, which the next lines map to Fit, so an unknown or wrongly cased name ends
            // as Fit.
            try {
                c = ResizeMode.valueOf(readFitMode);
            } catch (Throwable th) {
                c = ResultKt.createFailure(th);
            }
            fitMode2 = (ResizeMode) (c instanceof Result.Failure ? null : c);
            if (fitMode2 == null) {
                fitMode2 = ResizeMode.Fit;
            }
        } else {
            fitMode2 = ResizeMode.Fit;
        }
        fitMode = fitMode2;
        Boolean readHardwareDecoding = PreferenceReader.readHardwareDecoding();
        hardwareDecoding = readHardwareDecoding != null ? readHardwareDecoding.booleanValue() : true;
        Float readPlaybackSpeed = PreferenceReader.readPlaybackSpeed();
        playbackSpeed = readPlaybackSpeed != null ? readPlaybackSpeed.floatValue() : 2.0f;
        Boolean readSmartLayout = PreferenceReader.readSmartLayout();
        smartLayout = readSmartLayout != null ? readSmartLayout.booleanValue() : false;
        String readAudioSource = PreferenceReader.readAudioSource();
        if (readAudioSource == null) {
            readAudioSource = "android_system";
        }
        audioSource = readAudioSource;
        // audioDecoder, subtitleSource, apiToken and proxyUrl pass through
        // LanguageUtils.normalize, while audioSource does not. A null result falls back to the
        // default, except that apiToken and proxyUrl keep null.
        String normalize = LanguageUtils.normalize(PreferenceReader.readAudioDecoder());
        if (normalize == null) {
            normalize = "device";
        }
        audioDecoder = normalize;
        apiToken = LanguageUtils.normalize(PreferenceReader.readApiToken());
        String normalize2 = LanguageUtils.normalize(PreferenceReader.readSubtitleSource());
        if (normalize2 == null) {
            normalize2 = "none";
        }
        subtitleSource = normalize2;
        proxyUrl = LanguageUtils.normalize(PreferenceReader.readProxyUrl());
        Object defaultStyle = SubtitleStyleState.DEFAULT;
        String readTextColor = PreferenceReader.readTextColor();
        // Accepts RRGGBB or AARRGGBB, with or without a leading '#'
        Long color;
        // A missing, malformed or non-hex value leaves color null, which falls back to
        // DEFAULT.textColor below.
        if (readTextColor != null) {
            String trimmed = StringsKt.trim((CharSequence) readTextColor).toString();
            if (trimmed != null) {
                String removePrefix = StringsKt.removePrefix(trimmed, (CharSequence) "#");
                // Only lengths 6 and 8 are accepted, after trimming and dropping one leading '#';
                // "#FFF" becomes null.
                if (removePrefix.length() != 6 && removePrefix.length() != 8) {
                    removePrefix = null;
                }
                if (removePrefix != null) {
                    // Six digits get an opaque FF alpha prefixed, so "00FF00" parses as
                    // 0xFF00FF00; toLongOrNull returns null for any non-hex character, as in
                    // "GG0000".
                    Long parsed = StringsKt.toLongOrNull(removePrefix.length() == 6 ? "FF".concat(removePrefix) : removePrefix, 16);
                    if (parsed != null) {
                        long argb = parsed;
                        // Takes the A, R, G and B bytes from bits 24, 16, 8 and 0 and scales each
                        // by 1/255 into an sRGB Compose color. For example, "#80FF0000" gives red
                        // 1.0, green 0, blue 0 and alpha 128/255, about 0.502.
                        long packed = androidx.compose.ui.graphics.ColorKt.Color((argb >> 16 & 0xffL) / 255.0F, (argb >> 8 & 0xffL) / 255.0F,
                                (argb & 0xffL) / 255.0F, (argb >> 24 & 0xffL) / 255.0F, androidx.compose.ui.graphics.colorspace.ColorSpaces.INSTANCE.getSrgb());
                        color = packed;
                    } else {
                        color = null;
                    }
                } else {
                    color = null;
                }
            } else {
                color = null;
            }
        } else {
            color = null;
        }
        // Color, outline, font size and bottom offset each fall back to the matching DEFAULT field
        // on their own, so a stored font size with no stored color keeps the default opaque white.
        long j = color != null ? color : SubtitleStyleState.DEFAULT.textColor;
        Boolean readOutlineEnabled = PreferenceReader.readOutlineEnabled();
        boolean booleanValue = readOutlineEnabled != null ? readOutlineEnabled.booleanValue() : SubtitleStyleState.DEFAULT.outlineEnabled;
        Integer readFontSize = PreferenceReader.readFontSize();
        int intValue = readFontSize != null ? readFontSize.intValue() : SubtitleStyleState.DEFAULT.fontSizeSp;
        Integer readBottomOffset = PreferenceReader.readBottomOffset();
        // Constructor order is font size, bottom offset, color, outline, not the field declaration
        // order.
        subtitleStyle = new SubtitleStyleState(intValue, readBottomOffset != null ? readBottomOffset.intValue() : SubtitleStyleState.DEFAULT.bottomOffset, j, booleanValue);
        Boolean readDebugOverlay = PreferenceReader.readDebugOverlay();
        debugOverlay = readDebugOverlay != null ? readDebugOverlay.booleanValue() : false;
        Integer readSubtitleSize = PreferenceReader.readSubtitleSize();
        // subtitleSizeSp is separate from subtitleStyle.fontSizeSp and defaults to 24, not 18.
        subtitleSizeSp = readSubtitleSize != null ? readSubtitleSize.intValue() : 24;
        Integer readSeekStep = PreferenceReader.readSeekStep();
        seekStep = readSeekStep != null ? readSeekStep.intValue() : 1;
        Boolean readShowAdvanced = PreferenceReader.readShowAdvanced();
        showAdvanced = readShowAdvanced != null ? readShowAdvanced.booleanValue() : false;
        Boolean readForceSingleStream = PreferenceReader.readForceSingleStream();
        forceSingleStream = readForceSingleStream != null ? readForceSingleStream.booleanValue() : false;
        // Same valueOf pattern as fitMode: an unknown or missing name gives SyncParams.MANUAL, and
        // the next block gives SourceScope.ALL_SOURCES the same way.
        String readSyncMode = PreferenceReader.readSyncMode();
        SyncParams syncParams;
        if (readSyncMode != null) {
            Object c;
            try {
                c = SyncParams.valueOf(readSyncMode);
            } catch (Throwable th2) {
                c = ResultKt.createFailure(th2);
            }
            syncParams = (SyncParams) (c instanceof Result.Failure ? null : c);
            if (syncParams == null) {
                syncParams = SyncParams.MANUAL;
            }
        } else {
            syncParams = SyncParams.MANUAL;
        }
        syncMode = syncParams;
        String readSyncCaller = PreferenceReader.readSyncCaller();
        SourceScope syncCaller2;
        if (readSyncCaller != null) {
            Object c;
            try {
                c = SourceScope.valueOf(readSyncCaller);
            } catch (Throwable th3) {
                c = ResultKt.createFailure(th3);
            }
            syncCaller2 = (SourceScope) (c instanceof Result.Failure ? null : c);
            if (syncCaller2 == null) {
                syncCaller2 = SourceScope.ALL_SOURCES;
            }
        } else {
            syncCaller2 = SourceScope.ALL_SOURCES;
        }
        syncCaller = syncCaller2;
        Set readHiddenTitles = PreferenceReader.readHiddenTitles();
        Set emptySet = SetsKt.emptySet();
        // Both title sets share one empty-set object when nothing is stored.
        hiddenTitles = readHiddenTitles == null ? emptySet : readHiddenTitles;
        Set readVisibleTitles = PreferenceReader.readVisibleTitles();
        visibleTitles = readVisibleTitles != null ? readVisibleTitles : emptySet;
        String readDefaultTitle = PreferenceReader.readDefaultTitle();
        if (readDefaultTitle == null) {
            readDefaultTitle = "";
        }
        defaultTitle = readDefaultTitle;
        Integer readRetryCount = PreferenceReader.readRetryCount();
        retryCount = readRetryCount != null ? readRetryCount.intValue() : 3;
        Boolean readNotifyNewEpisode = PreferenceReader.readNotifyNewEpisode();
        notifyNewEpisode = readNotifyNewEpisode != null ? readNotifyNewEpisode.booleanValue() : true;
        Boolean readAutoPlayNext = PreferenceReader.readAutoPlayNext();
        autoPlayNext = readAutoPlayNext != null ? readAutoPlayNext.booleanValue() : false;
        String readProfileId = PreferenceReader.readProfileId();
        if (readProfileId == null) {
            readProfileId = "";
        }
        profileId = readProfileId;
        // introDbApiKey and introSubmitEnabled bypass PreferenceReader and are read from
        // SharedPreferences. Their keys end with SyncRegistry.profileId, not the profileId just
        // loaded. With no SharedPreferences they become "" and false.
        SharedPreferences prefs = PreferenceReader.getPrefs();
        String storedApiKey;
        if (prefs != null) {
            storedApiKey = prefs.getString("introdb_api_key_" + SyncRegistry.profileId, null);
        } else {
            storedApiKey = null;
        }
        introDbApiKey = storedApiKey != null ? storedApiKey : "";
        SharedPreferences prefs2 = PreferenceReader.getPrefs();
        Boolean valueOf;
        if (prefs2 != null) {
            String submitKey = "intro_submit_enabled_" + SyncRegistry.profileId;
            // contains separates an absent key from a stored false, but both end as false through
            // the default below.
            if (prefs2.contains(submitKey)) {
                valueOf = prefs2.getBoolean(submitKey, false);
            } else {
                valueOf = null;
            }
        } else {
            valueOf = null;
        }
        introSubmitEnabled = valueOf != null ? valueOf.booleanValue() : false;
        Boolean readAutoSkipEnabled = PreferenceReader.readAutoSkipEnabled();
        autoSkipEnabled = readAutoSkipEnabled != null ? readAutoSkipEnabled.booleanValue() : false;
        Boolean readShowSkipButton = PreferenceReader.readShowSkipButton();
        showSkipButton = readShowSkipButton != null ? readShowSkipButton.booleanValue() : true;
        String readProgressMode = PreferenceReader.readProgressMode();
        ProgressMode progressMode2;
        if (readProgressMode != null) {
            Object c;
            try {
                c = ProgressMode.valueOf(readProgressMode);
            } catch (Throwable th4) {
                c = ResultKt.createFailure(th4);
            }
            // Same valueOf pattern; the failure case picks absent, which is null, and so leads to
            // PERCENTAGE.
            progressMode2 = (ProgressMode) (!(c instanceof Result.Failure) ? c : absent);
            if (progressMode2 == null) {
                progressMode2 = ProgressMode.PERCENTAGE;
            }
        } else {
            progressMode2 = ProgressMode.PERCENTAGE;
        }
        progressMode = progressMode2;
        Float readMaxPlaybackPercent = PreferenceReader.readMaxPlaybackPercent();
        maxPlaybackPercent = readMaxPlaybackPercent != null ? readMaxPlaybackPercent.floatValue() : 99.0f;
        Float readMaxSpeed = PreferenceReader.readMaxSpeed();
        maxSpeed = readMaxSpeed != null ? readMaxSpeed.floatValue() : 2.0f;
        Boolean readUseSystemBrightness = PreferenceReader.readUseSystemBrightness();
        useSystemBrightness = readUseSystemBrightness != null ? readUseSystemBrightness.booleanValue() : false;
        String readSubtitleRenderMode = PreferenceReader.readSubtitleRenderMode();
        // Null gives "CUES"; any other stored string is kept unchecked.
        subtitleRenderMode = readSubtitleRenderMode == null ? "CUES" : readSubtitleRenderMode;
        // Publishing last means observers of settingsFlow get all loaded values in one new
        // snapshot rather than field by field.
        publish();
    }
}
