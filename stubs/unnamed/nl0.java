package unnamed;

// Stand-in for androidx.interpolator's FastOutLinearInInterpolator: the cubic bezier (0.4, 0, 1, 1).
public final class nl0 extends android.view.animation.PathInterpolator {
    public nl0() {
        super(0.4f, 0.0f, 1.0f, 1.0f);
    }
}
