/*
 * Callback that receives a work spec together with the reason its constraints changed.
 */
package work.constraints2;

import androidx.work.impl.model.WorkSpec;

public interface ConstraintsListener {
    void onConstraintsChanged(WorkSpec constraintsItem, ConstraintReason constraintReason);
}
