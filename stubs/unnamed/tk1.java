package unnamed;

// Stand-in for Material3's Card under its short name.
public abstract class tk1 {
    public static void b(un1 modifier, Object shape, CardColors colors, Object border, ju0 content, UiComposer composer,
            int changed, int defaults) {
        CardComponent.card(modifier, shape, colors, border, content, composer, changed, defaults);
    }
}
