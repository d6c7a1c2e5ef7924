/*
 * Holds one shared DefaultFlingBehavior, created once when the class loads.
 */
package app.ui2;

import app.gestures.DefaultFlingBehavior;

public abstract class ScrollDefaults {

    public static final DefaultFlingBehavior defaultFling=new DefaultFlingBehavior();

}
