package work.constraints2;

import app.core2.ConstraintsItem;

public interface ConstraintsListener {
    /**
     * Receives the affected item together with the reason its constraints changed.
     */
    void onConstraintsChanged(ConstraintsItem constraintsItem, ConstraintReason constraintReason);
}
