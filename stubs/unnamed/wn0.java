package unnamed;

// Stand-in for an R8-merged Compose/AndroidX class under its short name; in GraphicsLayerState it is the Outline type.
public class wn0 {
    public final int kind;

    public wn0() {
        this(0);
    }

    // As WindowInsetsControllerCompat.Impl (WindowStyleController passes 27, an R8 merge id).
    public wn0(int kind) {
        this.kind = kind;
    }

    // setAppearanceLightNavigationBars; the base Impl does nothing.
    public void E(boolean light) {
    }

    // setAppearanceLightStatusBars; the base Impl does nothing.
    public void F(boolean light) {
    }
}
