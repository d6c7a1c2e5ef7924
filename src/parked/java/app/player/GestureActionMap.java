package app.player;

/**
 * Holds the lookup table that maps PlayerGesture ordinals to switch case labels.
 */
public abstract class GestureActionMap {

    // Ordinal lookup table for switches over PlayerGesture.
    public static final int[] $SwitchMap$app$player$PlayerGesture;

    static {
        // Entries 0, 1 and 2 become labels 1, 2 and 3. Each write sits in its own try, so a
        // NoSuchFieldError leaves that entry at 0 and the other entries intact.
        int[] ordinals = new int[PlayerGesture.values().length];
        try {
            PlayerGesture gesture = PlayerGesture.HorizontalSeek;
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            PlayerGesture gesture = PlayerGesture.HorizontalSeek;
            ordinals[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            PlayerGesture gesture = PlayerGesture.HorizontalSeek;
            ordinals[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$player$PlayerGesture = ordinals;
    }
}
