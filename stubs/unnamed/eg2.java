package unnamed;

import java.util.List;

// Stand-in for libsu's Shell.Result under its short name: a = output lines, b = error lines, exitCode.
public final class eg2 {
    public final List<String> a;
    public final List<String> b;
    public final int exitCode;

    public eg2(List<String> out, List<String> err, int exitCode) {
        this.a = out;
        this.b = err;
        this.exitCode = exitCode;
    }

    public boolean isSuccess() {
        return exitCode == 0;
    }

    public int getExitCode() {
        return exitCode;
    }
}
