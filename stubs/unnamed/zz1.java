package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;

// Stand-in for Coil's Options under its short name: a context, b config, c colorSpace, d size, e scale,
// f allowInexactSize, g allowRgb565, h premultipliedAlpha.
public final class zz1 {
    public final Context a;
    public final Bitmap.Config b;
    public final ColorSpace c;
    public final ot2 d;
    public final uk2 e;
    public final boolean f;
    public final boolean g;
    public final boolean h;

    public zz1(Context context, Bitmap.Config config, ColorSpace colorSpace, ot2 size, uk2 scale,
            boolean allowInexactSize, boolean allowRgb565, boolean premultipliedAlpha) {
        this.a = context;
        this.b = config;
        this.c = colorSpace;
        this.d = size;
        this.e = scale;
        this.f = allowInexactSize;
        this.g = allowRgb565;
        this.h = premultipliedAlpha;
    }
}
