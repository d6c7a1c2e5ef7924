/*
 * A single static Paint built once with flag value 3. It is mutable, so any change reaches every
 * user.
 */
package coil.source;

import android.graphics.Paint;

public abstract class Paints {
    public static final Paint DEFAULT_PAINT = new Paint(3);
}
