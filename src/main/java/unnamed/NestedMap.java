package unnamed;

import java.util.Map;

/** Values grouped by an outer key, as built by NestedMapBuilder. */
public final class NestedMap {
    public Map groups;
}
