package unnamed;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

// Stand-in for androidx.biometric's Api21Impl.startAnimation: starts an animated drawable.
public final class AnimationHelper {
    public static void start(Drawable drawable) {
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).start();
        }
    }
}
