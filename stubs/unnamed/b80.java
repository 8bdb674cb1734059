package unnamed;

import android.graphics.drawable.Drawable;

// Stand-in for Coil's DecodeResult under its short name.
public final class b80 {
    public final Drawable drawable;
    public final boolean isSampled;

    public b80(Drawable drawable, boolean isSampled) {
        this.drawable = drawable;
        this.isSampled = isSampled;
    }
}
