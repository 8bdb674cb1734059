package unnamed;

// Stand-in for Compose's AnnotatedString under a descriptive name: text is its plain text.
public final class TextContent {
    public final String text;

    public TextContent(String text) {
        this.text = text;
    }
}
