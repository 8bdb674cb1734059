package unnamed;

import java.util.List;

// Stand-in for androidx.core's WindowInsetsAnimationCompat.Callback under its short name: e is the dispatched
// insets, f the dispatch mode (0 stop, 1 continue on subtree); b onEnd, c onPrepare, d onProgress, e onStart.
public abstract class kh3 {
    public mi3 e;
    public final int f;

    public kh3(int dispatchMode) {
        this.f = dispatchMode;
    }

    /**
     * All four methods are abstract here, while in androidx only onProgress is abstract, with
     * onPrepare and onEnd doing nothing and onStart returning the bounds by default.
     */
    public abstract void b(th3 animation);

    public abstract void c(th3 animation);

    public abstract mi3 d(mi3 insets, List runningAnimations);

    public abstract gx1 e(th3 animation, gx1 bounds);
}
