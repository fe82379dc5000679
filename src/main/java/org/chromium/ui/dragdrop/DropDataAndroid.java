package org.chromium.ui.dragdrop;

/** The data of a drop, as DragDropDelegate takes it; no member is used here. */
public class DropDataAndroid {
}
