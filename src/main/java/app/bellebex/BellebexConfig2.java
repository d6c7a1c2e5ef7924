/*
 * Holds the bellebex settings as mutable static fields and publishes them as immutable
 * BellebexConfig snapshots through a state flow. reloadSettings reads every value from
 * ProfileListItem, normalises it and then calls publishConfig. getConfig loads lazily on first use
 * through ensureInitialized and returns the latest snapshot. Field writes made outside
 * reloadSettings stay invisible to getConfig and configFlow readers until publishConfig runs
 * again. The flow starts with a disabled default config, so a reader that subscribes before any
 * reload sees no keys, a limit of 0 and the default templates.
 */
package app.bellebex;

public final class BellebexConfig2 {
    public static final BellebexConfig2 INSTANCE = new BellebexConfig2();
    /**
     * Starts disabled, with empty keys, a limit of 0 and the same default templates that
     * reloadSettings falls back to. Those template defaults must stay in step with the field
     * initialisers and the fallbacks below.
     */
    public static final kotlinx.coroutines.flow.MutableStateFlow _configFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new BellebexConfig(false, "", "", 0, "{stream.resolution::=2160p[\"4K \"||\"\"]}{stream.resolution::=1440p[\"QHD \"||\"\"]}{stream.resolution::=1080p[\"FHD \"||\"\"]}{stream.resolution::=720p[\"HD \"||\"\"]}{stream.resolution::exists[\"\"||\"Direct \"]}{service.shortName::exists[\"{service.shortName} \"||\"Bellebex \"]}Instant", "{stream.title::exists[\"{stream.title::title} \"||\"\"]}{stream.year::exists[\"({stream.year})\"||\"\"]}\n{stream.quality::exists[\"{stream.quality} \"||\"\"]}{stream.visualTags::exists[\"{stream.visualTags::join(' | ')} \"||\"\"]}{stream.encode::exists[\"{stream.encode} \"||\"\"]}\n{stream.audioTags::exists[\"{stream.audioTags::join(' | ')}\"||\"\"]}{stream.audioTags::exists::and::stream.audioChannels::exists[\" | \"||\"\"]}{stream.audioChannels::exists[\"{stream.audioChannels::join(' | ')}\"||\"\"]}\n{stream.size::>0[\"{stream.size::bytes} \"||\"\"]}{stream.releaseGroup::exists[\"{stream.releaseGroup} \"||\"\"]}{stream.indexer::exists[\"{stream.indexer}\"||\"\"]}\n{service.cached::istrue[\"Ready\"||\"Not Ready\"]}{service.shortName::exists[\" ({service.shortName})\"||\"\"]}{stream.filename::exists[\"\n{stream.filename}\"||\"\"]}"));
    /**
     * Read-only view of _configFlow for collectors, so only publishConfig can change the value
     * they see.
     */
    public static final kotlinx.coroutines.flow.StateFlow configFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(_configFlow);
    public static String torboxApiKey = "";
    public static String realBellebexApiKey = "";
    public static boolean enabled;
    /**
     * After a reload this always lies in 0 to 5.
     */
    public static int maxConcurrent;
    public static String nameTemplate = "{stream.resolution::=2160p[\"4K \"||\"\"]}{stream.resolution::=1440p[\"QHD \"||\"\"]}{stream.resolution::=1080p[\"FHD \"||\"\"]}{stream.resolution::=720p[\"HD \"||\"\"]}{stream.resolution::exists[\"\"||\"Direct \"]}{service.shortName::exists[\"{service.shortName} \"||\"Bellebex \"]}Instant";
    public static String descriptionTemplate = "{stream.title::exists[\"{stream.title::title} \"||\"\"]}{stream.year::exists[\"({stream.year})\"||\"\"]}\n{stream.quality::exists[\"{stream.quality} \"||\"\"]}{stream.visualTags::exists[\"{stream.visualTags::join(' | ')} \"||\"\"]}{stream.encode::exists[\"{stream.encode} \"||\"\"]}\n{stream.audioTags::exists[\"{stream.audioTags::join(' | ')}\"||\"\"]}{stream.audioTags::exists::and::stream.audioChannels::exists[\" | \"||\"\"]}{stream.audioChannels::exists[\"{stream.audioChannels::join(' | ')}\"||\"\"]}\n{stream.size::>0[\"{stream.size::bytes} \"||\"\"]}{stream.releaseGroup::exists[\"{stream.releaseGroup} \"||\"\"]}{stream.indexer::exists[\"{stream.indexer}\"||\"\"]}\n{service.cached::istrue[\"Ready\"||\"Not Ready\"]}{service.shortName::exists[\" ({service.shortName})\"||\"\"]}{stream.filename::exists[\"\n{stream.filename}\"||\"\"]}";
    /**
     * Set by reloadSettings; while it is false, getConfig triggers a load first.
     */
    public static boolean initialized;

    public static void ensureInitialized() {
        // Only the first call loads; later settings changes need an explicit reloadSettings.
        if (!initialized) {
            reloadSettings();
        }
    }

    /**
     * A key counts only for a provider that exists and is visible in the UI, so a hidden
     * provider's key never enables bellebex.
     */
    public static boolean hasAnyBellebexKey() {
        BellebexProvider torbox = BellebexApi.findProvider("torbox");
        // Torbox is checked first, but either provider with a usable key is enough; a key of only
        // whitespace counts as none.
        if (torbox != null && torbox.visibleInUi && !kotlin.text.StringsKt.isBlank(torboxApiKey)) {
            return true;
        }
        BellebexProvider realBellebex = BellebexApi.findProvider("realdebrid");
        if (realBellebex != null && realBellebex.visibleInUi && !kotlin.text.StringsKt.isBlank(realBellebexApiKey)) {
            return true;
        }
        return false;
    }

    public static void reloadSettings() {
        // Set before any setting is read, so ensureInitialized does not start another load even if
        // this run stops partway.
        initialized = true;
        String torbox = ProfileListItem.getSetting("bellebex_torbox_api_key");
        // Surrounding whitespace is trimmed, so a stored " abc " becomes "abc"; a missing setting
        // becomes null here and then the empty string below.
        torboxApiKey = torbox != null ? kotlin.text.StringsKt.trim((CharSequence) torbox).toString() : null;
        if (torboxApiKey == null) {
            torboxApiKey = "";
        }
        String realBellebex = ProfileListItem.getSetting("bellebex_real_bellebex_api_key");
        realBellebexApiKey = realBellebex != null ? kotlin.text.StringsKt.trim((CharSequence) realBellebex).toString() : null;
        if (realBellebexApiKey == null) {
            realBellebexApiKey = "";
        }
        // Must run after both keys are loaded, since hasAnyBellebexKey reads the fields just set; a
        // missing setting means disabled.
        Boolean bellebexEnabled = ProfileListItem.getBellebexEnabled();
        enabled = (bellebexEnabled != null ? bellebexEnabled.booleanValue() : false) && hasAnyBellebexKey();
        Integer maxSetting = ProfileListItem.getMaxConcurrent();
        // A missing setting counts as 0, and values are clamped to 0..5: a stored 9 becomes 5 and
        // -2 becomes 0.
        maxConcurrent = kotlin.ranges.RangesKt.coerceIn(maxSetting != null ? maxSetting.intValue() : 0, 0, 5);
        String setting = ProfileListItem.getSetting("bellebex_stream_name_template");
        // A blank template is treated like a missing one, so the default below applies instead of
        // rendering nothing.
        if (setting != null && kotlin.text.StringsKt.isBlank(setting)) {
            setting = null;
        }
        nameTemplate = setting != null ? setting : "{stream.resolution::=2160p[\"4K \"||\"\"]}{stream.resolution::=1440p[\"QHD \"||\"\"]}{stream.resolution::=1080p[\"FHD \"||\"\"]}{stream.resolution::=720p[\"HD \"||\"\"]}{stream.resolution::exists[\"\"||\"Direct \"]}{service.shortName::exists[\"{service.shortName} \"||\"Bellebex \"]}Instant";
        String setting2 = ProfileListItem.getSetting("bellebex_stream_description_template");
        if (setting2 != null && kotlin.text.StringsKt.isBlank(setting2)) {
            setting2 = null;
        }
        descriptionTemplate = setting2 != null ? setting2 : "{stream.title::exists[\"{stream.title::title} \"||\"\"]}{stream.year::exists[\"({stream.year})\"||\"\"]}\n{stream.quality::exists[\"{stream.quality} \"||\"\"]}{stream.visualTags::exists[\"{stream.visualTags::join(' | ')} \"||\"\"]}{stream.encode::exists[\"{stream.encode} \"||\"\"]}\n{stream.audioTags::exists[\"{stream.audioTags::join(' | ')}\"||\"\"]}{stream.audioTags::exists::and::stream.audioChannels::exists[\" | \"||\"\"]}{stream.audioChannels::exists[\"{stream.audioChannels::join(' | ')}\"||\"\"]}\n{stream.size::>0[\"{stream.size::bytes} \"||\"\"]}{stream.releaseGroup::exists[\"{stream.releaseGroup} \"||\"\"]}{stream.indexer::exists[\"{stream.indexer}\"||\"\"]}\n{service.cached::istrue[\"Ready\"||\"Not Ready\"]}{service.shortName::exists[\" ({service.shortName})\"||\"\"]}{stream.filename::exists[\"\n{stream.filename}\"||\"\"]}";
        // Without this the new field values never reach getConfig or configFlow.
        publishConfig();
    }

    /**
     * Snapshots the static fields into one BellebexConfig; getConfig and flow readers see field
     * changes only after this runs.
     */
    public static void publishConfig() {
        kotlinx.coroutines.flow.MutableStateFlow mutableFlowState = _configFlow;
        BellebexConfig bellebexConfig = new BellebexConfig(enabled, torboxApiKey, realBellebexApiKey, maxConcurrent, nameTemplate, descriptionTemplate);
        mutableFlowState.setValue(bellebexConfig);
    }

    public static BellebexConfig getConfig() {
        // Guarantees the settings are loaded at least once before the snapshot is read.
        ensureInitialized();
        return (BellebexConfig) _configFlow.getValue();
    }
}
