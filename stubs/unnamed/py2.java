package unnamed;

// Stand-in for kotlin.text.StringsKt__StringsJVMKt under its short name: Z is startsWith(text, prefix, ignoreCase).
public abstract class py2 {
    public static boolean Z(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
