/*
 * Applies edits from the meta screen settings UI to the stored section preferences, with the kind
 * field choosing the edit. Kind 0 sets a section's Boolean flag. Any other kind assigns or clears
 * a section's tab group, refusing a group that already holds three other sections. Each edit
 * reloads the settings, replaces the section's stored entry with a modified copy, then publishes
 * and saves; a section with no stored entry is left unchanged.
 */
package app.settings;

import app.meta.MetaScreenSectionItem;
import app.meta.MetaScreenSettings;
import app.meta.SectionKey;
import app.meta.StoredMetaScreenSectionPreference;
import app.common.Unit;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Bound to one section item; the argument given to invoke is a Boolean for kind 0 and a nullable
 * Integer group number otherwise.
 */
public final class ToggleHandler implements yb.Function1 {
    public final int kind;
    public final MetaScreenSectionItem item;

    public ToggleHandler(MetaScreenSectionItem item, int kind) {
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        MetaScreenSectionItem sectionItem = this.item;
        switch (this.kind) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                MetaScreenSettings metaScreenSettings = MetaScreenSettings.INSTANCE;
                SectionKey key = sectionItem.key;
                // Loading first makes the lookup below see the current stored map rather than an
                // older in-memory one.
                metaScreenSettings.load();
                StoredMetaScreenSectionPreference storedMetaScreenSectionPreference = (StoredMetaScreenSectionPreference) MetaScreenSettings.sectionSettings.get(key);
                if (storedMetaScreenSectionPreference != null) {
                    MetaScreenSettings.sectionSettings.put(key, StoredMetaScreenSectionPreference.copy$default(storedMetaScreenSectionPreference, booleanValue, 0, null, 13));
                    metaScreenSettings.publish();
                    metaScreenSettings.save();
                }
                return unit;
            default:
                Integer num = (Integer) obj;
                MetaScreenSettings metaScreenSettings2 = MetaScreenSettings.INSTANCE;
                SectionKey key2 = sectionItem.key;
                metaScreenSettings2.load();
                // ACTIONS and OVERVIEW sections are never moved into or out of a tab group; for
                // them the call only reloads settings.
                if (!key2.equals(SectionKey.ACTIONS) && !key2.equals(SectionKey.OVERVIEW)) {
                    // A null group number clears the section's group, so the size limit is checked
                    // only when a group is being assigned.
                    if (num != null) {
                        LinkedHashMap linkedHashMap = MetaScreenSettings.sectionSettings;
                        boolean zIsEmpty = linkedHashMap.isEmpty();
                        int i = 0;
                        if (!zIsEmpty) {
                            Iterator it = linkedHashMap.entrySet().iterator();
                            while (it.hasNext()) {
                                Map.Entry entry = (Map.Entry) it.next();
                                Integer num2 = ((StoredMetaScreenSectionPreference) entry.getValue()).tabGroup;
                                // The section itself is left out of the count, so re-assigning a
                                // section to the group it is already in does not count against the
                                // limit. For example, a group with sections A, B and C rejects D
                                // (count 3) but accepts A again (count 2).
                                if (num2 != null && num2.intValue() == num.intValue() && entry.getKey() != key2) {
                                    i++;
                                }
                            }
                        }
                        // A tab group holds at most three other sections
                        if (i >= 3) {
                            return unit;
                        }
                    }
                    metaScreenSettings2.load();
                    StoredMetaScreenSectionPreference storedMetaScreenSectionPreference2 = (StoredMetaScreenSectionPreference) MetaScreenSettings.sectionSettings.get(key2);
                    if (storedMetaScreenSectionPreference2 != null) {
                        // The copy carries the new group number, including null, which removes the
                        // section from any group.
                        MetaScreenSettings.sectionSettings.put(key2, StoredMetaScreenSectionPreference.copy$default(storedMetaScreenSectionPreference2, false, 0, num, 7));
                        metaScreenSettings2.publish();
                        metaScreenSettings2.save();
                    }
                }
                return unit;
        }
    }
}
