package unnamed;

// Stand-in for Compose animation's FiniteAnimationSpec under its short name.
public interface sm0 {
}
