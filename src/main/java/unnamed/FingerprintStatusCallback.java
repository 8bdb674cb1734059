/*
 * Reacts to status updates for a fingerprint prompt held in a qm0. Selector 0 takes an integer
 * state and swaps the icon drawable and the text color. Any other selector takes a message and
 * shows it as the text. Both branches remove the pending n0 runnable from m0 first and post it
 * again 2000 ms later, so n0 runs only after two seconds without a new update.
 */
package unnamed;

import io.github.cyvarex.restoid.R;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;

public final class FingerprintStatusCallback implements StatusListener {
    /**
     * Chooses the branch in update, and with it the type the value must have: Integer for 0 and
     * CharSequence otherwise.
     */
    public final int selector;
    public final qm0 fragment;

    public FingerprintStatusCallback(qm0 fragment, int i) {
        this.selector = i;
        this.fragment = fragment;
    }

    @Override
    public final void update(Object value) {
        switch (this.selector) {
            case 0: {
                Integer state = (Integer) value;
                this.fragment.m0.removeCallbacks(this.fragment.n0);
                qm0 iconHost = this.fragment;
                if (iconHost.r0 != null) {
                    Drawable drawable;
                    // previousState comes from o0.t, which is rewritten only when a drawable was
                    // chosen. A transition with no drawable, or a null context, leaves t
                    // unchanged.
                    int previousState = iconHost.o0.t;
                    Context context = iconHost.k();
                    if (context == null) {
                        Log.w("FingerprintFragment", "Unable to get asset. Context is null.");
                        drawable = null;
                    } else if (previousState == 0 && state.intValue() == 1) {
                        drawable = context.getDrawable(R.drawable.ic_fingerprint_dialog_fp_icon);
                    } else if (previousState == 1 && state.intValue() == 2) {
                        drawable = context.getDrawable(R.drawable.ic_fingerprint_dialog_error);
                    } else if ((previousState == 2 && state.intValue() == 1) || (previousState == 1 && state.intValue() == 3)) {
                        drawable = context.getDrawable(R.drawable.ic_fingerprint_dialog_fp_icon);
                    } else {
                        drawable = null;
                    }
                    if (drawable != null) {
                        this.fragment.r0.setImageDrawable(drawable);
                        // Only the 1→2 and 2→1 transitions start the drawable's animation.
                        if ((previousState == 1 && state.intValue() == 2) || (previousState == 2 && state.intValue() == 1)) {
                            AnimationHelper.start(drawable);
                        }
                        this.fragment.o0.t = state.intValue();
                    }
                }
                qm0 textHost = this.fragment;
                if (textHost.s0 != null) {
                    // State 2, the state whose arrival from 1 shows the error icon, uses color p0;
                    // every other state uses q0.
                    textHost.s0.setTextColor(state.intValue() == 2 ? textHost.p0 : textHost.q0);
                }
                this.fragment.m0.postDelayed(this.fragment.n0, 2000);
                return;
            }
            default: {
                CharSequence charSequence = (CharSequence) value;
                this.fragment.m0.removeCallbacks(this.fragment.n0);
                qm0 textHost = this.fragment;
                if (textHost.s0 != null) {
                    textHost.s0.setText(charSequence);
                }
                this.fragment.m0.postDelayed(this.fragment.n0, 2000);
                return;
            }
        }
    }
}
