package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.Arrays;

public final class StaggeredGridAnchorState {
    public StaggeredGridLayoutManager layoutManager;
    public int anchorPosition;
    public int anchorOffset;
    public boolean hasAnchor;
    public boolean isFullSpan;
    public boolean isValid;
    public int[] spanIndexes;

    /**
     * Returns to the no-anchor state. A position of RecyclerView.NO_POSITION and an offset of
     * Integer.MIN_VALUE mark unset values, and spanIndexes keeps its length with every entry set
     * to -1.
     */
    public final void reset() {
        this.anchorPosition = RecyclerView.NO_POSITION;
        this.anchorOffset = Integer.MIN_VALUE;
        this.hasAnchor = false;
        this.isFullSpan = false;
        this.isValid = false;
        if (this.spanIndexes != null) {
            Arrays.fill(this.spanIndexes, -1);
        }
    }
}
