package unnamed;

// Stand-in for Compose's VelocityTracker1D.Strategy under its short name.
public enum te3 {
    Lsq2,
    Impulse
}
