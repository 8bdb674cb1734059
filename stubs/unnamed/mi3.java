package unnamed;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.WindowInsetsCompat;

// Stand-in for androidx.core's WindowInsetsCompat under its short name: c(insets, view) is toWindowInsetsCompat;
// a is its Impl.
public class mi3 extends WindowInsetsCompat {
    public final ji3 a = new ji3();

    public mi3(WindowInsetsCompat insets) {
        super(insets);
    }

    public static mi3 c(WindowInsets insets, View view) {
        return new mi3(WindowInsetsCompat.toWindowInsetsCompat(insets, view));
    }
}
