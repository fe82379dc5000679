package unnamed;

import android.content.ClipData;
import android.content.Intent;
import android.view.DragAndDropPermissions;
import android.view.DragEvent;

import org.chromium.ui.dragdrop.DropDataAndroid;

/**
 * Provides the platform pieces needed for drag and drop.
 */
public interface DragDropDelegate {

    boolean isDragActive();

    /**
     * Builds an intent for the given action; each implementation decides its target and extras.
     */
    Intent createIntent(String action);

    /**
     * Return the permissions for the given drag event.
     */
    DragAndDropPermissions requestDragPermissions(DragEvent event);

    /**
     * Return the drag flags for the given drop data.
     */
    int getDragFlags(DropDataAndroid dropData);

    /**
     * Each implementation decides whether drags may use the clipboard.
     */
    boolean allowClipBoard();

    /**
     * Return the clip data for the drag action.
     */
    ClipData createClipData(DropDataAndroid dropData);
}
