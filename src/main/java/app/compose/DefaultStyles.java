/*
 * Collects Material 3 shape defaults from ShapeDefaults.INSTANCE into static constants that are
 * fixed when the class is initialised. A static block then runs a percent range check, and its
 * fixed value passes that check.
 */
package app.compose;

import androidx.compose.foundation.internal.InlineClassHelperKt;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.foundation.shape.CornerSize;
import androidx.compose.material3.ShapeDefaults;

public abstract class DefaultStyles {
    /**
     * Each constant is read once at class load. The $material3 getters are the Kotlin internal
     * members under the mangled names Java sees.
     */
    public static final CornerBasedShape PRIMARY_STYLE = ShapeDefaults.INSTANCE.getLarge();
    public static final CornerBasedShape SECONDARY_STYLE = ShapeDefaults.INSTANCE.getExtraExtraLarge$material3();
    public static final CornerBasedShape TERTIARY_STYLE = ShapeDefaults.INSTANCE.getExtraLargeIncreased$material3();
    public static final CornerBasedShape HEADER_STYLE = ShapeDefaults.INSTANCE.getLargeIncreased$material3();
    public static final CornerBasedShape FOOTER_STYLE = ShapeDefaults.INSTANCE.getExtraLarge();
    public static final CornerBasedShape CAPTION_STYLE = ShapeDefaults.INSTANCE.getSmall();
    public static final CornerBasedShape LABEL_STYLE = ShapeDefaults.INSTANCE.getMedium();
    public static final CornerBasedShape HINT_STYLE = ShapeDefaults.INSTANCE.getExtraSmall();
    /**
     * Unlike the other constants, this is a CornerSize rather than a whole shape, so a caller must
     * build a shape from it before drawing with it.
     */
    public static final CornerSize BORDER_STYLE = ShapeDefaults.INSTANCE.getCornerFull$material3();

    static {
        // Runs once at class load. 100 lies inside the inclusive [0, 100] range, so throwIllegalArgumentException is
        // not reached.
        float percent = 100;
        if (percent < 0.0F || percent > 100.0F) {
            InlineClassHelperKt.throwIllegalArgumentException("The percent should be in the range of [0, 100]");
        }
    }
}
