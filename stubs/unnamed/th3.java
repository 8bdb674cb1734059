package unnamed;

import androidx.core.view.WindowInsetsAnimationCompat;

// Stand-in for androidx.core's WindowInsetsAnimationCompat (final there) under its short name: it wraps the real one.
public final class th3 {
    public final WindowInsetsAnimationCompat animation;

    public th3(WindowInsetsAnimationCompat animation) {
        this.animation = animation;
    }
}
