package unnamed;

// Stand-in for kotlin.text.StringsKt.isBlank under a descriptive name (a null counts as blank, as isNullOrBlank).
public final class StringChecks {
    public static boolean isBlank(CharSequence text) {
        return text == null || kotlin.text.StringsKt.isBlank(text);
    }
}
