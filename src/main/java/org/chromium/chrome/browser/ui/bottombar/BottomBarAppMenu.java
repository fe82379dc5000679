/*
 * Shows the bottom bar's app-menu control as a frame holding an image button and an icon view,
 * both found by id after inflation. A caller sets iconSet and then calls setIconTint, which stores
 * the mode, tints the button and lets updateIcon pick one of the set's three icon resources.
 */
package org.chromium.chrome.browser.ui.bottombar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import org.chromium.base.TraceEvent;

import unnamed.BottomBarIconSet;
import unnamed.DrawableUtils;
import unnamed.IconTintable;

public class BottomBarAppMenu extends FrameLayout implements IconTintable {
    public ImageButton iconButton;
    public ImageView iconView;
    public BottomBarIconSet iconSet;
    public int iconMode;

    public BottomBarAppMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Mode 3 matches no branch in updateIcon, so the set's default icon shows until
        // setIconTint runs.
        this.iconMode = 3;
    }

    @Override
    public final void setIconTint(ColorStateList strongTint, ColorStateList weakTint, float disabledAlpha, int mode) {
        this.iconMode = mode;
        // A null strong tint leaves the button's previous tint in place, but the icon is still
        // refreshed for the new mode.
        if (this.iconButton != null && strongTint != null) {
            this.iconButton.setImageTintList(strongTint);
        }
        updateIcon();
    }

    /**
     * Does nothing until onFinishInflate has found the icon view, and clears the image when no
     * icon set is present.
     */
    public final void updateIcon() {
        if (this.iconView == null) {
            return;
        }
        if (this.iconSet == null) {
            this.iconView.setImageDrawable(null);
            return;
        }
        int iconRes = this.iconSet.defaultIconRes;
        // Modes 1 and 2 share the alternate icon and mode 0 takes the primary one, while any other
        // value keeps the default; for example mode 2 with alternateIconRes 0 clears the image
        // below.
        if (this.iconMode == 1 || this.iconMode == 2) {
            iconRes = this.iconSet.alternateIconRes;
        } else if (this.iconMode == 0) {
            iconRes = this.iconSet.primaryIconRes;
        }
        if (iconRes != 0) {
            this.iconView.setImageDrawable(DrawableUtils.getDrawable(getContext(), iconRes));
        } else {
            this.iconView.setImageDrawable(null);
        }
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        // Each override here wraps the superclass call in a named trace section, and the end call
        // must follow to close it.
        TraceEvent.begin("BottomBarAppMenu.dispatchTouchEvent", null);
        boolean handled = super.dispatchTouchEvent(event);
        TraceEvent.end("BottomBarAppMenu.dispatchTouchEvent");
        return handled;
    }

    @Override
    public final void draw(Canvas canvas) {
        TraceEvent.begin("BottomBarAppMenu.draw", null);
        super.draw(canvas);
        TraceEvent.end("BottomBarAppMenu.draw");
    }

    @Override
    public final CharSequence getAccessibilityClassName() {
        // Accessibility services announce the frame as a button rather than a plain layout.
        return Button.class.getName();
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // Until these lookups run both fields are null, and updateIcon returns early.
        this.iconButton = findViewById(2130772606);
        this.iconView = findViewById(2130774611);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        TraceEvent.begin("BottomBarAppMenu.onLayout", null);
        super.onLayout(changed, left, top, right, bottom);
        TraceEvent.end("BottomBarAppMenu.onLayout");
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        TraceEvent.begin("BottomBarAppMenu.onMeasure", null);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        TraceEvent.end("BottomBarAppMenu.onMeasure");
    }
}
