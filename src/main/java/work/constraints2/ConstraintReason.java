package work.constraints2;

/**
 * Whether a work item's constraints are met: {@link ConstraintsNotMet} carries the reason they are not. The constraint
 * controllers' flows emit it and {@link ConstraintsListener} receives it.
 */
public abstract class ConstraintReason {
}
