/*
 * Holds a list in a public field that is null until someone assigns it.
 */
package unnamed;

import java.util.ArrayList;

public final class PendingItems {
    public ArrayList items;
}
