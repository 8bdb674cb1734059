package unnamed;

// Stand-in for a merged holder class; x is a Material3 Dp token (taken as ElevationTokens.Level2, 3 dp).
public abstract class zi1 {
    public static final float x = 3.0f;
}
