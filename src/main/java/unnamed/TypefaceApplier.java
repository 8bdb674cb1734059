/*
 * Runnable that, when run, calls TextView.setTypeface with the typeface and style captured at
 * construction, on whichever thread runs it.
 */
package unnamed;

import android.graphics.Typeface;
import android.widget.TextView;

public final class TypefaceApplier implements Runnable {
    public final TextView textView;
    public final Typeface typeface;
    public final int style;

    public TypefaceApplier(TextView textView, Typeface typeface, int style) {
        this.textView = textView;
        this.typeface = typeface;
        this.style = style;
    }

    @Override
    public final void run() {
        this.textView.setTypeface(this.typeface, this.style);
    }
}
