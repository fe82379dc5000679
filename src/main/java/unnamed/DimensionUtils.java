package unnamed;

import android.content.res.Resources;
import android.util.TypedValue;

public final class DimensionUtils {
    /** Reads a float resource, such as a dimen item of format float. */
    public static float getFloat(Resources resources, int id) {
        TypedValue value = new TypedValue();
        resources.getValue(id, value, true);
        return value.getFloat();
    }
}
