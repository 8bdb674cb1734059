package unnamed;

import android.graphics.Paint;

// Stand-in for Coil's shared bitmap Paint (DITHER | FILTER_BITMAP) under its short name.
public final class uk0 {
    public static final Paint a = new Paint(Paint.DITHER_FLAG | Paint.FILTER_BITMAP_FLAG);
}
