package unnamed;

// Stand-in for Compose ui's holder of the host View under its short name (a is the view).
public class xc1 {
    public final android.view.View a;

    public xc1(android.view.View a) {
        this.a = a;
    }
}
