package unnamed;

/**
 * Passes each list update straight to the target adapter's notifications, using the same positions
 * and counts. target must be set before any callback arrives.
 */
public final class ListUpdateForwarder implements ListUpdateListener {
    public ItemAdapter target;

    @Override // unnamed.ListUpdateListener
    public final void onChanged(int position, int count, Object payload) {
        // Change events go through the adapter's observable field, while the other three events
        // call methods on the adapter itself.
        this.target.observable.notifyRangeChanged(position, count, payload);
    }

    @Override // unnamed.ListUpdateListener
    public final void onInserted(int position, int count) {
        this.target.notifyRangeInserted(position, count);
    }

    @Override // unnamed.ListUpdateListener
    public final void onMoved(int fromPosition, int toPosition) {
        this.target.notifyMoved(fromPosition, toPosition);
    }

    @Override // unnamed.ListUpdateListener
    public final void onRemoved(int position, int count) {
        this.target.notifyRangeRemoved(position, count);
    }
}
