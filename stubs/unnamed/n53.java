package unnamed;

// Stand-in for Compose's TextFieldValue under its short name: a the text, b the selection (a packed TextRange).
public final class n53 {
    public final ze a;
    public final long b;

    public n53(ze text, long selection) {
        this.a = text;
        this.b = selection;
    }

    // copy$default; this stand-in keeps no composition range, so the mask changes nothing.
    public static n53 a(n53 value, ze text, long selection, int mask) {
        // Arguments are used as passed even when the mask marks them as defaulted, while Compose's
        // copy$default then takes them from value.
        return new n53(text, selection);
    }
}
