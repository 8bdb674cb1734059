package unnamed;

import android.content.Context;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.TextView;

// FingerprintDialogFragment under the obfuscated names FingerprintStatusCallback reads: m0 handler, n0 reset
// task, o0.t previous dialog state, p0/q0 error/normal colour, r0 icon, s0 help text, k() context.
// DialogObserver makes one per change and writes o0.t back.
public final class qm0 {
    public final FingerprintDialogFragment fragment;
    public final Handler m0;
    public final Runnable n0;
    public final PreviousState o0 = new PreviousState();
    public final int p0;
    public final int q0;
    public final ImageView r0;
    public final TextView s0;

    public qm0(FingerprintDialogFragment fragment) {
        this.fragment = fragment;
        m0 = fragment.mainHandler;
        n0 = fragment.dismissTask;
        o0.t = fragment.viewModel.previousDialogState;
        p0 = fragment.titleColor;
        q0 = fragment.subtitleColor;
        r0 = fragment.iconView;
        s0 = fragment.helpView;
    }

    public Context k() {
        return fragment.getContext();
    }

    public static final class PreviousState {
        public int t;
    }
}
