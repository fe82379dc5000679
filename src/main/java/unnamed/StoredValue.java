package unnamed;

/** The value that a ValueHolder holds. */
public final class StoredValue {
}
