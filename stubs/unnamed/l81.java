package unnamed;

// Stand-in for Compose's KeyEvent (boxed) under its short name: a is the Android KeyEvent.
public final class l81 {
    public final android.view.KeyEvent a;

    public l81(android.view.KeyEvent a) {
        this.a = a;
    }
}
