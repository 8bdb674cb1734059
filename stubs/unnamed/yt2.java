package unnamed;

// Stand-in for Compose animation's SizeTransform under its short name: a is sizeAnimationSpec(initial, target).
public final class yt2 {
    public iu0 a;
}
