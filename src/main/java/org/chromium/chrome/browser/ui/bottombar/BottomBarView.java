/*
 * Lays out and themes the bottom bar, a linear layout whose bar view and five button containers
 * are found after inflation. onFinishInflate builds the background layer drawable, the bar ripple
 * and one ripple slot per entry of the containers array, then calls updateLayout. updateLayout
 * sizes the bar and pushes its top and bottom padding into the view, the drawables and those
 * containers. applyTheme recolours the background, ripples and icons, rebuilding ripples only when
 * the theme number changes. The view consumes every touch it receives.
 */
package org.chromium.chrome.browser.ui.bottombar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import org.chromium.base.TraceEvent;

import unnamed.BarStyles;
import unnamed.ColorBlending;
import unnamed.DimensionUtils;
import unnamed.ObjectUtils;
import unnamed.ThemeColors;
import unnamed.ThemeUtils;

public class BottomBarView extends LinearLayout {
    public View barView;
    public Boolean backgroundSet;
    public LayerDrawable backgroundLayers;
    public ColorStateList rippleTint;
    public ColorStateList pressedRippleTint;
    public RippleDrawable rippleDrawable;
    public Integer currentTheme;
    public RippleDrawable[] containerRipples;
    public RippleDrawable tabRipple;
    public BottomBarButtonContainer firstContainer;
    public BottomBarButtonContainer secondContainer;
    public BottomBarButtonContainer thirdContainer;
    public BottomBarButtonContainer fourthContainer;
    public BottomBarButtonContainer fifthContainer;
    public ColorStateList iconTint;
    public float pressedIconAlpha;
    public boolean useZeroTopInset;
    public int reserved;
    public int paddingTop;
    public int paddingBottom;
    public int paddingStart;
    public int paddingEnd;
    public BottomBarButtonContainer[] containers;

    public BottomBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Vertical padding is half the gap between bar height and a dimension resource, clamped at
     * zero; for example a bar height of 56 and a dimension of 40 give 8 on both sides, and with
     * useZeroTopInset the top padding is 0 and the bar shrinks to 48.
     */
    public final void updateLayout(Context context) {
        int buttonHeight = context.getResources().getDimensionPixelSize(2131231085);
        int verticalInset = Math.max(0, (BarStyles.getBarHeight(context, false) - buttonHeight) / 2);
        int basePadding = this.useZeroTopInset ? 0 : verticalInset;
        int horizontalInset = context.getResources().getDimensionPixelSize(2131231069);
        // The bar gets shorter by the top inset that is left out.
        int removedTopInset = verticalInset - basePadding;
        int height = BarStyles.getBarHeight(context, false) - removedTopInset;
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        // Layout params are written only when the height really changes, since setLayoutParams
        // requests a new layout.
        if (layoutParams != null && layoutParams.height != height) {
            layoutParams.height = height;
            setLayoutParams(layoutParams);
        }
        this.paddingTop = basePadding;
        this.paddingBottom = verticalInset;
        // The padding fields are stored first because applyInsets reads them to inset the
        // drawables.
        applyInsetsToAll();
        this.barView.setPaddingRelative(this.paddingStart, basePadding, this.paddingEnd, verticalInset);
        // The third container is not in this array, so it receives no insets here.
        for (BottomBarButtonContainer container : this.containers) {
            container.horizontalInset = horizontalInset;
            container.topInset = basePadding;
            container.bottomInset = verticalInset;
            container.refresh();
        }
    }

    /**
     * Insets layer 0 by the stored top and bottom padding, so the drawn background matches the
     * padded area; bounds are set again only if already non-empty.
     */
    public final void applyInsets(LayerDrawable layers) {
        layers.setLayerInset(0, 0, this.paddingTop, 0, this.paddingBottom);
        Rect bounds = layers.getBounds();
        if (!bounds.isEmpty()) {
            layers.setBounds(bounds.left, bounds.top, bounds.right, bounds.bottom);
        }
    }

    /**
     * Types 0, 1, 2 and 4 each map to one container, and 5 and 100 both map to the second; any
     * other value, such as 3, gives null.
     */
    public final BottomBarButtonContainer getContainer(int containerType) {
        if (containerType == 0) {
            return this.firstContainer;
        }
        if (containerType == 1) {
            return this.fourthContainer;
        }
        if (containerType == 2) {
            return this.fifthContainer;
        }
        if (containerType == 4) {
            return this.thirdContainer;
        }
        if (containerType == 5 || containerType == 100) {
            return this.secondContainer;
        }
        return null;
    }

    public final void setContainerVisible(int containerType, boolean visible) {
        View container = getContainer(containerType);
        if (container != null) {
            // A hidden container is GONE, so it also gives up its space.
            container.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Left empty, so pressing the bar does not pass pressed state on to its children.
     */
    @Override
    public final void dispatchSetPressed(boolean pressed) {
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        TraceEvent.begin("BottomBarView.dispatchTouchEvent", null);
        boolean handled = super.dispatchTouchEvent(event);
        TraceEvent.end("BottomBarView.dispatchTouchEvent");
        return handled;
    }

    @Override
    public final void draw(Canvas canvas) {
        TraceEvent.begin("BottomBarView.draw", null);
        super.draw(canvas);
        TraceEvent.end("BottomBarView.draw");
    }

    public final void applyTheme(int theme) {
        Context context = getContext();
        setBackgroundColor(BarStyles.getBackgroundColor(context, theme));
        // Theme 2 uses a fixed colour resource for the indicator and the dark foreground below;
        // other themes take the indicator colour from ThemeUtils.
        int indicatorColor = theme == 2 ? context.getColor(2131165881) : ThemeUtils.getIndicatorColor(context);
        this.backgroundLayers.setTint(indicatorColor);
        this.barView.invalidate();
        boolean darkSurface = theme == 2;
        int surfaceColor = ColorBlending.withAlpha(ThemeColors.getForegroundColor(context, darkSurface), 0.08f);
        // A new ColorStateList is made only when the colour differs, so repeated calls with the
        // same theme reuse the old one.
        if (this.rippleTint == null || this.rippleTint.getDefaultColor() != surfaceColor) {
            this.rippleTint = ColorStateList.valueOf(surfaceColor);
        }
        this.rippleDrawable.setColor(this.rippleTint);
        int pressedColor = ColorBlending.withAlpha(ThemeColors.getForegroundColor(context, theme == 2), 0.1f);
        setRippleColor(pressedColor);
        // Ripples are rebuilt only on the first call or when the theme number changes; they are
        // created before applyInsetsToAll so they get the current insets, and each then becomes
        // its container's button background.
        if (this.currentTheme == null || this.currentTheme != theme) {
            this.currentTheme = theme;
            for (int i = 0; i < this.containers.length; i++) {
                containerRipples[i] = BarStyles.createRipple(context, theme);
            }
            this.tabRipple = BarStyles.createRipple(context, theme);
            applyInsetsToAll();
            for (int i = 0; i < this.containers.length; i++) {
                BottomBarButtonContainer container = this.containers[i];
                RippleDrawable ripple = containerRipples[i];
                container.backgroundRipple = ripple;
                if (container.buttonView != null && ripple != null) {
                    container.buttonView.setBackground(ripple);
                }
                container.refresh();
            }
            // The bar's own ripple becomes its background unless backgroundSet is true.
            if (this.backgroundSet == null || !this.backgroundSet) {
                setBarBackground(this.tabRipple);
            }
        }

        int baseIconColor = ThemeColors.getForegroundColor(context, theme == 2);
        // The pressed icon colour is the foreground colour at an alpha read from a resource, and
        // the two colours pair in order with the state sets in BarStyles.iconTintStates.
        int pressedIconColor = ColorBlending.withAlpha(baseIconColor, DimensionUtils.getFloat(context.getResources(), 2131231428));
        ColorStateList iconTint = new ColorStateList(
                BarStyles.iconTintStates,
                new int[]{pressedIconColor, baseIconColor});
        // All five containers get the tint, including the third, which is outside the containers
        // array.
        this.firstContainer.applyTint(iconTint, theme);
        this.secondContainer.applyTint(iconTint, theme);
        this.thirdContainer.applyTint(iconTint, theme);
        this.fourthContainer.applyTint(iconTint, theme);
        this.fifthContainer.applyTint(iconTint, theme);
    }

    public final void setBarBackground(RippleDrawable background) {
        // setBackground can replace the view's padding with the drawable's own, so the stored
        // padding is put back; nothing happens when the same drawable is already set.
        if (this.barView.getBackground() != background) {
            this.barView.setBackground(background);
            this.barView.setPaddingRelative(this.paddingStart, this.paddingTop, this.paddingEnd, this.paddingBottom);
        }
    }

    public final void setRippleColor(int color) {
        if (this.pressedRippleTint == null || this.pressedRippleTint.getDefaultColor() != color) {
            this.pressedRippleTint = ColorStateList.valueOf(color);
        }
        for (RippleDrawable containerRipple : this.containerRipples) {
            // Slots stay null until applyTheme first fills them, so they are skipped.
            if (containerRipple != null) {
                containerRipple.setColor(this.pressedRippleTint);
            }
        }
        this.tabRipple.setColor(this.pressedRippleTint);
    }

    public final void applyInsetsToAll() {
        applyInsets(this.backgroundLayers);
        applyInsets(this.tabRipple);
        for (RippleDrawable containerRipple : this.containerRipples) {
            if (containerRipple != null) {
                applyInsets(containerRipple);
            }
        }
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        this.firstContainer = findViewById(2130774173);
        this.secondContainer = findViewById(2130773751);
        this.barView = findViewById(2130774890);
        // The third and fourth containers are reached through the parents of the bar view and of
        // another child, not by their own ids.
        this.thirdContainer = (BottomBarButtonContainer) this.barView.getParent();
        this.fourthContainer = (BottomBarButtonContainer) findViewById(2130776337).getParent();
        this.fifthContainer = findViewById(2130772310);
        Context context = getContext();
        this.pressedIconAlpha = DimensionUtils.getFloat(context.getResources(), 2131231428);
        Drawable barBackground = context.getDrawable(2131296741);
        ObjectUtils.checkNotNull(barBackground);
        // mutate gives this view its own drawable state, so tinting it in applyTheme does not
        // change other users of the same resource.
        this.backgroundLayers = (LayerDrawable) barBackground.mutate();
        // Starts with a transparent ripple colour, using the layers as both content and mask,
        // until applyTheme sets the real colour.
        this.rippleDrawable = new RippleDrawable(ColorStateList.valueOf(Color.TRANSPARENT), this.backgroundLayers, this.backgroundLayers);
        this.tabRipple = BarStyles.createRipple(context, 3);
        this.containers = new BottomBarButtonContainer[]{
                this.firstContainer,
                this.secondContainer,
                this.fourthContainer,
                this.fifthContainer,
        };
        this.containerRipples = new RippleDrawable[this.containers.length];
        // Start and end padding are read once from the inflated bar view, before updateLayout
        // rewrites its padding with them.
        this.paddingStart = this.barView.getPaddingStart();
        this.paddingEnd = this.barView.getPaddingEnd();
        updateLayout(context);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        TraceEvent.begin("BottomBarView.onLayout", null);
        super.onLayout(changed, left, top, right, bottom);
        TraceEvent.end("BottomBarView.onLayout");
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        TraceEvent.begin("BottomBarView.onMeasure", null);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        TraceEvent.end("BottomBarView.onMeasure");
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Returns true for every event, so touches stop at the bar and do not reach views beneath
        // it.
        super.onTouchEvent(event);
        return true;
    }
}
