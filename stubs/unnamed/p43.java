package unnamed;

// Stand-in for Compose's TextFieldPreparedSelection under its short name: f the selection (a packed TextRange) and
// g the text, both changed by the command run on it.
public final class p43 {
    public final n53 value;
    public final TextFieldState.OffsetMapping mapping;
    public final TextLayout layout;
    public final h63 state;
    public long f;
    public ze g;

    public p43(n53 value, TextFieldState.OffsetMapping mapping, TextLayout layout, h63 state) {
        this.value = value;
        this.mapping = mapping;
        this.layout = layout;
        this.state = state;
        this.f = value.b;
        this.g = value.a;
    }
}
