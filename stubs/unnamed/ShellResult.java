package unnamed;

import java.util.List;

// Stand-in for libsu's Shell.Result: the output lines, the error lines and the exit code.
public final class ShellResult {
    public final List<String> out;
    public final List<String> err;
    public final int exitCode;

    public ShellResult(List<String> out, List<String> err, int exitCode) {
        this.out = out;
        this.err = err;
        this.exitCode = exitCode;
    }

    public boolean isSuccess() {
        return exitCode == 0;
    }

    public int getExitCode() {
        return exitCode;
    }
}
