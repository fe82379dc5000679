/*
 * Holds a single stored value in a public field, which is null until it is assigned.
 */
package unnamed;

public final class ValueHolder {
    public StoredValue value;
}
