package unnamed;

// Stand-in for Compose's LegacyTextFieldState under a descriptive name: layout() is layoutResult, textRef.value
// the untransformed text.
public class TextLayoutHolder {
    public TextLayout layout;
    public final ChangeRef textRef = new ChangeRef();

    public TextLayout layout() {
        return layout;
    }

    public static final class ChangeRef {
        public TextContent value;
    }

    // The same layoutResult under TextFieldKeyInput's name.
    public TextLayout d() {
        return layout;
    }
}
