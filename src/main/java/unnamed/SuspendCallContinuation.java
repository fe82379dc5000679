/*
 * Resume frame for a suspending call of its owner task. On resume it stores the incoming value,
 * flags the label as resumed, and calls the owner's invoke again, passing itself as the frame to
 * continue from.
 */
package unnamed;

public final class SuspendCallContinuation extends ContinuationFrame {
    public final SuspendingTask owner;
    public Object result;
    public int label;

    public SuspendCallContinuation(SuspendingTask owner, ResumeTarget completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as resumed from suspension.
        this.label |= Integer.MIN_VALUE;
        // The first argument is null; the owner continues from the state this frame holds.
        return this.owner.invoke(null, this);
    }
}
