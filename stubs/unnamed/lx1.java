package unnamed;

// Stand-in for Material3's Button under its short name.
public abstract class lx1 {
    public static void g(tt0 onClick, un1 modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, ju0 content, UiComposer composer, int changed, int defaults) {
        ButtonComponent.button(onClick, modifier, enabled, shape, colors, elevation, border, content, composer, changed, defaults);
    }
}
