/*
 * Walks a view tree in pre-order, giving each view's listener, found under its
 * window_insets_animation_callback tag, an event before its children. End, progress and bounds
 * dispatches stop below a view whose listener's f is 0; start keeps walking but marks that subtree
 * skipped. The constructor passes its arguments to sh3 unchanged, and the four interpolators are
 * shared constants.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import io.github.cyvarex.restoid.R;
import java.util.List;

public final class TransitionDispatcher extends sh3 {
    /**
     * With control points (0, 1.1) and (0, 1) the curve rises past 1 before settling at 1.
     */
    public static final PathInterpolator OVERSHOOT = new PathInterpolator(0.0f, 1.1f, 0.0f, 1.0f);
    public static final nl0 PASSTHROUGH = new nl0();
    public static final DecelerateInterpolator DECELERATE = new DecelerateInterpolator(1.5f);
    public static final AccelerateInterpolator ACCELERATE = new AccelerateInterpolator(1.5f);

    public TransitionDispatcher(int duration, Interpolator interpolator, long delay) {
        super(duration, interpolator, delay);
    }

    public static void dispatchEnd(th3 values, View view) {
        kh3 listener = getListener(view);
        if (listener != null) {
            listener.b(values);
            if (listener.f == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup container = (ViewGroup) view;
            for (int i = 0; i < container.getChildCount(); i++) {
                dispatchEnd(values, container.getChildAt(i));
            }
        }
    }

    public static void dispatchStart(View view, th3 values, mi3 insets, boolean skipChildren) {
        kh3 listener = getListener(view);
        if (listener != null) {
            // Insets are set on every listener reached, even inside a skipped subtree, because the
            // walk continues there.
            listener.e = insets;
            if (!skipChildren) {
                listener.c(values);
                // A listener whose f is 0 marks its whole subtree skipped: descendants still get e
                // set, but c is not called on them.
                skipChildren = listener.f == 0;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup container = (ViewGroup) view;
            for (int i = 0; i < container.getChildCount(); i++) {
                dispatchStart(container.getChildAt(i), values, insets, skipChildren);
            }
        }
    }

    public static void dispatchProgress(View view, mi3 insets, List runningAnimations) {
        kh3 listener = getListener(view);
        if (listener != null) {
            // Children receive the insets returned by d, so a parent's replacement flows down the
            // tree.
            insets = listener.d(insets, runningAnimations);
            if (listener.f == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup container = (ViewGroup) view;
            for (int i = 0; i < container.getChildCount(); i++) {
                dispatchProgress(container.getChildAt(i), insets, runningAnimations);
            }
        }
    }

    public static void dispatchBounds(View view, th3 values, gx1 bounds) {
        kh3 listener = getListener(view);
        if (listener != null) {
            listener.e(values, bounds);
            if (listener.f == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup container = (ViewGroup) view;
            for (int i = 0; i < container.getChildCount(); i++) {
                dispatchBounds(container.getChildAt(i), values, bounds);
            }
        }
    }

    /**
     * Only an nh3 tag yields a listener; an absent tag or any other type returns null, and the
     * dispatchers then go straight to the children.
     */
    public static kh3 getListener(View view) {
        Object listenerTag = view.getTag(R.id.window_insets_animation_callback);
        if (listenerTag instanceof nh3) {
            return ((nh3) listenerTag).a;
        }
        return null;
    }

}
