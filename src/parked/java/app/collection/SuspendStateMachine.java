/*
 * Holds the resume state of a suspending FlingStepper.b call: invokeSuspend stores the resumed
 * value, sets label's sign bit and re-enters FlingStepper.b with itself.
 */
package app.collection;

public final class SuspendStateMachine extends ob.c_2 {

    public Object result;
    public int label;
    public MediaType stateHolder;
    public String name;
    public fg.u_2 flow;
    public int intValue;

    public SuspendStateMachine(mb.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        u6.h_2 logger = FlingStepper.a;
        return FlingStepper.b(null, null, null, 0, this);
    }
}
