package unnamed;

// Stand-in for an R8-merged class picked by kind. Kind 17 is Compose's EmojiCompatStatus.DefaultImpl:
// f is loadState, w() is getFontLoadState().
public final class bg3 {
    public final int kind;
    public Object f;

    public bg3(int kind, boolean flag) {
        this.kind = kind;
    }

    // Kind 28 is sqlite-framework's DBRefHolder (f holds the open database).
    public bg3(int kind) {
        this.kind = kind;
    }

    // No emoji font is loaded by this stand-in, so the load state is false.
    public final Object w() {
        return Boolean.FALSE;
    }
}
