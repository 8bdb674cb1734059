package unnamed;

// Stand-in for Compose's updateChangedFlags under a descriptive name (ap0.Y is the same).
public abstract class RecomposeHelpers {
    public static int updateChangedFlags(int flags) {
        return ap0.Y(flags);
    }
}
