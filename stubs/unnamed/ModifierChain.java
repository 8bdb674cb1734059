package unnamed;

import android.view.View;

// Stand-in for Compose's CombinedModifier: outer, then inner.
public final class ModifierChain implements UiModifier {
    public final un1 outer;
    public final un1 inner;

    public ModifierChain(un1 outer, un1 inner) {
        this.outer = outer;
        this.inner = inner;
    }

    /**
     * Compose's CombinedModifier never touches views; this stub does.
     */
    @Override
    public void applyTo(View view) {
        outer.applyTo(view);
        inner.applyTo(view);
    }
}
