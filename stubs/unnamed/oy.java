package unnamed;

// Stand-in for Compose's CommitTextCommand under its short name: replaces the selection with the text; the cursor
// goes newCursorPosition - 1 characters past its end (or before its start when not positive).
public final class oy {
    public final String text;
    public final int newCursorPosition;

    public oy(String text, int newCursorPosition) {
        this.text = text;
        this.newCursorPosition = newCursorPosition;
    }

    public n53 apply(n53 value) {
        String old = value.a.text;
        int start = Math.min((int) (value.b >> 32), (int) value.b);
        int end = Math.max((int) (value.b >> 32), (int) value.b);
        // No composition is kept here, so the selection is always what gets replaced, while
        // Compose replaces the composition when one is set.
        String updated = old.substring(0, start) + text + old.substring(end);
        int cursor = newCursorPosition > 0 ? start + text.length() + newCursorPosition - 1 : start + newCursorPosition;
        cursor = Math.max(0, Math.min(updated.length(), cursor));
        return new n53(new ze(updated), i63.pack(cursor, cursor));
    }
}
