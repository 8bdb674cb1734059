package unnamed;

import java.util.ArrayList;
import java.util.List;

// Stand-in for a Compose foundation node under its short name: b.a(listener) registers a listener with it.
public class c33 {
    public final Listeners b = new Listeners();

    public static final class Listeners {
        public final List<eu0> items = new ArrayList<>();

        public void a(eu0 listener) {
            items.add(listener);
        }
    }
}
