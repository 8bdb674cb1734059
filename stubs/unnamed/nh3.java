package unnamed;

// Stand-in for androidx.core's WindowInsetsAnimationCompat.Impl21OnApplyWindowInsetsListener under its short name:
// the view tag that carries a callback (a).
public final class nh3 {
    public final kh3 a;

    public nh3(kh3 callback) {
        this.a = callback;
    }
}
