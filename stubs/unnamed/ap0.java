package unnamed;

// Stand-in for Compose's updateChangedFlags under its short name (nothing is skipped here, so flags pass through).
public abstract class ap0 {
    public static int Y(int flags) {
        return flags;
    }
}
