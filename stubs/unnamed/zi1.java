package unnamed;

// Stand-in for a merged holder class; x is a Material3 Dp token (taken as ElevationTokens.Level2, 3 dp); D(cmds) is the
// root shell's Shell.cmd(...) (CommandRunner.exec).
public abstract class zi1 {
    public static final float x = 3.0f;

    public static CommandRunner D(String[] commands) {
        return CommandRunner.exec(commands);
    }
}
