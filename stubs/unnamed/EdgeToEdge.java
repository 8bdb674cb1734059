package unnamed;

// Stand-in for androidx.activity.EdgeToEdge: the default navigation bar scrims and the implementation in use.
public final class EdgeToEdge {
    public static final int lightScrim = 0xE6FFFFFF;
    public static final int darkScrim = 0x801B1B1B;
    public static EdgeToEdgeImplBase impl;
}
