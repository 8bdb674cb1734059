package unnamed;

import android.view.animation.Interpolator;

// Stand-in for androidx.core's WindowInsetsAnimationCompat.Impl (package-private there) under its short name.
public class sh3 {
    public final int typeMask;
    public final Interpolator interpolator;
    public final long durationMillis;

    public sh3(int typeMask, Interpolator interpolator, long durationMillis) {
        this.typeMask = typeMask;
        this.interpolator = interpolator;
        this.durationMillis = durationMillis;
    }
}
