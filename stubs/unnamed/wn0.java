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

    // Material3's ExtendedFloatingActionButton: a button labelled with the text content's texts.
    public static void a(pz text, pz icon, tt0 onClick, un1 modifier, boolean expanded, Object shape, long containerColor,
            long contentColor, Object elevation, UiComposer composer, int changed, int defaults) {
        // Only text and onClick are used; icon, modifier, expanded, shape, colors and elevation
        // are ignored, unlike Material3, which draws and styles them.
        android.widget.Button button = new android.widget.Button(composer.context);
        button.setText(composer.captureText(() -> text.h(composer, 0)));
        button.setOnClickListener(view -> onClick.a());
        composer.emit(button);
    }

    // lifecycle-viewmodel-compose's viewModel(kClass, owner, factory, extras).
    public static androidx.lifecycle.ViewModel L(fw kClass, zq1 owner, Object factory, o60 extras, UiComposer composer) {
        return ViewModelsKt.viewModel(kClass, owner, factory, extras, composer);
    }
}
