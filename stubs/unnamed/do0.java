package unnamed;

// Stand-in for lifecycle's default view-model creation extras of an owner under its short name.
public abstract class do0 {
    public static o60 H(NavHandle owner) {
        return ViewModelFactoryKt.createExtras(owner);
    }

    // G(keyEvent) is Compose's KeyEvent.type: 2 KeyDown, 1 KeyUp, 0 Unknown.
    public static int G(android.view.KeyEvent event) {
        int action = event.getAction();
        return action == android.view.KeyEvent.ACTION_DOWN ? 2 : action == android.view.KeyEvent.ACTION_UP ? 1 : 0;
    }
}
