/*
 * Captures the activity window's screenBrightness at construction in originalBrightness, alongside
 * the AudioManager; brightnessChanged is a mutable flag that starts false.
 */
package app.player;

import android.app.Activity;
import android.media.AudioManager;

public final class BrightnessController {
    public final Activity activity;
    public final AudioManager audioManager;
    public boolean brightnessChanged;
    public final float originalBrightness;

    public BrightnessController(Activity activity, AudioManager audioManager) {
        this.activity = activity;
        this.audioManager = audioManager;
        this.originalBrightness = activity.getWindow().getAttributes().screenBrightness;
    }
}
