/*
 * Animator callbacks for a LinearIndeterminateDelegate, with type choosing the behaviour. Type 0
 * reacts to each repeat and type 1 to the end. Any other callback only defers to the adapter. The
 * delegate attaches type 0 to its looping animator and type 1 to its end animator.
 */
package app.route;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class IndicatorAnimatorListener extends AnimatorListenerAdapter {
    public final LinearIndeterminateDelegate delegate;
    public final int type;

    public IndicatorAnimatorListener(final LinearIndeterminateDelegate linearIndeterminateDelegate, final int type) {
        super();
        this.type = type;
        this.delegate = linearIndeterminateDelegate;
    }

    @Override
    public void onAnimationEnd(final Animator animator) {
        switch (this.type) {
            case 1: {
                super.onAnimationEnd(animator);
                final LinearIndeterminateDelegate delegate = this.delegate;
                // Stops the looping animator before telling the end listener; with no listener
                // set, the end passes silently.
                delegate.cancelAnimator();
                final CertificateHostChecker endListener = delegate.endListener;
                if (endListener != null) {
                    endListener.onAnimationEnd((IndicatorDrawable) delegate.drawable);
                    return;
                }
                break;
            }
            default: {
                super.onAnimationEnd(animator);
                break;
            }
        }
    }

    @Override
    public void onAnimationRepeat(final Animator animator) {
        switch (this.type) {
            case 0: {
                super.onAnimationRepeat(animator);
                final LinearIndeterminateDelegate delegate = this.delegate;
                // Cycles through the indicator colors: with three colors, index 2 becomes (2 + 1)
                // % 3 = 0.
                delegate.segmentIndex = (delegate.segmentIndex + 1) % delegate.spec.indicatorColors.length;
                delegate.restartPending = true;
                break;
            }
            default: {
                super.onAnimationRepeat(animator);
                break;
            }
        }
    }
}
