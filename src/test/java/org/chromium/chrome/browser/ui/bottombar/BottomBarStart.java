/*
 * Runs the launch path and reports it rather than checking it. setupActivity runs
 * BottomBarActivity.onCreate, which inflates the bar, gives the fifth container's app menu its
 * icon set and applies theme 0. The test then measures, lays out, prints and draws that bar, in
 * that order, because each step reads sizes the step before fixed. The qualifiers give a 411 by
 * 891 dp screen at xhdpi, density 2, so the width is 822 px and every printed size is in pixels.
 */
package org.chromium.chrome.browser.ui.bottombar;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (README): launches the launcher activity at a phone width, prints what the bar shows
 * and saves a picture of it to target/bottom-bar.png. It asserts nothing and is kept out of the
 * plain test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class BottomBarStart {
    @Test
    public void start() throws IOException {
        BottomBarActivity activity = Robolectric.setupActivity(BottomBarActivity.class);
        BottomBarView bar = (BottomBarView) activity.findViewById(R.id.bottom_bar);
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        // Both specs are exact: the screen width, and the layout-params height, which is used here
        // as a pixel size rather than MATCH_PARENT or WRAP_CONTENT.
        bar.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(bar.getLayoutParams().height, View.MeasureSpec.EXACTLY));
        // Laying out at the origin sets the width and height that the prints and the bitmap below
        // read.
        bar.layout(0, 0, bar.getMeasuredWidth(), bar.getMeasuredHeight());

        System.out.println("bar: " + bar.getWidth() + " x " + bar.getHeight() + " px");
        String[] names = {"first", "second", "third", "fourth", "fifth"};
        BottomBarButtonContainer[] containers = {bar.firstContainer, bar.secondContainer,
                bar.thirdContainer, bar.fourthContainer, bar.fifthContainer};
        // Names and containers pair by index; start and end padding both come from the one
        // horizontal inset that refresh applies.
        for (int i = 0; i < containers.length; i++) {
            BottomBarButtonContainer container = containers[i];
            System.out.println(names[i] + " container: "
                    + (container.getVisibility() == View.VISIBLE ? "visible" : "hidden")
                    + ", padding start " + container.getPaddingStart() + " top " + container.getPaddingTop()
                    + " end " + container.getPaddingEnd() + " bottom " + container.getPaddingBottom());
        }
        BottomBarAppMenu menu = (BottomBarAppMenu) bar.fifthContainer.buttonView;
        // Names the set's icon that the menu shows, as updateIcon chose it.
        Bitmap shown = ((BitmapDrawable) menu.iconView.getDrawable()).getBitmap();
        String icon = "none";
        // Checks primary, then alternate, then default, and stops at the first bitmap match, so
        // icon stays "none" when the shown bitmap matches none of them.
        for (int res : new int[] {menu.iconSet.primaryIconRes, menu.iconSet.alternateIconRes,
                menu.iconSet.defaultIconRes}) {
            if (shown.sameAs(((BitmapDrawable) activity.getDrawable(res)).getBitmap())) {
                icon = activity.getResources().getResourceEntryName(res);
                break;
            }
        }
        System.out.println("app menu: mode " + menu.iconMode + ", icon " + icon);

        // The bitmap takes the laid-out size and draw paints the bar and its children into it; the
        // PNG path is relative to the working directory, and a failed write throws IOException out
        // of the test.
        Bitmap bitmap = Bitmap.createBitmap(bar.getWidth(), bar.getHeight(), Bitmap.Config.ARGB_8888);
        bar.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/bottom-bar.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: target/bottom-bar.png");
    }
}
