package unnamed;

// Stand-in for Compose's Dp (boxed) under its short name: a is the value.
public final class pd0 {
    public final float a;

    public pd0(float a) {
        this.a = a;
    }
}
