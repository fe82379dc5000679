/*
 * Builds a two-level string map, grouped first by outer key and then by inner key. put creates
 * each inner map the first time its outer key is seen. build copies every group into a fresh
 * unmodifiable map, so later puts do not change a map that was already built.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class NestedMapBuilder {
    public HashMap map = new HashMap();

    /**
     * The inner key comes first and the outer key second; swapping them files the value in the
     * wrong group.
     */
    public final void put(String innerKey, String outerKey, String value) {
        if (!this.map.containsKey(outerKey)) {
            this.map.put(outerKey, new HashMap());
        }
        ((Map) this.map.get(outerKey)).put(innerKey, value);
    }

    public final NestedMap build() {
        HashMap map = new HashMap();
        for (Map.Entry entry : (Set<Map.Entry>) this.map.entrySet()) {
            String key = (String) entry.getKey();
            Map group = (Map) entry.getValue();
            // Each group is copied before it is wrapped, so the result does not share the
            // builder's inner maps.
            map.put(key, Collections.unmodifiableMap(new HashMap(group)));
        }
        NestedMap result = new NestedMap();
        result.groups = Collections.unmodifiableMap(map);
        return result;
    }
}
