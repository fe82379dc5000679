/*
 * Checks BottomBarView and its app menu through the real launch path. setUp runs
 * BottomBarActivity, so each test starts from a bar inflated from the layout, with the menu's icon
 * set filled in and theme 0 applied. The tests call the bar's methods directly and read its public
 * fields. Where resources are loaded anew, they compare drawn pixels rather than drawable
 * instances. Helpers convert dp to pixels, sample the centre of a drawable and match the menu's
 * icon against a resource.
 */
package org.chromium.chrome.browser.ui.bottombar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BottomBarViewTest {
    /**
     * Filled anew before each test, so no test sees another's theme, padding or visibility
     * changes.
     */
    private BottomBarActivity activity;
    private BottomBarView bar;
    private BottomBarAppMenu menu;

    @Before
    public void setUp() {
        activity = Robolectric.setupActivity(BottomBarActivity.class);
        bar = (BottomBarView) activity.findViewById(R.id.bottom_bar);
        menu = (BottomBarAppMenu) bar.fifthContainer.buttonView;
    }

    /**
     * Converts dp to pixels with rounding: at density 2, dp(8) is 16 and dp(56) is 112.
     */
    private int dp(int value) {
        return Math.round(value * activity.getResources().getDisplayMetrics().density);
    }

    /**
     * Renders the drawable into a fixed 24 by 56 bitmap and returns the ARGB pixel at its centre
     * (12, 28), so the indicator colour can be compared across themes without knowing how the
     * layers are built.
     */
    private static int centrePixel(Drawable drawable) {
        Bitmap bitmap = Bitmap.createBitmap(24, 56, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, 24, 56);
        drawable.draw(new Canvas(bitmap));
        return bitmap.getPixel(12, 28);
    }

    /**
     * Compares pixels with sameAs because getDrawable loads a new drawable on each call, so
     * identity would not match; both drawables are taken to be BitmapDrawable.
     */
    private boolean showsIcon(int res) {
        Bitmap shown = ((BitmapDrawable) menu.iconView.getDrawable()).getBitmap();
        return shown.sameAs(((BitmapDrawable) activity.getDrawable(res)).getBitmap());
    }

    @Test
    public void screenOpensWithTheBarsViews() {
        assertNotNull(bar.firstContainer);
        assertNotNull(bar.secondContainer);
        // The third container must be the direct parent of barView; the other containers are only
        // checked for presence.
        assertSame(bar.thirdContainer, bar.barView.getParent());
        assertNotNull(bar.fourthContainer);
        assertNotNull(bar.fifthContainer);
        assertNotNull(menu.iconButton);
        assertNotNull(menu.iconView);
        // Theme 0 is the app menu's mode 0: the primary icon.
        assertTrue(showsIcon(R.drawable.icon_primary));
    }

    @Test
    public void applyThemeRecoloursAndRebuildsRipplesOnlyForANewTheme() {
        int lightBackground = ((ColorDrawable) bar.getBackground()).getColor();
        int lightIndicator = centrePixel(bar.backgroundLayers);
        // Kept to test identity: reapplying theme 0, the current theme, must leave this ripple in
        // place, while theme 2 must replace it and change both the background and the indicator
        // colour.
        RippleDrawable firstRipple = bar.containerRipples[0];
        assertSame(firstRipple, bar.firstContainer.buttonView.getBackground());

        bar.applyTheme(0);
        assertSame(firstRipple, bar.containerRipples[0]);

        bar.applyTheme(2);
        assertNotEquals(lightBackground, ((ColorDrawable) bar.getBackground()).getColor());
        assertNotEquals(lightIndicator, centrePixel(bar.backgroundLayers));
        assertNotSame(firstRipple, bar.containerRipples[0]);
        assertSame(bar.containerRipples[0], bar.firstContainer.backgroundRipple);
    }

    @Test
    public void updateLayoutPadsByHalfTheGapAndCanDropTheTopInset() {
        // With the top inset in place, the bar view and containers get 8 dp top and bottom and the
        // bar is 56 dp tall; dropping the top inset takes exactly those 8 dp off, giving 48 dp,
        // while the bottom inset stays.
        assertEquals(dp(8), bar.barView.getPaddingTop());
        assertEquals(dp(8), bar.barView.getPaddingBottom());
        assertEquals(dp(8), bar.firstContainer.getPaddingTop());
        assertEquals(dp(56), bar.getLayoutParams().height);

        // The flag takes effect through the updateLayout call that follows.
        bar.useZeroTopInset = true;
        bar.updateLayout(activity);
        assertEquals(0, bar.barView.getPaddingTop());
        assertEquals(dp(8), bar.barView.getPaddingBottom());
        assertEquals(0, bar.fifthContainer.getPaddingTop());
        assertEquals(dp(48), bar.getLayoutParams().height);
    }

    @Test
    public void containersByTypeAndTheirVisibility() {
        // Types map to containers as 0 first, 1 fourth, 2 fifth, 4 third and 5 second; type 100
        // also gives the second, and type 3 has no container.
        assertSame(bar.firstContainer, bar.getContainer(0));
        assertSame(bar.fourthContainer, bar.getContainer(1));
        assertSame(bar.fifthContainer, bar.getContainer(2));
        assertSame(bar.thirdContainer, bar.getContainer(4));
        assertSame(bar.secondContainer, bar.getContainer(5));
        assertSame(bar.secondContainer, bar.getContainer(100));
        assertNull(bar.getContainer(3));

        bar.setContainerVisible(1, false);
        assertEquals(View.GONE, bar.fourthContainer.getVisibility());
        bar.setContainerVisible(1, true);
        assertEquals(View.VISIBLE, bar.fourthContainer.getVisibility());
        // Hiding type 3, which has no container, changes nothing: every container stays visible,
        // the third included.
        bar.setContainerVisible(3, false);
        for (BottomBarButtonContainer container : bar.containers) {
            assertEquals(View.VISIBLE, container.getVisibility());
        }
        assertEquals(View.VISIBLE, bar.thirdContainer.getVisibility());
    }

    @Test
    public void barConsumesTouchesAndKeepsPressedStateToItself() {
        // A down event at (1, 1) with both times 0 must be consumed by the bar itself, and
        // pressing the bar must not pass pressed state on to the first container or the bar view.
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0);
        assertTrue(bar.onTouchEvent(down));
        bar.setPressed(true);
        assertTrue(bar.isPressed());
        assertFalse(bar.firstContainer.isPressed());
        assertFalse(bar.barView.isPressed());
    }

    @Test
    public void appMenuIconFollowsTheMode() {
        // Null tints are accepted and only the mode picks the icon: 1 and 2 the alternate, 0 the
        // primary, and 7, an unlisted mode, the default; with no icon set, updateIcon leaves the
        // icon view empty.
        menu.setIconTint(null, null, 1f, 1);
        assertTrue(showsIcon(R.drawable.icon_alternate));
        menu.setIconTint(null, null, 1f, 2);
        assertTrue(showsIcon(R.drawable.icon_alternate));
        menu.setIconTint(null, null, 1f, 7);
        assertTrue(showsIcon(R.drawable.icon_default));
        menu.setIconTint(null, null, 1f, 0);
        assertTrue(showsIcon(R.drawable.icon_primary));
        menu.iconSet = null;
        menu.updateIcon();
        assertNull(menu.iconView.getDrawable());
    }
}
