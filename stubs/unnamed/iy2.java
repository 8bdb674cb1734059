package unnamed;

import kotlin.text.StringsKt;

// Stand-in for kotlin.text.StringsKt under its short name (R8 outlines with their argument order).
public abstract class iy2 {
    public static boolean n0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence G0(CharSequence text) {
        return StringsKt.trim(text);
    }

    // substringBefore(text, delimiter)
    public static String D0(String text, String delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    // removePrefix(text, prefix)
    public static String t0(String text, String prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    // substringAfter(text, delimiter, missing), the delimiter first
    public static String A0(char delimiter, String text, String missing) {
        return StringsKt.substringAfter(text, delimiter, missing);
    }

    // substringBefore(text, delimiter)
    public static String C0(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    // indexOf$default(text, char, startIndex, mask): ignoreCase stays false
    public static int k0(CharSequence text, char c, int startIndex, int mask) {
        return StringsKt.indexOf(text, c, startIndex, false);
    }
}
