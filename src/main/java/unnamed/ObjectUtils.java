/*
 * Returns its argument unchanged, throwing NullPointerException when it is null.
 */
package unnamed;

public final class ObjectUtils {
    public static Object checkNotNull(Object object) {
        if (object == null) {
            throw new NullPointerException();
        }
        return object;
    }
}
