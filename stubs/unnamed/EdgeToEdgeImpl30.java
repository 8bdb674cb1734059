package unnamed;

import android.view.Window;
import android.view.WindowManager;

// Stand-in for androidx.activity's EdgeToEdgeApi30: also lays the content out into display cutouts.
public class EdgeToEdgeImpl30 extends EdgeToEdgeImplBase {
    @Override
    public void applyTo(Window window) {
        super.applyTo(window);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
        window.setAttributes(attributes);
    }
}
