/*
 * Stateless singleton whose shared INSTANCE SkippableDrawNode.getValue returns.
 */
package app.ui2;

public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();
}
