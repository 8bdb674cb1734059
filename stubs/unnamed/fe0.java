package unnamed;

// Stand-in for Compose foundation's drag-stopped event under its short name: a the velocity (packed Velocity),
// b reverseDirection.
public final class fe0 {
    public final long a;
    public final boolean b;

    public fe0(long velocity, boolean reverseDirection) {
        this.a = velocity;
        this.b = reverseDirection;
    }
}
