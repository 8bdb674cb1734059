package unnamed;

// Stand-in for Compose's AnnotatedString under its short name (plain text only).
public final class ze {
    public final String text;

    public ze(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ze && text.equals(((ze) other).text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }
}
