/*
 * Serializable value that holds a single alert flag. Equality, hash and text form all depend only
 * on that flag, and its Companion holder supplies the serializer.
 */
package app.sync;

import serialization.impl.Serializable2;

@Serializable2
public final class NotificationsSettingsPayload {
    public static final SerializersHolderI Companion = new SerializersHolderI();
    public final boolean episodeReleaseAlertsEnabled;

    /**
     * Only bit 0 of seenMask is read: seenMask 0 with true still stores false, while seenMask 1
     * with true stores true.
     */
    public NotificationsSettingsPayload(int seenMask, boolean episodeReleaseAlertsEnabled) {
        if ((seenMask & 1) == 0) {
            this.episodeReleaseAlertsEnabled = false;
        } else {
            this.episodeReleaseAlertsEnabled = episodeReleaseAlertsEnabled;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof NotificationsSettingsPayload) && this.episodeReleaseAlertsEnabled == ((NotificationsSettingsPayload) obj).episodeReleaseAlertsEnabled;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.episodeReleaseAlertsEnabled);
    }

    @Override
    public final String toString() {
        return "NotificationsSettingsPayload(episodeReleaseAlertsEnabled=" + this.episodeReleaseAlertsEnabled + ")";
    }

    /**
     * Takes the flag as given, with no mask check.
     */
    public NotificationsSettingsPayload(boolean episodeReleaseAlertsEnabled) {
        this.episodeReleaseAlertsEnabled = episodeReleaseAlertsEnabled;
    }
}
