/*
 * Animator listener for a transient bottom bar; the mode byte chooses one of four behaviors, and
 * every callback is wrapped in a TraceEvent begin and end pair with its own label. Mode 1 fades
 * the content views in at start and reports the bar shown at end. Mode 2 fades them out at start
 * and reports it hidden at end. Mode 0 only reports hidden at end. Any other mode value only
 * reports shown at end. Durations and the content layout are read from the bar each time a
 * callback runs.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.view.View;
import android.view.ViewPropertyAnimator;

import com.google.android.material.snackbar.SnackbarContentLayout;

import org.chromium.base.TraceEvent;

public final class BaseTransientBottomBarListener extends AnimatorListenerAdapter {
    // Selects which show or hide animation of the bar this listener serves.
    public final byte mode;
    public final TransientBar bar;

    /**
     * The bar must not be null, because each end callback calls onShown or onHidden on it.
     */
    public BaseTransientBottomBarListener(TransientBar baseTransientBottomBar, byte mode) {
        this.mode = mode;
        this.bar = baseTransientBottomBar;
    }

    public BaseTransientBottomBarListener(TransientBar baseTransientBottomBar, int cancelEvent, byte mode) {
        this.mode = mode;
        this.bar = baseTransientBottomBar;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        switch (this.mode) {
            case 0:
                TraceEvent.begin("BaseTransientBottomBar$10.onAnimationStart", null);
                // The adapter's start callback does nothing, so this mode only adds the trace
                // around it.
                super.onAnimationStart(animator);
                TraceEvent.end("BaseTransientBottomBar$10.onAnimationStart");
                return;
            case 1:
                TraceEvent.begin("BaseTransientBottomBar$13.onAnimationStart", null);
                SnackbarContentLayout contentLayout = bar.contentLayout;
                int slideDuration = bar.slideDuration;
                int fadeInDuration = bar.fadeInDuration;
                // Alpha is set to 0 first so the views stay hidden during the start delay, before
                // the fade begins.
                contentLayout.u.setAlpha(0.0f);
                // The delay makes the fade end slideDuration after it starts: with a 250 slide and
                // a 150 fade-in, the fade runs from 100 to 250. If fadeInDuration exceeds
                // slideDuration the delay is negative, and ViewPropertyAnimator rejects a negative
                // start delay with IllegalArgumentException.
                long delay = slideDuration - fadeInDuration;
                contentLayout.u.animate().alpha(1.0f).setDuration(fadeInDuration).setInterpolator(contentLayout.w).setStartDelay(delay).start();
                // The second view only fades when it is shown.
                if (contentLayout.v.getVisibility() == View.VISIBLE) {
                    contentLayout.v.setAlpha(0.0f);
                    contentLayout.v.animate().alpha(1.0f).setDuration(fadeInDuration).setInterpolator(contentLayout.w).setStartDelay(delay).start();
                }
                TraceEvent.end("BaseTransientBottomBar$13.onAnimationStart");
                return;
            case 2:
                TraceEvent.begin("BaseTransientBottomBar$15.onAnimationStart", null);
                SnackbarContentLayout fadingLayout = bar.contentLayout;
                int fadeOutDuration = bar.fadeOutDuration;
                // Alpha is set back to 1 so the fade-out always starts from fully visible, even if
                // a fade-in was cut short.
                fadingLayout.u.setAlpha(1.0f);
                // The start delay is set to 0 explicitly because a view's ViewPropertyAnimator
                // keeps its delay from the previous animate() call, such as a fade-in started by
                // mode 1.
                fadingLayout.u.animate().alpha(0.0f).setDuration(fadeOutDuration).setInterpolator(fadingLayout.w).setStartDelay(0L).start();
                // As with the fade-in, the second view fades only when it is visible.
                if (fadingLayout.v.getVisibility() == View.VISIBLE) {
                    fadingLayout.v.setAlpha(1.0f);
                    fadingLayout.v.animate().alpha(0.0f).setDuration(fadeOutDuration).setInterpolator(fadingLayout.w).setStartDelay(0L).start();
                }
                TraceEvent.end("BaseTransientBottomBar$15.onAnimationStart");
                return;
            default:
                TraceEvent.begin("BaseTransientBottomBar$9.onAnimationStart", null);
                super.onAnimationStart(animator);
                TraceEvent.end("BaseTransientBottomBar$9.onAnimationStart");
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        switch (this.mode) {
            case 0:
                TraceEvent.begin("BaseTransientBottomBar$10.onAnimationEnd", null);
                // onHidden runs only when the animation ends, not when it starts.
                bar.onHidden();
                TraceEvent.end("BaseTransientBottomBar$10.onAnimationEnd");
                return;
            case 1:
                TraceEvent.begin("BaseTransientBottomBar$13.onAnimationEnd", null);
                bar.onShown();
                TraceEvent.end("BaseTransientBottomBar$13.onAnimationEnd");
                return;
            case 2:
                TraceEvent.begin("BaseTransientBottomBar$15.onAnimationEnd", null);
                bar.onHidden();
                TraceEvent.end("BaseTransientBottomBar$15.onAnimationEnd");
                return;
            default:
                TraceEvent.begin("BaseTransientBottomBar$9.onAnimationEnd", null);
                // Any mode other than 0, 1 or 2 reaches this branch and reports the bar shown.
                bar.onShown();
                TraceEvent.end("BaseTransientBottomBar$9.onAnimationEnd");
                return;
        }
    }
}
