package unnamed;

import androidx.core.graphics.Insets;

// Stand-in for androidx.core.graphics.Insets as WindowInsetsAnimationCompat.BoundsCompat keeps it: of is
// Insets.toCompatInsets, and the text is the androidx Insets text.
public final class InsetValues {
    public final Insets insets;

    private InsetValues(Insets insets) {
        this.insets = insets;
    }

    public static InsetValues of(android.graphics.Insets insets) {
        return new InsetValues(Insets.toCompatInsets(insets));
    }

    @Override
    public String toString() {
        return insets.toString();
    }
}
