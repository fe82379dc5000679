package unnamed;

import android.content.Context;

import org.chromium.chrome.browser.ui.bottombar.R;

public final class ThemeUtils {
    /** The indicator colour of the light themes. */
    public static int getIndicatorColor(Context context) {
        return context.getColor(R.color.indicator);
    }
}
