/*
 * Builds shell words from values and maps: quote single-quotes any value, and envArgs and
 * optionArgs join map entries with single spaces, in the map's iteration order. An empty map gives
 * an empty string.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Builds shell text for the root shell: quoted values, environment assignments and restic -o options.
 */
public class ShellUtil {
    // Names go into the command unquoted, so only letters, digits, '_' and '.' (restic option names) pass.
    public static final KeyValidator keyValidator = new KeyValidator();

    /**
     * Each ' becomes '\'' (close, escaped quote, reopen), so it's yields 'it'\''s', one word with
     * no expansion.
     */
    public static String quote(String value) {
        return "'" + value.replace("'", "'\\''") + "'";
    }

    public static String envArgs(Map<String, String> env) {
        List<String> parts = new ArrayList<>();
        for (Map.Entry<String, String> entry : env.entrySet()) {
            parts.add(entry.getKey() + "=" + quote(entry.getValue()));
        }
        return String.join(" ", parts);
    }

    public static String optionArgs(Map<String, String> options) {
        List<String> parts = new ArrayList<>();
        for (Map.Entry<String, String> entry : options.entrySet()) {
            // Key and value are quoted together, so {a.b: x y} gives -o 'a.b=x y'.
            parts.add("-o " + quote(entry.getKey() + "=" + entry.getValue()));
        }
        return String.join(" ", parts);
    }

    public static final class KeyValidator {
        /**
         * A name cannot start with a digit or '.': s3.x passes, 2x fails.
         */
        private final Pattern pattern = Pattern.compile("[A-Za-z_][A-Za-z0-9_.]*");

        public boolean isValid(String key) {
            return pattern.matcher(key).matches();
        }

        public boolean b(String key) {
            return isValid(key);
        }
    }
}
