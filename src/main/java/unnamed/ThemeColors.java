/*
 * Reads the foreground colour resource, the dark one when dark is true; BarStyles passes theme 2
 * as dark.
 */
package unnamed;

import android.content.Context;

import org.chromium.chrome.browser.ui.bottombar.R;

public final class ThemeColors {
    public static int getForegroundColor(Context context, boolean dark) {
        return context.getColor(dark ? R.color.foreground_dark : R.color.foreground_light);
    }
}
