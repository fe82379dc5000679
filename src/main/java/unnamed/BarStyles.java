package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;

import org.chromium.chrome.browser.ui.bottombar.R;

public final class BarStyles {
    /** Pairs in order with the colours {pressed, base} of an icon tint. */
    public static int[][] iconTintStates = {{android.R.attr.state_pressed}, {}};

    public static int getBarHeight(Context context, boolean unused) {
        return context.getResources().getDimensionPixelSize(R.dimen.bar_height);
    }

    /** Theme 2 is the dark one. */
    public static int getBackgroundColor(Context context, int theme) {
        return context.getColor(theme == 2 ? R.color.bar_background_dark : R.color.bar_background_light);
    }

    /** A ripple in the theme's foreground colour whose layer 0 is its mask. */
    public static RippleDrawable createRipple(Context context, int theme) {
        int color = ColorBlending.withAlpha(ThemeColors.getForegroundColor(context, theme == 2), 0.1f);
        return new RippleDrawable(ColorStateList.valueOf(color), null,
                new ColorDrawable(0xffffffff));
    }
}
