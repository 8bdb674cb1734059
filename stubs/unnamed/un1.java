package unnamed;

import android.view.View;

// Stand-in for Compose's Modifier under its short name: here a chain of elements, of which click handlers and
// padding show on the node's view.
public interface un1 {
    default un1 then(un1 other) {
        // Compose's then returns this when other is the empty Modifier; this always chains.
        return new ModifierChain(this, other);
    }

    default void applyTo(View view) {
    }
}
