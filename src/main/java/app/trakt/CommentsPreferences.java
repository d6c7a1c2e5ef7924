package app.trakt;

import android.content.SharedPreferences;

import java.util.List;

import app.profiles.SyncRegistry;

/**
 * Preferences for the comments feature.
 * Simple object to store whether comments are enabled per profile.
 */
public abstract class CommentsPreferences {
    
    /**
     * Stays null until assigned elsewhere. While it is null, reads return null and writes are
     * dropped.
     */
    public static SharedPreferences preferences;
    public static final List commentKeys = java.util.Collections.singletonList("comments_enabled");
    
    /**
     * Check if comments are enabled for current profile.
     * Returns null if no preferences are set or no value is stored.
     */
    public static Boolean getCommentsEnabled() {
        SharedPreferences prefs = preferences;
        if (prefs == null) return null;
        
        // Each profile gets its own key, so profile 7 reads "comments_enabled_7" and profiles
        // never share a value.
        String key = "comments_enabled_" + SyncRegistry.profileId;
        // Checking first keeps "never set" (null) apart from an explicit false, so the true
        // default below never takes effect.
        if (!prefs.contains(key)) return null;
        
        return prefs.getBoolean(key, true);
    }
    
    /**
     * Set comments enabled state for current profile.
     */
    public static void setCommentsEnabled(boolean enabled) {
        SharedPreferences prefs = preferences;
        if (prefs == null) return;
        
        SharedPreferences.Editor editor = prefs.edit();
        if (editor == null) return;
        
        // Uses the profile id at call time, so a later profile switch reads a different key.
        SharedPreferences.Editor updated = editor.putBoolean("comments_enabled_" + SyncRegistry.profileId, enabled);
        if (updated == null) return;
        
        // apply() updates memory at once and writes to disk in the background, reporting no
        // failure.
        updated.apply();
    }
}
