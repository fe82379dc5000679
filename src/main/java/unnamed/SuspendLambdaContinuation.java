/*
 * Resume frame for a suspending call. When resumed it saves the incoming value in result, sets the
 * label's sign bit, and calls owner.invoke again with itself, so the owner continues from this
 * frame's state.
 */
package unnamed;

public final class SuspendLambdaContinuation extends ContinuationFrame {
    public final SuspendingCall owner;
    public Object result;
    public int label;

    public SuspendLambdaContinuation(SuspendingCall owner, ResumeTarget completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as resumed from suspension.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
