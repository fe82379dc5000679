package org.chromium.chrome.browser.ui.bottombar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import unnamed.IconTintable;

/** Holds one button of the bottom bar and pads it by the insets that BottomBarView stores. */
public class BottomBarButtonContainer extends FrameLayout {
    public int horizontalInset;
    public int topInset;
    public int bottomInset;
    public RippleDrawable backgroundRipple;
    public View buttonView;

    public BottomBarButtonContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        this.buttonView = getChildAt(0);
    }

    public void refresh() {
        setPadding(this.horizontalInset, this.topInset, this.horizontalInset, this.bottomInset);
    }

    /** An IconTintable button takes the theme as its icon mode; an ImageView takes the tint. */
    public void applyTint(ColorStateList tint, int theme) {
        if (this.buttonView instanceof IconTintable) {
            ((IconTintable) this.buttonView).setIconTint(tint, tint, 1f, theme);
        } else if (this.buttonView instanceof ImageView) {
            ((ImageView) this.buttonView).setImageTintList(tint);
        }
    }
}
