package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// Stand-in for the root shell library (libsu Shell.cmd(...).to(list).exec(), Shell.getShell()): each command runs with
// `/bin/sh -c` on this machine, which is not a root shell.
public final class CommandRunner {
    public final List<String> commands;
    // Where the output lines go as they are read (Job.to(list)); a fresh list unless a caller gives one.
    public List<String> out = new ArrayList<>();

    public CommandRunner(String... commands) {
        this.commands = Arrays.asList(commands);
    }

    public static CommandRunner exec(String... commands) {
        return new CommandRunner(commands);
    }

    public static Session session() {
        return Session.INSTANCE;
    }

    public CommandRunner to(List<String> out) {
        this.out = out;
        return this;
    }

    // c() is execute() under the short name zi1.D(...) gives.
    public ShellResult c() {
        return execute();
    }

    public ShellResult execute() {
        List<String> err = new ArrayList<>();
        int code = 0;
        for (String command : commands) {
            try {
                // Every command gets its own sh process, so a cd or variable set by one is gone
                // for the next, unlike libsu, which feeds all commands to one shell.
                Process process = new ProcessBuilder("/bin/sh", "-c", command).redirectInput(ProcessBuilder.Redirect.from(new java.io.File("/dev/null"))).start();
                Thread errReader = new Thread(() -> err.addAll(lines(process.getErrorStream())));
                errReader.start();
                try (java.io.BufferedReader reader = process.inputReader(java.nio.charset.StandardCharsets.UTF_8)) {
                    for (String line; (line = reader.readLine()) != null; ) {
                        out.add(line);
                    }
                }
                code = process.waitFor();
                errReader.join();
            } catch (Exception e) {
                err.add(String.valueOf(e.getMessage()));
                code = 1;
            }
        }
        return new ShellResult(out, err, code);
    }

    private static List<String> lines(InputStream stream) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            stream.transferTo(bytes);
            String text = bytes.toString(java.nio.charset.StandardCharsets.UTF_8);
            return text.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(text.split("\n")));
        } catch (java.io.IOException e) {
            return new ArrayList<>();
        }
    }

    public static final class Session {
        static final Session INSTANCE = new Session();
        /**
         * Always false here, where libsu reports whether its shell got root.
         */
        public final boolean isRooted = false;

        public boolean isRooted() {
            return isRooted;
        }
    }
}
