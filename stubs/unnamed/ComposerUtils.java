package unnamed;

// Stand-in for Compose's updateChangedFlags under another descriptive name (ap0.Y is the same).
public abstract class ComposerUtils {
    public static int updateChangedFlags(int flags) {
        return ap0.Y(flags);
    }
}
